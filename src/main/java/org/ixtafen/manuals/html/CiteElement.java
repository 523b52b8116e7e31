/*
 * Writes a bracketed citation link to the LABEL anchor on References.html, or to undefined.html
 * when the lookup returns "?".
 */
package org.ixtafen.manuals.html;

import java.io.PrintWriter;

public class CiteElement extends HTMLElement {
	public void outputElement(PrintWriter out) {
		String xRef = DocumentElement.getBibEntryWithLabel(getAttribute("LABEL"));
		if (xRef.equals("?")) {
			out.print("<A HREF=undefined.html>[?]</A>");
		} else {
			out.print("<A HREF=References.html#" + getAttribute("LABEL") + ">[" + xRef + "]</A>");
		}
	}
}
