/*
 * Emits a \subsubsection with an optional label inside its braces, then renders the inline
 * children. FILE is not read, so no external content is loaded.
 */
package org.ixtafen.manuals.latex;

import java.io.PrintWriter;

public class SubSubSubSectionElement extends SectionBasicElement {

  public void outputElement( PrintWriter out ) {
    out.println();
    out.print("\\subsubsection{" + getTitle());
    String xLabel = getAttribute("LABEL");
    if ((xLabel != null) && (!(xLabel.equals("")))) {
      out.println("\\label{"+Utilities.expandString(getAttribute("LABEL"))+"}}");
    } else {
      out.println("}");
    }
    mixedParagraph(out);
  }
}
