/*
 * Writes the bibliography to a page of its own. It adds a linked heading to the index page, then
 * writes each child item inside a numbered list on References.html. After the list come return,
 * back and next links built from this element's neighbours in the document tree. The index writer,
 * page header and footer all come from the document element that DumpCourse holds, so that element
 * must already be registered and its index file open when this runs.
 */
package org.ixtafen.manuals.html;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.PrintWriter;

import org.ixtafen.manuals.DumpCourse;
import org.w3c.dom.NodeList;

/**
 * The bibliography, written to its own page and listed in the index file.
 */
public class BibliographyElement extends HTMLElement {

  public String getFileName() {
    return "References.html";
  }

  public void outputElement(PrintWriter out) {
    PrintWriter outFile = null;
    try {
      // The items go to this separate file rather than to the writer passed in. A failure to open
      // the file ends the run as an unchecked exception.
      outFile = new PrintWriter(new FileOutputStream(new File(DumpCourse.outputDir, getFileName())));
    } catch (IOException ex) {
      throw new RuntimeException(ex);
    }
    // The anchor named References is the target of the RETURN HOME link written further down on
    // this page.
    DumpCourse.getDocumentElement().getIndexFile().println(
      "<A NAME=\"References\"></A><A HREF=\"References.html\"><H2>References</H2></A>");

    DumpCourse.getDocumentElement().pageheader(outFile, "References");
    outFile.println("<H1>References</H1>");
    outFile.println("<OL>");
    NodeList nodeList = getChildNodes();
    // The OL numbers the items in document order, which is the same 1-based rank that
    // getBibEntryWithLabel returns for citations.
    for (int i = 0; i < nodeList.getLength(); i++) {
      ((HTMLElement) nodeList.item(i)).outputElement(outFile);
    }
    outFile.println("</OL>");

    outFile.println("<HR/>");
    outFile.println("<P ALIGN=\"RIGHT\"> <SMALL> <A HREF=\"index.html#References\">RETURN HOME</A>");
    HTMLElement xPrevElement = (HTMLElement) getPreviousSibling();
    if (xPrevElement != null) {
      Utilities.printElement(xPrevElement, outFile, "| BACK: ");
    }
    // After an appendix, the next page is its first section.
    HTMLElement xNextElement = (HTMLElement) getNextSibling();
    if (xNextElement instanceof AppendixElement) {
      xNextElement = (HTMLElement) xNextElement.getFirstChild();
    }
    if (xNextElement != null) {
      Utilities.printElement(xNextElement, outFile, "| NEXT: ");
    }
    outFile.println("</SMALL> </P>");

    DumpCourse.getDocumentElement().pagefooter(outFile);
    outFile.close();
  }
}
