package com.lanvilio.android.shekharchaubey03.live_train_status;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import android.view.View;
import android.view.ViewGroup;

import com.google.appinventor.components.runtime.EventDispatcher;

import gnu.mapping.Procedure;
import kawa.lib.misc;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

/**
 * The jobs of the screen LIVE3, as Robolectric starts it.
 */
@RunWith(RobolectricTestRunner.class)
public class LIVE3Test {
   private final LIVE3 screen = Robolectric.buildActivity(LIVE3.class).setup().get();

   private Object bound(String name) {
      return this.screen.lookupInFormEnvironment(misc.string$To$Symbol(name));
   }

   @Test
   public void buildsTheScreen() {
      assertEquals("com.lanvilio.android.shekharchaubey03.live_train_status", this.screen.getPackageName());
      assertEquals("RAILWAY INQUIRY", this.screen.getTitle().toString());
      assertEquals("live_train_status", this.screen.appName);
      assertEquals(0xFFF44336, this.screen.titleBarColor);
      assertEquals("Responsive", this.screen.sizing);
      assertEquals("zoom", this.screen.openScreenAnimation);
      assertEquals("fade", this.screen.closeScreenAnimation);
      ViewGroup content = (ViewGroup)this.screen.Vertical_Arrangement1.getParent();
      assertSame(content, this.screen.Horizontal_Arrangement1.getParent());
      assertSame(this.screen.Vertical_Arrangement1, this.screen.Web_Viewer1.getParent());
      assertSame(this.screen.Horizontal_Arrangement1, this.screen.AdMob_Banner1.getParent());
      assertSame(this.screen, this.bound("LIVE3"));
      assertSame(this.screen.Vertical_Arrangement1, this.bound("Vertical_Arrangement1"));
      assertSame(this.screen.Web_Viewer1, this.bound("Web_Viewer1"));
      assertSame(this.screen.Horizontal_Arrangement1, this.bound("Horizontal_Arrangement1"));
      assertSame(this.screen.AdMob_Banner1, this.bound("AdMob_Banner1"));
      assertSame(this.screen.AdMob_Interstitial1, this.bound("AdMob_Interstitial1"));
      assertEquals(ViewGroup.LayoutParams.MATCH_PARENT, this.screen.Vertical_Arrangement1.getLayoutParams().width);
      assertEquals(ViewGroup.LayoutParams.MATCH_PARENT, this.screen.Vertical_Arrangement1.getLayoutParams().height);
      assertNull(ShadowAlertDialog.getLatestAlertDialog());
   }

   @Test
   public void initializeLoadsBothAdsAndOpensThePage() {
      int[] interstitialLoads = {0};
      this.screen.addToFormEnvironment(misc.string$To$Symbol("AdMob_Interstitial1$AdLoaded"), new Procedure() {
         @Override
         public Object applyN(Object[] args) {
            return ++interstitialLoads[0];
         }
      });
      EventDispatcher.registerEventForDelegation(this.screen, "AdMob_Interstitial1", "AdLoaded");
      this.screen.AdMob_Banner1.setVisibility(View.GONE);
      this.screen.Web_Viewer1.loadUrl("about:blank");
      EventDispatcher.dispatchEvent(this.screen, "Initialize");
      assertEquals(1, interstitialLoads[0]);
      assertEquals(View.VISIBLE, this.screen.AdMob_Banner1.getVisibility());
      assertEquals("https://www.railyatri.in/trains-between-stations", this.screen.Web_Viewer1.getUrl());
   }
}
