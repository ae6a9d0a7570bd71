// Stand-in for the Kawa Scheme runtime's gnu.expr.ModuleMethod, written from its callers here.
package gnu.expr;

import gnu.mapping.Procedure;

import java.util.HashMap;

/**
 * A procedure of a module, told apart from the module's others by its selector: each call goes to
 * the module's apply method of that argument count.
 */
public class ModuleMethod extends Procedure {
   public final int selector;
   private final ModuleBody module;
   private final Object name;
   private final HashMap<String, Object> properties = new HashMap<>();

   /**
    * numArgs packs the argument counts, as the compiler writes them; calls here are not checked
    * against it.
    */
   public ModuleMethod(ModuleBody module, int selector, Object name, int numArgs) {
      this.module = module;
      this.selector = selector;
      this.name = name;
   }

   public void setProperty(String key, Object value) {
      this.properties.put(key, value);
   }

   @Override
   public Object apply0() throws Throwable {
      return this.module.apply0(this);
   }

   @Override
   public Object apply1(Object arg1) throws Throwable {
      return this.module.apply1(this, arg1);
   }

   @Override
   public Object apply2(Object arg1, Object arg2) throws Throwable {
      return this.module.apply2(this, arg1, arg2);
   }

   @Override
   public Object apply4(Object arg1, Object arg2, Object arg3, Object arg4) throws Throwable {
      return this.module.apply4(this, arg1, arg2, arg3, arg4);
   }

   /**
    * A three-argument call reaches the module only through Procedure.apply3 and this applyN, since
    * the stub forwards no apply3 as Kawa's ModuleMethod does.
    */
   @Override
   public Object applyN(Object[] args) throws Throwable {
      return this.module.applyN(this, args);
   }

   @Override
   public String toString() {
      return "#<procedure " + (this.name == null ? "#" + this.selector : this.name) + ">";
   }
}
