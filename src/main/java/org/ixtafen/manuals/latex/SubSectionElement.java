/*
 * Emits a \section, optionally preceded by a page break, with an optional label inside its braces.
 * The body comes from the external FILE or else from the inline children.
 */
package org.ixtafen.manuals.latex;

import java.io.PrintWriter;

public class SubSectionElement extends SectionBasicElement {

  public void outputElement( PrintWriter out ) {

    parseFile();

    out.println();

    // Only the exact value "true" forces the page break.
    if (getAttribute("NEWPAGE").equals("true")) {
      out.println("\\clearpage");
      out.println("\\newpage");
    }
    out.print("\\section{" + getTitle());
    String xLabel = getAttribute("LABEL");
    if ((xLabel != null) && (!(xLabel.equals("")))) {
      out.println("\\label{"+Utilities.expandString(getAttribute("LABEL"))+"}}");
    } else {
      out.println("}");
    }
    if (content != null) {
      content.outputElement(out);
    } else {
      mixedParagraph(out);
    }
  }
}
