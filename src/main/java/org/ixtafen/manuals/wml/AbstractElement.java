/*
 * Writes the abstract as a WML section with an "Abstract" heading, preceded by a line break,
 * around the element's mixed content.
 */
package org.ixtafen.manuals.wml;

import java.io.PrintWriter;

public class AbstractElement extends org.ixtafen.manuals.html.AbstractElement
{
   
   @Override
   public void outputElement(PrintWriter out)
   {
      out.println("<BR/>");
      out.println("<sec Abstract>");
      out.println("<H>Abstract</H>");
      mixedParagraph(out);
      out.println("</sec>");
   }
}
