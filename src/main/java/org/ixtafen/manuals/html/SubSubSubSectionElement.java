/*
 * Handles a fourth-level section, numbered only from the shared counters with no FILE parsing.
 * setNumber derives the enclosing section, subsection and third-level numbers. It then takes and
 * advances the fourth-level counter and calls the inherited setNumber. outputElement prints an H4
 * index entry and an anchored H4 heading into the current section page, then renders the inline
 * children.
 */
package org.ixtafen.manuals.html;

import java.io.PrintWriter;

import org.ixtafen.manuals.DumpCourse;

public class SubSubSubSectionElement extends SectionBasicElement { 

  protected String _sectionNumber; 
  protected int _subSectionNumber; 
  protected int _subSubSectionNumber; 
  protected int _subSubSubSectionNumber;
  protected String _sectionTitle; 

  public void setNumber() { 
    _sectionTitle = getTitle(); 
    DumpCourse.getDocumentElement().decreaseSectionNumber(); 
    _sectionNumber = DumpCourse.getDocumentElement().getCurrentSectionNumber(); 
    DumpCourse.getDocumentElement().increaseSectionNumber(); 
    // the outer counters already point past the enclosing (sub)subsection
    _subSectionNumber = DumpCourse.getDocumentElement().getCurrentSubSectionNumber() - 1; 
    _subSubSectionNumber = DumpCourse.getDocumentElement().getCurrentSubSubSectionNumber() - 1;
    _subSubSubSectionNumber = DumpCourse.getDocumentElement().getCurrentSubSubSubSectionNumber();
    DumpCourse.getDocumentElement().increaseSubSubSubSectionNumber(); 
    super.setNumber(); 
} 

  /**
   * Gives "2.1.1", leaving the section number for the enclosing SectionElement to prefix.
   */
  protected String getRef() { 
    return String.valueOf(_subSectionNumber) 
       + "." + String.valueOf(_subSubSectionNumber) + "." + String.valueOf(_subSubSubSectionNumber); 
  } 

  public void outputElement(PrintWriter out) { 
    // The index fragment is the section title followed by the four-part number, the same text as
    // the NAME anchor written to the page.
    DumpCourse.getDocumentElement().getIndexFile().println( 
"<A HREF=\"Section" 
  + _sectionNumber + ".html#" + DumpCourse.getDocumentElement().getSectionTitle() 
  + _sectionNumber + "." + _subSectionNumber + "." + _subSubSectionNumber + "." + _subSubSubSectionNumber + "\">" + "<H4>" +  
         _sectionNumber + "." + _subSectionNumber + "." + 
        _subSubSectionNumber + "." + _subSubSubSectionNumber + " " + _sectionTitle + "</H4>" + "</A>"); 
    String xLabel = getAttribute("LABEL"); 
    if (xLabel != null && !xLabel.equals("")) 
      out.println("<A NAME=\""+getAttribute("LABEL")+"\"></A>"); 
    out.println( 
"<A NAME=\""+DumpCourse.getDocumentElement().getSectionTitle()+
                  _sectionNumber + "." + _subSectionNumber + "." + 
                  _subSubSectionNumber + "." + _subSubSubSectionNumber + "\"></A>"); 
    
    out.println("<H4>" + _sectionNumber + "." + _subSectionNumber + "." + 
             _subSubSectionNumber + "." + _subSubSubSectionNumber + " " + _sectionTitle + "</H4>"); 
    mixedParagraph(out); 
  } 
}
