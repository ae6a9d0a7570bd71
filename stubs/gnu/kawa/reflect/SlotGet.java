// Stand-in for the Kawa Scheme runtime's gnu.kawa.reflect.SlotGet, written from its callers here.
package gnu.kawa.reflect;

import gnu.mapping.Procedure;

/**
 * Scheme's field: reads an object's public field of that name.
 */
public class SlotGet {
   public static final Procedure field = new Procedure() {
      @Override
      public Object apply2(Object object, Object name) throws Throwable {
         // Only a public field is read; Kawa also tries a getter method.
         return object.getClass().getField(name.toString()).get(object);
      }
   };
}
