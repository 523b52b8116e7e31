/*
 * Emits a \footnote whose body may contain text only. The overriding mixedParagraph prints each
 * text child after the ROOT attribute and throws on any element child.
 */
package org.ixtafen.manuals.latex;

import java.io.PrintWriter;

import org.w3c.dom.CharacterData;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

public class FootnoteElement extends LatexElement {

  public void outputElement( PrintWriter out ) {

    out.print("\\footnote{ ");
    mixedParagraph(out);
    out.print("}");
  }

  protected void mixedParagraph( PrintWriter out ) {

    NodeList xList = getChildNodes();

    for(int i=0; i<xList.getLength(); i++) {
      Node child = xList.item(i);

      if (child instanceof CharacterData) {
	String xData;
	// A null ROOT means no prefix; for example, ROOT "see " with the text "p. 3" prints "see p.
	// 3". Unlike LatexElement, the text is not passed through expandString.
	String xRoot = getAttribute("ROOT");
	if (xRoot == null) {
	  xRoot = "";
	}
	xData = xRoot + ((CharacterData)child).getData();
	out.print(xData);
      } else {
	throw new RuntimeException("DO NOT KNOW:" + child);
      }
    }
  }
}
