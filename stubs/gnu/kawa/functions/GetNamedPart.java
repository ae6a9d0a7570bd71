// Stand-in for the Kawa Scheme runtime's gnu.kawa.functions.GetNamedPart, written from its callers here.
package gnu.kawa.functions;

import gnu.mapping.Procedure;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

/**
 * Scheme's object:name: a part of an object found by its name.
 */
public class GetNamedPart {
   /**
    * Gives the procedure that calls the object's public no-argument method of that name.
    */
   public static final Procedure getNamedPart = new Procedure() {
      @Override
      public Object apply2(Object object, Object name) throws Throwable {
         // Only a public method without parameters is found; Kawa also resolves fields and methods
         // that take arguments.
         Method method = object.getClass().getMethod(name.toString());
         return new Procedure() {
            @Override
            public Object apply0() throws Throwable {
               try {
                  return method.invoke(object);
               } catch (InvocationTargetException e) {
                  throw e.getCause();
               }
            }
         };
      }
   };
}
