// Stand-in for the Kawa Scheme runtime's gnu.expr.ModuleBody, written from its callers here.
package gnu.expr;

import gnu.lists.Consumer;
import gnu.mapping.CallContext;

/**
 * A compiled module: the calls on its ModuleMethods arrive here by argument count, and a subclass
 * routes them by selector. The defaults reject a selector the module does not know.
 */
public abstract class ModuleBody {
   /**
    * What a match method gives for a call it does not accept.
    */
   static final int NO_MATCH = -1;

   public Object apply0(ModuleMethod method) throws Throwable {
      throw this.unknown(method);
   }

   public Object apply1(ModuleMethod method, Object arg1) throws Throwable {
      throw this.unknown(method);
   }

   public Object apply2(ModuleMethod method, Object arg1, Object arg2) throws Throwable {
      throw this.unknown(method);
   }

   public Object apply4(ModuleMethod method, Object arg1, Object arg2, Object arg3, Object arg4) throws Throwable {
      throw this.unknown(method);
   }

   /**
    * Hands a call with its arguments in an array to the apply method of that count.
    */
   public Object applyN(ModuleMethod method, Object[] args) throws Throwable {
      // No case for three arguments, so a three-argument call is rejected here, while Kawa's
      // ModuleBody routes it to apply3.
      switch (args.length) {
      case 0:
         return this.apply0(method);
      case 1:
         return this.apply1(method, args[0]);
      case 2:
         return this.apply2(method, args[0], args[1]);
      case 4:
         return this.apply4(method, args[0], args[1], args[2], args[3]);
      default:
         throw this.unknown(method);
      }
   }

   public int match0(ModuleMethod proc, CallContext context) {
      return NO_MATCH;
   }

   public int match1(ModuleMethod proc, Object value1, CallContext context) {
      return NO_MATCH;
   }

   public int match2(ModuleMethod proc, Object value1, Object value2, CallContext context) {
      return NO_MATCH;
   }

   public int match4(ModuleMethod proc, Object value1, Object value2, Object value3, Object value4, CallContext context) {
      return NO_MATCH;
   }

   /**
    * Ends a module body's run: puts back the consumer saved before it and rethrows, unchecked, what
    * the run threw.
    */
   public static void runCleanup(CallContext context, Throwable failure, Consumer savedConsumer) {
      // Unlike Kawa's runCleanup, a checked exception is rethrown as it is rather than wrapped,
      // and nothing still pending in the context is run first.
      context.consumer = savedConsumer;
      if (failure != null) {
         ModuleBody.<RuntimeException>rethrow(failure);
      }
   }

   @SuppressWarnings("unchecked")
   private static <T extends Throwable> void rethrow(Throwable failure) throws T {
      throw (T)failure;
   }

   private IllegalArgumentException unknown(ModuleMethod method) {
      return new IllegalArgumentException(method + " is not a procedure of " + this.getClass().getName() + " with that many arguments");
   }
}
