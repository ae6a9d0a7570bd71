// Stand-in for the Kawa Scheme runtime's gnu.mapping.WrongType, written from its callers here.
package gnu.mapping;

/**
 * An argument of the wrong type, named by the procedure and the argument's position.
 */
public class WrongType extends IllegalArgumentException {
   public WrongType(ClassCastException cause, String procedure, int argument, Object value) {
      super("Argument #" + argument + " (" + value + ") to '" + procedure + "' has wrong type", cause);
   }
}
