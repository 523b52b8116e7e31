package org.ixtafen.manuals.wml;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.PrintWriter;

import org.ixtafen.manuals.DumpCourse;
import org.ixtafen.manuals.html.AppendixElement;
import org.ixtafen.manuals.html.HTMLElement;
import org.ixtafen.manuals.html.Utilities;

public class SectionElement extends org.ixtafen.manuals.html.SectionElement
{
   @Override
   public void outputElement(PrintWriter out)
   {
      PrintWriter outFile = null;
      try {
         // Section 3 is written to Section3.wml, which matches the Section3.html links built for
         // it.
         outFile = new PrintWriter(new FileOutputStream(new File(DumpCourse.outputDir, "Section" + getSectionNumber() +".wml")));
      } catch (IOException ex) {
         throw new RuntimeException(ex);
      }
      
      // The index entry opened here is closed only at the end of this method, so anything written
      // to the index file while the body renders falls inside this section's entry.
      DumpCourse.getDocumentElement().getIndexFile().println( "<sec Section" + getSectionNumber() + ">");
      DumpCourse.getDocumentElement().getIndexFile().println("<H><A HREF=\"Section" + getSectionNumber()+".html\">" + getSectionNumber() + " "+ _sectionTitle + "</A>"+ "</H>");
      
      DumpCourse.getDocumentElement().pageheader(outFile, this._sectionTitle);
      
      String xLabel = this.getAttribute("LABEL");
      if (xLabel != null && !xLabel.equals("")) {
         outFile.println("<A NAME=\"" + this.getAttribute("LABEL") + "\"></a>");
      }
      
      // The anchor joins the document's section title with the number, for example Section3 when
      // that title is "Section".
      outFile.println("<A NAME=\"" + DumpCourse.getDocumentElement().getSectionTitle() + getSectionNumber() + "\"></A>");
      outFile.println("<sec " + _sectionTitle +">");
      outFile.println("<H>" + this.getSectionNumber() + ". "  + this._sectionTitle + "</H>");
      // A separate content element renders the body when it is set; otherwise the section's own
      // mixed content does.
      if (this.content != null) {
         content.outputElement(outFile);
      } else {
         mixedParagraph(outFile);
      }
      outFile.println("</sec>");
      
      DumpCourse.getDocumentElement().printToc(outFile);
      outFile.println(("<P ALIGN=\"RIGHT\"><A HREF=\"index.html#Section" + getSectionNumber() + "\">RETURN HOME</A>"));
      
      HTMLElement xPrevElement = (HTMLElement) getPreviousSibling();
      if (xPrevElement != null) {
         Utilities.printElement(xPrevElement, outFile, "| BACK: ");
      } else if (getParentNode() instanceof AppendixElement) {
         xPrevElement = (HTMLElement) getParentNode().getPreviousSibling();
         if (xPrevElement != null) {
            Utilities.printElement(xPrevElement, outFile, "| BACK: ");
         }
      }
      
      HTMLElement xNextElement = (HTMLElement) getNextSibling();
      if (xNextElement != null) {
         Utilities.printElement(xNextElement, outFile, "| NEXT: ");
      }
      outFile.println("</P>");
      outFile.println();
      outFile.println("<P ALIGN=\"LEFT\"><SMALL>Copyright &copy; " + DumpCourse.getDocumentElement().getDate() + " <A HREF=\"/Runtime/index.html.en#contacts\">Team Runtime</a></SMALL>");
      
      DumpCourse.getDocumentElement().getIndexFile().println("</sec>");
      
      DumpCourse.getDocumentElement().pagefooter(outFile);
      outFile.flush();
      outFile.close();
   }
}
