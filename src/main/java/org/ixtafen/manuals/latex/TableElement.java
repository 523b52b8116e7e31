/*
 * Renders a table as a tabularx environment spanning the full line width, and wraps it in a
 * floating table with a caption only when the element has a title.
 */
package org.ixtafen.manuals.latex;

import java.io.PrintWriter;

import org.w3c.dom.NodeList;

public class TableElement extends LatexElement
{
   @Override
   public void outputElement(PrintWriter out)
   {
      out.println();
      String xTitle =  getTitle();
      // An empty title counts as no title, so the float, the caption and the label are all
      // skipped.
      if (xTitle != null && xTitle.length() != 0) {
         out.println("\\begin{table}[htb]");
      }
      
      out.print("\\begin{tabularx}{\\linewidth}{|");
      NodeList nodeList = getFirstChild().getChildNodes();
      // One X column is emitted per cell of the first row.
      for (int i = 0; i < nodeList.getLength(); ++i) {
         out.print("X|");
      }
      // The opening rule tops the table, and each row adds its own closing rule.
      out.println("}\\hline");
      mixedParagraph(out);
      out.println("\\end{tabularx}");

      if (xTitle != null && xTitle.length() != 0) {
         out.print("\\caption{" + xTitle);
         // The label is written only inside the caption, so a labelled table without a title gets
         // no label.
         String xLabel = this.getAttribute("LABEL");
         if (xLabel != null) {
            out.print(" \\label{" + xLabel + "}");
         }
         out.println("}");
         out.println("\\end{table}");
      }
   }
}
