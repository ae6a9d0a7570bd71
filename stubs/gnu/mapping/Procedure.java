// Stand-in for the Kawa Scheme runtime's gnu.mapping.Procedure, written from its callers here.
package gnu.mapping;

/**
 * A Scheme procedure. Each fixed-count apply leads to applyN, so a subclass overrides only the
 * calls it takes; applyN itself rejects a call that no subclass took.
 */
public abstract class Procedure {
   public Object apply0() throws Throwable {
      return this.applyN(new Object[0]);
   }

   public Object apply1(Object arg1) throws Throwable {
      return this.applyN(new Object[]{arg1});
   }

   public Object apply2(Object arg1, Object arg2) throws Throwable {
      return this.applyN(new Object[]{arg1, arg2});
   }

   public Object apply3(Object arg1, Object arg2, Object arg3) throws Throwable {
      return this.applyN(new Object[]{arg1, arg2, arg3});
   }

   public Object apply4(Object arg1, Object arg2, Object arg3, Object arg4) throws Throwable {
      return this.applyN(new Object[]{arg1, arg2, arg3, arg4});
   }

   public Object applyN(Object[] args) throws Throwable {
      throw new IllegalArgumentException("wrong number of arguments (" + args.length + ") to " + this);
   }
}
