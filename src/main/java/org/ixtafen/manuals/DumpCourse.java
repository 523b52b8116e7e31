package org.ixtafen.manuals;

import org.apache.crimson.parser.Resolver;
import org.apache.crimson.tree.SimpleElementFactory;
import org.apache.crimson.tree.XmlDocument;
import org.apache.crimson.tree.XmlDocumentBuilder;

import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.io.PrintWriter;
import java.util.Properties;

import javax.xml.parsers.SAXParser;
import javax.xml.parsers.SAXParserFactory;

import org.xml.sax.ErrorHandler;
import org.xml.sax.InputSource;
import org.xml.sax.XMLReader;
import org.xml.sax.SAXParseException;

public class DumpCourse {

	protected static ErrorHandler errorHandler;
	protected static Properties props;
	protected static BaseElement _root;
	protected static DocumentElementInterface _documentElement;

	public static File outputDir;
	public static String outputFile;
	public static String[] _sectionsToGenerate;

	/**
	 * The command line driver. Expects at least three arguments: the name
	 * of a .props file with element declarations, the name of an XML file to
	 * process and an output directory, optionally followed by the labels of
	 * the sections to generate. Dumps to standard out.
	 */
	public static void main(String argv[]) throws Exception {
		if (argv.length < 3) {
			System.err
					.println("usage: java org.ixtafen.manuals.DumpCourse someprops.props someplay.xml directory [sections to generate]");
			System.exit(1);
		}
		// Extra arguments restrict output to those section labels; with none, hasToBeGenerated
		// accepts every label.
		if (argv.length > 3) {
			_sectionsToGenerate = new String[argv.length - 3];
			System.arraycopy(argv, 3, _sectionsToGenerate, 0,
					argv.length - 3);
			for (int i = 0; i < _sectionsToGenerate.length; i++) {
				System.err.println("to be generated " + _sectionsToGenerate[i]);
			}
		}
		outputDir = new File(argv[2]);
		// The directory is created when missing, and a failed mkdirs aborts the run.
		if (!outputDir.isDirectory()) {
			if (!outputDir.mkdirs()) {
				throw new Exception("Could not make:" + outputDir);
			}
		}
		File xFile = new File(argv[1]);
		String xName = xFile.getName();
		// Takes the input file name without its extension, e.g. "course.xml" gives "course". A
		// name without a dot makes lastIndexOf return -1 and substring throws.
		outputFile = xName.substring(0, xName.lastIndexOf('.'));

		// load up the user-specified mapping of tags to element classes
		InputStream propsStream = new FileInputStream(argv[0]);
		// The properties must be loaded before createDocument, because the element factory reads
		// its tag-to-class mapping from props.
		props = new Properties();
		props.load(propsStream);
		propsStream.close();

		// set up the error handler instance this will just print out errors
		// and exit without attempting to fix things.
		errorHandler = new ErrorPrinter();

		// create the XML document; this will parse the specified XML file
		XmlDocument doc = createDocument(Resolver
				.createInputSource(new File(argv[1])));

		// Get the top-level element from the source file and normalize it.
		_root = (BaseElement) doc.getDocumentElement();
		// Merges adjacent text nodes so that elements see each text run as one node.
		_root.normalize();

		// Write it out to standard out.
		PrintWriter xWriter = new PrintWriter(System.out, true);
		// outputElement writes to standard out; the writer flushes on println.
		_root.outputElement(xWriter);
	}
	public static BaseElement getRootElement() {
		return _root;
	}

	public static void setDocumentElement(DocumentElementInterface pDocumentElement) {
		_documentElement = pDocumentElement;
	}
	public static DocumentElementInterface getDocumentElement() {
		return _documentElement;
	}

	/**
	 * Matches labels exactly and is case-sensitive.
	 */
	public static boolean hasToBeGenerated(String pLabel) {
		if (_sectionsToGenerate == null) {
			return true;
		}
		for (int i = 0; i < _sectionsToGenerate.length; i++) {
			String xSection = _sectionsToGenerate[i];
			if (xSection.equals(pLabel)) {
				return true;
			}
		}
		return false;
	}

	/**
	 * A utility method to create a XmlDocument from an input source.
	 */
	public static XmlDocument createDocument(InputSource input)
			throws Exception {
		XmlDocumentBuilder builder = new XmlDocumentBuilder();

		// Leaves comments and similar lexical details out of the built tree.
		builder.setIgnoringLexicalInfo(true);
		// Create a validating parser...
		SAXParserFactory spf = SAXParserFactory.newInstance();
		// Validation against the DTD is enabled, so any error stops processing through
		// ErrorPrinter.
		spf.setValidating(true);
		SAXParser sp = spf.newSAXParser();
		// ...and get the parser from there
		XMLReader parser = sp.getXMLReader();

		// set up to map tag values of the document to element classes
		SimpleElementFactory factory = new SimpleElementFactory();
		// Tags named in the properties become instances of the listed classes, loaded with this
		// class's loader; the root must map to a BaseElement subclass or the cast in main fails.
		factory.addMapping(props, DumpCourse.class.getClassLoader());

		// set up the document builder to use these factories
		builder.setElementFactory(factory);

		// now set up to parse the input document
		parser.setErrorHandler(errorHandler);
		parser.setEntityResolver(new Resolver());
		parser.setContentHandler(builder);
		parser.parse(input);

		// go get the built document
		return builder.getDocument();
	}

	/**
	 * A simple error handler implementation that just prints the error to
	 * stderr and exits after the first one.
	 */
	static class ErrorPrinter implements ErrorHandler {

		protected void message(String level, SAXParseException e) {
			System.err.print("** ");
			System.err.println(level);
			System.err.print("   URI = ");
			System.err.print(e.getSystemId());
			System.err.print(" Line = ");
			System.err.println(e.getLineNumber());
			System.err.print("   Message = ");
			System.err.println(e.getMessage());
			// Exits on every report, warnings included, so parsing never continues past the first
			// problem.
			System.exit(1);
		}
		public void error(SAXParseException e) {
			message("Error", e);
		}
		public void warning(SAXParseException e) {
			message("Warning", e);
		}
		public void fatalError(SAXParseException e) {
			message("FATAL ERROR", e);
		}
	}

}
