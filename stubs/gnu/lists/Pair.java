// Stand-in for the Kawa Scheme runtime's gnu.lists.Pair, written from its callers here.
package gnu.lists;

/**
 * A cons cell.
 */
public class Pair extends LList {
   /**
    * Final here, so a pair's car cannot be set as in Kawa.
    */
   private final Object car;
   Object cdr;

   Pair(Object car, Object cdr) {
      this.car = car;
      this.cdr = cdr;
   }

   public static Pair make(Object car, Object cdr) {
      return new Pair(car, cdr);
   }

   public Object getCar() {
      return this.car;
   }

   public Object getCdr() {
      return this.cdr;
   }
}
