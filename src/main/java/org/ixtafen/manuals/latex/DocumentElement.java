/*
 * Writes a generic LaTeX report to its own .tex file under DumpCourse's output directory and file
 * name, and ignores the writer it is handed. A fixed preamble loads layout, graphics, listing and
 * float packages and defines the prog float numbered per chapter. The standard \title, \author and
 * \date commands follow, then \maketitle and the rendered children before \end{document}.
 */
package org.ixtafen.manuals.latex;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.PrintWriter;

import org.ixtafen.manuals.DumpCourse;

public class DocumentElement extends LatexElement {

  public void outputElement( PrintWriter out ) {
    PrintWriter xOutFile;

    try {
      // Failing to open the output file is rethrown unchecked, which aborts the whole run.
      xOutFile = new PrintWriter(new FileOutputStream(new File(DumpCourse.outputDir, DumpCourse.outputFile + ".tex")));
    } catch (IOException x) {
      throw new RuntimeException(x);
    }

    // Separates authors for \author, so "A and B" becomes "A \and B".
    String xAuthor = replace(getAttribute("AUTHOR")," and "," \\and ");
    xOutFile.println("\\documentclass[11pt,a4paper]{report}");
    xOutFile.println("\\usepackage{a4wide}");
    xOutFile.println("\\usepackage{boxedminipage}");
    xOutFile.println("\\usepackage[dvips]{graphics}");
    xOutFile.println("\\usepackage[obeyspaces]{url}");
    xOutFile.println("\\usepackage{graphicx}");
    xOutFile.println("\\usepackage{moreverb}");
    xOutFile.println("\\usepackage{alltt}");
    xOutFile.println("\\usepackage{palatino}");
    xOutFile.println("\\usepackage{tabularx}");
    xOutFile.println("\\usepackage{float}");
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
    // The EMAIL attribute is attached to the author list as a footnote.
    xOutFile.println("\\author{" + xAuthor + "\\footnote{" + getAttribute("EMAIL") + "}}");
    String xDate = getAttribute("DATE");
    // A missing or empty DATE falls back to today's date and the timestamp macro, set in small
    // type.
    if ((xDate != null) && (!(xDate.equals("")))) {
      xOutFile.println("\\date{\\small " + getAttribute("DATE") + "}");
    } else {
      xOutFile.println("\\date{\\small \\today{} at\\protect\\timestamp}");
    }
    xOutFile.println("\\maketitle");
    xOutFile.println("");

    // Do the children
    mixedParagraph(xOutFile);

    xOutFile.println("\\end{document}");

    // The writer is local to this method, so it must be flushed and closed here or the file may be
    // left incomplete.
    xOutFile.flush();
    xOutFile.close();
  }
}
