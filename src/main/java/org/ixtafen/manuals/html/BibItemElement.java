/*
 * Writes a list item that starts with an anchor named by LABEL, followed by its mixed content.
 */
package org.ixtafen.manuals.html;

import java.io.PrintWriter;

public class BibItemElement extends HTMLElement {
	public void outputElement(PrintWriter out) {
		out.println("<LI>");
		out.println("<A NAME=\"" + getAttribute("LABEL") + "\"></A>");
		mixedParagraph(out);
		out.println("</LI>");
	}
}
