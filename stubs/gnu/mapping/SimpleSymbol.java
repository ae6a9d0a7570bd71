// Stand-in for the Kawa Scheme runtime's gnu.mapping.SimpleSymbol, written from its callers here.
package gnu.mapping;

import java.util.concurrent.ConcurrentHashMap;

/**
 * A symbol that readResolve turns into the one interned symbol of its name, so that symbols of
 * one name compare by identity.
 */
public class SimpleSymbol extends Symbol {
   private static final ConcurrentHashMap<String, SimpleSymbol> INTERNED = new ConcurrentHashMap<>();

   public SimpleSymbol(String name) {
      super(name);
   }

   public Object readResolve() {
      SimpleSymbol interned = INTERNED.putIfAbsent(this.name, this);
      return interned == null ? this : interned;
   }
}
