/*
 * Writes the whole LaBRI report to a .tex file named from DumpCourse's output directory and file
 * name, and ignores the writer passed in. It emits a preamble with the RR_LaBRI package, graphics,
 * listing and float packages and a prog float numbered per chapter. Inside the document it sets
 * the title, the author with EMAIL in small typewriter type on a line below, and the date. It then
 * renders the children and closes the document.
 */
package org.ixtafen.manuals.labriReport;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.PrintWriter;

import org.ixtafen.manuals.DumpCourse;

public class DocumentElement extends org.ixtafen.manuals.latex.DocumentElement {

  public void outputElement( PrintWriter pOut ) {
    PrintWriter xOutFile;

    // Failing to open the file is rethrown as an unchecked exception, so rendering stops before
    // anything is written.
    try {
      xOutFile = new PrintWriter(new FileOutputStream(new File(DumpCourse.outputDir, DumpCourse.outputFile + ".tex")));
    } catch (IOException x) {
      throw new RuntimeException(x);
    }

    xOutFile.println("\\documentclass[11pt,a4paper]{report}");
    xOutFile.println("\\usepackage{RR_LaBRI}");
    xOutFile.println("\\usepackage{a4wide}");
    xOutFile.println("\\usepackage{boxedminipage}");
    xOutFile.println("\\usepackage[dvips]{graphics}");
    xOutFile.println("\\usepackage[obeyspaces]{url}");
    xOutFile.println("\\usepackage{graphicx}");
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
    xOutFile.println("\\begin{document}");
    xOutFile.println("\\newlength{\\largeur}");
    xOutFile.println("\\setlength{\\largeur}{\\textwidth}");
    xOutFile.println("\\title" + "{" + getTitle() + "}");
    xOutFile.println("\\author{" + getAttribute("AUTHOR") + "\\\\[3mm] \\texttt{\\footnotesize " +
		     getAttribute("EMAIL") + "}}");
    String xDate = getAttribute("DATE");
    // A missing or empty DATE falls back to today's date followed by the timestamp macro.
    if ((xDate != null) && (!(xDate.equals("")))) {
      xOutFile.println("\\dateLaBRI{" + getAttribute("DATE") + "}");
    } else {
      xOutFile.println("\\dateLaBRI{\\today{} at\\protect\\timestamp}");
    }
    xOutFile.println("\\LaBRIcolor");

    mixedParagraph(xOutFile);

    xOutFile.println("\\end{document}");

    // This method owns the writer, and nothing else closes it, so it must be flushed and closed
    // here.
    xOutFile.flush();
    xOutFile.close();
  }
}
