// Stand-in for the Kawa Scheme runtime's gnu.kawa.reflect.SlotSet, written from its callers here.
package gnu.kawa.reflect;

import gnu.mapping.Procedure;
import gnu.mapping.Values;

/**
 * Scheme's set-field!: writes an object's public field of that name.
 */
public class SlotSet {
   public static final Procedure set$Mnfield$Ex = new Procedure() {
      @Override
      public Object apply3(Object object, Object name, Object value) throws Throwable {
         // Only a public field is written, with no setter fallback.
         object.getClass().getField(name.toString()).set(object, value);
         return Values.empty;
      }
   };
}
