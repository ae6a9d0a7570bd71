/*
 * Checks the screen LIVE3 as Robolectric runs it. Each test gets a screen whose onCreate has
 * already run $define and fired Initialize. That means its components are made and bound, and its
 * handlers are registered, before the test body starts. Tests read and rebind names through the
 * form's environment, fire events through EventDispatcher and read error alerts from Robolectric's
 * dialog shadows. The dispatcher's registry is static but keyed by form, so each test's fresh
 * screen keeps its own registrations.
 */
package com.lanvilio.android.shekharchaubey03.live_train_status;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import com.google.appinventor.components.runtime.EventDispatcher;
import com.google.appinventor.components.runtime.VerticalArrangement;
import com.google.appinventor.components.runtime.WebViewer;
import com.google.appinventor.components.runtime.errors.YailRuntimeError;
import com.google.youngandroid.runtime;

import gnu.mapping.CallContext;
import gnu.mapping.Procedure;
import gnu.mapping.Symbol;
import gnu.mapping.WrongType;
import kawa.lib.lists;
import kawa.lib.misc;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;

/**
 * The jobs of the screen LIVE3, as Robolectric starts it.
 */
@RunWith(RobolectricTestRunner.class)
public class LIVE3Test {
   /**
    * JUnit makes a new instance for each test method, so every test gets its own screen. setup()
    * drives the activity through create, start and resume, so the body and Initialize have already
    * run here.
    */
   private final LIVE3 screen = Robolectric.buildActivity(LIVE3.class).setup().get();

   /**
    * string$To$Symbol interns the name, so the same text gives the very symbol the screen bound
    * its component under.
    */
   private Object bound(String name) {
      return this.screen.lookupInFormEnvironment(misc.string$To$Symbol(name));
   }

   /**
    * Binds a handler under component$event that counts its runs in runs[0].
    */
   private void bindCountingHandler(String fullEventName, int[] runs) {
      // The handler ignores its arguments and returns the new count. The one-element array lets
      // the anonymous class change a value the test then reads.
      this.screen.addToFormEnvironment(misc.string$To$Symbol(fullEventName), new Procedure() {
         @Override
         public Object applyN(Object[] args) {
            return ++runs[0];
         }
      });
   }

   /**
    * The title and message of the alert, checked against what is expected.
    */
   private static void assertAlert(AlertDialog alert, String title, String message) {
      assertEquals(title, shadowOf(alert).getTitle().toString());
      assertEquals(message, shadowOf(alert).getMessage().toString());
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
      // Both arrangements sit directly in the form's content layout, so Vertical_Arrangement1's
      // parent is the reference for the other.
      ViewGroup content = (ViewGroup)this.screen.Vertical_Arrangement1.getParent();
      assertSame(content, this.screen.Horizontal_Arrangement1.getParent());
      assertSame(this.screen.Vertical_Arrangement1, this.screen.Web_Viewer1.getParent());
      assertSame(this.screen.Horizontal_Arrangement1, this.screen.AdMob_Banner1.getParent());
      // The screen binds itself under its own name, just as each component is bound under its
      // name.
      assertSame(this.screen, this.bound("LIVE3"));
      assertSame(this.screen.Vertical_Arrangement1, this.bound("Vertical_Arrangement1"));
      assertSame(this.screen.Web_Viewer1, this.bound("Web_Viewer1"));
      assertSame(this.screen.Horizontal_Arrangement1, this.bound("Horizontal_Arrangement1"));
      assertSame(this.screen.AdMob_Banner1, this.bound("AdMob_Banner1"));
      assertSame(this.screen.AdMob_Interstitial1, this.bound("AdMob_Interstitial1"));
      assertEquals(ViewGroup.LayoutParams.MATCH_PARENT, this.screen.Vertical_Arrangement1.getLayoutParams().width);
      assertEquals(ViewGroup.LayoutParams.MATCH_PARENT, this.screen.Vertical_Arrangement1.getLayoutParams().height);
      // No alert means that neither the module body nor any property setting failed during setup.
      assertNull(ShadowAlertDialog.getLatestAlertDialog());
   }

   @Test
   public void initializeLoadsBothAdsAndOpensThePage() {
      int[] interstitialLoads = {0};
      // Initialize loads the interstitial, which fires AdLoaded at once. The dispatcher only asks
      // the form about names registered for an event, so the counting handler needs this
      // registration to be reached.
      this.bindCountingHandler("AdMob_Interstitial1$AdLoaded", interstitialLoads);
      EventDispatcher.registerEventForDelegation(this.screen, "AdMob_Interstitial1", "AdLoaded");
      // The banner and the page are reset first, because setup already ran Initialize once. Only
      // the dispatch below can then make the checks pass.
      this.screen.AdMob_Banner1.setVisibility(View.GONE);
      this.screen.Web_Viewer1.loadUrl("about:blank");
      EventDispatcher.dispatchEvent(this.screen, "Initialize");
      assertEquals(1, interstitialLoads[0]);
      assertEquals(View.VISIBLE, this.screen.AdMob_Banner1.getVisibility());
      assertEquals("https://www.railyatri.in/trains-between-stations", this.screen.Web_Viewer1.getUrl());
   }

   @Test
   public void adLoadedShowsTheBannerOnlyWhenTheBannerFiresIt() {
      this.screen.AdMob_Banner1.setVisibility(View.GONE);
      // The interstitial fires the same event name, but AdLoaded is registered only under the
      // banner's name. The banner's handler must not run for another component's event.
      assertFalse(EventDispatcher.dispatchEvent(this.screen.AdMob_Interstitial1, "AdLoaded"));
      assertEquals(View.GONE, this.screen.AdMob_Banner1.getVisibility());
      assertTrue(EventDispatcher.dispatchEvent(this.screen.AdMob_Banner1, "AdLoaded"));
      assertEquals(View.VISIBLE, this.screen.AdMob_Banner1.getVisibility());
   }

   @Test
   public void anEventForAnUnboundNameUnregistersIt() {
      // AdMob_Banner2 is registered for AdLoaded, but nothing is bound under that name.
      EventDispatcher.registerEventForDelegation(this.screen, "AdMob_Banner2", "AdLoaded");
      // Asked directly for the unbound name, the screen runs nothing and returns false.
      assertFalse(this.screen.dispatchEvent(this.screen.AdMob_Banner1, "AdMob_Banner2", "AdLoaded", new Object[0]));
      int[] runs = {0};
      // Binding the name to the firing banner would make any dispatch that still reached
      // AdMob_Banner2 run the counting handler. A count of 0 therefore shows the registration was
      // dropped.
      this.screen.addToFormEnvironment(misc.string$To$Symbol("AdMob_Banner2"), this.screen.AdMob_Banner1);
      this.bindCountingHandler("AdMob_Banner2$AdLoaded", runs);
      EventDispatcher.dispatchEvent(this.screen.AdMob_Banner1, "AdLoaded");
      assertEquals(0, runs[0]);
   }

   @Test
   public void errorsShowTheAlertWhoseButtonEndsTheScreen() {
      // This replaces the banner's AdLoaded handler with one that raises a YailRuntimeError.
      this.screen.addToFormEnvironment(misc.string$To$Symbol("AdMob_Banner1$AdLoaded"), new Procedure() {
         @Override
         public Object applyN(Object[] args) {
            throw new YailRuntimeError("Ad failed", "Ad Error");
         }
      });
      // The screen catches the error and dispatch returns false. The alert takes the error type as
      // its title and the error message as its text.
      assertFalse(EventDispatcher.dispatchEvent(this.screen.AdMob_Banner1, "AdLoaded"));
      assertAlert(ShadowAlertDialog.getLatestAlertDialog(), "Ad Error", "Ad failed");
      // An exception that is not a YailRuntimeError gets the fixed title Runtime Error.
      this.screen.processException(new IllegalStateException("Broken"));
      AlertDialog alert = ShadowAlertDialog.getLatestAlertDialog();
      assertAlert(alert, "Runtime Error", "Broken");
      assertEquals("End Application", alert.getButton(DialogInterface.BUTTON_POSITIVE).getText().toString());
      // The button's click is handed to the dialog's handler on the main looper. The looper must
      // be idled before the listener runs finish().
      alert.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
      shadowOf(Looper.getMainLooper()).idle();
      assertTrue(this.screen.isFinishing());
   }

   /**
    * A screen whose module body fails at its first event registration.
    */
   public static class BodyFails extends LIVE3 {
      @Override
      public void addToEvents(Object componentName, Object eventName) {
         // The error comes from inside the body, before any component exists, so its message
         // reaches the alert.
         throw new IllegalStateException("No events");
      }
   }

   /**
    * A screen whose environment hides its web viewer from the runtime.
    */
   public static class HidesWebViewer extends LIVE3 {
      @Override
      public Object lookupInFormEnvironment(Symbol name) {
         // FALSE is not a Component, so runtime.invoke raises a Property Setter error naming
         // Web_Viewer1 for that component's settings. Every other name still resolves as usual.
         return name.toString().equals("Web_Viewer1") ? Boolean.FALSE : super.lookupInFormEnvironment(name);
      }
   }

   @Test
   public void defineAlertsFailuresOfTheBodyAndOfTheSetup() {
      Robolectric.buildActivity(BodyFails.class).setup();
      assertAlert(ShadowAlertDialog.getLatestAlertDialog(), "Runtime Error", "No events");
      // This clears the dialogs of the first screen, so get(0) below is the first dialog the
      // second screen showed.
      ShadowDialog.reset();
      Robolectric.buildActivity(HidesWebViewer.class).setup();
      // get(0) is the alert for the first Web_Viewer1 setting that failed after the reset.
      assertAlert((AlertDialog)ShadowDialog.getShownDialogs().get(0), "Property Setter", "There is no component named Web_Viewer1");
   }

   @Test
   public void theFormsProceduresReachItsMethodsBySelector() throws Throwable {
      Symbol name = misc.string$To$Symbol("Answer");
      // Each field is a Kawa procedure under the Scheme-style name, and applying it reaches the
      // form method of that name.
      this.screen.add$Mnto$Mnform$Mnenvironment.apply2(name, 42);
      assertEquals(42, this.screen.lookup$Mnin$Mnform$Mnenvironment.apply1(name));
      // With a second argument, lookup returns that argument as the default for an unbound name
      // instead of failing.
      assertEquals("none", this.screen.lookup$Mnin$Mnform$Mnenvironment.apply2(misc.string$To$Symbol("Question"), "none"));
      assertEquals(Boolean.TRUE, this.screen.is$Mnbound$Mnin$Mnform$Mnenvironment.apply1(name));
      this.screen.add$Mnto$Mnglobal$Mnvar$Mnenvironment.apply2(name, 7);
      assertEquals(7, this.screen.global$Mnvar$Mnenvironment.get(name));
      this.screen.add$Mnto$Mnevents.apply2("Button1", "Click");
      // New entries go to the head of each list, so car is the one just added. An event entry is a
      // pair of component name and event name, so its cdr is the event.
      assertEquals("Click", lists.cdr.apply1(lists.car.apply1(this.screen.events$Mnto$Mnregister)));
      this.screen.add$Mnto$Mncomponents.apply4("LIVE3", "Button", "Button1", Boolean.FALSE);
      // A component entry is a list of container, type, name and initializer, so caddr is the
      // component name.
      assertEquals("Button1", lists.caddr.apply1(lists.car.apply1(this.screen.components$Mnto$Mncreate)));
      this.screen.add$Mnto$Mnglobal$Mnvars.apply2(name, "thunk");
      // A global variable entry is a list of name and thunk, so cadr is the thunk.
      assertEquals("thunk", lists.cadr.apply1(lists.car.apply1(this.screen.global$Mnvars$Mnto$Mncreate)));
      this.screen.add$Mnto$Mnform$Mndo$Mnafter$Mncreation.apply1("later");
      assertEquals("later", lists.car.apply1(this.screen.form$Mndo$Mnafter$Mncreation));
      this.screen.send$Mnerror.apply1("Lost");
      this.screen.send$Mnerror.apply1(null);
      // send-error hands its argument to RetValManager, which logs it under that tag.
      // String.valueOf turns the null into the text null.
      assertEquals("Lost", ShadowLog.getLogsForTag("RetValManager").get(0).msg);
      assertEquals("null", ShadowLog.getLogsForTag("RetValManager").get(1).msg);
      this.screen.process$Mnexception.apply1(new IllegalStateException("Broken"));
      assertAlert(ShadowAlertDialog.getLatestAlertDialog(), "Runtime Error", "Broken");
      this.screen.AdMob_Banner1.setVisibility(View.GONE);
      // The four-argument dispatch runs the banner's handler, which shows the banner and reports
      // true.
      assertEquals(Boolean.TRUE, this.screen.dispatchEvent.apply4(this.screen.AdMob_Banner1, "AdMob_Banner1", "AdLoaded", new Object[0]));
      assertEquals(View.VISIBLE, this.screen.AdMob_Banner1.getVisibility());
      assertSame(this.screen.AdMob_Banner1$AdLoaded, this.screen.lookup$Mnhandler.apply2("AdMob_Banner1", "AdLoaded"));
      // lookup-in-form-environment takes a symbol, so a string fails the type check. The resulting
      // WrongType names the procedure.
      WrongType wrongType = assertThrows(WrongType.class, () -> this.screen.lookup$Mnin$Mnform$Mnenvironment.apply1("Answer"));
      assertTrue(wrongType.getMessage().contains("lookup-in-form-environment"));
      LIVE3Frame frame = new LIVE3Frame();
      CallContext context = CallContext.getInstance();
      // match4 returns 0 when the frame accepts the arguments for the selected method.
      assertEquals(0, frame.match4(this.screen.dispatchEvent, this.screen.AdMob_Banner1, "AdMob_Banner1", "AdLoaded", new Object[0], context));
      // A symbol where the component name goes is refused, giving the non-zero result pinned here.
      assertEquals(-786430, frame.match4(this.screen.dispatchEvent, this.screen.AdMob_Banner1, name, "AdLoaded", new Object[0], context));
      assertEquals(0, frame.match1(this.screen.process$Mnexception, new IllegalStateException("Broken"), context));
   }

   @Test
   public void symbolAppendJoinsSymbolsInOrder() throws Throwable {
      // The parts are joined in argument order and the result is interned, hence assertSame
      // against a fresh lookup.
      assertSame(misc.string$To$Symbol("ab"), LIVE3.symbolAppend$V(new Object[]{misc.string$To$Symbol("a"), misc.string$To$Symbol("b")}));
      // Every argument must be a symbol; a plain string raises WrongType.
      assertThrows(WrongType.class, () -> LIVE3.symbolAppend$V(new Object[]{misc.string$To$Symbol("a"), "b"}));
   }

   @Test
   public void inTheCompanionTheBodyBuildsOnTheCurrentForm() {
      // The first screen's own registrations are removed, so the assertTrue at the end can only
      // come from what the second body registers.
      EventDispatcher.unregisterEventForDelegation(this.screen, "LIVE3", "Initialize");
      EventDispatcher.unregisterEventForDelegation(this.screen, "AdMob_Banner1", "AdLoaded");
      // The title is changed first, so the check below shows the body setting it again.
      this.screen.setTitle("Before");
      LIVE3 second = new LIVE3();
      // The REPL flag is static, so the finally must clear it. Otherwise later tests would run in
      // companion mode.
      runtime.$Stthis$Mnis$Mnthe$Mnrepl$St = Boolean.TRUE;
      try {
         // The second LIVE3 was never created, so Form.activeForm is still this.screen. The body
         // builds its components in that screen.
         second.run();
      } finally {
         runtime.$Stthis$Mnis$Mnthe$Mnrepl$St = Boolean.FALSE;
      }
      assertEquals("RAILWAY INQUIRY", this.screen.getTitle().toString());
      VerticalArrangement arrangement = (VerticalArrangement)this.bound("Vertical_Arrangement1");
      // The body binds a new arrangement over the name in the first screen's environment, while
      // the field keeps the old one.
      assertNotSame(this.screen.Vertical_Arrangement1, arrangement);
      assertEquals(ViewGroup.LayoutParams.MATCH_PARENT, arrangement.getLayoutParams().height);
      WebViewer viewer = (WebViewer)this.bound("Web_Viewer1");
      assertSame(arrangement, viewer.getParent());
      assertEquals("https://www.railyatri.in/trains-between-stations", viewer.getUrl());
      // The handler bound now is the second instance's procedure, not the first screen's.
      assertSame(second.AdMob_Banner1$AdLoaded, this.bound("AdMob_Banner1$AdLoaded"));
      View banner = (View)this.bound("AdMob_Banner1");
      banner.setVisibility(View.GONE);
      // The first screen's registrations were removed above, so true here comes from the second
      // body's registrations.
      assertTrue(EventDispatcher.dispatchEvent(this.screen, "Initialize"));
      assertEquals(View.VISIBLE, banner.getVisibility());
   }
}
