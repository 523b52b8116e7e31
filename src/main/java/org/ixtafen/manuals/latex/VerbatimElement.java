/*
 * Renders content in a verbatim environment: text nodes are printed exactly as they are, nested
 * LaTeX elements render themselves, and any other node type raises a RuntimeException.
 */
package org.ixtafen.manuals.latex;

import java.io.PrintWriter;

import org.w3c.dom.CharacterData;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

public class VerbatimElement extends LatexElement
{
   @Override
   public void outputElement(PrintWriter out)
   {
      out.print("\\begin{verbatim}");
      mixedParagraph(out);
      out.print("\\end{verbatim}");
   }
   
   
   @Override
   protected void mixedParagraph(PrintWriter out)
   {
      NodeList nodeList = getChildNodes();
      for (int i = 0; i < nodeList.getLength(); ++i) {
         Node node = nodeList.item(i);
         if (node instanceof LatexElement) {
            ((LatexElement) node).outputElement(out);
         } else if (node instanceof CharacterData) {
            // Text is not escaped, because verbatim shows its content literally.
            out.print(((CharacterData) node).getData());
         } else {
            throw new RuntimeException("DO NOT KNOW:" + node);
         }
      }
   }
}
