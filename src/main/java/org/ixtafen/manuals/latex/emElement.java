/*
 * Renders the element's content emphasised, with braces keeping the \em switch local.
 */
package org.ixtafen.manuals.latex;

import java.io.PrintWriter;

public class emElement extends LatexElement
{
   @Override
   public void outputElement(PrintWriter out)
   {
      out.print("{\\em ");
      mixedParagraph(out);
      out.print("}");
   }
}
