/*
 * Prints one run of LIVE3 to standard output. It builds the screen as the tests do, then walks the
 * views under the content root depth-first. Each view is named by the public LIVE3 field that
 * holds it, and the output then gives the web viewer's page, whether the banner shows and any
 * error alert setup raised.
 */
package com.lanvilio.android.shekharchaubey03.live_train_status;

import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.view.View;
import android.view.ViewGroup;

import java.lang.reflect.Field;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

/**
 * The start: Robolectric, the Android host here, starts the screen LIVE3, and this prints what it
 * shows. Run it with {@code mvn test -Dtest=Launch}; the plain test run leaves it out.
 */
@RunWith(RobolectricTestRunner.class)
public class Launch {
   @Test
   public void start() throws Exception {
      LIVE3 screen = Robolectric.buildActivity(LIVE3.class).setup().get();
      System.out.println("Title: " + screen.getTitle());
      System.out.println("LIVE3 (the screen)");
      // The content view's first child is the layout the form set as its content, and the
      // components hang below it.
      this.print(screen, (ViewGroup)((ViewGroup)screen.findViewById(android.R.id.content)).getChildAt(0), "   ");
      // The interstitial is not a view, so the walk never reaches it and it is named on its own.
      System.out.println("   " + this.nameOf(screen, screen.AdMob_Interstitial1) + " (an interstitial ad, not laid out)");
      System.out.println("Web viewer opened: " + screen.Web_Viewer1.getUrl());
      System.out.println("Banner shows: " + (screen.AdMob_Banner1.getVisibility() == View.VISIBLE));
      AlertDialog alert = ShadowAlertDialog.getLatestAlertDialog();
      if (alert != null) {
         System.out.println("Error alert: " + shadowOf(alert).getTitle() + ": " + shadowOf(alert).getMessage());
      }
   }

   /**
    * Prints each component in the container, with those it holds indented below it.
    */
   private void print(LIVE3 screen, ViewGroup container, String indent) throws Exception {
      for (int i = 0; i < container.getChildCount(); i++) {
         View view = container.getChildAt(i);
         System.out.println(indent + this.nameOf(screen, view) + " (" + view.getClass().getSimpleName() + ")");
         if (view instanceof ViewGroup) {
            this.print(screen, (ViewGroup)view, indent + "   ");
         }
      }
   }

   /**
    * The name of the screen's field that holds the component.
    */
   private String nameOf(LIVE3 screen, Object component) throws Exception {
      // getFields gives only public fields, inherited ones included, and matches by identity. A
      // component that no public field holds prints as ?.
      for (Field field : LIVE3.class.getFields()) {
         if (field.get(screen) == component) {
            return field.getName();
         }
      }
      return "?";
   }
}
