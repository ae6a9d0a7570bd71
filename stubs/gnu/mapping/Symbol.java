// Stand-in for the Kawa Scheme runtime's gnu.mapping.Symbol, written from its callers here.
package gnu.mapping;

/**
 * A Scheme symbol, printed as its name.
 */
public class Symbol {
   final String name;

   public Symbol(String name) {
      this.name = name;
   }

   @Override
   public String toString() {
      return this.name;
   }
}
