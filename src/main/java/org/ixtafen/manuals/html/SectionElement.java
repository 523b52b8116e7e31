/*
 * Handles a top-level section. setNumber first parses any FILE. It then takes and advances the
 * section counter, resets the lower-level and program counters, records a table-of-contents entry
 * and numbers the children. outputElement writes the section to its own file, Section<n>.html, in
 * DumpCourse.outputDir, and adds a heading and an open MENU to the shared index file. The MENU
 * stays open while the body renders and is closed at the end. getSectionWithLabel searches this
 * section and its descendants for a label and builds a dotted reference.
 */
package org.ixtafen.manuals.html;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.PrintWriter;

import org.ixtafen.manuals.DumpCourse;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

public class SectionElement extends SectionBasicElement {

  protected String _sectionNumber; 
  protected String _sectionTitle; 

  public void setNumber() { 
    // parseFile must run first so that the child loop below can walk the external file's content
    // instead of the inline children.
    parseFile();
    _sectionNumber = DumpCourse.getDocumentElement().getCurrentSectionNumber(); 
    _sectionTitle = getTitle(); 
    DumpCourse.getDocumentElement().increaseSectionNumber(); 
    // These calls run once per section, so nested numbering starts afresh in each new section.
    DumpCourse.getDocumentElement().initSubSectionNumber(); 
    DumpCourse.getDocumentElement().initSubSubSectionNumber(); 
    DumpCourse.getDocumentElement().initSubSubSubSectionNumber(); 
    DumpCourse.getDocumentElement().initProgramNumber(); 
    DumpCourse.getDocumentElement().addInToc("Section" + _sectionNumber,   _sectionNumber + " " + _sectionTitle); 
    NodeList nodeList=getChildNodes();

    // When FILE content exists, its root's children replace this element's own children, so inline
    // children are then not numbered.
    if(content!=null){
	nodeList = content.getChildNodes();
    }    
    for (int i = 0; i < nodeList.getLength(); i++) {
	Node node = nodeList.item(i);
	if (node instanceof HTMLElement) {
	    ((HTMLElement) node).setNumber();
	}
    }
} 

  public void outputElement(PrintWriter out) { 
    PrintWriter outFile = null; 
    try { 
      outFile = new PrintWriter(new FileOutputStream(new File (DumpCourse.outputDir, 
                     "Section" + _sectionNumber + ".html"))); 
    } 
    catch(IOException ex) { 
      throw new RuntimeException(ex); 
    }        
       // The index anchor and the RETURN HOME link both use xRef, so the page links back to this
       // section's entry in the index.
       String xRef = DumpCourse.getDocumentElement().getSectionTitle() 
           + _sectionNumber; 
       DumpCourse.getDocumentElement().getIndexFile().println( 
"<A NAME=\"" + xRef + "\"><A HREF=\"Section" + 
       _sectionNumber + ".html\"><H2>" +  
               _sectionNumber + " " + _sectionTitle + "</H2></A>"); 
       // The MENU stays open while the body renders, so the index entries that subsections print
       // land inside it; it is closed near the end of this method.
       DumpCourse.getDocumentElement().getIndexFile().println("<MENU>"); 
    DumpCourse.getDocumentElement().pageheader(outFile, _sectionTitle); 
    String xLabel = getAttribute("LABEL"); 
    if (xLabel != null && !xLabel.equals("")) 
      outFile.println( 
      "<A NAME=\""+getAttribute("LABEL")+"\">"); 
    outFile.println( 
      "<A NAME=\""+DumpCourse.getDocumentElement().getSectionTitle()+
                  _sectionNumber + "\">"); 
 
    outFile.println("<H1>" + _sectionNumber + ". " + _sectionTitle + "</H1>"); 
    outFile.println("</A>"); 			  
    // Closes the label anchor only when one was opened above.
    if (xLabel != null && !xLabel.equals("")) 			  
      outFile.println("</A>"); 

    if(content!=null) 
	content.outputElement(outFile);
    else
	mixedParagraph(outFile);

    outFile.println("<BR/>");

    outFile.println("<HR/>"); 
    outFile.println("<P ALIGN=\"RIGHT\"> <SMALL> " 
       + "<A HREF=\"index.html#" + xRef + "\">RETURN HOME</A>"); 
    outFile.println(); 
	// The BACK link uses the previous sibling. For the first section inside an appendix, it uses
	// the appendix's previous sibling instead. Utilities.printElement prints only sections and the
	// bibliography.
	HTMLElement xPrevElement = (HTMLElement)getPreviousSibling(); 
    if (xPrevElement != null) { 
      Utilities.printElement(xPrevElement, outFile, "| BACK: ");     
    } 
    else if (getParentNode() instanceof AppendixElement) { 
      xPrevElement = (HTMLElement)(getParentNode().getPreviousSibling());
      if (xPrevElement != null) 
        Utilities.printElement(xPrevElement, outFile, "| BACK: ");     
    } 
    HTMLElement xNextElement = (HTMLElement)getNextSibling(); 
    if (xNextElement != null) {         
      Utilities.printElement(xNextElement, outFile, "| NEXT: ");     
    } 

    outFile.println("</SMALL> </P>"); 
    outFile.println();                

    DumpCourse.getDocumentElement().getIndexFile().println("</MENU>"); 
    DumpCourse.getDocumentElement().pagefooter(outFile); 
    outFile.close(); 
    outFile.flush(); 
  } 

  protected String getRef() { 
     return _sectionNumber; 
  } 

  /**
   * Returns "?" when no match is found. A child's match is prefixed with this section's number: a
   * child result "2" inside section 3 becomes "3.2".
   */
  public String getSectionWithLabel(String pLabel) { 
    String xLabel = getAttribute("LABEL"); 
    if (xLabel != null && xLabel.equals(pLabel)) { 
      return getRef(); 
    } 

    NodeList nodeList=getChildNodes();

    if(content!=null){
	nodeList = content.getChildNodes();
    }    

    for (int i = 0; i < nodeList.getLength(); i++) {
	Node node = nodeList.item(i);
        if (node instanceof HTMLElement) { 
	  xLabel = ((HTMLElement) node).getSectionWithLabel(pLabel); 
	  if (xLabel != null && !xLabel.equals("?")) { 
	    return getRef()+"."+ xLabel; 
          } 
	} 
    } 
    return "?"; 
  } 

  public String getSectionNumber() { 
  	return _sectionNumber; 
  } 

  public String getSectionTitle() { 
  	return _sectionTitle; 
  } 
}
