/*
 * Wraps the rendered children in a small environment and adds no line breaks around it.
 */
package org.ixtafen.manuals.latex;

import java.io.PrintWriter;

public class SmallElement extends LatexElement {

  public void outputElement( PrintWriter out ) {

    out.print("\\begin{small}");
    mixedParagraph(out);
    out.print("\\end{small}");
  }
}
