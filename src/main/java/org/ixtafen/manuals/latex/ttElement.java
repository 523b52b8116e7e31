/*
 * Renders the element's content in typewriter font, with braces keeping the \tt switch local.
 */
package org.ixtafen.manuals.latex;

import java.io.PrintWriter;

public class ttElement extends LatexElement
{
   @Override
   public void outputElement(PrintWriter out)
   {
      out.print("{\\tt ");
      mixedParagraph(out);
      out.print("}");
   }
}
