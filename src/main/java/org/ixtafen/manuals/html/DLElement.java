/*
 * Repeats its own tag name with COMPACT added, around its mixed content.
 */
package org.ixtafen.manuals.html;

import java.io.PrintWriter;

public class DLElement extends HTMLElement {
	public void outputElement(PrintWriter out) {
		out.println("<" + getTagName() + " COMPACT>");
		mixedParagraph(out);
		out.println("</" + getTagName() + ">");
	}
}
