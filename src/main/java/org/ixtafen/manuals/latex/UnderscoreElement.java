/*
 * Emits an escaped underscore, so LaTeX prints it literally instead of as a subscript.
 */
package org.ixtafen.manuals.latex;

import java.io.PrintWriter;

public class UnderscoreElement extends LatexElement
{
   @Override
   public void outputElement(PrintWriter out)
   {
      out.print("\\_");
   }
}
