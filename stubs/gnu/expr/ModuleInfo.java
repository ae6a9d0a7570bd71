// Stand-in for the Kawa Scheme runtime's gnu.expr.ModuleInfo, written from its callers here.
package gnu.expr;

import java.util.concurrent.ConcurrentHashMap;

/**
 * The loaded modules, one instance a class name.
 */
public class ModuleInfo {
   private static final ConcurrentHashMap<String, Object> INSTANCES = new ConcurrentHashMap<>();

   public static void register(Object instance) {
      INSTANCES.put(instance.getClass().getName(), instance);
   }

   /**
    * The registered instance of that class, or null.
    */
   public static Object find(String className) {
      return INSTANCES.get(className);
   }
}
