// Stand-in for the Kawa Scheme runtime's gnu.kawa.functions.Format, written from its callers here.
package gnu.kawa.functions;

/**
 * Scheme's format, for the ~A directive.
 */
public class Format {
   /**
    * Fills each ~A of the format, the first argument, with the next of the others.
    */
   public static String formatToString(int column, Object... args) {
      // Only ~A is filled; column is ignored and other directives stay as text.
      String[] parts = args[0].toString().split("~A", -1);
      StringBuilder text = new StringBuilder(parts[0]);
      for (int i = 1; i < parts.length; i++) {
         text.append(args[i]).append(parts[i]);
      }
      return text.toString();
   }
}
