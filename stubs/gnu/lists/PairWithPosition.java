// Stand-in for the Kawa Scheme runtime's gnu.lists.PairWithPosition, written from its callers here.
package gnu.lists;

/**
 * A pair read from a source file; this stand-in keeps no source position.
 */
public class PairWithPosition extends Pair {
   private PairWithPosition(Object car, Object cdr) {
      super(car, cdr);
   }

   public static PairWithPosition make(Object car, Object cdr, String fileName, int position) {
      return new PairWithPosition(car, cdr);
   }
}
