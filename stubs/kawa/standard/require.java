// Stand-in for the Kawa Scheme runtime's kawa.standard.require, written from its callers here.
package kawa.standard;

import gnu.expr.ModuleInfo;

/**
 * Scheme's require: the loaded instance of a module.
 */
public class require {
   /**
    * The module's registered instance; on first use it is made and registered.
    */
   public static synchronized Object find(String className) throws ReflectiveOperationException {
      Object instance = ModuleInfo.find(className);
      if (instance == null) {
         instance = Class.forName(className).getDeclaredConstructor().newInstance();
         ModuleInfo.register(instance);
      }
      return instance;
   }
}
