package org.ixtafen.manuals.latex;

import java.io.PrintWriter;

import org.w3c.dom.CharacterData;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

public class URLElement extends LatexElement
{
   @Override
   public void outputElement(PrintWriter out)
   {
      out.print("\\url{");
      mixedParagraph(out);
      out.print("}");
   }
   
   
   @Override
   protected void mixedParagraph(PrintWriter out)
   {
      NodeList nodeList = getChildNodes();
      for (int i = 0; i < nodeList.getLength(); ++i) {
         Node node = nodeList.item(i);
         if (node instanceof CharacterData) {
            // Each text child gets the ROOT prefix, and a null ROOT adds nothing; ROOT "docs/"
            // with text "a.html" prints docs/a.html.
            String xRoot = this.getAttribute("ROOT");
            if (xRoot == null) {
               xRoot = "";
            }
            String xUrl = xRoot + ((CharacterData) node).getData();
            out.print(xUrl);
         } else {
            throw new RuntimeException("DO NOT KNOW:" + node);
         }
      }
   }
}
