/*
 * Escapes plain text for LaTeX. expandString repeatedly finds the earliest special character at or
 * after a moving position, rewrites it in place and moves the position past the rewrite, stopping
 * once a pass changes nothing. Its flags add hyphenation points after dots and slashes and decide
 * whether backslashes are escaped. expandTT does the same for typewriter text with its own
 * character set, and indexOf is the search both loops share.
 */
package org.ixtafen.manuals.latex;

public class Utilities
{
   public static String expandString(String input)
   {
      return expandString(input, false, false);
   }
   
   
   public static String expandStringWithHyphen(String pInput)
   {
      return expandString(pInput, true, true);
   }
   
   
   public static String expandString(String pInput, boolean pInsertBreak)
   {
      return expandString(pInput, pInsertBreak, false);
   }
   
   
   protected static String expandString(String input, boolean pInsertBreak, boolean pWithHyphen)
   {
      if (input == null) {
         return null;
      }
      
      int last = 0;
      String[] toLookFor = null;
      
      // Break mode also matches dots, slashes and two more accented letters; the hyphen variant
      // drops the backslash from the list, so backslashes in the input pass through unchanged.
      if (pInsertBreak) {
         if (pWithHyphen) {
            toLookFor = new String[] {"_", "<", ">", "$", "{", "}", "~", "%", ".", "/", "é", "è", "à"};
         } else {
            toLookFor = new String[] {"_", "<", ">", "$", "{", "}", "\\", "~", "%", ".", "/", "é", "è", "à"};
         }
      } else {
         toLookFor = new String[] {"_", "<", ">", "$", "{", "}", "\\", "~", "%", "é"};
      }

      int before, after;
      // Each pass rewrites at most one occurrence, and every rewrite lengthens the string, so an
      // unchanged length means nothing matched and the loop ends. For "a_b" the underscore at 1
      // becomes "\_", last becomes 3, and the next pass finds nothing.
      do {
         before = input.length();
         after = before;
         
         StringBuffer buf = new StringBuffer(input);
         String[] found = new String[1];
         int[] index = new int[1];
         indexOf(buf.toString(), last, toLookFor, found, index);
         if (index[0] != -1) {
            if (found[0].equals(".") || found[0].equals("/")) {
               // The discretionary hyphen goes after the dot or slash, and last skips the two
               // inserted characters so the new backslash is not escaped again.
               buf.insert(index[0] + 1, "\\-");
               last = index[0] + 3;
            } else if (found[0].equals("_")) {
               buf.insert(index[0], '\\');
               last = index[0] + 2;
            } else if (found[0].equals(">")) {
               // Angle brackets are put in math mode, so "<" becomes "$<$" and the search resumes
               // after the closing dollar.
               buf.insert(index[0], '$');
               buf.insert(index[0] + 2, '$');
               
               last = index[0] + 3;
            } else if (found[0].equals("<")) {
               buf.insert(index[0], '$');
               buf.insert(index[0] + 2, '$');
               
               last = index[0] + 3;
            } else if (found[0].equals("~")) {
               buf.insert(index[0], '\\');
               buf.insert(index[0] + 2, '{');
               buf.insert(index[0] + 3, '}');
               // A tilde becomes "\~{}", four characters, and last moves past them so the tilde is
               // not matched again.
               last = index[0] + 4;
            } else if (found[0].equals("$")) {
               buf.insert(index[0], "\\");
               last = index[0] + 2;
            } else if (found[0].equals("}")) {
               buf.insert(index[0], "\\");
               last = index[0] + 2;
            } else if (found[0].equals("{")) {
               buf.insert(index[0], "\\");
               last = index[0] + 2;
            } else if (found[0].equals("%")) {
               buf.insert(index[0], "\\");
               last = index[0] + 2;
            } else if (found[0].equals("\\")) {
               // The replacement "$\backslash$" is twelve characters long, so last lands just
               // after it and its own backslash is not matched again.
               buf.replace(index[0], index[0] + 1, "$\\backslash$");
               last = index[0] + 12;
            } else if (found[0].equals("é")) {
               buf.replace(index[0], index[0] + 1, "\\'e");
               last = index[0] + 3;
            } else if (found[0].equals("è")) {
               buf.replace(index[0], index[0] + 1, "\\`e");
               last = index[0] + 3;
            } else if (found[0].equals("à")) {
               buf.replace(index[0], index[0] + 1, "\\`a");
               last = index[0] + 3;
            }
         }
         input = buf.toString();
         after = input.length();
      } while (before != after);
      
      return input;
   }
   
   
   /**
    * Dots and slashes get a hyphenation point after them and every other listed character gets a
    * backslash before it, so "a.b_c" becomes "a.\-b\_c".
    */
   public static String expandTT(String input)
   {
      if (input == null) {
         return null;
      }
      
      int last = 0;
      String[] toLookFor = new String[] {".", "/", "{", "}", "_", "#", "%", "$"};
      
      int before, after;
      do {
         before = input.length();
         after = before;
         
         StringBuffer buf = new StringBuffer(input);
         String[] found = new String[1];
         int[] index = new int[1];
         indexOf(buf.toString(), last, toLookFor, found, index);
         if (index[0] != -1) {
            if (found[0].equals(".") || found[0].equals("/")) {
               buf.insert(index[0] + 1, "\\-");
               last = index[0] + 3;
            } else {
               buf.insert(index[0], "\\");
               last = index[0] + 2;
            }
         }
         input = buf.toString();
         after = input.length();
      } while (before != after);
      
      return input;
   }
   
   
   /**
    * Finds the smallest position at or after indexFrom where any pattern occurs, and stores it in
    * index[0] and the pattern in found[0]. index[0] is -1 when nothing matches, and found[0] is
    * then left untouched. At equal positions the earlier pattern wins, because the comparison is
    * strict.
    */
   protected static void indexOf(String line, int indexFrom, String[] toLookFor, String[] found, int[] index)
   {
      // line.length() + 1 lies past any real match, so it marks "no match" until it is turned into
      // -1 below.
      index[0] = line.length() + 1;
      for (int i = 0; i < toLookFor.length; ++i) {
         int newIndex = line.indexOf(toLookFor[i], indexFrom);
         if (newIndex != -1 && newIndex < index[0]) {
            index[0] = newIndex;
            found[0] = toLookFor[i];
         }
      }
      
      if (index[0] == line.length() + 1) {
         index[0] = -1;
      }
   }
}
