/*
 * Abstract base for the Crimson element nodes: each tag class supplies outputElement, while
 * toString renders the start tag with its attributes.
 */
package org.ixtafen.manuals;

import org.apache.crimson.tree.ElementNode;

import java.io.PrintWriter;

import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

public abstract class BaseElement extends ElementNode {

	public String toString() {
		StringBuffer value = new StringBuffer();
		value.append('<');
		value.append(getTagName());
		value.append(getAttributes().toString());
		value.append('>');
		return value.toString();
	}
	public abstract void outputElement(PrintWriter out);

	/**
	 * Replaces every match left to right, recursing only on text after each match, so inserted pTo
	 * is never rescanned; replace("a&b", "&", "&amp;") gives "a&amp;b".
	 */
	protected String replace(String pSource, String pFrom, String pTo) {
		if (pSource == null) {
			return null;
		}
		int xBegin = pSource.indexOf(pFrom);

		if (xBegin == -1) {
			return pSource;
		}
		String xBefore = pSource.substring(0, xBegin);
		int xEnd = xBegin + pFrom.length();
		String xAfter = pSource.substring(xEnd);
		return xBefore + pTo + replace(xAfter, pFrom, pTo);
	}

	/**
	 * Looks at direct children only and skips non-BaseElement nodes such as text; returns null
	 * when none match.
	 */
	protected BaseElement getFirstNodeWithTag(String pTag) {
		NodeList xNodeList = getChildNodes();
		for (int i = 0; i < xNodeList.getLength(); i++) {
			Node xNode = xNodeList.item(i);
			if (xNode instanceof BaseElement) {
				BaseElement xElement = (BaseElement) xNode;
				if (xElement.getTagName().equals(pTag)) {
					return xElement;
				}
			}
		}
		return null;
	}
}
