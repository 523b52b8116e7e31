/*
 * Base for section elements that can load their body from an external XML file. parseFile parses
 * FILE through DumpCourse.createDocument and keeps the document's root element in content. The
 * default outputElement prints this element's string form, then renders that content.
 */
package org.ixtafen.manuals.latex;

import org.apache.crimson.parser.Resolver;
import org.apache.crimson.tree.XmlDocument;

import java.io.File;
import java.io.PrintWriter;

import org.ixtafen.manuals.DumpCourse;

public class SectionBasicElement extends LatexElement {

  /**
   * Stays null when FILE is empty or the parse returns null, and subclasses then render their
   * inline children.
   */
  protected LatexElement content = null;

  public void outputElement( PrintWriter out ) {
    parseFile();
    out.println(this);
    if (content != null) {
      content.outputElement(out);
    }
  }

  protected void parseFile() {
    String filename = getAttribute("FILE");
    if ((filename != null) && (!(filename.equals("")))) {
      try {
        XmlDocument doc = DumpCourse.createDocument(Resolver.createInputSource(new File(filename)));
        if (doc == null)
          return;
        System.err.println("Got DOC " + filename);
        // The document's root element must be a LatexElement; any failure here, including a failed
        // cast, is rethrown as a RuntimeException.
        content = (LatexElement)doc.getDocumentElement();
        content.normalize();
      } catch (Throwable t) {
        throw new RuntimeException(t);
      }
    }
  }
}
