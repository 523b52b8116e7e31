/*
 * Renders the element's content in bold inside a brace group that keeps the font switch local.
 */
package org.ixtafen.manuals.latex;

import java.io.PrintWriter;

public class bElement extends  LatexElement
{
   @Override
   public void outputElement(PrintWriter out)
   {
      out.print("{\\bf ");
      mixedParagraph(out);
      out.print("}");
   }
}
