/*
 * Renders one table row as LaTeX, with ampersands between cells and a line break plus rule at the
 * end.
 */
package org.ixtafen.manuals.latex;

import java.io.PrintWriter;

import org.w3c.dom.NodeList;

public class TrElement extends LatexElement
{
   @Override
   public void outputElement(PrintWriter out)
   {
      NodeList nodeList = getChildNodes();
      // The loop stops one short of the end, so the last cell gets the row terminator instead of
      // an ampersand.
      for (int i = 0; i < nodeList.getLength() - 1; i++) {
         ((LatexElement) nodeList.item(i)).outputElement(out);
         out.println("&");
      }
      
      ((LatexElement) nodeList.item(nodeList.getLength() - 1)).outputElement(out);
      out.println("\\\\ \\hline");
   }
}
