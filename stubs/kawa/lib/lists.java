// Stand-in for the Kawa Scheme runtime's kawa.lib.lists, written from its callers here.
package kawa.lib;

import gnu.lists.LList;
import gnu.lists.Pair;
import gnu.mapping.Procedure;

/**
 * Scheme's list procedures.
 */
public class lists {
   public static final Procedure car = walk(0, true);
   public static final Procedure cdr = walk(1, false);
   public static final Procedure cadr = walk(1, true);
   public static final Procedure caddr = walk(2, true);
   public static final Procedure cadddr = walk(3, true);

   /**
    * The procedure that takes a list's cdr that many times, then the car of what is left, or that
    * rest itself.
    */
   private static Procedure walk(int cdrs, boolean thenCar) {
      return new Procedure() {
         @Override
         public Object apply1(Object list) {
            for (int i = 0; i < cdrs; i++) {
               list = ((Pair)list).getCdr();
            }
            // A non-pair fails with ClassCastException here, not Kawa's WrongType.
            return thenCar ? ((Pair)list).getCar() : list;
         }
      };
   }

   public static Pair cons(Object car, Object cdr) {
      return Pair.make(car, cdr);
   }

   /**
    * A new list of the same items in reverse order.
    */
   public static LList reverse(LList list) {
      LList reversed = LList.Empty;
      for (Object rest = list; rest != LList.Empty; rest = ((Pair)rest).getCdr()) {
         reversed = Pair.make(((Pair)rest).getCar(), reversed);
      }
      return reversed;
   }
}
