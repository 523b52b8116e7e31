/*
 * Writes a subsection as a linked entry in the document's index file and in full to the page
 * writer. The index entry opens first and closes only after the body, so any index entries written
 * while the body is output fall inside it.
 */
package org.ixtafen.manuals.wml;

import java.io.PrintWriter;

import org.ixtafen.manuals.DumpCourse;

public class SubSectionElement extends org.ixtafen.manuals.html.SubSectionElement {
  public void outputElement(PrintWriter out) {
    DumpCourse.getDocumentElement().getIndexFile().println("<subsec Section" + _sectionNumber + "." + _subSectionNumber + ">");
    // Section 2, subsection 3 links to Section2.html#Section2.3, the same anchor that the page
    // gets below.
    DumpCourse.getDocumentElement().getIndexFile().println("<H><A HREF=\"Section" + _sectionNumber + ".html#Section" + _sectionNumber + "." +
                                    _subSectionNumber + "\">" + _sectionNumber + "." + _subSectionNumber + " " + _sectionTitle + "</A>" +
                                    "</H>");

    String xLabel = getAttribute("LABEL");
    if (xLabel != null && !xLabel.equals("")) {
      out.println("<A NAME=\"" + getAttribute("LABEL") + "\"></A>");
    }
    out.println("<A NAME=\"Section" + _sectionNumber + "." + _subSectionNumber + "\"></A>");
    out.println("<subsec " + _sectionTitle + ">");
    out.println("<H>" + _sectionNumber + "." + _subSectionNumber + " " + _sectionTitle + "</H>");
    // A set content element replaces the mixed-paragraph body.
    if (content != null) {
      content.outputElement(out);
    } else {
      mixedParagraph(out);
    }
    out.println("</subsec>");
    DumpCourse.getDocumentElement().getIndexFile().println("</subsec>");
  }
}
