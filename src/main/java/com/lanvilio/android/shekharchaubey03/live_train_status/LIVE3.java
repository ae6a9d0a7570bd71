/*
 * Builds one App Inventor screen: a web page shown in a vertical arrangement, a horizontal
 * arrangement that holds a banner ad, and an interstitial ad. run(CallContext) checks the
 * runtime's REPL flag at each step. When the flag is set, it applies settings, handler bindings,
 * event registrations and components to the running form at once. Otherwise it queues each one on
 * this form's lists. $define then runs run(), binds the form under its own name, registers the
 * queued events, creates global variables, forces the queued settings, builds each component,
 * applies its property thunk and calls its Initialize, in that order. LIVE3Frame sends each
 * ModuleMethod built in the constructor back to these methods by its selector number.
 */
package com.lanvilio.android.shekharchaubey03.live_train_status;

import com.google.appinventor.components.runtime.Component;
import com.google.appinventor.components.runtime.EventDispatcher;
import com.google.appinventor.components.runtime.Form;
import com.google.appinventor.components.runtime.HandlesEventDispatching;
import com.google.appinventor.components.runtime.HorizontalArrangement;
import com.google.appinventor.components.runtime.ThunkableAdMobBanner;
import com.google.appinventor.components.runtime.ThunkableAdMobInterstitial;
import com.google.appinventor.components.runtime.VerticalArrangement;
import com.google.appinventor.components.runtime.WebViewer;
import com.google.appinventor.components.runtime.errors.YailRuntimeError;
import com.google.appinventor.components.runtime.util.RetValManager;
import com.google.appinventor.components.runtime.util.RuntimeErrorAlert;
import com.google.youngandroid.runtime;

import gnu.expr.Language;
import gnu.expr.ModuleBody;
import gnu.expr.ModuleInfo;
import gnu.expr.ModuleMethod;
import gnu.kawa.functions.Format;
import gnu.kawa.functions.GetNamedPart;
import gnu.kawa.reflect.Invoke;
import gnu.kawa.reflect.SlotGet;
import gnu.kawa.reflect.SlotSet;
import gnu.lists.Consumer;
import gnu.lists.FString;
import gnu.lists.LList;
import gnu.lists.Pair;
import gnu.lists.PairWithPosition;
import gnu.lists.VoidConsumer;
import gnu.mapping.CallContext;
import gnu.mapping.Environment;
import gnu.mapping.SimpleSymbol;
import gnu.mapping.Symbol;
import gnu.mapping.Values;
import gnu.mapping.WrongType;
import gnu.math.IntNum;

import kawa.lang.Promise;
import kawa.lib.lists;
import kawa.lib.misc;
import kawa.lib.strings;
import kawa.standard.Scheme;
import kawa.standard.require;

/**
 * Acts both as the screen and as the Runnable module body: run() executes the setup script once,
 * and $define() builds the screen from the lists that script fills.
 */
public class LIVE3 extends Form implements Runnable {
   public Boolean $Stdebug$Mnform$St;
   /**
    * Maps symbols to components and handler methods. $define binds the form under LIVE3 and each
    * created component under its name; dispatchEvent and lookupHandler read from it.
    */
   public Environment form$Mnenvironment;
   /**
    * Holds global variables. $define binds each one to the value its thunk returns; the only entry
    * here is *the-null-value*.
    */
   public Environment global$Mnvar$Mnenvironment;
   public Symbol form$Mnname$Mnsymbol;
   /**
    * Pairs of (componentName . eventName) pushed by addToEvents, newest first; $define registers
    * each pair with EventDispatcher.
    */
   public LList events$Mnto$Mnregister;
   /**
    * Four-element descriptors (container, type, name, init thunk or FALSE), newest first. $define
    * reverses the list so each container is created before the components placed in it.
    */
   public LList components$Mnto$Mncreate;
   /**
    * Two-element (symbol thunk) entries. $define adds *the-null-value* to them and evaluates them
    * in insertion order.
    */
   public LList global$Mnvars$Mnto$Mncreate;
   /**
    * Promises or thunks that $define forces after the global variables exist and before any
    * component is built.
    */
   public LList form$Mndo$Mnafter$Mncreation;
   /**
    * Each ModuleMethod below wraps one method so Scheme code can call it; its selector number
    * routes the call through LIVE3Frame.
    */
   public final ModuleMethod android$Mnlog$Mnform;
   public final ModuleMethod add$Mnto$Mnform$Mnenvironment;
   public final ModuleMethod lookup$Mnin$Mnform$Mnenvironment;
   public final ModuleMethod is$Mnbound$Mnin$Mnform$Mnenvironment;
   public final ModuleMethod add$Mnto$Mnglobal$Mnvar$Mnenvironment;
   public final ModuleMethod add$Mnto$Mnevents;
   public final ModuleMethod add$Mnto$Mncomponents;
   public final ModuleMethod add$Mnto$Mnglobal$Mnvars;
   public final ModuleMethod add$Mnto$Mnform$Mndo$Mnafter$Mncreation;
   public final ModuleMethod send$Mnerror;
   public final ModuleMethod process$Mnexception;
   public final ModuleMethod dispatchEvent;
   public final ModuleMethod lookup$Mnhandler;
   public final ModuleMethod $define;
   /**
    * Zero-argument thunks kept in static fields. Each one's selector picks the static LIVE3 method
    * that LIVE3Frame.apply0 runs.
    */
   static ModuleMethod nullThunk = null;
   public final ModuleMethod LIVE3$Initialize;
   static ModuleMethod verticalSizeThunk = null;
   static ModuleMethod settingsThunk = null;
   static ModuleMethod verticalSizeReplThunk = null;
   static ModuleMethod webHomeUrlReplThunk = null;
   static ModuleMethod webHomeUrlThunk = null;
   static ModuleMethod bannerReplThunk = null;
   static ModuleMethod bannerThunk = null;
   public final ModuleMethod AdMob_Banner1$AdLoaded;
   static ModuleMethod interstitialReplThunk = null;
   static ModuleMethod interstitialThunk = null;
   /**
    * Interned symbols and strings filled in by the static initializer. They name the form, its
    * components, properties, events and coercion types for the runtime's setter and call
    * functions.
    */
   static final SimpleSymbol LOOKUP_HANDLER_NAME;
   static final SimpleSymbol DISPATCH_EVENT_NAME;
   static final SimpleSymbol SEND_ERROR_NAME;
   static final SimpleSymbol ADD_TO_FORM_DO_AFTER_CREATION_NAME;
   static final SimpleSymbol ADD_TO_GLOBAL_VARS_NAME;
   static final SimpleSymbol ADD_TO_COMPONENTS_NAME;
   static final SimpleSymbol ADD_TO_EVENTS_NAME;
   static final SimpleSymbol ADD_TO_GLOBAL_VAR_ENVIRONMENT_NAME;
   static final SimpleSymbol IS_BOUND_IN_FORM_ENVIRONMENT_NAME;
   static final SimpleSymbol LOOKUP_IN_FORM_ENVIRONMENT_NAME;
   static final SimpleSymbol ADD_TO_FORM_ENVIRONMENT_NAME;
   static final SimpleSymbol ANDROID_LOG_FORM_NAME;
   public ThunkableAdMobInterstitial AdMob_Interstitial1;
   static final FString INTERSTITIAL_TYPE_NAME;
   static final FString INTERSTITIAL_CLASS_NAME;
   static final SimpleSymbol ADLOADED_NAME;
   static final SimpleSymbol BANNER_ADLOADED_HANDLER_NAME;
   static final SimpleSymbol VISIBLE_NAME;
   public ThunkableAdMobBanner AdMob_Banner1;
   static final FString BANNER_TYPE_NAME;
   static final SimpleSymbol BOOLEAN_TYPE;
   static final SimpleSymbol TEST_MODE;
   static final SimpleSymbol AD_UNIT_ID;
   static final FString BANNER_CLASS_NAME;
   public HorizontalArrangement Horizontal_Arrangement1;
   static final FString HORIZONTAL_TYPE_NAME;
   static final SimpleSymbol HORIZONTAL_ARRANGEMENT1_NAME;
   static final FString HORIZONTAL_CLASS_NAME;
   public WebViewer Web_Viewer1;
   static final FString WEB_VIEWER_TYPE_NAME;
   static final SimpleSymbol HOME_URL;
   static final FString WEB_VIEWER_CLASS_NAME;
   public VerticalArrangement Vertical_Arrangement1;
   static final FString VERTICAL_TYPE_NAME;
   static final SimpleSymbol WIDTH;
   /**
    * Value given to both Height and Width of Vertical_Arrangement1, coerced as a number.
    */
   static final IntNum FILL_PARENT;
   static final SimpleSymbol HEIGHT;
   static final SimpleSymbol VERTICAL_ARRANGEMENT1_NAME;
   static final FString VERTICAL_CLASS_NAME;
   static final SimpleSymbol INITIALIZE_NAME;
   static final SimpleSymbol LIVE3_INITIALIZE_NAME;
   static final SimpleSymbol TEXT_TYPE;
   /**
    * Argument type list for GoToUrl, whose one argument is coerced as text.
    */
   static final PairWithPosition GO_TO_URL_ARG_TYPES;
   static final SimpleSymbol GO_TO_URL_NAME;
   static final SimpleSymbol WEB_VIEWER1_NAME;
   static final SimpleSymbol INTERSTITIAL1_NAME;
   static final SimpleSymbol LOAD_AD_NAME;
   static final SimpleSymbol BANNER1_NAME;
   static final SimpleSymbol NUMBER_TYPE;
   /**
    * Title bar color, set with number coercion both in applyFormSettings and in the REPL branch of
    * run.
    */
   static final IntNum TITLE_BAR_COLOR_VALUE;
   static final SimpleSymbol TITLE_BAR_COLOR_NAME;
   static final SimpleSymbol TITLE_NAME;
   static final SimpleSymbol SIZING_NAME;
   static final SimpleSymbol OPEN_SCREEN_ANIMATION_NAME;
   static final SimpleSymbol CLOSE_SCREEN_ANIMATION_NAME;
   static final SimpleSymbol APP_NAME;
   static final SimpleSymbol NULL_VALUE_SYMBOL;
   static final SimpleSymbol GET_MESSAGE_NAME;
   static final SimpleSymbol FORM_NAME;
   /**
    * run(CallContext) sets this to null, and $define sets it to this form only after run returns,
    * so any code that reads it during setup sees null.
    */
   public static LIVE3 LIVE3;

   /**
    * Builds the form's callable wrappers. Each selector number must equal a case label in
    * LIVE3Frame's apply and match methods, and the trailing number must stay consistent with which
    * applyN/matchN pair handles that selector; renumbering one side alone sends calls to the wrong
    * method.
    */
   public LIVE3() {
      ModuleInfo.register(this);
      // The frame keeps a back reference so its selector switches can call instance methods such
      // as dispatchEvent and LIVE3$Initialize.
      LIVE3Frame frame = new LIVE3Frame();
      frame.form = this;
      this.android$Mnlog$Mnform = new ModuleMethod(frame, 1, ANDROID_LOG_FORM_NAME, 4097);
      this.add$Mnto$Mnform$Mnenvironment = new ModuleMethod(frame, 2, ADD_TO_FORM_ENVIRONMENT_NAME, 8194);
      this.lookup$Mnin$Mnform$Mnenvironment = new ModuleMethod(frame, 3, LOOKUP_IN_FORM_ENVIRONMENT_NAME, 8193);
      this.is$Mnbound$Mnin$Mnform$Mnenvironment = new ModuleMethod(frame, 5, IS_BOUND_IN_FORM_ENVIRONMENT_NAME, 4097);
      this.add$Mnto$Mnglobal$Mnvar$Mnenvironment = new ModuleMethod(frame, 6, ADD_TO_GLOBAL_VAR_ENVIRONMENT_NAME, 8194);
      this.add$Mnto$Mnevents = new ModuleMethod(frame, 7, ADD_TO_EVENTS_NAME, 8194);
      this.add$Mnto$Mncomponents = new ModuleMethod(frame, 8, ADD_TO_COMPONENTS_NAME, 16388);
      this.add$Mnto$Mnglobal$Mnvars = new ModuleMethod(frame, 9, ADD_TO_GLOBAL_VARS_NAME, 8194);
      this.add$Mnto$Mnform$Mndo$Mnafter$Mncreation = new ModuleMethod(frame, 10, ADD_TO_FORM_DO_AFTER_CREATION_NAME, 4097);
      this.send$Mnerror = new ModuleMethod(frame, 11, SEND_ERROR_NAME, 4097);
      this.process$Mnexception = new ModuleMethod(frame, 12, "process-exception", 4097);
      this.dispatchEvent = new ModuleMethod(frame, 13, DISPATCH_EVENT_NAME, 16388);
      this.lookup$Mnhandler = new ModuleMethod(frame, 14, LOOKUP_HANDLER_NAME, 8194);
      // Selector 15 returns null; $define binds that result to *the-null-value*.
      nullThunk = new ModuleMethod(frame, 15, null, 0);
      nullThunk.setProperty("source-location", "/tmp/runtime334506199437236796.scm:552");
      this.$define = new ModuleMethod(frame, 16, "$define", 0);
      // Selector 17 runs applyFormSettings; outside the REPL, run wraps it in a Promise.
      settingsThunk = new ModuleMethod(frame, 17, null, 0);
      this.LIVE3$Initialize = new ModuleMethod(frame, 18, LIVE3_INITIALIZE_NAME, 0);
      verticalSizeReplThunk = new ModuleMethod(frame, 19, null, 0);
      verticalSizeThunk = new ModuleMethod(frame, 20, null, 0);
      webHomeUrlReplThunk = new ModuleMethod(frame, 21, null, 0);
      webHomeUrlThunk = new ModuleMethod(frame, 22, null, 0);
      bannerReplThunk = new ModuleMethod(frame, 23, null, 0);
      bannerThunk = new ModuleMethod(frame, 24, null, 0);
      this.AdMob_Banner1$AdLoaded = new ModuleMethod(frame, 25, BANNER_ADLOADED_HANDLER_NAME, 0);
      interstitialReplThunk = new ModuleMethod(frame, 26, null, 0);
      interstitialThunk = new ModuleMethod(frame, 27, null, 0);
   }

   /**
    * Every step branches on the runtime's REPL flag. When the flag is set, properties and
    * components apply to the running form immediately, and their results are written to $result.
    * Otherwise each step is only queued on this form's lists for $define. For example,
    * Vertical_Arrangement1 goes through addComponentWithinRepl in the REPL, or through
    * addToComponents with verticalSizeThunk otherwise.
    */
   public final void run(CallContext $ctx) throws Throwable {
      Consumer $result = $ctx.consumer;
      ((Runnable)require.find("com.google.youngandroid.runtime")).run();
      this.$Stdebug$Mnform$St = Boolean.FALSE;
      // Two fresh environments: one named LIVE3 for components and handlers, and one named
      // LIVE3-global-vars for globals.
      this.form$Mnenvironment = Environment.make(misc.symbol$To$String(FORM_NAME));
      FString globalVarsName = strings.stringAppend(misc.symbol$To$String(FORM_NAME), "-global-vars");
      // The appended FString is turned into a String for Environment.make.
      this.global$Mnvar$Mnenvironment = Environment.make(globalVarsName == null ? null : globalVarsName.toString());
      LIVE3 = null;
      this.form$Mnname$Mnsymbol = FORM_NAME;
      // Resetting all four lists to empty discards anything queued by an earlier run.
      this.events$Mnto$Mnregister = LList.Empty;
      this.components$Mnto$Mncreate = LList.Empty;
      this.global$Mnvars$Mnto$Mncreate = LList.Empty;
      this.form$Mndo$Mnafter$Mncreation = LList.Empty;
      ((Runnable)require.find("com.google.youngandroid.runtime")).run();
      if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
         runtime.setAndCoerceProperty$Ex(FORM_NAME, APP_NAME, "live_train_status", TEXT_TYPE);
         runtime.setAndCoerceProperty$Ex(FORM_NAME, CLOSE_SCREEN_ANIMATION_NAME, "fade", TEXT_TYPE);
         runtime.setAndCoerceProperty$Ex(FORM_NAME, OPEN_SCREEN_ANIMATION_NAME, "zoom", TEXT_TYPE);
         runtime.setAndCoerceProperty$Ex(FORM_NAME, SIZING_NAME, "Responsive", TEXT_TYPE);
         runtime.setAndCoerceProperty$Ex(FORM_NAME, TITLE_NAME, "RAILWAY INQUIRY", TEXT_TYPE);
         Values.writeValues(runtime.setAndCoerceProperty$Ex(FORM_NAME, TITLE_BAR_COLOR_NAME, TITLE_BAR_COLOR_VALUE, NUMBER_TYPE), $result);
      } else {
         // Outside the REPL, the six form properties are deferred: $define forces this Promise
         // around settingsThunk, which calls applyFormSettings.
         this.addToFormDoAfterCreation(new Promise(settingsThunk));
      }

      if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
         // lookupHandler finds this binding, under LIVE3$Initialize, when the form's Initialize
         // event is dispatched.
         runtime.addToCurrentFormEnvironment(LIVE3_INITIALIZE_NAME, this.LIVE3$Initialize);
      } else {
         this.addToFormEnvironment(LIVE3_INITIALIZE_NAME, this.LIVE3$Initialize);
      }

      if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
         EventDispatcher.registerEventForDelegation((HandlesEventDispatching)runtime.$Stthis$Mnform$St, "LIVE3", "Initialize");
      } else {
         // Queued as (LIVE3 . Initialize); $define registers it with EventDispatcher.
         this.addToEvents(FORM_NAME, INITIALIZE_NAME);
      }

      this.Vertical_Arrangement1 = null;
      if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
         // Placed directly in the form (container FORM_NAME); its thunk sets Height and Width.
         Values.writeValues(runtime.addComponentWithinRepl(FORM_NAME, VERTICAL_CLASS_NAME, VERTICAL_ARRANGEMENT1_NAME, verticalSizeReplThunk), $result);
      } else {
         this.addToComponents(FORM_NAME, VERTICAL_TYPE_NAME, VERTICAL_ARRANGEMENT1_NAME, verticalSizeThunk);
      }

      this.Web_Viewer1 = null;
      // Its container is Vertical_Arrangement1, so that arrangement must already exist when
      // Web_Viewer1 is made. Queueing it after the arrangement keeps this true, because $define
      // reverses the newest-first list.
      if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
         Values.writeValues(runtime.addComponentWithinRepl(VERTICAL_ARRANGEMENT1_NAME, WEB_VIEWER_CLASS_NAME, WEB_VIEWER1_NAME, webHomeUrlReplThunk), $result);
      } else {
         this.addToComponents(VERTICAL_ARRANGEMENT1_NAME, WEB_VIEWER_TYPE_NAME, WEB_VIEWER1_NAME, webHomeUrlThunk);
      }

      this.Horizontal_Arrangement1 = null;
      if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
         // FALSE in place of a thunk means no properties are set; $define's property pass skips
         // FALSE.
         Values.writeValues(runtime.addComponentWithinRepl(FORM_NAME, HORIZONTAL_CLASS_NAME, HORIZONTAL_ARRANGEMENT1_NAME, Boolean.FALSE), $result);
      } else {
         this.addToComponents(FORM_NAME, HORIZONTAL_TYPE_NAME, HORIZONTAL_ARRANGEMENT1_NAME, Boolean.FALSE);
      }

      this.AdMob_Banner1 = null;
      if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
         // The banner goes inside Horizontal_Arrangement1; its thunk sets AdUnitID and TestMode.
         Values.writeValues(runtime.addComponentWithinRepl(HORIZONTAL_ARRANGEMENT1_NAME, BANNER_CLASS_NAME, BANNER1_NAME, bannerReplThunk), $result);
      } else {
         this.addToComponents(HORIZONTAL_ARRANGEMENT1_NAME, BANNER_TYPE_NAME, BANNER1_NAME, bannerThunk);
      }

      if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
         // Binds the AdLoaded handler under the name that lookupHandler builds for AdMob_Banner1
         // and AdLoaded.
         runtime.addToCurrentFormEnvironment(BANNER_ADLOADED_HANDLER_NAME, this.AdMob_Banner1$AdLoaded);
      } else {
         this.addToFormEnvironment(BANNER_ADLOADED_HANDLER_NAME, this.AdMob_Banner1$AdLoaded);
      }

      if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
         EventDispatcher.registerEventForDelegation((HandlesEventDispatching)runtime.$Stthis$Mnform$St, "AdMob_Banner1", "AdLoaded");
      } else {
         // Queued as (AdMob_Banner1 . AdLoaded) for registration in $define.
         this.addToEvents(BANNER1_NAME, ADLOADED_NAME);
      }

      this.AdMob_Interstitial1 = null;
      if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
         // The interstitial is also placed directly in the form, after the horizontal arrangement.
         Values.writeValues(runtime.addComponentWithinRepl(FORM_NAME, INTERSTITIAL_CLASS_NAME, INTERSTITIAL1_NAME, interstitialReplThunk), $result);
      } else {
         this.addToComponents(FORM_NAME, INTERSTITIAL_TYPE_NAME, INTERSTITIAL1_NAME, interstitialThunk);
      }

      // Runs after every step above, in both modes.
      runtime.initRuntime();
   }

   /**
    * Body of settingsThunk (selector 17). It sets AppName, both screen animations, Sizing, Title
    * and TitleBarColor on the form by symbol, coercing each to text or number. It returns the last
    * setter's result.
    */
   static Object applyFormSettings() throws Throwable {
      runtime.setAndCoerceProperty$Ex(FORM_NAME, APP_NAME, "live_train_status", TEXT_TYPE);
      runtime.setAndCoerceProperty$Ex(FORM_NAME, CLOSE_SCREEN_ANIMATION_NAME, "fade", TEXT_TYPE);
      runtime.setAndCoerceProperty$Ex(FORM_NAME, OPEN_SCREEN_ANIMATION_NAME, "zoom", TEXT_TYPE);
      runtime.setAndCoerceProperty$Ex(FORM_NAME, SIZING_NAME, "Responsive", TEXT_TYPE);
      runtime.setAndCoerceProperty$Ex(FORM_NAME, TITLE_NAME, "RAILWAY INQUIRY", TEXT_TYPE);
      return runtime.setAndCoerceProperty$Ex(FORM_NAME, TITLE_BAR_COLOR_NAME, TITLE_BAR_COLOR_VALUE, NUMBER_TYPE);
   }

   /**
    * Handler for the form's Initialize event, reached through lookupHandler. setThisForm comes
    * first so component names resolve against this form. Then both ads are asked to load, and
    * Web_Viewer1 opens its page, with GO_TO_URL_ARG_TYPES coercing the one argument to text.
    */
   public Object LIVE3$Initialize() throws Throwable {
      runtime.setThisForm();
      runtime.callComponentMethod(BANNER1_NAME, LOAD_AD_NAME, LList.Empty, LList.Empty);
      runtime.callComponentMethod(INTERSTITIAL1_NAME, LOAD_AD_NAME, LList.Empty, LList.Empty);
      return runtime.callComponentMethod(WEB_VIEWER1_NAME, GO_TO_URL_NAME, LList.list1("https://www.railyatri.in/trains-between-stations"), GO_TO_URL_ARG_TYPES);
   }

   /**
    * Selector 19, used in the REPL, sets Height and then Width to FILL_PARENT, the same as its
    * twin at selector 20.
    */
   static Object setVerticalArrangementSizeInRepl() throws Throwable {
      runtime.setAndCoerceProperty$Ex(VERTICAL_ARRANGEMENT1_NAME, HEIGHT, FILL_PARENT, NUMBER_TYPE);
      return runtime.setAndCoerceProperty$Ex(VERTICAL_ARRANGEMENT1_NAME, WIDTH, FILL_PARENT, NUMBER_TYPE);
   }

   /**
    * Thunk queued with Vertical_Arrangement1's descriptor. $define runs it only after every
    * component has been created.
    */
   static Object setVerticalArrangementSize() throws Throwable {
      runtime.setAndCoerceProperty$Ex(VERTICAL_ARRANGEMENT1_NAME, HEIGHT, FILL_PARENT, NUMBER_TYPE);
      return runtime.setAndCoerceProperty$Ex(VERTICAL_ARRANGEMENT1_NAME, WIDTH, FILL_PARENT, NUMBER_TYPE);
   }

   /**
    * Sets HomeUrl to the same page that LIVE3$Initialize opens with GoToUrl.
    */
   static Object setWebViewerHomeUrlInRepl() throws Throwable {
      return runtime.setAndCoerceProperty$Ex(WEB_VIEWER1_NAME, HOME_URL, "https://www.railyatri.in/trains-between-stations", TEXT_TYPE);
   }

   /**
    * Selector 22, queued with Web_Viewer1's descriptor and run in $define's property pass.
    */
   static Object setWebViewerHomeUrl() throws Throwable {
      return runtime.setAndCoerceProperty$Ex(WEB_VIEWER1_NAME, HOME_URL, "https://www.railyatri.in/trains-between-stations", TEXT_TYPE);
   }

   /**
    * Sets the banner's AdUnitID as text, then TestMode as boolean FALSE.
    */
   static Object setBannerAdPropertiesInRepl() throws Throwable {
      runtime.setAndCoerceProperty$Ex(BANNER1_NAME, AD_UNIT_ID, "YOUR_BANNER_AD_UNIT_ID", TEXT_TYPE);
      return runtime.setAndCoerceProperty$Ex(BANNER1_NAME, TEST_MODE, Boolean.FALSE, BOOLEAN_TYPE);
   }

   /**
    * Selector 24, queued with AdMob_Banner1's descriptor.
    */
   static Object setBannerAdProperties() throws Throwable {
      runtime.setAndCoerceProperty$Ex(BANNER1_NAME, AD_UNIT_ID, "YOUR_BANNER_AD_UNIT_ID", TEXT_TYPE);
      return runtime.setAndCoerceProperty$Ex(BANNER1_NAME, TEST_MODE, Boolean.FALSE, BOOLEAN_TYPE);
   }

   /**
    * AdLoaded handler: shows the banner once an ad arrives. setThisForm comes first so
    * AdMob_Banner1 resolves against this form.
    */
   public Object AdMob_Banner1$AdLoaded() throws Throwable {
      runtime.setThisForm();
      return runtime.setAndCoerceProperty$Ex(BANNER1_NAME, VISIBLE_NAME, Boolean.TRUE, BOOLEAN_TYPE);
   }

   /**
    * Same two properties as the banner setters, applied to AdMob_Interstitial1 (selector 26,
    * REPL).
    */
   static Object setInterstitialAdPropertiesInRepl() throws Throwable {
      runtime.setAndCoerceProperty$Ex(INTERSTITIAL1_NAME, AD_UNIT_ID, "YOUR_INTERSTITIAL_AD_UNIT_ID", TEXT_TYPE);
      return runtime.setAndCoerceProperty$Ex(INTERSTITIAL1_NAME, TEST_MODE, Boolean.FALSE, BOOLEAN_TYPE);
   }

   /**
    * Selector 27, queued with AdMob_Interstitial1's descriptor.
    */
   static Object setInterstitialAdProperties() throws Throwable {
      runtime.setAndCoerceProperty$Ex(INTERSTITIAL1_NAME, AD_UNIT_ID, "YOUR_INTERSTITIAL_AD_UNIT_ID", TEXT_TYPE);
      return runtime.setAndCoerceProperty$Ex(INTERSTITIAL1_NAME, TEST_MODE, Boolean.FALSE, BOOLEAN_TYPE);
   }

   /**
    * Receives every diagnostic message built in this class. Its body is empty, so the formatted
    * strings are not written anywhere.
    */
   public void androidLogForm(Object message) {
   }

   /**
    * The message is formatted before the put; the put replaces any earlier binding of the same
    * symbol.
    */
   public void addToFormEnvironment(Symbol name, Object object) {
      this.androidLogForm(Format.formatToString(0, "Adding ~A to env ~A with value ~A", name, this.form$Mnenvironment, object));
      this.form$Mnenvironment.put(name, object);
   }

   /**
    * Returns defaultValue both when the environment is null and when the name is unbound. A value
    * equal to the default therefore looks the same as a missing one.
    */
   public Object lookupInFormEnvironment(Symbol name, Object defaultValue) {
      if (this.form$Mnenvironment == null) {
         return defaultValue;
      } else {
         return this.form$Mnenvironment.isBound(name) ? this.form$Mnenvironment.get(name) : defaultValue;
      }
   }

   /**
    * Has no null check, unlike lookupInFormEnvironment, so run(CallContext) must have created the
    * environment first.
    */
   public boolean isBoundInFormEnvironment(Symbol name) {
      return this.form$Mnenvironment.isBound(name);
   }

   public void addToGlobalVarEnvironment(Symbol name, Object object) {
      this.androidLogForm(Format.formatToString(0, "Adding ~A to env ~A with value ~A", name, this.global$Mnvar$Mnenvironment, object));
      this.global$Mnvar$Mnenvironment.put(name, object);
   }

   public void addToEvents(Object componentName, Object eventName) {
      // Prepends (componentName . eventName), so the list is newest first. After run outside the
      // REPL it holds (AdMob_Banner1 . AdLoaded), then (LIVE3 . Initialize).
      this.events$Mnto$Mnregister = lists.cons(lists.cons(componentName, eventName), this.events$Mnto$Mnregister);
   }

   public void addToComponents(Object containerName, Object componentType, Object componentName, Object initThunk) {
      // Prepends one descriptor. Its element order must match the car, cadr, caddr and cadddr
      // reads in $define.
      this.components$Mnto$Mncreate = lists.cons(LList.list4(containerName, componentType, componentName, initThunk), this.components$Mnto$Mncreate);
   }

   public void addToGlobalVars(Object var, Object valThunk) {
      // Prepends (var valThunk); $define reverses the list before evaluating it.
      this.global$Mnvars$Mnto$Mncreate = lists.cons(LList.list2(var, valThunk), this.global$Mnvars$Mnto$Mncreate);
   }

   public void addToFormDoAfterCreation(Object thunk) {
      // Prepends, so $define reverses the list to force the entries in the order they were queued.
      this.form$Mndo$Mnafter$Mncreation = lists.cons(thunk, this.form$Mndo$Mnafter$Mncreation);
   }

   public void sendError(Object error) {
      // Turns the error into a string, with null passed on as null, and hands it to RetValManager.
      RetValManager.sendError(error == null ? null : error.toString());
   }

   public void processException(Object ex) {
      try {
         // Calls getMessage on ex through a Scheme named-part lookup rather than a Java cast. It
         // then shows an alert with the error type of a YailRuntimeError, or Runtime Error
         // otherwise, and a button labeled End Application.
         Object message = Scheme.applyToArgs.apply1(GetNamedPart.getNamedPart.apply2(ex, GET_MESSAGE_NAME));
         RuntimeErrorAlert.alert(this, message == null ? null : message.toString(),
               ex instanceof YailRuntimeError ? ((YailRuntimeError)ex).getErrorType() : "Runtime Error",
               "End Application");
      } catch (Throwable thrown) {
         // Checked throwables leave through rethrow without a throws clause.
         throw rethrow(thrown);
      }
   }

   @Override
   public boolean dispatchEvent(Component componentObject, String registeredComponentName, String eventName, Object[] args) {
      // True only when the name is bound to this exact component object and its handler ran
      // without throwing.
      boolean handled = false;
      // Components and handlers are keyed by symbol, so the name is interned first.
      SimpleSymbol registeredSymbol = misc.string$To$Symbol(registeredComponentName);
      if (this.isBoundInFormEnvironment(registeredSymbol)) {
         // Where the name is bound to a different object, the event is ignored: it returns false
         // and stays registered.
         if (this.lookupInFormEnvironment(registeredSymbol) == componentObject) {
            // Builds the full event name from both parts; it must match the symbol the handler was
            // stored under, such as AdMob_Banner1$AdLoaded.
            Object handler = this.lookupHandler(registeredComponentName, eventName);
            try {
               // The event arguments become a Scheme list and are applied as the handler's
               // parameters; the handlers shown here take none.
               Scheme.apply.apply2(handler, LList.makeList(args, 0));
               handled = true;
            } catch (Throwable exception) {
               // A failing handler is logged, printed and reported through processException, and
               // handled stays false.
               this.androidLogForm(exception.getMessage());
               exception.printStackTrace();
               this.processException(exception);
            }
         }
      } else {
         // The name is not bound in this form's environment, so this event's delegation to the
         // form is removed.
         EventDispatcher.unregisterEventForDelegation(this, registeredComponentName, eventName);
      }

      return handled;
   }

   public Object lookupHandler(Object componentName, Object eventName) {
      // Null parts are passed on as null rather than turned into strings.
      return this.lookupInFormEnvironment(misc.string$To$Symbol(EventDispatcher.makeFullEventName(
            componentName == null ? null : componentName.toString(),
            eventName != null ? eventName.toString() : null)));
   }

   @Override
   public void $define() {
      try {
         // Scheme must be the default language before run executes any Scheme procedure.
         Language.setDefaults(Scheme.getInstance());

         try {
            // An Exception from the setup script is reported but does not stop the rest of
            // $define; any other Throwable reaches the outer catch.
            this.run();
         } catch (Exception exception) {
            this.androidLogForm(exception.getMessage());
            this.processException(exception);
         }

         // Binding the form under LIVE3 lets dispatchEvent accept events whose component is the
         // form itself, such as Initialize.
         LIVE3 = this;
         this.addToFormEnvironment(FORM_NAME, this);

         Pair eventPair;
         // Walks the list newest first, without reversing, and registers each pair by string
         // names.
         for (Object events = this.events$Mnto$Mnregister; events != LList.Empty; events = eventPair.getCdr()) {
            try {
               eventPair = (Pair)events;
            } catch (ClassCastException e) {
               throw new WrongType(e, "arg0", -2, events);
            }

            Object eventInfo = eventPair.getCar();
            Object componentName = lists.car.apply1(eventInfo);
            Object eventName = lists.cdr.apply1(eventInfo);
            EventDispatcher.registerEventForDelegation(this, componentName == null ? null : componentName.toString(),
                  eventName == null ? null : eventName.toString());
         }

         try {
            // Added last, so after the reversal it is evaluated last; nullThunk returns null, so
            // *the-null-value* is bound to null.
            this.addToGlobalVars(NULL_VALUE_SYMBOL, nullThunk);

            Pair varPair;
            for (Object varValPairs = lists.reverse(this.global$Mnvars$Mnto$Mncreate); varValPairs != LList.Empty; varValPairs = varPair.getCdr()) {
               try {
                  varPair = (Pair)varValPairs;
               } catch (ClassCastException e) {
                  throw new WrongType(e, "arg0", -2, varValPairs);
               }

               Object varVal = varPair.getCar();
               Object var = lists.car.apply1(varVal);
               Object valThunk = lists.cadr.apply1(varVal);

               Symbol varSymbol;
               try {
                  varSymbol = (Symbol)var;
               } catch (ClassCastException e) {
                  throw new WrongType(e, "add-to-global-var-environment", 0, var);
               }

               // Each global gets the value its thunk returns at this moment, before any component
               // exists.
               this.addToGlobalVarEnvironment(varSymbol, Scheme.applyToArgs.apply1(valThunk));
            }

            Pair thunkPair;
            // Reversed so deferred steps run in the order run queued them. Outside the REPL the
            // only entry is the settings Promise, and forcing it applies the form properties.
            for (Object thunks = lists.reverse(this.form$Mndo$Mnafter$Mncreation); thunks != LList.Empty; thunks = thunkPair.getCdr()) {
               try {
                  thunkPair = (Pair)thunks;
               } catch (ClassCastException e) {
                  throw new WrongType(e, "arg0", -2, thunks);
               }

               misc.force(thunkPair.getCar());
            }

            // Reversed once and reused by the three passes below, each in declaration order:
            // Vertical_Arrangement1, Web_Viewer1, Horizontal_Arrangement1, AdMob_Banner1,
            // AdMob_Interstitial1.
            LList componentDescriptors = lists.reverse(this.components$Mnto$Mncreate);

            // Create each component inside its container and bind it to its field and name.
            Pair createPair;
            for (Object descriptors = componentDescriptors; descriptors != LList.Empty; descriptors = createPair.getCdr()) {
               try {
                  createPair = (Pair)descriptors;
               } catch (ClassCastException e) {
                  throw new WrongType(e, "arg0", -2, descriptors);
               }

               Object componentInfo = createPair.getCar();
               // Descriptor positions: car is the container, cadr the type, caddr the name.
               Object componentName = lists.caddr.apply1(componentInfo);
               Object componentType = lists.cadr.apply1(componentInfo);
               Object containerName = lists.car.apply1(componentInfo);

               Symbol containerSymbol;
               try {
                  containerSymbol = (Symbol)containerName;
               } catch (ClassCastException e) {
                  throw new WrongType(e, "lookup-in-form-environment", 0, containerName);
               }

               // By this point the form is bound under LIVE3, and earlier iterations have bound
               // each arrangement, so a nested component such as Web_Viewer1 finds its parent.
               Object componentContainer = this.lookupInFormEnvironment(containerSymbol);
               // Constructs the component from its type name, with the container as the
               // constructor argument.
               Object componentObject = Invoke.make.apply2(componentType, componentContainer);
               // Stores the new object in the public field of the same name, such as Web_Viewer1;
               // the Initialize pass reads it back through SlotGet.
               SlotSet.set$Mnfield$Ex.apply3(this, componentName, componentObject);

               Symbol componentSymbol;
               try {
                  componentSymbol = (Symbol)componentName;
               } catch (ClassCastException e) {
                  throw new WrongType(e, "add-to-form-environment", 0, componentName);
               }

               this.addToFormEnvironment(componentSymbol, componentObject);
            }

            // Run each component's property initializer, if it has one.
            Pair initPair;
            // This pass starts only after every component exists, so a thunk may set properties on
            // any of them.
            for (Object descriptors = componentDescriptors; descriptors != LList.Empty; descriptors = initPair.getCdr()) {
               try {
                  initPair = (Pair)descriptors;
               } catch (ClassCastException e) {
                  throw new WrongType(e, "arg0", -2, descriptors);
               }

               Object componentInfo = initPair.getCar();
               // cadddr is the fourth element: the init thunk, or FALSE.
               Object initThunk = lists.cadddr.apply1(componentInfo);
               if (initThunk != Boolean.FALSE) {
                  Scheme.applyToArgs.apply1(initThunk);
               }
            }

            Pair callPair;
            // Calls Initialize on each component in declaration order, after all properties have
            // been set.
            for (Object descriptors = componentDescriptors; descriptors != LList.Empty; descriptors = callPair.getCdr()) {
               try {
                  callPair = (Pair)descriptors;
               } catch (ClassCastException e) {
                  throw new WrongType(e, "arg0", -2, descriptors);
               }

               Object componentInfo = callPair.getCar();
               Object componentName = lists.caddr.apply1(componentInfo);
               // Reads the component back from the field written in the creation pass.
               this.callInitialize(SlotGet.field.apply2(this, componentName));
            }
         } catch (YailRuntimeError exception) {
            this.processException(exception);
         }
      } catch (Throwable thrown) {
         throw rethrow(thrown);
      }
   }

   /**
    * Joins the names of any number of symbols into one interned symbol. Names are prepended while
    * walking the arguments and then reversed in place, so order is kept: (LIVE3, Initialize) gives
    * LIVE3Initialize. A non-symbol argument throws WrongType, naming symbol->string.
    */
   public static SimpleSymbol symbolAppend$V(Object[] argsArray) throws Throwable {
      LList symbols = LList.makeList(argsArray, 0);
      LList names = LList.Empty;

      for (Object rest = symbols; rest != LList.Empty; ) {
         Pair pair;
         try {
            pair = (Pair)rest;
         } catch (ClassCastException e) {
            throw new WrongType(e, "arg0", -2, rest);
         }

         rest = pair.getCdr();
         Object car = pair.getCar();
         Symbol symbol;
         try {
            symbol = (Symbol)car;
         } catch (ClassCastException e) {
            throw new WrongType(e, "symbol->string", 1, car);
         }

         names = Pair.make(misc.symbol$To$String(symbol), names);
      }

      Object joined = Scheme.apply.apply2(strings.string$Mnappend, LList.reverseInPlace(names));
      CharSequence sequence;
      try {
         sequence = (CharSequence)joined;
      } catch (ClassCastException e) {
         throw new WrongType(e, "string->symbol", 1, joined);
      }

      return misc.string$To$Symbol(sequence);
   }

   /**
    * Body of nullThunk (selector 15).
    */
   static Object returnNull() {
      return null;
   }

   /**
    * Uses FALSE as the default, so an unbound name yields FALSE.
    */
   public Object lookupInFormEnvironment(Symbol name) {
      return this.lookupInFormEnvironment(name, Boolean.FALSE);
   }

   @Override
   public void run() {
      // Runs the setup script with VoidConsumer in place, so values written by Values.writeValues
      // in run(CallContext) are discarded. runCleanup then receives the saved consumer and any
      // failure.
      CallContext context = CallContext.getInstance();
      Consumer savedConsumer = context.consumer;
      context.consumer = VoidConsumer.instance;
      Throwable failure;
      try {
         this.run(context);
         failure = null;
      } catch (Throwable thrown) {
         failure = thrown;
      }

      ModuleBody.runCleanup(context, failure, savedConsumer);
   }

   // Rethrows any throwable without declaring it.
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      // Type erasure removes the cast to T, so a checked throwable passes through unchanged.
      // Callers write throw rethrow(...) so the compiler treats that branch as ending.
      throw (T)thrown;
   }

   static {
      // readResolve replaces each new SimpleSymbol with the interned symbol of that name, so these
      // constants are the same objects as symbols of that name used elsewhere.
      try {
         LOOKUP_HANDLER_NAME = (SimpleSymbol)new SimpleSymbol("lookup-handler").readResolve();
         DISPATCH_EVENT_NAME = (SimpleSymbol)new SimpleSymbol("dispatchEvent").readResolve();
         SEND_ERROR_NAME = (SimpleSymbol)new SimpleSymbol("send-error").readResolve();
         ADD_TO_FORM_DO_AFTER_CREATION_NAME = (SimpleSymbol)new SimpleSymbol("add-to-form-do-after-creation").readResolve();
         ADD_TO_GLOBAL_VARS_NAME = (SimpleSymbol)new SimpleSymbol("add-to-global-vars").readResolve();
         ADD_TO_COMPONENTS_NAME = (SimpleSymbol)new SimpleSymbol("add-to-components").readResolve();
         ADD_TO_EVENTS_NAME = (SimpleSymbol)new SimpleSymbol("add-to-events").readResolve();
         ADD_TO_GLOBAL_VAR_ENVIRONMENT_NAME = (SimpleSymbol)new SimpleSymbol("add-to-global-var-environment").readResolve();
         IS_BOUND_IN_FORM_ENVIRONMENT_NAME = (SimpleSymbol)new SimpleSymbol("is-bound-in-form-environment").readResolve();
         LOOKUP_IN_FORM_ENVIRONMENT_NAME = (SimpleSymbol)new SimpleSymbol("lookup-in-form-environment").readResolve();
         ADD_TO_FORM_ENVIRONMENT_NAME = (SimpleSymbol)new SimpleSymbol("add-to-form-environment").readResolve();
         ANDROID_LOG_FORM_NAME = (SimpleSymbol)new SimpleSymbol("android-log-form").readResolve();
         INTERSTITIAL_TYPE_NAME = new FString("com.google.appinventor.components.runtime.ThunkableAdMobInterstitial");
         INTERSTITIAL_CLASS_NAME = new FString("com.google.appinventor.components.runtime.ThunkableAdMobInterstitial");
         ADLOADED_NAME = (SimpleSymbol)new SimpleSymbol("AdLoaded").readResolve();
         BANNER_ADLOADED_HANDLER_NAME = (SimpleSymbol)new SimpleSymbol("AdMob_Banner1$AdLoaded").readResolve();
         VISIBLE_NAME = (SimpleSymbol)new SimpleSymbol("Visible").readResolve();
         BANNER_TYPE_NAME = new FString("com.google.appinventor.components.runtime.ThunkableAdMobBanner");
         BOOLEAN_TYPE = (SimpleSymbol)new SimpleSymbol("boolean").readResolve();
         TEST_MODE = (SimpleSymbol)new SimpleSymbol("TestMode").readResolve();
         AD_UNIT_ID = (SimpleSymbol)new SimpleSymbol("AdUnitID").readResolve();
         BANNER_CLASS_NAME = new FString("com.google.appinventor.components.runtime.ThunkableAdMobBanner");
         HORIZONTAL_TYPE_NAME = new FString("com.google.appinventor.components.runtime.HorizontalArrangement");
         HORIZONTAL_ARRANGEMENT1_NAME = (SimpleSymbol)new SimpleSymbol("Horizontal_Arrangement1").readResolve();
         HORIZONTAL_CLASS_NAME = new FString("com.google.appinventor.components.runtime.HorizontalArrangement");
         WEB_VIEWER_TYPE_NAME = new FString("com.google.appinventor.components.runtime.WebViewer");
         HOME_URL = (SimpleSymbol)new SimpleSymbol("HomeUrl").readResolve();
         WEB_VIEWER_CLASS_NAME = new FString("com.google.appinventor.components.runtime.WebViewer");
         VERTICAL_TYPE_NAME = new FString("com.google.appinventor.components.runtime.VerticalArrangement");
         WIDTH = (SimpleSymbol)new SimpleSymbol("Width").readResolve();
         FILL_PARENT = IntNum.make(-2);
         HEIGHT = (SimpleSymbol)new SimpleSymbol("Height").readResolve();
         VERTICAL_ARRANGEMENT1_NAME = (SimpleSymbol)new SimpleSymbol("Vertical_Arrangement1").readResolve();
         VERTICAL_CLASS_NAME = new FString("com.google.appinventor.components.runtime.VerticalArrangement");
         INITIALIZE_NAME = (SimpleSymbol)new SimpleSymbol("Initialize").readResolve();
         LIVE3_INITIALIZE_NAME = (SimpleSymbol)new SimpleSymbol("LIVE3$Initialize").readResolve();
         TEXT_TYPE = (SimpleSymbol)new SimpleSymbol("text").readResolve();
         // The attached file name and position only record where this type list came from.
         GO_TO_URL_ARG_TYPES = PairWithPosition.make(TEXT_TYPE, LList.Empty, "/tmp/1520404284995_0.5458214446739279-0/youngandroidproject/../src/com/lanvilio/android/exampleuser/live_train_status/LIVE3.yail", 78095);
         GO_TO_URL_NAME = (SimpleSymbol)new SimpleSymbol("GoToUrl").readResolve();
         WEB_VIEWER1_NAME = (SimpleSymbol)new SimpleSymbol("Web_Viewer1").readResolve();
         INTERSTITIAL1_NAME = (SimpleSymbol)new SimpleSymbol("AdMob_Interstitial1").readResolve();
         LOAD_AD_NAME = (SimpleSymbol)new SimpleSymbol("LoadAd").readResolve();
         BANNER1_NAME = (SimpleSymbol)new SimpleSymbol("AdMob_Banner1").readResolve();
         NUMBER_TYPE = (SimpleSymbol)new SimpleSymbol("number").readResolve();
         // Built from a two-word int array and passed unchanged to TitleBarColor.
         TITLE_BAR_COLOR_VALUE = IntNum.make(new int[]{-769226, 0});
         TITLE_BAR_COLOR_NAME = (SimpleSymbol)new SimpleSymbol("TitleBarColor").readResolve();
         TITLE_NAME = (SimpleSymbol)new SimpleSymbol("Title").readResolve();
         SIZING_NAME = (SimpleSymbol)new SimpleSymbol("Sizing").readResolve();
         OPEN_SCREEN_ANIMATION_NAME = (SimpleSymbol)new SimpleSymbol("OpenScreenAnimation").readResolve();
         CLOSE_SCREEN_ANIMATION_NAME = (SimpleSymbol)new SimpleSymbol("CloseScreenAnimation").readResolve();
         APP_NAME = (SimpleSymbol)new SimpleSymbol("AppName").readResolve();
         NULL_VALUE_SYMBOL = (SimpleSymbol)new SimpleSymbol("*the-null-value*").readResolve();
         GET_MESSAGE_NAME = (SimpleSymbol)new SimpleSymbol("getMessage").readResolve();
         // Serves both as the form's name in setter calls and as the key it is bound under in its
         // own environment.
         FORM_NAME = (SimpleSymbol)new SimpleSymbol("LIVE3").readResolve();
      } catch (Throwable thrown) {
         throw rethrow(thrown);
      }
   }
}
