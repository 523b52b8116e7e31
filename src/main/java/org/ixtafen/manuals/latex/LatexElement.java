/*
 * Base of the LaTeX renderers. By default outputElement just renders the children. mixedParagraph
 * walks the DOM children, sends element children to their own outputElement and prints character
 * data through Utilities.expandString; any other node type throws a RuntimeException. getTitle
 * builds the title string that subclasses put into their commands.
 */
package org.ixtafen.manuals.latex;

import java.io.PrintWriter;
import java.io.StringWriter;

import org.ixtafen.manuals.BaseElement;
import org.w3c.dom.CharacterData;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

public class LatexElement extends BaseElement {

  public void outputElement(PrintWriter out) {
    mixedParagraph(out);
  }

  protected void mixedParagraph( PrintWriter out ) {
    NodeList xList = getChildNodes();

    for(int i=0; i<xList.getLength(); i++) {
      Node child = xList.item(i);

      if (child instanceof LatexElement) {
	((LatexElement)child).outputElement(out);
      } else if (child instanceof CharacterData) {
	String xData = ((CharacterData)child).getData();
	out.print(Utilities.expandString(xData));
      } else {
	throw new RuntimeException("DO NOT KNOW:" + child);
      }
    }
  }

  /**
   * A non-empty TITLE attribute wins and is expanded. Otherwise the first TITLE child element is
   * rendered into a string through its mixedParagraph, so its markup becomes LaTeX. With neither,
   * the result is empty.
   */
  protected String getTitle() {
    String xTitleAttribute = getAttribute("TITLE");
    // if the attribute is defined
    if (! xTitleAttribute.equals("")) {
      return Utilities.expandString(xTitleAttribute);
    } else {
      // else get the title node
      LatexElement xTitleNode = (LatexElement)getFirstNodeWithTag("TITLE");
      if (xTitleNode != null) {
        // then deal with expansion into plain text (like bold...)
        StringWriter xStringWriter = new StringWriter();
        // Rendering into a StringWriter captures the title's LaTeX as a string instead of writing
        // it to the output.
        PrintWriter xPrintWriter = new PrintWriter(xStringWriter,true);
        xTitleNode.mixedParagraph(xPrintWriter);
        String xResult = xStringWriter.toString();
        if (! xResult.equals(""))
          return xResult;
        else
          return "";
      } else {
      // no title node :
        return "";
      }
    }
  }

}
