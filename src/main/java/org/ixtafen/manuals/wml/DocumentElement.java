/*
 * Drives WML output of a whole document. It resets the numbering, registers itself with
 * DumpCourse, opens the index and footnote files, numbers every child in one pass and renders them
 * in a second. It then adds a NEXT link, closes both files and writes the undefined-references
 * page. Children write through the shared index file and call back into pageheader, pagefooter and
 * printToc, so these overrides shape every page.
 */
package org.ixtafen.manuals.wml;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.PrintWriter;
import java.util.Iterator;
import java.util.Vector;

import org.ixtafen.manuals.DumpCourse;
import org.ixtafen.manuals.html.HTMLElement;
import org.ixtafen.manuals.html.Utilities;
import org.w3c.dom.NodeList;

public class DocumentElement extends org.ixtafen.manuals.html.DocumentElement
{
   @Override
   public String getFileName()
   {
      return "index.wml";
   }
   
   
   @Override
   public String getFootnoteFileName()
   {
      return "footnote.wml";
   }
   
   
   @Override
   public String getUndefinedFileName()
   {
      return "undefined.wml";
   }
   
   
   @Override
   public void pageheader(PrintWriter out, String title)
   {
      // Every page header shows the document title from getTitle, whatever title is passed in.
      out.println("#include <template_runtime.wml>");
      String xTitle = this.getTitle();
      out.println("<titre \"" + xTitle + "\">");
      out.println("<page_en \"" + xTitle + "\">");
   }
   
   
   @Override
   public void pagefooter(PrintWriter out)
   {
      out.println("</page_en>");
   }
   
   
   @Override
   public void outputElement(PrintWriter out)
   {
      // The section file and title lists are rebuilt on each run; printToc reads them in step, so
      // each file entry needs a matching title entry.
      _sectionFileList = new Vector();
      _sectionTitleList = new Vector();
      DumpCourse.setDocumentElement(this);
      
      // Counters restart at 1, so a repeated run numbers sections, figures, programs, footnotes
      // and tables the same way.
      sectionNumber = 1;
      figureNumber = 1;
      programNumber = 1;
      footnoteNumber = 1;
      tableNumber = 1;
      isAppendix = false;
      sectionTitle = "Section";
      
      author = this.replace(this.getAttribute("AUTHOR"), " and ", ", ");
      email = this.getAttribute("EMAIL");
      documentTitle = this.getTitle();
      
      try {
         indexFile = new PrintWriter(new FileOutputStream(new File(DumpCourse.outputDir, this.getFileName())));
         pageheader(indexFile, documentTitle);
      } catch (IOException ex) {
         throw new RuntimeException(ex);
      }
      
      try {
         footnoteFile = new PrintWriter(new FileOutputStream(new File(DumpCourse.outputDir, this.getFootnoteFileName())));
         pageheader(footnoteFile, documentTitle);
         footnoteFile.println("<sec Footnotes>");
         footnoteFile.println("<H>Footnotes</H>");
      } catch (IOException ex) {
         throw new RuntimeException(ex);
      }
      
      // All children are numbered before any is rendered, because a page links to its next
      // sibling's section number and title.
      NodeList nodeList = this.getChildNodes();
      for (int i = 0; i < nodeList.getLength(); i++) {
         ((HTMLElement) nodeList.item(i)).setNumber();
      }
      
      nodeList = this.getChildNodes();
      for (int i = 0; i < nodeList.getLength(); i++) {
         ((HTMLElement) nodeList.item(i)).outputElement(indexFile);
      }
      
      // The index page's NEXT link goes to the first SectionElement child and skips children of
      // other kinds before it.
      HTMLElement xNextElement = null;
      nodeList = this.getChildNodes();
      for (int i = 0; i < nodeList.getLength(); i++) {
         if(nodeList.item(i) instanceof SectionElement){
            xNextElement = (HTMLElement) nodeList.item(i);
            break;
         }
      }
      
      if (xNextElement != null) {
         indexFile.println("<HR>");
         indexFile.println("<P ALIGN=\"RIGHT\">");
         Utilities.printElement(xNextElement, indexFile, "NEXT: ");
         indexFile.println("</P>");
      }
      
      indexFile.println("<P ALIGN=\"LEFT\"><SMALL>Copyright &copy; " + this.getDate() + " <A HREF=\"/Runtime/index.html.en#contacts\">Team Runtime</a></SMALL>");
      pagefooter(indexFile);
      indexFile.flush();
      indexFile.close();
      
      pagefooter(footnoteFile);
      footnoteFile.flush();
      footnoteFile.close();
      
      generateUndefined();
   }
   
   @Override
   public void printToc(PrintWriter pOut)
   {
      pOut.println("<BR/>");
      pOut.println("<sec toc>");
      pOut.println("<H><A HREF=\"index.html\">Table of contents</A></H>");
      Iterator xIteratorFile = _sectionFileList.iterator();
      Iterator xIteratorTitle = _sectionTitleList.iterator();
      // Only the file iterator is checked, so the title list must be at least as long. Each entry
      // becomes a subsection linking to the file name plus .html.
      while (xIteratorFile.hasNext()) {
         String xSectionFile = (String) xIteratorFile.next();
         String xSectionTitle = (String) xIteratorTitle.next();
         pOut.println("<subsec "+xSectionTitle+">") ;
         pOut.println("<H><A HREF=\"" + xSectionFile + ".html\">" +xSectionTitle+ "</A></H>");
         pOut.println("</subsec>") ;
      }
      pOut.println("</sec>");
   }
}
