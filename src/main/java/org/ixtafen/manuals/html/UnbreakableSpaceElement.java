/*
 * Emits a non-breaking space entity.
 */
package org.ixtafen.manuals.html;

import java.io.PrintWriter;

public class UnbreakableSpaceElement extends HTMLElement { 
    public void outputElement(PrintWriter out) { 
	out.print("&nbsp;"); 
    } 
}
