/*
 * Writes the bibliography to its own WML page and adds a References entry to the document's index
 * file. The page holds the page header, the children as an ordered list, the table of contents, a
 * return link, BACK/NEXT links to neighbouring sections and the footer. It relies on
 * DocumentElement.outputElement having registered the document element and opened its index file
 * before any child is rendered.
 */
package org.ixtafen.manuals.wml;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.PrintWriter;

import org.ixtafen.manuals.DumpCourse;
import org.ixtafen.manuals.html.AppendixElement;
import org.ixtafen.manuals.html.HTMLElement;
import org.w3c.dom.NodeList;

public class BibliographyElement extends org.ixtafen.manuals.html.BibliographyElement
{
   public String getFileName()
   {
      return "References.wml";
   }
   
   
   public void outputElement(PrintWriter out)
   {
      PrintWriter outFile = null;
      try {
         // The file is created in DumpCourse.outputDir; if it cannot be created, generation stops
         // with a RuntimeException that wraps the IOException.
         outFile = new PrintWriter(new FileOutputStream(new File(DumpCourse.outputDir, getFileName())));
      } catch (IOException ex) {
         throw new RuntimeException(ex);
      }
      
      DumpCourse.getDocumentElement().getIndexFile().println("<sec References>");
      DumpCourse.getDocumentElement().getIndexFile().println("<H><A HREF=\"References.html\">" + "References</A></H>");  
      DumpCourse.getDocumentElement().getIndexFile().println("</sec>");
            
      DumpCourse.getDocumentElement().pageheader(outFile, "References");
      
      outFile.println("<sec References>");
      outFile.println("<A NAME=\"References\"></A>");
      outFile.println("<H>References</H>");
      outFile.println("<OL>");
      
      // Every child is cast to HTMLElement, so each bibliography entry must be one.
      NodeList nodeList = this.getChildNodes();
      for (int i = 0; i < nodeList.getLength(); i++) {
         ((HTMLElement) nodeList.item(i)).outputElement(outFile);
      }
      
      outFile.println("</OL>");
      outFile.println("</sec>");
      
      DumpCourse.getDocumentElement().printToc(outFile);
      outFile.println("<P ALIGN=\"RIGHT\"><A HREF=\"index.html#References\">RETURN HOME</A>");
      
      HTMLElement xPrevElement = (HTMLElement) getPreviousSibling();
      if (xPrevElement != null && xPrevElement instanceof SectionElement) {
         printElement((SectionElement) xPrevElement, outFile, "| BACK: ");
      }
      
      HTMLElement xNextElement = (HTMLElement) getNextSibling();
      // When the next sibling is an appendix, the NEXT link targets the appendix's first child
      // rather than the appendix itself.
      if (xNextElement != null && xNextElement instanceof AppendixElement) {
         xNextElement = (HTMLElement) getNextSibling().getFirstChild();
      }
      if (xNextElement != null && xNextElement instanceof SectionElement) {
         printElement((SectionElement) xNextElement, outFile, "| NEXT: ");
      }
      
      outFile.println("</P>");
      outFile.println();
      outFile.println();
      
      DumpCourse.getDocumentElement().pagefooter(outFile);
      outFile.close();
      outFile.flush();
   }
   
   
   /**
    * The link uses the section number in an .html name, so section 4 links to Section4.html.
    */
   protected void printElement(SectionElement pSection, PrintWriter pOut, String pPrefix)
   {
      pOut.println(pPrefix + "<A HREF=\"Section" + pSection.getSectionNumber() + ".html\">" + pSection.getSectionTitle() + "</A>");
   }
}
