/*
 * Prints a prefixed BACK or NEXT navigation link to a neighbouring section's page or to the
 * References page. Any other element type prints nothing.
 */
package org.ixtafen.manuals.html;

import java.io.PrintWriter;

public class Utilities { 

  public static void printElement(HTMLElement pElement,  
                     PrintWriter pOut, String pPrefix) { 

      if (pElement instanceof SectionElement) { 
         SectionElement xSection = (SectionElement)pElement; 
	 pOut.println(pPrefix + "<A HREF=\"Section" + xSection.getSectionNumber() + 
	        ".html\">"+ 
		      xSection.getSectionTitle() + "</A>"); 
      } 
      else if (pElement instanceof BibliographyElement) { 
	 pOut.println(pPrefix + "<A HREF=\"References.html\">References</A>"); 
      } 
  } 
}
