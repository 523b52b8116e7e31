/*
 * Drives the html output from the document root. outputElement registers this object with
 * DumpCourse, resets the counters and opens index.html and footnote.html. It then numbers every
 * child before letting each child write itself, and finally writes undefined.html. The counters,
 * appendix flag, titles and open writers are shared state that child elements read and change
 * through the accessors while that call runs. Static helpers resolve section labels and citations
 * from the root element for cross-references.
 */
package org.ixtafen.manuals.html;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.PrintWriter;
import java.time.LocalDate;
import java.util.Vector;

import org.ixtafen.manuals.DocumentElementInterface;
import org.ixtafen.manuals.DumpCourse;
import org.w3c.dom.NodeList;

/**
 * Root of an html document: writes index.html and holds the numbering and page state that the
 * other elements share through DumpCourse.getDocumentElement().
 */
public class DocumentElement extends HTMLElement implements DocumentElementInterface {

  protected int sectionNumber;
  protected int subSectionNumber;
  protected int subSubSectionNumber;
  protected int subSubSubSectionNumber;
  protected int figureNumber;
  protected int programNumber;
  protected int footnoteNumber;
  protected int tableNumber;
  protected boolean isAppendix;
  protected String sectionTitle;
  protected String author;
  protected String email;
  protected String documentTitle;
  protected PrintWriter indexFile;
  protected PrintWriter footnoteFile;
  protected Vector _sectionFileList;
  protected Vector _sectionTitleList;

  /**
   * outputElement starts the section counter at 1, so the first section reads its number before
   * any increase.
   */
  public void initSectionNumber() { sectionNumber = 1; }
  public void increaseSectionNumber() { sectionNumber++; }
  public void decreaseSectionNumber() { sectionNumber--; }

  /**
   * In appendix mode the number is the capital letter of that rank: 1 gives "A".
   */
  public String getCurrentSectionNumber() {
    if (isAppendix) {
      // The cast gives the letter of that rank: sectionNumber 2 gives 'A' + 1, which is "B". Past
      // 26 the result is whichever character follows Z in the char table.
      return String.valueOf((char) ('A' + sectionNumber - 1));
    }
    return String.valueOf(sectionNumber);
  }

  public void initSubSectionNumber() { subSectionNumber = 1; }
  public void increaseSubSectionNumber() { subSectionNumber++; }
  public void decreaseSubSectionNumber() { subSectionNumber--; }
  public int getCurrentSubSectionNumber() { return subSectionNumber; }
  public void initSubSubSectionNumber() { subSubSectionNumber = 1; }
  public void increaseSubSubSectionNumber() { subSubSectionNumber++; }
  public void decreaseSubSubSectionNumber() { subSubSectionNumber--; }
  public int getCurrentSubSubSectionNumber() { return subSubSectionNumber; }
  public void initSubSubSubSectionNumber() { subSubSubSectionNumber = 1; }
  public void increaseSubSubSubSectionNumber() { subSubSubSectionNumber++; }
  public void decreaseSubSubSubSectionNumber() { subSubSubSectionNumber--; }
  public int getCurrentSubSubSubSectionNumber() { return subSubSubSectionNumber; }
  public void initFigureNumber() { figureNumber = 1; }
  public void increaseFigureNumber() { figureNumber++; }
  public void decreaseFigureNumber() { figureNumber--; }
  public int getCurrentFigureNumber() { return figureNumber; }
  public void initProgramNumber() { programNumber = 1; }
  public void increaseProgramNumber() { programNumber++; }
  public void decreaseProgramNumber() { programNumber--; }
  public int getCurrentProgramNumber() { return programNumber; }
  public void initTableNumber() { tableNumber = 1; }
  public void increaseTableNumber() { tableNumber++; }
  public void decreaseTableNumber() { tableNumber--; }
  public int getCurrentTableNumber() { return tableNumber; }
  /**
   * The footnote counter has no init or decrease here; outputElement sets it to 1, and from then
   * on it only grows.
   */
  public int getCurrentFootnoteNumber() { return footnoteNumber; }
  public void increaseFootnoteNumber() { footnoteNumber++; }

  public void setAppendix(boolean pAppendix) { isAppendix = pAppendix; }
  public boolean isAppendix() { return isAppendix; }
  public void setAuthor(String pAuthor) { author = pAuthor; }
  public String getAuthor() { return author; }
  public void setEmail(String pEmail) { email = pEmail; }
  public String getEmail() { return email; }
  public void setSectionTitle(String pTitle) { sectionTitle = pTitle; }
  public String getSectionTitle() { return sectionTitle; }
  public void setDocumentTitle(String pTitle) { documentTitle = pTitle; }
  public String getDocumentTitle() { return documentTitle; }
  public void setIndexFile(PrintWriter pOut) { indexFile = pOut; }
  public PrintWriter getIndexFile() { return indexFile; }
  public PrintWriter getFootnoteFile() { return footnoteFile; }

  public String getFileName() {
    return "index.html";
  }

  public String getFootnoteFileName() {
    return "footnote.html";
  }

  public String getUndefinedFileName() {
    return "undefined.html";
  }

  public void pageheader(PrintWriter out, String title) {
    out.println("<HTML>");
    out.println("<HEAD><TITLE>" + title + "</TITLE></HEAD>");
    out.println("<BODY>");
  }

  public void pagefooter(PrintWriter out) {
    out.println("</BODY>");
    out.println("</HTML>");
  }

  /**
   * A non-empty DATE attribute wins. Otherwise the result is today's date in ISO year-month-day
   * form.
   */
  public String getDate() {
    String xDate = getAttribute("DATE");
    if (xDate != null && !xDate.equals("")) {
      return xDate;
    }
    return LocalDate.now().toString();
  }

  /**
   * The file and title lists are filled in step, one entry per section.
   */
  public void addInToc(String pFile, String pTitle) {
    _sectionFileList.add(pFile);
    _sectionTitleList.add(pTitle);
  }

  public void printToc(PrintWriter pOut) {
    pOut.println("<UL>");
    // The stored file name has no extension and ".html" is appended here, so an entry "Section1"
    // links to Section1.html.
    for (int i = 0; i < _sectionFileList.size(); i++) {
      pOut.println("<LI><A HREF=\"" + _sectionFileList.get(i) + ".html\">" + _sectionTitleList.get(i) + "</A></LI>");
    }
    pOut.println("</UL>");
  }

  public void outputElement(PrintWriter out) {
    // Fresh lists are made on each call, so a second run starts with an empty table of contents.
    _sectionFileList = new Vector();
    _sectionTitleList = new Vector();
    // Registering first lets children reach this object through DumpCourse.getDocumentElement()
    // during both numbering and output.
    DumpCourse.setDocumentElement(this);

    // Counters restart at 1 and appendix mode is off, because the document begins with ordinary
    // sections.
    sectionNumber = 1;
    figureNumber = 1;
    programNumber = 1;
    footnoteNumber = 1;
    tableNumber = 1;
    isAppendix = false;
    sectionTitle = "Section";

    // Each " and " between author names becomes ", ", so "A and B" is shown as "A, B".
    author = replace(getAttribute("AUTHOR"), " and ", ", ");
    email = getAttribute("EMAIL");
    documentTitle = getTitle();

    // index.html has to be open before the children write, because the bibliography adds its entry
    // through getIndexFile().
    indexFile = openFile(getFileName());
    pageheader(indexFile, documentTitle);
    indexFile.println("<H1>" + documentTitle + "</H1>");
    indexFile.println("<P>" + author + " (<A HREF=\"mailto:" + email + "\">" + email + "</A>)</P>");

    // footnote.html is opened before the children are output, so they can append to it through
    // getFootnoteFile().
    footnoteFile = openFile(getFootnoteFileName());
    pageheader(footnoteFile, documentTitle);
    footnoteFile.println("<H1>Footnotes</H1>");

    // All children are numbered before any output, so references see the final numbers.
    NodeList nodeList = getChildNodes();
    for (int i = 0; i < nodeList.getLength(); i++) {
      ((HTMLElement) nodeList.item(i)).setNumber();
    }
    for (int i = 0; i < nodeList.getLength(); i++) {
      ((HTMLElement) nodeList.item(i)).outputElement(indexFile);
    }

    // Only the first SECTION child gets a NEXT link at the foot of the index page, because the
    // break stops after it. A document with no section gets no link.
    for (int i = 0; i < nodeList.getLength(); i++) {
      if (nodeList.item(i) instanceof SectionElement) {
        indexFile.println("<HR/>");
        indexFile.println("<P ALIGN=\"RIGHT\">");
        Utilities.printElement((HTMLElement) nodeList.item(i), indexFile, "NEXT: ");
        indexFile.println("</P>");
        break;
      }
    }
    // Both files are closed only after every child has written, since children write into them
    // during the output loop.
    pagefooter(indexFile);
    indexFile.close();
    pagefooter(footnoteFile);
    footnoteFile.close();

    generateUndefined();
  }

  /**
   * The page that links to an unknown label point at.
   */
  protected void generateUndefined() {
    PrintWriter xOut = openFile(getUndefinedFileName());
    pageheader(xOut, "Undefined reference");
    xOut.println("<H1>Undefined reference</H1>");
    xOut.println("<P>This reference is not defined in the document.</P>");
    pagefooter(xOut);
    xOut.close();
  }

  private PrintWriter openFile(String pName) {
    try {
      // Every page goes into DumpCourse.outputDir. A failure to open it becomes a RuntimeException
      // that ends the run.
      return new PrintWriter(new FileOutputStream(new File(DumpCourse.outputDir, pName)));
    } catch (IOException ex) {
      throw new RuntimeException(ex);
    }
  }

  /**
   * The number of the section that holds pLabel, e.g. "3.2.1", or "?" when no element has it.
   */
  public static String getSectionWithLabelFromRoot(String pLabel) {
    // The search starts at the root element rather than at this one, so it gives the same answer
    // from any page. It returns the first match in document order.
    return ((HTMLElement) DumpCourse.getRootElement()).getSectionWithLabel(pLabel);
  }

  /**
   * The 1-based rank of the bibliography item with that label, or "?" when there is none.
   */
  public static String getBibEntryWithLabel(String pLabel) {
    // Only bibliographies that are direct children of the root are searched. j + 1 gives the rank,
    // so the second item, labelled b2, yields "2".
    NodeList nodeList = DumpCourse.getRootElement().getChildNodes();
    for (int i = 0; i < nodeList.getLength(); i++) {
      if (nodeList.item(i) instanceof BibliographyElement) {
        NodeList xItems = nodeList.item(i).getChildNodes();
        for (int j = 0; j < xItems.getLength(); j++) {
          // Each item is cast to HTMLElement, so every child of the bibliography must be an
          // element.
          if (pLabel.equals(((HTMLElement) xItems.item(j)).getAttribute("LABEL"))) {
            return String.valueOf(j + 1);
          }
        }
      }
    }
    return "?";
  }

  /**
   * Makes one line of a listing safe inside PRE.
   */
  public static String expandTT(String pLine) {
    // The & is replaced first, because replacing it later would turn the &lt; just written into
    // &amp;lt;. For example, "a < b && c" becomes "a &lt; b &amp;&amp; c".
    return pLine.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;");
  }
}
