/*
 * Emits the report front matter. It writes an optional \RRNo from NUMBER, the \RRtitle from TITRE
 * and the rendered children, then \make followed by TYPE, the optional tables and a page break.
 */
package org.ixtafen.manuals.inriaReport;

import java.io.PrintWriter;

import org.ixtafen.manuals.DumpCourse;
import org.ixtafen.manuals.latex.LatexElement;

public class InriaElement extends LatexElement {

  public void outputElement( PrintWriter out ) {
    String xNumber = getAttribute("NUMBER");
    if ((xNumber != null) && (!(xNumber.equals("")))) {
      out.println("\\RRNo{" + xNumber + "}");
    }
    out.println("\\RRtitle{" + getAttribute("TITRE") + "}");
    // Do the other abstract,keywords ....
    mixedParagraph(out);

    String xType = getAttribute("TYPE");
    out.println("\\make" + xType);

    // The flags are read only after mixedParagraph, so an abstract among the children has already
    // set them.
    DocumentElement xRoot = (DocumentElement)DumpCourse.getRootElement();
    // add table of contents
    if (xRoot._hasTableOfContents.equals("true")) {
      out.println("\\tableofcontents");
    }
    if (xRoot._hasTableOfPrograms.equals("true")) {
      out.println("\\listof{prog}{Programs}");
    }
    out.println("\\newpage");
  }
}
