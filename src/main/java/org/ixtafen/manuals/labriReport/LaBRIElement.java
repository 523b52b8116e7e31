/*
 * Emits \maketitleLaBRI with the NUMBER attribute as its argument, then a blank line; the children
 * are not rendered.
 */
package org.ixtafen.manuals.labriReport;

import java.io.PrintWriter;

import org.ixtafen.manuals.latex.LatexElement;

public class LaBRIElement extends LatexElement {

  public void outputElement( PrintWriter out ) {
    String xNumber = getAttribute("NUMBER");
    out.println("\\maketitleLaBRI{" + xNumber + "}");
    out.println("");
  }
}
