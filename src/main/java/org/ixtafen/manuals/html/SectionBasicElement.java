/*
 * Base class for section-like elements whose body may come from an external XML file named by
 * FILE. parseFile parses that file into content, and outputElement prints this element and then
 * the content, if any.
 */
package org.ixtafen.manuals.html;

import org.apache.crimson.parser.Resolver;
import org.apache.crimson.tree.XmlDocument;

import java.io.File;
import java.io.PrintWriter;

import org.ixtafen.manuals.DumpCourse;

public class SectionBasicElement extends HTMLElement {
    protected HTMLElement content=null;

    public void outputElement(PrintWriter out) {
	out.println(this);

	if(content != null) {
	    content.outputElement(out);
	}
    }

    protected void parseFile() {

	String filename = getAttribute("FILE");

	// A missing or empty FILE leaves content null, and so does a null parse result. Any parse
	// failure is rethrown unchecked.
	if(filename!=null && !filename.equals("")) {
	    System.err.println("Got file attribute:" + filename);
		try {
		    XmlDocument doc = DumpCourse.createDocument(Resolver.createInputSource(new File(filename)));
		    if(doc==null) return;

		    content = (HTMLElement)doc.getDocumentElement();

		    content.normalize();
		}
		catch(Throwable t) {
		    throw new RuntimeException(t);
		}
	}
    }
}
