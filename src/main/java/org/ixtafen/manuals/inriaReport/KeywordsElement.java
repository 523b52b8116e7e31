/*
 * Wraps the rendered children in a \RR command named after the lowercased tag; for example,
 * KEYWORDS gives \RRkeywords{...}.
 */
package org.ixtafen.manuals.inriaReport;

import java.io.PrintWriter;

import org.ixtafen.manuals.latex.LatexElement;

public class KeywordsElement extends LatexElement {

  public void outputElement(PrintWriter out) {
    out.print("\\RR" + getTagName().toLowerCase() + "{");
    mixedParagraph(out);
    out.print("}");
  }
}
