// Stand-in for the ad service's interstitial component: a plain one, with no ad network.
package com.google.appinventor.components.runtime;

/**
 * A full-screen ad of a form. With no ad network, the ad is a blank placeholder.
 */
public class ThunkableAdMobInterstitial implements Component {
   private final Form form;
   private String adUnitId;
   private boolean testMode;

   public ThunkableAdMobInterstitial(Object container) {
      this.form = (Form)Form.groupOf(container).getContext();
   }

   /**
    * Stored but never read; no ad request uses it, unlike the real interstitial.
    */
   public void AdUnitID(String adUnitId) {
      this.adUnitId = adUnitId;
   }

   public void TestMode(boolean testMode) {
      this.testMode = testMode;
   }

   /**
    * The blank placeholder is the ad, loaded at once: AdLoaded fires.
    */
   public void LoadAd() {
      EventDispatcher.dispatchEvent(this, "AdLoaded");
   }

   @Override
   public Form form() {
      return this.form;
   }
}
