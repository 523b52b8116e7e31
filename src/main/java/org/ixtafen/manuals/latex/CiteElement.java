/*
 * Emits a \cite of the LABEL attribute; the children are ignored.
 */
package org.ixtafen.manuals.latex;

import java.io.PrintWriter;

public class CiteElement extends LatexElement {

  public void outputElement( PrintWriter out ) {
    out.print("\\cite{"+getAttribute("LABEL")+"}");
  }
}
