/*
 * Wraps the element's mixed content in an itemize environment, producing a bulleted LaTeX list.
 */
package org.ixtafen.manuals.latex;

import java.io.PrintWriter;

public class ULElement extends LatexElement
{
   @Override
   public void outputElement(PrintWriter out)
   {
      out.println("\\begin{itemize}");
      mixedParagraph(out);
      out.println("\\end{itemize}");
   }
}
