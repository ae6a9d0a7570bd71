// Stand-in for the Kawa Scheme runtime's gnu.lists.Consumer, written from its callers here.
package gnu.lists;

/**
 * Where a module body's results go.
 */
public interface Consumer {
   void writeObject(Object value);
}
