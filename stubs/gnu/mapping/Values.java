// Stand-in for the Kawa Scheme runtime's gnu.mapping.Values, written from its callers here.
package gnu.mapping;

import gnu.lists.Consumer;

/**
 * Multiple values; here only the empty one, the result of a procedure run for its effect.
 */
public class Values {
   public static final Values empty = new Values();

   /**
    * Hands a result to the consumer; the empty result writes nothing.
    */
   public static void writeValues(Object value, Consumer out) {
      // Any other Values would be written as one object; Kawa's writeValues writes each of its
      // items.
      if (value != empty) {
         out.writeObject(value);
      }
   }
}
