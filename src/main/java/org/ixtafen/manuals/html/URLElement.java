/*
 * Prints a link that opens in a new window; its address and its visible text are both the optional
 * ROOT attribute followed by the first child's text.
 */
package org.ixtafen.manuals.html;

import java.io.PrintWriter;

import org.w3c.dom.CharacterData;
import org.w3c.dom.Node;

public class URLElement extends HTMLElement { 
    public void outputElement(PrintWriter out) { 
	Node node = getChildNodes().item(0); 
	if (node instanceof CharacterData) {
	    String xFullUrl = ""; 
	    // A null ROOT adds nothing. Only the first child is read, and if it is not text, rendering
	    // throws.
	    String xRoot = getAttribute("ROOT"); 
	    if (xRoot != null) 
                xFullUrl += xRoot; 
	    String xUrl = ((CharacterData) node).getData(); 
	    xFullUrl += xUrl; 
	    out.print("<A TARGET=\"_blank\" HREF=\"" + xFullUrl + "\">" + xFullUrl + "</A>"); 
	}
	else throw new RuntimeException("DO NOT KNOW:" + node); 
    }  
}
