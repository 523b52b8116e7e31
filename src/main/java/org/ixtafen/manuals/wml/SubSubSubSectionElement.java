/*
 * Writes a fourth-level section to the page only, with no index-file entry: an optional label
 * anchor, a numbered anchor, a tagged heading and a mixed-paragraph body.
 */
package org.ixtafen.manuals.wml;

import java.io.PrintWriter;

import org.ixtafen.manuals.DumpCourse;

public class SubSubSubSectionElement extends org.ixtafen.manuals.html.SubSubSubSectionElement {
  public void outputElement(PrintWriter out) {
    String xLabel = getAttribute("LABEL");
    if (xLabel != null && !xLabel.equals("")) {
      out.println("<A NAME=\"" + getAttribute("LABEL") + "\"></A>");
    }
    // The anchor is the document's section title followed by all four numbers, as in 2.3.1.4.
    out.println("<A NAME=\"" + DumpCourse.getDocumentElement().getSectionTitle() + _sectionNumber + "." + _subSectionNumber + "." + _subSubSectionNumber + "." + _subSubSubSectionNumber + "\"></A>");
    out.println("<subsubsubsec " + _sectionTitle + ">");
    out.println("<H>" + _sectionNumber + "." + _subSectionNumber + "." + _subSubSectionNumber + "." + _subSubSubSectionNumber + " " + _sectionTitle + "</H>");
    mixedParagraph(out);
    out.println("</subsubsubsec>");
  }

}
