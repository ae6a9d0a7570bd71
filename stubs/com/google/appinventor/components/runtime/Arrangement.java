// Part of the stand-in for the component runtime: what its two arrangements share.
package com.google.appinventor.components.runtime;

import android.view.ViewGroup;
import android.widget.LinearLayout;

/**
 * An arrangement: a LinearLayout in its container that holds the components made in it.
 */
public abstract class Arrangement extends LinearLayout implements Component {
   Arrangement(Object container, int orientation) {
      super(Form.groupOf(container).getContext());
      this.setOrientation(orientation);
      Form.groupOf(container).addView(this);
   }

   /**
    * A length in pixels; -2 fills the container.
    */
   private static int pixels(int length) {
      return length == -2 ? ViewGroup.LayoutParams.MATCH_PARENT : length;
   }

   public void Width(int width) {
      this.getLayoutParams().width = pixels(width);
      this.requestLayout();
   }

   public void Height(int height) {
      this.getLayoutParams().height = pixels(height);
      this.requestLayout();
   }

   @Override
   public Form form() {
      return (Form)this.getContext();
   }
}
