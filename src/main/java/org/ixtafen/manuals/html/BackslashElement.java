/*
 * Prints a single backslash character; the Java literal escapes it.
 */
package org.ixtafen.manuals.html;

import java.io.PrintWriter;

public class BackslashElement extends HTMLElement {
	public void outputElement(PrintWriter out) {
		out.print("\\");
	}
}
