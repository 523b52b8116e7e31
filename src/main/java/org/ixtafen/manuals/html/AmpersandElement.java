/*
 * Writes the escaped HTML entity for an ampersand, with no newline.
 */
package org.ixtafen.manuals.html;

import java.io.PrintWriter;

public class AmpersandElement extends HTMLElement {
	public void outputElement(PrintWriter out) {
		out.print("&amp;");
	}
}
