/*
 * Renders children like LatexElement, except that text goes through
 * Utilities.expandStringWithHyphen instead of expandString. This applies only to the element's own
 * text, because nested elements render through their own outputElement.
 */
package org.ixtafen.manuals.latex;

import java.io.PrintWriter;

import org.w3c.dom.CharacterData;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

public class HyphenElement extends LatexElement {

  protected void mixedParagraph( PrintWriter out ) {

    NodeList xList = getChildNodes();

    for(int i=0; i<xList.getLength(); i++) {
      Node child = xList.item(i);

      if (child instanceof LatexElement) {
	((LatexElement)child).outputElement(out);
      } else if (child instanceof CharacterData) {
	String xData = ((CharacterData)child).getData();
	out.print(Utilities.expandStringWithHyphen(xData));
      } else {
	throw new RuntimeException("DO NOT KNOW:" + child);
      }
    }
  }
}
