// Stand-in for the ad service's banner component: a plain blank view, with no ad network.
package com.google.appinventor.components.runtime;

import android.view.View;

/**
 * A banner ad in its container. With no ad network, the ad is this blank view.
 */
public class ThunkableAdMobBanner extends View implements Component {
   private String adUnitId;
   private boolean testMode;

   public ThunkableAdMobBanner(Object container) {
      super(Form.groupOf(container).getContext());
      Form.groupOf(container).addView(this);
   }

   /**
    * Stored but never read, so no ad is requested with it, unlike the real banner.
    */
   public void AdUnitID(String adUnitId) {
      this.adUnitId = adUnitId;
   }

   public void TestMode(boolean testMode) {
      this.testMode = testMode;
   }

   public void Visible(boolean visible) {
      this.setVisibility(visible ? VISIBLE : GONE);
   }

   /**
    * The blank placeholder is the ad, loaded at once: AdLoaded fires.
    */
   public void LoadAd() {
      EventDispatcher.dispatchEvent(this, "AdLoaded");
   }

   @Override
   public Form form() {
      return (Form)this.getContext();
   }
}
