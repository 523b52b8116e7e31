/*
 * Numbers and renders a program listing inside a section. setNumber runs only for titled listings:
 * it reads the enclosing section's number from the shared document element's counters, then takes
 * and advances the program counter. outputElement copies a source file line by line into a PRE
 * block, then adds an optional label anchor and a centered caption. setNumber must run before
 * outputElement, which reads _title.
 */
package org.ixtafen.manuals.html;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.PrintWriter;

import org.ixtafen.manuals.DumpCourse;

public class ProgramElement extends HTMLElement { 

  protected String _sectionNumber; 
  protected int _programNumber; 
  protected String _title; 

  public void setNumber() { 

    _title = getTitle(); 
    // An untitled listing returns here, skipping the counters and super.setNumber, so it takes no
    // program number.
    if (_title.equals("")) return; 

    // step back to read the enclosing section's number, then restore the counter
    DumpCourse.getDocumentElement().decreaseSectionNumber(); 
    _sectionNumber = DumpCourse.getDocumentElement().getCurrentSectionNumber(); 
    DumpCourse.getDocumentElement().increaseSectionNumber(); 
    // Takes the current program number for this listing and then advances the counter for the next
    // one.
    _programNumber = DumpCourse.getDocumentElement().getCurrentProgramNumber();
    DumpCourse.getDocumentElement().increaseProgramNumber(); 
    super.setNumber(); 
  } 

  protected String getRef() { 
    return String.valueOf(_programNumber); 
  } 

  public void outputElement(PrintWriter out) { 

      // Prefers a companion file with "-emph-html" appended to the FILE name and falls back to the
      // plain FILE; if neither exists, rendering stops with an exception.
      String xFilename = getAttribute("FILE") + "-emph-html"; 
      File xFile = new File(xFilename); 
      if (!xFile.exists()) { 
	  xFilename = getAttribute("FILE"); 
	  xFile = new File(xFilename); 
	  if (!xFile.exists())  
	      throw new RuntimeException("File <" + xFilename + "> does not exist"); 
      } 

      out.println(); 
      out.println("<PRE>"); 

      try { 
          FileInputStream stream = new FileInputStream(xFilename);
	  BufferedReader in = new BufferedReader(new InputStreamReader(stream));
	  while(in.ready())  out.println(DocumentElement.expandTT(in.readLine())); 
	  in.close();
      } 
      catch(IOException ex) { 
	  throw new RuntimeException(ex); 
      } 
      out.println("</PRE>"); 
      String xLabel = getAttribute("LABEL"); 
      if (xLabel != null && !xLabel.equals("")) 
       out.println("<A NAME=\""+getAttribute("LABEL")+"\"></a>"); 
      if(!_title.equals("")) { 
        out.println("<CENTER>"); 
        // For section 3 and program 2 the caption reads "Program 3.2. <title>".
        out.println("<B>Program " + _sectionNumber + "." + 
                  _programNumber + ". " + _title + "</B>"); 
        out.println("</CENTER>"); 		  
      } 
  } 
}
