// Stand-in for the Kawa Scheme runtime's kawa.lib.misc, written from its callers here.
package kawa.lib;

import gnu.mapping.SimpleSymbol;
import gnu.mapping.Symbol;
import kawa.lang.Promise;

/**
 * Scheme's force and the conversions between symbols and strings.
 */
public class misc {
   /**
    * A promise's value, computed once; any other value is its own.
    */
   public static Object force(Object value) throws Throwable {
      return value instanceof Promise ? ((Promise)value).getValue() : value;
   }

   public static String symbol$To$String(Symbol symbol) {
      return symbol.toString();
   }

   /**
    * The interned symbol of that name.
    */
   public static SimpleSymbol string$To$Symbol(CharSequence name) {
      return (SimpleSymbol)new SimpleSymbol(name.toString()).readResolve();
   }
}
