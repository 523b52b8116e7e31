/*
 * Declares the shared state that elements read and update through DumpCourse.getDocumentElement()
 * while they render. It holds counters for four section levels, figures, programs and tables, each
 * with init, increase, decrease and getCurrent methods, and a footnote counter with increase and
 * getCurrent only. It also holds the appendix flag, author, email, section and document titles,
 * index and footnote writers, page header and footer output, table-of-contents entries and a date
 * string.
 */
package org.ixtafen.manuals;

import java.io.PrintWriter;

public interface DocumentElementInterface {
	public void initSectionNumber();
	public void increaseSectionNumber();
	public void decreaseSectionNumber();
	/**
	 * Unlike the other counters, the section number is returned as a String rather than an int.
	 */
	public String getCurrentSectionNumber();
	public void initSubSectionNumber();
	public void increaseSubSectionNumber();
	public void decreaseSubSectionNumber();
	public int getCurrentSubSectionNumber();
	public void initSubSubSectionNumber();
	public void increaseSubSubSectionNumber();
	public void decreaseSubSubSectionNumber();
	public int getCurrentSubSubSectionNumber();
	public void initSubSubSubSectionNumber();
	public void increaseSubSubSubSectionNumber();
	public void decreaseSubSubSubSectionNumber();
	public int getCurrentSubSubSubSectionNumber();
	public void initFigureNumber();
	public void increaseFigureNumber();
	public void decreaseFigureNumber();
	public int getCurrentFigureNumber();
	public void initProgramNumber();
	public void increaseProgramNumber();
	public void decreaseProgramNumber();
	public int getCurrentProgramNumber();
	public void initTableNumber();
	public void increaseTableNumber();
	public void decreaseTableNumber();
	public int getCurrentTableNumber();
	/**
	 * AppendixElement turns this on with the title "Appendix" before numbering its children, then
	 * restores false and "Section" afterwards.
	 */
	public void setAppendix(boolean pAppendix);
	public boolean isAppendix();
	public void setAuthor(String pAuthor);
	public String getAuthor();
	public void setEmail(String pEmail);
	public String getEmail();
	public void setSectionTitle(String pTitle);
	public String getSectionTitle();
	public void setDocumentTitle(String pTitle);
	public String getDocumentTitle();
	public void setIndexFile(PrintWriter pOut);
	public PrintWriter getIndexFile();
	public PrintWriter getFootnoteFile();
	public int getCurrentFootnoteNumber();
	public void increaseFootnoteNumber();
	public void pageheader(PrintWriter pOut, String pTitle);
	public void pagefooter(PrintWriter pOut);
	public void addInToc(String pFile, String pTitle);
	public void printToc(PrintWriter pOut);
	public String getDate();
}
