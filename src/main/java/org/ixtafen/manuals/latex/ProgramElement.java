/*
 * Emits a program listing read from FILE, preferring a FILE-emph-ps variant when that file exists.
 * A titled listing goes into the prog float with a caption and an optional label. An untitled one
 * is set inline between \medskip spaces.
 */
package org.ixtafen.manuals.latex;

import java.io.File;
import java.io.PrintWriter;

public class ProgramElement extends LatexElement {
  
  public void outputElement( PrintWriter out ) {
    String xFilename = getAttribute("FILE") + "-emph-ps";
    File xFile = new File(xFilename);

    // Falls back to the plain FILE name; if that file is missing too, the run aborts.
    if (! xFile.exists()) {
      xFilename = getAttribute("FILE");
      xFile = new File(xFilename);
      if (! xFile.exists())
	  throw new RuntimeException("File <"+xFilename+"> does not exist");
    }
    
    String xTitle =  getTitle();
    String xLabel = getAttribute("LABEL");
    out.println();
    if (xTitle.equals("")) {
      out.println();
      out.println("\\medskip");
    } else {
      out.println("\\begin{prog}[htb]");
    }
    out.println("{\\footnotesize");
    // \largeur is the length the document preamble sets to \textwidth, so the box takes 95% of the
    // text width.
    out.println("\\begin{boxedminipage}{0.95\\largeur}");
    // Untitled and titled listings pass different numbering arguments to \listinginput.
    if (xTitle.equals(""))
      out.println("\\listinginput[999990]{99999}{"+xFilename+"}");
    else
      out.println("\\listinginput[5]{1}{"+xFilename+"}");
    out.println("\\end{boxedminipage}");
    out.println("}");
    if (xTitle.equals("")) 
      out.println("\\medskip");
    else {
      out.println("\\caption{" + xTitle + "}");
      // The label is written only inside the float, so an untitled listing never gets a label.
      if ((xLabel != null) && (!(xLabel.equals("")))) {
	out.println("\\label{"+Utilities.expandString(getAttribute("LABEL"))+"}");
      }
      out.println("\\end{prog}");
    }
  }
}
