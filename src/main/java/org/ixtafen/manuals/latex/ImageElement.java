/*
 * Emits a figure float that includes FILE with an .eps suffix, scaled when SCALE is set, with a
 * caption and an optional label.
 */
package org.ixtafen.manuals.latex;

import java.io.File;
import java.io.PrintWriter;

public class ImageElement extends LatexElement {
  
  public void outputElement( PrintWriter out ) {

      // The .eps file is checked relative to the working directory, and a missing file aborts the
      // run.
      String xFilename = getAttribute("FILE") + ".eps";
      File xFile = new File(xFilename);
      if (! xFile.exists())
	  throw new RuntimeException("File <"+xFilename+"> does not exist");

      out.println();
      out.println("\\begin{figure}[htb]");

      String xScale = getAttribute("SCALE");
      if ((xScale != null) && (!(xScale.equals(""))))
	  out.println("\\centering{\\includegraphics[scale="+xScale+"]{"+xFilename+"}}");
      else
	  out.println("\\centering{\\includegraphics{"+xFilename+"}}");
      String xTitle = getTitle();
      // An empty title still gets \caption{~}, so every figure carries a caption command.
      if (xTitle.length() != 0)
	out.println("\\caption{" + xTitle + "}");
      else
	out.println("\\caption{~}");

      String xLabel = getAttribute("LABEL");
      if ((xLabel != null) && (!(xLabel.equals("")))) {
	// The label is expanded the same way as titles before it is written.
	out.println("\\label{"+Utilities.expandString(getAttribute("LABEL"))+"}");
      }
      out.println("\\end{figure}");
  }
}
