/*
 * Writes the element as a \RR command named after its lowercased tag, wrapping the rendered
 * children in braces. It then copies the TABLEOFCONTENTS and TABLEOFPROGRAMS attributes into the
 * root document's flags and prints both flags to standard output.
 */
package org.ixtafen.manuals.inriaReport;

import java.io.PrintWriter;

import org.ixtafen.manuals.DumpCourse;
import org.ixtafen.manuals.latex.LatexElement;

public class AbstractElement extends LatexElement {

  public void outputElement(PrintWriter out) {
    out.print("\\RR" + getTagName().toLowerCase() + "{");
    mixedParagraph(out);
    out.print("}");
    // Update the root attributes
    DocumentElement xRoot = ((DocumentElement)DumpCourse.getRootElement());
    // A flag is overwritten only while it is still empty, so the first abstract that gives a value
    // wins.
    if (xRoot._hasTableOfContents.equals("")) {
      xRoot._hasTableOfContents = getAttribute("TABLEOFCONTENTS");
    }
    if (xRoot._hasTableOfPrograms.equals("")) {
      xRoot._hasTableOfPrograms = getAttribute("TABLEOFPROGRAMS");
    }
    System.out.println("TOC "+xRoot._hasTableOfContents);
    System.out.println("TOP "+xRoot._hasTableOfPrograms);
  }
}
