/*
 * Gives every element a default for numbering, output and label search, each working by recursion
 * over the DOM children. setNumber walks down the tree so that subclasses can number themselves.
 * outputElement writes the element's string form, its content through mixedParagraph and a closing
 * tag. getSectionWithLabel searches depth-first for a LABEL and returns the matching element's
 * getRef.
 */
package org.ixtafen.manuals.html;

import java.io.PrintWriter;
import java.io.StringWriter;

import org.ixtafen.manuals.BaseElement;
import org.w3c.dom.CharacterData;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

/**
 * Base of every html and wml element; a tag that no class claims is written back as HTML.
 */
public class HTMLElement extends BaseElement {

  public void setNumber() {
    NodeList nodeList = getChildNodes();
    for (int i = 0; i < nodeList.getLength(); i++) {
      Node node = nodeList.item(i);
      if (node instanceof HTMLElement) {
        ((HTMLElement) node).setNumber();
      }
    }
  }

  public void outputElement(PrintWriter out) {
    out.print(this);
    mixedParagraph(out);
    out.print("</" + getTagName() + ">");
  }

  protected void mixedParagraph(PrintWriter out) {
    NodeList nodeList = getChildNodes();
    for (int i = 0; i < nodeList.getLength(); i++) {
      Node node = nodeList.item(i);
      // Element children write themselves. Text, CDATA and comment nodes all extend CharacterData,
      // so their data is copied as is; any other node ends the run.
      if (node instanceof BaseElement) {
        ((BaseElement) node).outputElement(out);
      } else if (node instanceof CharacterData) {
        out.print(((CharacterData) node).getData());
      } else {
        throw new RuntimeException("DO NOT KNOW:" + node);
      }
    }
  }

  protected String getTitle() {
    String xTitle = getAttribute("TITLE");
    // A TITLE attribute takes priority. Otherwise the content of the first TITLE child is rendered
    // through mixedParagraph, and "" is returned when neither exists.
    if (!xTitle.equals("")) {
      return xTitle;
    }
    HTMLElement xTitleNode = (HTMLElement) getFirstNodeWithTag("TITLE");
    if (xTitleNode == null) {
      return "";
    }
    StringWriter xStringWriter = new StringWriter();
    xTitleNode.mixedParagraph(new PrintWriter(xStringWriter, true));
    return xStringWriter.toString();
  }

  /**
   * What a reference to this element's LABEL shows; "?" marks an element that cannot be
   * referenced.
   */
  protected String getRef() {
    return "?";
  }

  public String getSectionWithLabel(String pLabel) {
    String xLabel = getAttribute("LABEL");
    if (xLabel != null && xLabel.equals(pLabel)) {
      return getRef();
    }
    NodeList nodeList = getChildNodes();
    for (int i = 0; i < nodeList.getLength(); i++) {
      Node node = nodeList.item(i);
      if (node instanceof HTMLElement) {
        xLabel = ((HTMLElement) node).getSectionWithLabel(pLabel);
        // "?" doubles as the not-found marker, so a match whose getRef is "?" does not stop the
        // search.
        if (!xLabel.equals("?")) {
          return xLabel;
        }
      }
    }
    return "?";
  }
}
