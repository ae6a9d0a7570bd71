// Stand-in for the Kawa Scheme runtime's gnu.mapping.CallContext, written from its callers here.
package gnu.mapping;

import gnu.lists.Consumer;

/**
 * The state of the calls on one thread: where results go, and the arguments and procedure that a
 * match method accepted (pc is their count).
 */
public class CallContext {
   private static final ThreadLocal<CallContext> INSTANCES = ThreadLocal.withInitial(CallContext::new);

   public Consumer consumer;
   public Object value1;
   public Object value2;
   public Object value3;
   public Object value4;
   public Procedure proc;
   public int pc;

   public static CallContext getInstance() {
      return INSTANCES.get();
   }
}
