package org.ixtafen.manuals.latex;

import java.io.PrintWriter;

/**
 * One item of an itemize list.
 */
public class LIElement extends LatexElement
{
   @Override
   public void outputElement(PrintWriter out)
   {
      // No newline follows, so items run on as "\item one\item two".
      out.print("\\item ");
      mixedParagraph(out);
   }
}
