/*
 * Emits a \ref to the raw LABEL attribute; the children are ignored.
 */
package org.ixtafen.manuals.latex;

import java.io.PrintWriter;

public class RefElement extends LatexElement {

  public void outputElement( PrintWriter out ) {
    out.print("\\ref{"+getAttribute("LABEL")+"}");
  }
}
