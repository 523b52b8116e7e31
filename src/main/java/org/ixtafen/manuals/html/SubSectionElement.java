/*
 * Handles a second-level section. setNumber parses any FILE and steps the section counter back to
 * read the enclosing section's number. It then takes and advances the subsection counter, resets
 * the third-level counter and numbers the children. outputElement prints an H3 index entry and
 * opens its own nested MENU in the shared index file. It writes anchors, an H2 heading and the
 * body to the enclosing section's page. Its mixedParagraph override prints only BaseElement
 * children and text.
 */
package org.ixtafen.manuals.html;

import java.io.PrintWriter;

import org.ixtafen.manuals.BaseElement;
import org.ixtafen.manuals.DumpCourse;
import org.w3c.dom.CharacterData;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

public class SubSectionElement extends SectionBasicElement {  
  protected String _sectionNumber; 
  protected int _subSectionNumber; 
  protected String _sectionTitle; 

  public void setNumber() { 
    parseFile();
    _sectionTitle = getTitle(); 
    // step back to read the enclosing section's number, then restore the counter
    DumpCourse.getDocumentElement().decreaseSectionNumber(); 
    _sectionNumber = DumpCourse.getDocumentElement().getCurrentSectionNumber(); 
    DumpCourse.getDocumentElement().increaseSectionNumber(); 
    // Example: with the counter at 1, this becomes subsection 1 and the counter moves to 2. Deeper
    // levels subtract one to recover this value.
    _subSectionNumber = DumpCourse.getDocumentElement().getCurrentSubSectionNumber();
    DumpCourse.getDocumentElement().increaseSubSectionNumber(); 
    // The program counter is not reset here, only at each new section, so program numbers run on
    // across subsections.
    DumpCourse.getDocumentElement().initSubSubSectionNumber(); 
    NodeList nodeList=getChildNodes();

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
    // The index link's fragment "Section<n>.<m>" matches the NAME anchor written to the page
    // below.
    DumpCourse.getDocumentElement().getIndexFile().println( 
"<A HREF=\"Section" + _sectionNumber + ".html#Section" + _sectionNumber + "." + _subSectionNumber + "\">" +  
         "<H3>" +  
         _sectionNumber + "." + 
        _subSectionNumber + " " + _sectionTitle + "</H3>" + 
         "</A>"); 
    // This nested MENU holds the entries of deeper levels and is closed after the body has
    // rendered.
    DumpCourse.getDocumentElement().getIndexFile().println("<MENU>"); 
    String xLabel = getAttribute("LABEL"); 
    if (xLabel != null && !xLabel.equals("")) 
      out.println("<A NAME=\""+getAttribute("LABEL")+"\"></A>"); 
    out.println( 
    "<A NAME=\"Section"+ _sectionNumber + "." + _subSectionNumber + "\"></A>"); 
 
    out.println("<H2>" + _sectionNumber + "." + _subSectionNumber + " " + 
_sectionTitle + "</H2>"); 
    if(content!=null){
      content.outputElement(out);
    }
    else{
      mixedParagraph(out); 
    }
    DumpCourse.getDocumentElement().getIndexFile().println("</MENU>"); 
  } 

  protected String getRef() { 
    return String.valueOf(_subSectionNumber); 
  } 

  /**
   * Walks this element's own children. Any node that is neither a BaseElement nor character data,
   * such as a processing instruction, stops rendering with a RuntimeException.
   */
  protected void mixedParagraph(PrintWriter out) { 
              NodeList nodeList=getChildNodes();

              for (int i = 0; i < nodeList.getLength(); i++) {

                        Node node = nodeList.item(i);


                        if (node instanceof BaseElement) {
                                ((BaseElement) node).outputElement(out);
                        }

                        else if (node instanceof CharacterData) {
                                out.print(((CharacterData) node).getData());
                        }
                        else throw new RuntimeException("DO NOT KNOW:" + node);
              }
  } 

  /**
   * A match on this element returns just the subsection number, for example "2". A child's match
   * is passed up unprefixed, because deeper refs such as "2.1" already carry the subsection
   * number. The enclosing SectionElement adds the section number.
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
	    return xLabel; 
          } 
        } 
    } 
    return "?"; 
  } 
}
