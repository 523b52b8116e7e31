/*
 * Writes a sub-subsection in two places: an index-file entry opened before the page output and
 * closed after it, and, on the page, an optional label anchor, a numbered anchor, a tagged heading
 * and a mixed-paragraph body. Anchors here start with the document's section title, not a fixed
 * word, so the index link and the page anchor must build the same string.
 */
package org.ixtafen.manuals.wml;

import java.io.PrintWriter;

import org.ixtafen.manuals.DumpCourse;

public class SubSubSectionElement extends org.ixtafen.manuals.html.SubSubSectionElement {
  public void outputElement(PrintWriter out) {
    // For 2.3.1 this prints <subsubsec Section2.3.1>. This tag always uses the fixed word Section.
    DumpCourse.getDocumentElement().getIndexFile().println("<subsubsec Section" + _sectionNumber + "." + _subSectionNumber + "." + _subSubSectionNumber + ">");
    // The page is Section<s>.html and the anchor takes the section title, e.g. 2.3.1 gives
    // Section2.html#Section2.3.1 and, in an appendix, A.1.1 gives SectionA.html#AppendixA.1.1.
    DumpCourse.getDocumentElement().getIndexFile().println("<H><A HREF=\"Section" + _sectionNumber + ".html#" + DumpCourse.getDocumentElement().getSectionTitle() + _sectionNumber + "." +
                                    _subSectionNumber + "." + _subSubSectionNumber + "\">" +
                                    _sectionNumber + "." +
                                    _subSectionNumber + "." + _subSubSectionNumber + " " + _sectionTitle + "</A>" +
                                    "</H>");

    String xLabel = getAttribute("LABEL");
    // An empty or absent LABEL adds no extra anchor.
    if (xLabel != null && !xLabel.equals("")) {
      out.println("<A NAME=\"" + getAttribute("LABEL") + "\"></A>");
    }
    out.println("<A NAME=\"" + DumpCourse.getDocumentElement().getSectionTitle() + _sectionNumber + "." + _subSectionNumber + "." + _subSubSectionNumber + "\"></A>");
    out.println("<subsubsec " + _sectionTitle + ">");
    out.println("<H>" + _sectionNumber + "." + _subSectionNumber + "." + _subSubSectionNumber + " " + _sectionTitle + "</H>");
    mixedParagraph(out);
    out.println("</subsubsec>");
    DumpCourse.getDocumentElement().getIndexFile().println("</subsubsec>");
  }

}
