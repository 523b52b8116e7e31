package org.ixtafen.manuals.latex;

import java.io.PrintWriter;

/**
 * Wraps the bibliography items in a thebibliography environment.
 */
public class BibliographyElement extends LatexElement
{
   @Override
   public void outputElement(PrintWriter out)
   {
      // The 99 sets the label width for item numbers of up to two digits.
      out.println("\\begin{thebibliography}{99}");
      mixedParagraph(out);
      out.println("\\end{thebibliography}");
   }
}
