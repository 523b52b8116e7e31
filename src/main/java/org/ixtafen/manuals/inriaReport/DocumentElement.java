/*
 * Writes the whole INRIA report to its own .tex file, named from DumpCourse's output directory and
 * file name, and ignores the writer it is handed. The file gets a fixed preamble with the RR
 * package, helper packages and the prog float, then report metadata from DATE, AUTHOR, EMAIL and
 * the title. The rendered children follow, between \begin{document} and \end{document}. The two
 * table flags are reset before the children render, so AbstractElement can set them and
 * InriaElement can read them during the same pass.
 */
package org.ixtafen.manuals.inriaReport;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.PrintWriter;

import org.ixtafen.manuals.DumpCourse;

public class DocumentElement extends org.ixtafen.manuals.latex.DocumentElement {

  /**
   * Table-of-contents flag that InriaElement compares with "true"; empty means no abstract has set
   * it yet.
   */
  protected String _hasTableOfContents;
  /**
   * Table-of-programs flag, handled the same way; "true" makes InriaElement emit the list of prog
   * floats.
   */
  protected String _hasTableOfPrograms;

  public void outputElement( PrintWriter pOut ) {
    PrintWriter xOutFile;

    try {
      xOutFile = new PrintWriter(new FileOutputStream(new File(DumpCourse.outputDir, DumpCourse.outputFile + ".tex")));
    } catch (IOException x) {
      throw new RuntimeException(x);
    }

    _hasTableOfPrograms = "";
    _hasTableOfContents = "";

    xOutFile.println("\\documentclass[11pt,a4paper]{report}");
    xOutFile.println("\\usepackage{RR}");
    xOutFile.println("\\usepackage{a4wide}");
    xOutFile.println("\\usepackage{boxedminipage}");
    xOutFile.println("\\usepackage[obeyspaces]{url}");
    xOutFile.println("\\usepackage{moreverb}");
    xOutFile.println("\\usepackage{alltt}");
    xOutFile.println("\\usepackage{palatino}");
    xOutFile.println("\\usepackage{tabularx}");
    xOutFile.println("\\usepackage{xml2html-time}");
    xOutFile.println("\\usepackage{xml2html-emph}");
    xOutFile.println("\\usepackage{float}");
    xOutFile.println();
    xOutFile.println("\\newfloat{prog}{htb}{prg}[chapter]");
    xOutFile.println("\\floatname{prog}{Program}");
    String xDate = getAttribute("DATE");
    if ((xDate != null) && (!(xDate.equals("")))) {
      xOutFile.println("\\RRdate{" + getAttribute("DATE") + "}");
    } else {
      xOutFile.println("\\RRdate{\\today{} at\\protect\\timestamp}");
    }
    xOutFile.println("\\RRetitle{" + getTitle() + "}");
    // Separates authors for the title block, so "A and B" becomes "A \and B", with the email in a
    // \thanks.
    xOutFile.println("\\RRauthor{" + replace(getAttribute("AUTHOR")," and "," \\and ") +
		     "\\thanks{" + getAttribute("EMAIL") + "}}");
    xOutFile.println("\\URFuturs");
    xOutFile.println("\\RRtheme{\\THNum}");
    xOutFile.println("\\RRprojet{Runtime}");
    xOutFile.println("\\begin{document}");
    xOutFile.println("\\newlength{\\largeur}");
    xOutFile.println("\\setlength{\\largeur}{\\textwidth}");
    xOutFile.println();

    // Do the children
    mixedParagraph(xOutFile);

    xOutFile.println("\\end{document}");

    xOutFile.flush();
    xOutFile.close();
  }
}
