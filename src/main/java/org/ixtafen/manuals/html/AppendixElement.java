/*
 * Both the numbering pass and the output pass switch the shared document element into appendix
 * mode, titled "Appendix", and restart section numbering before visiting every child, each of
 * which must be an HTMLElement.
 */
package org.ixtafen.manuals.html;

import java.io.PrintWriter;

import org.ixtafen.manuals.DumpCourse;
import org.w3c.dom.NodeList;

public class AppendixElement extends HTMLElement {
	public void setNumber() {
		DumpCourse.getDocumentElement().setAppendix(true);
		DumpCourse.getDocumentElement().setSectionTitle("Appendix");
		DumpCourse.getDocumentElement().initSectionNumber();
		NodeList nodeList = getChildNodes();
		for (int i = 0; i < nodeList.getLength(); i++) {
			((HTMLElement)nodeList.item(i)).setNumber();
		}
		// Only the numbering pass restores normal mode and the "Section" title once its children
		// are done.
		DumpCourse.getDocumentElement().setAppendix(false);
		DumpCourse.getDocumentElement().setSectionTitle("Section");
	}

	public void outputElement(PrintWriter out) {
		DumpCourse.getDocumentElement().setAppendix(true);
		DumpCourse.getDocumentElement().setSectionTitle("Appendix");
		DumpCourse.getDocumentElement().initSectionNumber();
		NodeList nodeList = getChildNodes();
		for (int i = 0; i < nodeList.getLength(); i++) {
			((HTMLElement)nodeList.item(i)).outputElement(out);
		}
	}
}
