package org.ixtafen.manuals;

import static org.junit.Assert.assertTrue;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;

import org.junit.After;
import org.junit.Rule;
import org.junit.rules.TemporaryFolder;

/**
 * Runs DumpCourse as its command line does, on the props files in props/ and on documents
 * written to a temporary folder.
 */
public abstract class RunSupport {

	@Rule
	public TemporaryFolder tmp = new TemporaryFolder();

	/**
	 * The section selection is a static, which would otherwise carry over into the next test.
	 */
	@After
	public void resetSelection() {
		DumpCourse._sectionsToGenerate = null;
	}

	/** Writes pText to pName in the temporary folder and returns its path. */
	protected String file(String pName, String pText) throws IOException {
		File xFile = new File(tmp.getRoot(), pName);
		Files.writeString(xFile.toPath(), pText);
		return xFile.getPath();
	}

	/** Writes a document of type manual.dtd whose root is pRoot. */
	protected String xml(String pName, String pRoot, String pBody) throws IOException {
		// The DTD is found through a file URI relative to the working directory, so tests must run
		// from the project root.
		return file(pName, "<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n<!DOCTYPE " + pRoot
				+ " SYSTEM \"" + new File("manual.dtd").toURI() + "\">\n" + pBody);
	}

	/** Runs props/pProps.props on pXml into a new folder, which it returns. */
	protected File run(String pProps, String pXml, String... pLabels) throws Exception {
		// A fresh folder for each run, so files left by an earlier run cannot satisfy an
		// assertion.
		File xOut = tmp.newFolder();
		String[] xArgs = new String[3 + pLabels.length];
		xArgs[0] = "props/" + pProps + ".props";
		xArgs[1] = pXml;
		xArgs[2] = xOut.getPath();
		System.arraycopy(pLabels, 0, xArgs, 3, pLabels.length);
		// Calls main in-process, so failures surface here as exceptions.
		DumpCourse.main(xArgs);
		return xOut;
	}

	protected static String read(File pDir, String pName) throws IOException {
		return Files.readString(new File(pDir, pName).toPath());
	}

	protected static void assertHas(String pText, String... pParts) {
		for (String xPart : pParts) {
			assertTrue("missing " + xPart + " in:\n" + pText, pText.contains(xPart));
		}
	}
}
