package org.ixtafen.manuals.latex;

import java.io.PrintWriter;

public class SharpElement extends LatexElement {

  public void outputElement( PrintWriter out ) {
    // An escaped hash sign is needed because # is a special character in LaTeX.
    out.print("\\#");
  }
}
