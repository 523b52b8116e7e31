/*
 * Emits a LaTeX tie, a space at which no line break may fall.
 */
package org.ixtafen.manuals.latex;

import java.io.PrintWriter;

public class UnbreakableSpaceElement extends LatexElement
{
   @Override
   public void outputElement(PrintWriter out)
   {
      out.print("~");
   }
}
