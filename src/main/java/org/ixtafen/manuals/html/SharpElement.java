/*
 * Emits a literal "#" character.
 */
package org.ixtafen.manuals.html;

import java.io.PrintWriter;

public class SharpElement extends HTMLElement { 
  public void outputElement(PrintWriter out) { 
    out.print("#"); 
  } 
}
