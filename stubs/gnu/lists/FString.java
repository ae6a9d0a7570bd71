// Stand-in for the Kawa Scheme runtime's gnu.lists.FString, written from its callers here.
package gnu.lists;

/**
 * A Scheme string.
 */
public class FString implements CharSequence {
   /**
    * An immutable String, so unlike Kawa's FString the text cannot be changed.
    */
   private final String text;

   public FString(String text) {
      this.text = text;
   }

   @Override
   public int length() {
      return this.text.length();
   }

   @Override
   public char charAt(int index) {
      return this.text.charAt(index);
   }

   @Override
   public CharSequence subSequence(int start, int end) {
      return this.text.subSequence(start, end);
   }

   @Override
   public String toString() {
      return this.text;
   }
}
