/*
 * Emits a \subsection with an optional label inside its braces, then the inline children. This
 * class never calls parseFile, so FILE is not read here.
 */
package org.ixtafen.manuals.latex;

import java.io.PrintWriter;

public class SubSubSectionElement extends SectionBasicElement {

  public void outputElement( PrintWriter out ) {
    out.println();
    out.print("\\subsection{" + getTitle());
    String xLabel = getAttribute("LABEL");
    if ((xLabel != null) && (!(xLabel.equals("")))) {
      out.println("\\label{"+Utilities.expandString(getAttribute("LABEL"))+"}}");
    } else {
      out.println("}");
    }
    mixedParagraph(out);
  }
}
