/*
 * Renders a warning note in one of two layouts. outputElement sets the body as a slanted
 * description item, labelled by a framed "Warning", inside a centred quote. outputElement2 puts
 * the body in a framed minipage headed by bold text.
 */
package org.ixtafen.manuals.latex;

import java.io.PrintWriter;

public class WarningElement extends LatexElement
{
   public void outputElement(PrintWriter out)
   {
      out.println("\\begin{center}");
      out.println("\\begin{quote}");
      out.println("\\begin{description}");
      out.println("\\item");
      out.println("[\\fbox{Warning}] \\sl");
      out.println();
      // The \largeur length shrinks by 2cm around the body and is restored afterwards, so later
      // users of it see the earlier value.
      out.println("\\addtolength{\\largeur}{-2cm}");
      mixedParagraph(out);
      out.println("\\addtolength{\\largeur}{+2cm}");
      out.println("\\end{description}");
      out.println("\\end{quote}");
      out.println("\\end{center}");
   }
   
  	
   public void outputElement2(PrintWriter out)
   {
      out.println("\\begin{center}");
      out.println("\\framebox{");
      // This layout sets \largeur to the text width minus 1cm for the minipage and leaves it at
      // that value.
      out.println("\\setlength{\\largeur}{\\textwidth}");
      out.println("\\addtolength{\\largeur}{-1cm}");
      out.println("\\begin{minipage}{\\largeur}");
      out.println("\\textbf{Warning:}");
      out.println();
      out.println("\\hspace*{0.2cm}");
      mixedParagraph(out);
      out.println("\\end{minipage}}");
      out.println("\\end{center}");
   }
}
