/*
 * Declares a LaTeX element that adds nothing to the inherited behaviour.
 */
package org.ixtafen.manuals.latex;

public class TextElement extends LatexElement
{
}
