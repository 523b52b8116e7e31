/*
 * Builds one small manual with the html or wml props and checks the written pages for numbering,
 * cross-references and program listings. The manual helper writes three TEXT bodies and a DOCUMENT
 * that includes them. That document has two sections, a two-item bibliography and an appendix of
 * two sections, one with inline content. The helper then runs DumpCourse on it and returns the
 * output folder.
 */
package org.ixtafen.manuals;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import java.io.File;

import org.junit.Test;

/**
 * Numbering, cross-references and program listings in the html output.
 */
public class HtmlRulesTest extends RunSupport {

	private File manual(String pProps) throws Exception {
		// p.c-emph-html sits beside p.c. The listings test expects its text instead of "plain", so
		// the html run reads the -emph-html file when one exists.
		file("p.c", "plain");
		file("p.c-emph-html", "if (a < b && c > d)");
		// q.c is titled Before in one.xml but has no TITLE in two.xml, so the second use gets no
		// Program caption.
		String xPlain = file("q.c", "untitled listing");
		String xOne = xml("one.xml", "TEXT", "<TEXT><SUBSECTION LABEL=\"ss\" TITLE=\"Sub\">"
				+ "<SUBSUBSECTION TITLE=\"SubSub\"><SUBSUBSUBSECTION LABEL=\"deep\" TITLE=\"Deep\"/>"
				+ "</SUBSUBSECTION></SUBSECTION><PROGRAM FILE=\"" + xPlain + "\" TITLE=\"Before\"/></TEXT>");
		// The REF labels point at a section, a subsection, a subsubsubsection, an appendix
		// subsection and "none", which matches nothing. The CITE labels cover b2 and an unknown
		// label.
		String xTwo = xml("two.xml", "TEXT", "<TEXT><SUBSECTION TITLE=\"First\"/><SUBSECTION TITLE=\"Second\">"
				+ "<SUBSUBSECTION TITLE=\"Again\"/></SUBSECTION>"
				+ "<REF LABEL=\"one\"/><REF LABEL=\"ss\"/><REF LABEL=\"deep\"/><REF LABEL=\"ax\"/><REF LABEL=\"none\"/>"
				+ "<CITE LABEL=\"b2\"/><CITE LABEL=\"none\"/>"
				+ "<PROGRAM FILE=\"" + new File(tmp.getRoot(), "p.c") + "\" TITLE=\"Listing\"/>"
				+ "<PROGRAM FILE=\"" + xPlain + "\"/></TEXT>");
		String xA = xml("a.xml", "TEXT", "<TEXT><SUBSECTION LABEL=\"ax\" TITLE=\"ASub\"><SUBSUBSECTION TITLE=\"AA\">"
				+ "<SUBSUBSUBSECTION TITLE=\"AAA\"/></SUBSUBSECTION></SUBSECTION></TEXT>");
		// Section order fixes the numbers: One is 1 and Two is 2. Inside APPENDIX the count
		// restarts as letters, so Ax is A and Bx is B.
		return run(pProps, xml("doc.xml", "DOCUMENT", "<DOCUMENT TITLE=\"T\">"
				+ "<SECTION LABEL=\"one\" TITLE=\"One\" FILE=\"" + xOne + "\"/>"
				+ "<SECTION TITLE=\"Two\" FILE=\"" + xTwo + "\"/>"
				+ "<BIBLIOGRAPHY><BIBITEM LABEL=\"b1\">First</BIBITEM><BIBITEM LABEL=\"b2\">Second</BIBITEM></BIBLIOGRAPHY>"
				+ "<APPENDIX><SECTION TITLE=\"Ax\" FILE=\"" + xA + "\"/><SECTION TITLE=\"Bx\"><SUBSECTION TITLE=\"BSub\"/></SECTION></APPENDIX></DOCUMENT>"));
	}

	@Test
	public void numbering() throws Exception {
		File xOut = manual("html");
		// The index keeps H4 at the fourth level too. Appendix anchors below the first sublevel
		// start with "Appendix" instead of "Section".
		assertHas(read(xOut, "index.html"), "<H2>1 One</H2>", "<H3>1.1 Sub</H3>", "<H4>1.1.1 SubSub</H4>",
				"<A HREF=\"Section1.html#Section1.1.1.1\"><H4>1.1.1.1 Deep</H4>", "<H3>2.2 Second</H3>",
				"<A HREF=\"Section2.html#Section2.2.1\"><H4>2.2.1 Again</H4>", "<H2>A Ax</H2>",
				"<A HREF=\"SectionA.html#SectionA.1\"><H3>A.1 ASub</H3>",
				"<A HREF=\"SectionA.html#AppendixA.1.1\"><H4>A.1.1 AA</H4>",
				"<A HREF=\"SectionA.html#AppendixA.1.1.1\"><H4>A.1.1.1 AAA</H4>",
				"<A NAME=\"AppendixB\"><A HREF=\"SectionB.html\"><H2>B Bx</H2>", "<H3>B.1 BSub</H3>");
		assertHas(read(xOut, "Section1.html"), "<H1>1. One</H1>", "<H2>1.1 Sub</H2>", "<H3>1.1.1 SubSub</H3>",
				"<A NAME=\"Section1.1.1.1\"></A>\n<H4>1.1.1.1 Deep</H4>");
		assertHas(read(xOut, "SectionA.html"), "<A NAME=\"AppendixA.1.1\"></A>", "<A NAME=\"AppendixA.1.1.1\"></A>");
		assertHas(read(xOut, "SectionB.html"), "<H1>B. Bx</H1>",
				"<A HREF=\"index.html#AppendixB\">RETURN HOME</A>", "| BACK: <A HREF=\"SectionA.html\">Ax</A>", "<H2>B.1 BSub</H2>");
		// The wml props write .wml pages that use a bare H tag for the subsection heading.
		assertHas(read(manual("wml"), "SectionB.wml"), "<H>B.1 BSub</H>");
	}

	@Test
	public void crossReferences() throws Exception {
		// Unknown labels link to undefined.html and show "?" or "[?]". b2 is the second BIBITEM,
		// so it is cited as [2].
		assertHas(read(manual("html"), "Section2.html"), "<A HREF=Section1.html#one>1</A>",
				"<A HREF=Section1.html#ss>1.1</A>", "<A HREF=Section1.html#deep>1.1.1.1</A>",
				"<A HREF=SectionA.html#ax>A.1</A>", "<A HREF=undefined.html>?</A>",
				"<A HREF=References.html#b2>[2]</A>", "<A HREF=undefined.html>[?]</A>");
	}

	@Test
	public void programListings() throws Exception {
		String xPage = read(manual("html"), "Section2.html");
		// The emphasised listing was escaped by expandTT. "Listing" is the first titled program in
		// section 2, hence 2.1.
		assertHas(xPage, "<PRE>\nif (a &lt; b &amp;&amp; c &gt; d)\n</PRE>", "<B>Program 2.1. Listing</B>",
				"<PRE>\nuntitled listing\n</PRE>");
		assertFalse(xPage.contains("plain"));
		// Splitting on the caption and subtracting one counts the captions. Only the titled
		// listing has one, because the untitled program gets none.
		assertEquals(1, xPage.split("<B>Program").length - 1);
	}
}
