package org.ixtafen.manuals.html;

import java.io.PrintWriter;

/**
 * The abstract, written into the index page under its own heading.
 */
public class AbstractElement extends HTMLElement {
  /**
   * Writes the heading first, then the children inline into the index page. Nothing is opened or
   * closed here.
   */
  public void outputElement(PrintWriter out) {
    out.println("<H2>Abstract</H2>");
    mixedParagraph(out);
  }
}
