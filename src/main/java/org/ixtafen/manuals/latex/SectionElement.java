/*
 * Emits a \chapter only for sections that DumpCourse.hasToBeGenerated selects. It adds an optional
 * page break and an optional label, and takes the body from the external FILE or else from the
 * inline children.
 */
package org.ixtafen.manuals.latex;

import java.io.PrintWriter;

import org.ixtafen.manuals.DumpCourse;

public class SectionElement extends SectionBasicElement {

  public void outputElement(PrintWriter out) {
    String xLabel = getAttribute("LABEL");
    // A null LABEL skips the check, so unlabeled sections are written in every case.
    if ((xLabel != null) && (!(DumpCourse.hasToBeGenerated(xLabel))))
      return;

    parseFile();

    if (getAttribute("NEWPAGE").equals("true")) {
      out.println("\\clearpage");
      out.println("\\newpage");
    }
    // The label is placed inside the chapter braces, right after the title.
    out.print("\\chapter{" + getTitle());
    if ((xLabel != null) && (!(xLabel.equals("")))) {
      out.println("\\label{"+Utilities.expandString(getAttribute("LABEL"))+"}}");
    } else {
      out.println("}");
    }
    // Content loaded from FILE replaces the inline children, which are written otherwise.
    if (content != null) {
      content.outputElement(out);
    } else {
      mixedParagraph(out);
    }
    out.println();
  }
}
