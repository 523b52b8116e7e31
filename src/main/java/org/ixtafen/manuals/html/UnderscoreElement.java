/*
 * Emits a literal underscore character.
 */
package org.ixtafen.manuals.html;

import java.io.PrintWriter;

public class UnderscoreElement extends HTMLElement { 
  public void outputElement(PrintWriter out) { 
    out.print("_"); 
  } 
}
