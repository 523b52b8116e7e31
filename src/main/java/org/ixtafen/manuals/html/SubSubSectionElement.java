/*
 * Handles a third-level section, numbered only from the shared counters with no FILE parsing.
 * setNumber derives the enclosing section and subsection numbers. It then takes and advances its
 * own counter, resets the fourth-level counter and calls the inherited setNumber. outputElement
 * prints an H4 entry to the index file and an H3 heading with anchors into the current section
 * page, then renders the inline children.
 */
package org.ixtafen.manuals.html;

import java.io.PrintWriter;

import org.ixtafen.manuals.DumpCourse;

public class SubSubSectionElement extends SectionBasicElement {

  protected String _sectionNumber; 
  protected int _subSectionNumber; 
  protected int _subSubSectionNumber; 
  protected String _sectionTitle; 

  public void setNumber() { 

    _sectionTitle = getTitle(); 
    DumpCourse.getDocumentElement().decreaseSectionNumber(); 
    _sectionNumber = DumpCourse.getDocumentElement().getCurrentSectionNumber(); 
    DumpCourse.getDocumentElement().increaseSectionNumber(); 
    // the subsection counter already points past the enclosing subsection
    _subSectionNumber = DumpCourse.getDocumentElement().getCurrentSubSectionNumber() - 1; 
    // Example: inside subsection 3.2 with this counter at 1, the element becomes 3.2.1 and the
    // counter moves to 2.
    _subSubSectionNumber = DumpCourse.getDocumentElement().getCurrentSubSubSectionNumber();
    DumpCourse.getDocumentElement().increaseSubSubSectionNumber(); 
    DumpCourse.getDocumentElement().initSubSubSubSectionNumber(); 
    super.setNumber(); 
} 

  /**
   * Gives "2.1" without the section number; SectionElement.getSectionWithLabel prefixes its own
   * number to a child's result.
   */
  protected String getRef() { 
    return String.valueOf(_subSectionNumber) + "." 
           + String.valueOf(_subSubSectionNumber); 
  } 

  public void outputElement(PrintWriter out) { 
    // The index fragment is the document's section title followed by the dotted number, the same
    // text as the NAME anchors written below.
    DumpCourse.getDocumentElement().getIndexFile().println( 
"<A HREF=\"Section" + _sectionNumber + ".html#" + DumpCourse.getDocumentElement().getSectionTitle() + _sectionNumber + "." + _subSectionNumber + "." + _subSubSectionNumber + "\">" + "<H4>" +  
         _sectionNumber + "." + _subSectionNumber + "." + 
        _subSubSectionNumber + " " + _sectionTitle + "</H4>" + "</A>"); 
    String xLabel = getAttribute("LABEL"); 
    if (xLabel != null && !xLabel.equals("")) 
      out.println("<A NAME=\""+getAttribute("LABEL")+"\"></A>"); 
    out.println( 
"<A NAME=\""+DumpCourse.getDocumentElement().getSectionTitle()+
                  _sectionNumber + "." + _subSectionNumber + "." + 
                  _subSubSectionNumber + "\">"); 

    out.println( 
"<A NAME=\""+DumpCourse.getDocumentElement().getSectionTitle()+
                  _sectionNumber + "." + _subSectionNumber + "." + 
                  _subSubSectionNumber + "\"></A>"); 
    
    out.println("<H3>" + _sectionNumber + "." + _subSectionNumber + "." + 
             _subSubSectionNumber + " " + _sectionTitle + "</H3>"); 
    mixedParagraph(out); 
  } 
}
