// Stand-in for the Kawa Scheme runtime's gnu.kawa.reflect.Invoke, written from its callers here.
package gnu.kawa.reflect;

import gnu.mapping.Procedure;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;

/**
 * Scheme's make: a new object of a class named at run time.
 */
public class Invoke {
   /**
    * Builds the class of that name through its public constructor that takes the one argument.
    */
   public static final Procedure make = new Procedure() {
      @Override
      public Object apply2(Object className, Object arg) throws Throwable {
         // Only calls with one constructor argument are taken, and the first matching public
         // constructor wins; Kawa picks the most specific one.
         for (Constructor<?> constructor : Class.forName(className.toString()).getConstructors()) {
            if (constructor.getParameterCount() == 1 && constructor.getParameterTypes()[0].isInstance(arg)) {
               try {
                  return constructor.newInstance(arg);
               } catch (InvocationTargetException e) {
                  throw e.getCause();
               }
            }
         }
         throw new IllegalArgumentException("no constructor of " + className + " takes " + arg);
      }
   };
}
