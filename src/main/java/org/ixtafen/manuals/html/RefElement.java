/*
 * Renders a reference to a labelled element as a link to the page of that element's top-level
 * section, or "?" linking to undefined.html when the label is not found.
 */
package org.ixtafen.manuals.html;

import java.io.PrintWriter;

public class RefElement extends HTMLElement { 

  public void outputElement(PrintWriter out) { 
    String xSection = DocumentElement.getSectionWithLabelFromRoot
                    ( getAttribute("LABEL")); 
    if (xSection.equals("?")) { 
      out.print("<A HREF=undefined.html>?</A>"); 
      return; 
    } 
    // For a reference "3.2.1", the link targets Section3.html#<label> and shows "3.2.1".
    int xIndex = xSection.indexOf("."); 
    if (xIndex == -1) { 	  
      out.print("<A HREF=Section" + xSection + ".html#" + getAttribute("LABEL") + ">" 
              + xSection + "</A>"); 
    } 
    else {  
        // the page file is named after the top-level section only
        String xSectionNumber = xSection.substring(0, xIndex); 
        out.print("<A HREF=Section" + xSectionNumber + ".html#" + getAttribute("LABEL") + ">" 
              + xSection + "</A>"); 	      
    } 
  } 
}
