/*
 * Checks LaTeX escaping, tables, lists, footnotes and URLs, and the optional tables of the INRIA
 * report. The tex helper wraps a fragment in a TEXT body and includes it as the first section of a
 * two-section document beside an inline section. It then runs the latex props and returns doc.tex.
 */
package org.ixtafen.manuals;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import org.ixtafen.manuals.latex.Utilities;
import org.junit.Test;

/**
 * Escaping, tables, lists and notes in the LaTeX output, and the report's optional tables.
 */
public class LatexRulesTest extends RunSupport {

	private String tex(String pBody) throws Exception {
		String xBody = xml("body.xml", "TEXT", "<TEXT>" + pBody + "</TEXT>");
		String xDoc = xml("doc.xml", "DOCUMENT", "<DOCUMENT><SECTION TITLE=\"S\" FILE=\"" + xBody + "\"/>"
				+ "<SECTION TITLE=\"I\">inline</SECTION></DOCUMENT>");
		return read(run("latex", xDoc), "doc.tex");
	}

	@Test
	public void escaping() throws Exception {
		// The &lt; in the XML reaches the text as "<", which is written in math mode as $<$.
		// Inside HYPHEN each "." and "/" gets a \- break point, while the backslash is left as it
		// is.
		assertHas(tex("a_b &lt;c&gt; $d {e} \\f ~_g %h caf\u00e9 <HYPHEN>www.x.org/a\\b</HYPHEN>"),
				"a\\_b $<$c$>$ \\$d \\{e\\} $\\backslash$f \\~{}\\_g \\%h caf\\'e www.\\-x.\\-org/\\-a\\b");
		assertEquals("a.\\-b/\\-\\{c\\}\\_\\#\\%\\$", Utilities.expandTT("a.b/{c}_#%$"));
	}

	@Test
	public void tablesListsAndNotes() throws Exception {
		// Three cells per row give three X columns. ROOT is prefixed to the footnote and URL text.
		assertHas(tex("<TABLE><TR><TD>a</TD><TD>b</TD><TD>c</TD></TR><TR><TD>d</TD><TD>e</TD><TD>f</TD></TR></TABLE>"
				+ "<UL><LI>one</LI><LI>two</LI></UL>"
				+ "<FOOTNOTE ROOT=\"http://h/\">x</FOOTNOTE><URL ROOT=\"http://h/\">y</URL>"),
				"{|X|X|X|}\\hline\na&\nb&\nc\\\\ \\hline\nd&", "\\begin{itemize}\n\\item one\\item two\\end{itemize}",
				"\\footnote{ http://h/x}\\url{http://h/y}", "\\chapter{I}\ninline");
	}

	@Test
	public void reportTablesOnlyWhenAsked() throws Exception {
		// With TABLEOFPROGRAMS set and no other table requested, the report gets a list of
		// programs but no table of contents.
		String xTex = read(run("inriaReport", xml("r.xml", "DOCUMENT", "<DOCUMENT><INRIA TYPE=\"RR\">"
				+ "<ABSTRACT TABLEOFPROGRAMS=\"true\">a</ABSTRACT></INRIA></DOCUMENT>")), "r.tex");
		assertHas(xTex, "\\makeRR\n\\listof{prog}{Programs}\n\\newpage");
		assertFalse(xTex.contains("\\tableofcontents"));
	}
}
