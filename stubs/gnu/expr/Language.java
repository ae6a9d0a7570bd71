// Stand-in for the Kawa Scheme runtime's gnu.expr.Language, written from its callers here.
package gnu.expr;

/**
 * A language the runtime evaluates; setDefaults makes one the language of the calls to come.
 */
public abstract class Language {
   /**
    * The language is only stored, and nothing here reads it back.
    */
   private static Language defaultLanguage;

   public static void setDefaults(Language language) {
      defaultLanguage = language;
   }
}
