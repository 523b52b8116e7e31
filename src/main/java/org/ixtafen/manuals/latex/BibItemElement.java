/*
 * Starts a bibliography entry keyed by LABEL on a fresh line, then renders its children.
 */
package org.ixtafen.manuals.latex;

import java.io.PrintWriter;

public class BibItemElement extends LatexElement {

  public void outputElement( PrintWriter out ) {
    out.println();
    out.print("\\bibitem{"+getAttribute("LABEL")+"}");
    mixedParagraph(out);
  }
}
