/*
 * Runs DumpCourse on the example manuals once for each props file and checks markers in the
 * written files, then checks how a run ends on bad input. Most tests call DumpCourse.main in this
 * JVM through RunSupport.run. The usage and bad-document cases start a separate java process so
 * that the exit status can be read.
 */
package org.ixtafen.manuals;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import java.io.File;

import org.junit.Test;

/**
 * One test a job: each output of the example manual, section selection, and the errors that end
 * a run.
 */
public class JobsTest extends RunSupport {

	@Test
	public void htmlManual() throws Exception {
		// The author line shows the " and " rewrite that DocumentElement applies to AUTHOR.
		File xOut = run("html", "example/manual.xml");
		assertHas(read(xOut, "index.html"), "<H2>1 Introduction</H2>", "<H3>2.1 Listings and figures</H3>",
				"Ada Lovelace, Charles Babbage");
		assertHas(read(xOut, "Section1.html"), "<H1>1. Introduction</H1>", "A manual is a DOCUMENT");
		// References.html opens its list with the first item's anchor, named by that item's label.
		assertHas(read(xOut, "References.html"), "<OL>\n<LI>\n<A NAME=\"xml\"></A>");
		// undefined.html is written on every html run, even when no link points to it.
		assertTrue(new File(xOut, "undefined.html").exists());
	}

	@Test
	public void wmlManual() throws Exception {
		File xOut = run("wml", "example/manual.xml");
		// In wml the index marks headings with sec, subsec and subsubsec tags followed by their
		// anchor names.
		assertHas(read(xOut, "index.wml"), "<sec Section1>", "<subsec Section1.1>", "<subsubsec Section1.1.1>",
				"<H><A HREF=\"SectionA.html#AppendixA.1.1\">");
		assertHas(read(xOut, "Section2.wml"), "<sec Using the program>", "<subsec Lists>", "<sec toc>",
				"<H><A HREF=\"SectionA.html\">A The props files</A></H>");
		assertHas(read(xOut, "References.wml"), "<sec References>", "<OL>");
	}

	@Test
	public void latexReport() throws Exception {
		assertHas(read(run("latex", "example/manual.xml"), "manual.tex"), "\\documentclass[11pt,a4paper]{report}",
				"\\author{Ada Lovelace \\and Charles Babbage", "\\chapter{Introduction\\label{intro}}\n\nA manual is",
				"\\section{Structure\\label{structure}}", "\\ref{inline}",
				"\\begin{thebibliography}{99}\n\n\\bibitem{xml}");
	}

	@Test
	public void inriaReport() throws Exception {
		assertHas(read(run("inriaReport", "example/inria.xml"), "inria.tex"), "\\usepackage{RR}",
				"\\RRtitle{Des manuels en XML}", "\\RRabstract{One XML manual", "\\makeRR\n\\tableofcontents");
	}

	@Test
	public void labriReport() throws Exception {
		assertHas(read(run("labriReport", "example/labri.xml"), "labri.tex"), "\\usepackage{RR_LaBRI}",
				"\\maketitleLaBRI{RR-1234-26}");
	}

	@Test
	public void selectedSectionsOnly() throws Exception {
		// A label passed after the output folder limits the run to that section, so the
		// Introduction chapter is absent.
		String xTex = read(run("latex", "example/manual.xml", "usage"), "manual.tex");
		assertHas(xTex, "\\chapter{Using the program\\label{usage}}");
		assertFalse(xTex.contains("\\chapter{Introduction"));
	}

	@Test
	public void errorsEndTheRun() throws Exception {
		// With only two arguments the output folder is missing, so the child prints usage and
		// exits with status 1.
		Process xUsage = child("props/html.props", "example/manual.xml");
		assertHas(new String(xUsage.getInputStream().readAllBytes()), "usage:");
		assertEquals(1, xUsage.waitFor());
		String xBad = xml("bad.xml", "DOCUMENT", "<DOCUMENT><TEXT/></DOCUMENT>");
		// The bad document is run in a child process because its failure is reported as exit
		// status 1, which only a separate process lets the test read.
		Process xRun = child("props/html.props", xBad, tmp.newFolder().getPath());
		assertHas(new String(xRun.getInputStream().readAllBytes()), "** Error");
		assertEquals(1, xRun.waitFor());

		String xBody = xml("body.xml", "TEXT", "<TEXT><PROGRAM FILE=\"nowhere.c\"/></TEXT>");
		String xDoc = xml("doc.xml", "DOCUMENT", "<DOCUMENT><SECTION FILE=\"" + xBody + "\"/></DOCUMENT>");
		// A missing program file is different: it surfaces as a RuntimeException from main, so it
		// is caught in this JVM.
		RuntimeException xError = assertThrows(RuntimeException.class, () -> run("html", xDoc));
		assertEquals("File <nowhere.c> does not exist", xError.getMessage());
	}

	private static Process child(String... pArgs) throws Exception {
		// Four fixed slots hold the java binary, -cp, this JVM's class path and the main class,
		// and the arguments follow them. stderr is merged into stdout, so a single stream carries
		// every message.
		String[] xCommand = new String[4 + pArgs.length];
		xCommand[0] = System.getProperty("java.home") + "/bin/java";
		xCommand[1] = "-cp";
		xCommand[2] = System.getProperty("java.class.path");
		xCommand[3] = "org.ixtafen.manuals.DumpCourse";
		System.arraycopy(pArgs, 0, xCommand, 4, pArgs.length);
		return new ProcessBuilder(xCommand).redirectErrorStream(true).start();
	}
}
