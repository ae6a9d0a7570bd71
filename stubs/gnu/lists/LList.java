// Stand-in for the Kawa Scheme runtime's gnu.lists.LList, written from its callers here.
package gnu.lists;

import java.util.ArrayList;

/**
 * A Scheme list: Empty, or a chain of Pairs ending in Empty.
 */
public class LList {
   public static final LList Empty = new LList();

   public static Pair list1(Object x1) {
      return new Pair(x1, Empty);
   }

   public static Pair list2(Object x1, Object x2) {
      return new Pair(x1, list1(x2));
   }

   public static Pair list4(Object x1, Object x2, Object x3, Object x4) {
      return new Pair(x1, new Pair(x2, list2(x3, x4)));
   }

   /**
    * The items of the array from start on, as a list.
    */
   public static LList makeList(Object[] items, int start) {
      LList list = Empty;
      for (int i = items.length; --i >= start; ) {
         list = new Pair(items[i], list);
      }
      return list;
   }

   /**
    * Reverses a list by turning its pairs around, and gives the new head.
    */
   public static LList reverseInPlace(Object list) {
      LList reversed = Empty;
      while (list != Empty) {
         Pair pair = (Pair)list;
         list = pair.getCdr();
         pair.cdr = reversed;
         reversed = pair;
      }
      return reversed;
   }

   /**
    * The items of a list, in order.
    */
   public static Object[] toArray(Object list) {
      ArrayList<Object> items = new ArrayList<>();
      for (; list != Empty; list = ((Pair)list).getCdr()) {
         items.add(((Pair)list).getCar());
      }
      return items.toArray();
   }
}
