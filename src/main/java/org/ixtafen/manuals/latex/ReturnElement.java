/*
 * Emits a bare newline character in place of the element.
 */
package org.ixtafen.manuals.latex;

import java.io.PrintWriter;

public class ReturnElement extends LatexElement {

  public void outputElement( PrintWriter out ) {
    out.print("\n");
  }
}
