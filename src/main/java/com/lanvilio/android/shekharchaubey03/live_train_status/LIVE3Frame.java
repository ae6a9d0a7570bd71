/*
 * Receives every call made through the ModuleMethods that LIVE3's constructor creates and passes
 * it to the matching LIVE3 method by selector number. For each argument count there is a matchN
 * method and an applyN method. matchN checks argument types and stores the arguments and the
 * procedure in the CallContext; applyN casts the arguments and invokes the form's method. A
 * selector that no case handles falls through to ModuleBody. The form field is the only state and
 * must be set before any call, which LIVE3's constructor does.
 */
package com.lanvilio.android.shekharchaubey03.live_train_status;

import com.google.appinventor.components.runtime.Component;

import gnu.expr.ModuleBody;
import gnu.expr.ModuleMethod;
import gnu.mapping.CallContext;
import gnu.mapping.Symbol;
import gnu.mapping.Values;
import gnu.mapping.WrongType;

public class LIVE3Frame extends ModuleBody {
   /**
    * Back reference set by LIVE3's constructor; every case below calls through it.
    */
   LIVE3 form;

   @Override
   public Object apply1(ModuleMethod method, Object arg) throws Throwable {
      Object result;
      // One-argument selectors: 1 logs, 3 looks up with a FALSE default, 5 tests binding, 10
      // queues an after-creation step, 11 sends an error, 12 processes an exception.
      switch (method.selector) {
      case 1:
         this.form.androidLogForm(arg);
         // A void method returns Values.empty, the Scheme result that carries no value.
         result = Values.empty;
         break;
      case 3: {
         Symbol symbol;
         try {
            symbol = (Symbol)arg;
         } catch (ClassCastException e) {
            // A failed cast is reported as WrongType on argument 1 of lookup-in-form-environment.
            throw new WrongType(e, "lookup-in-form-environment", 1, arg);
         }
         result = this.form.lookupInFormEnvironment(symbol);
         break;
      }
      case 5: {
         Symbol symbol;
         try {
            symbol = (Symbol)arg;
         } catch (ClassCastException e) {
            throw new WrongType(e, "is-bound-in-form-environment", 1, arg);
         }
         // Wraps the Java boolean as a Boolean for Scheme callers.
         result = this.form.isBoundInFormEnvironment(symbol) ? Boolean.TRUE : Boolean.FALSE;
         break;
      }
      case 10:
         this.form.addToFormDoAfterCreation(arg);
         result = Values.empty;
         break;
      case 11:
         this.form.sendError(arg);
         result = Values.empty;
         break;
      case 12:
         this.form.processException(arg);
         result = Values.empty;
         break;
      default:
         result = super.apply1(method, arg);
      }

      return result;
   }

   @Override
   public int match1(ModuleMethod proc, Object value1, CallContext context) {
      // Each accepted case stores its argument and the procedure in context, sets pc to the
      // argument count and returns 0. A wrong argument type returns a nonzero code instead, which
      // rejects the call.
      switch (proc.selector) {
      case 1:
         context.value1 = value1;
         context.proc = proc;
         context.pc = 1;
         return 0;
      case 3:
         // Only a Symbol is accepted, matching the cast in apply1.
         if (value1 instanceof Symbol) {
            context.value1 = value1;
            context.proc = proc;
            context.pc = 1;
            return 0;
         }
         return -786431;
      case 5:
         if (value1 instanceof Symbol) {
            context.value1 = value1;
            context.proc = proc;
            context.pc = 1;
            return 0;
         }
         return -786431;
      case 10:
         context.value1 = value1;
         context.proc = proc;
         context.pc = 1;
         return 0;
      case 11:
         context.value1 = value1;
         context.proc = proc;
         context.pc = 1;
         return 0;
      case 12:
         // Selector 12 accepts only a thrown exception as its argument.
         if (value1 instanceof Throwable) {
            context.value1 = value1;
            context.proc = proc;
            context.pc = 1;
            return 0;
         }
         return -786431;
      default:
         return super.match1(proc, value1, context);
      }
   }

   @Override
   public Object apply2(ModuleMethod method, Object first, Object second) throws Throwable {
      Object result;
      // Two-argument selectors. Selector 3 appears here too, as the lookup that takes an explicit
      // default.
      switch (method.selector) {
      case 2: {
         Symbol symbol;
         try {
            symbol = (Symbol)first;
         } catch (ClassCastException e) {
            throw new WrongType(e, "add-to-form-environment", 1, first);
         }
         this.form.addToFormEnvironment(symbol, second);
         result = Values.empty;
         break;
      }
      case 3: {
         Symbol symbol;
         try {
            symbol = (Symbol)first;
         } catch (ClassCastException e) {
            throw new WrongType(e, "lookup-in-form-environment", 1, first);
         }
         // Returns second when the name is unbound or the environment is null.
         result = this.form.lookupInFormEnvironment(symbol, second);
         break;
      }
      case 6: {
         Symbol symbol;
         try {
            symbol = (Symbol)first;
         } catch (ClassCastException e) {
            throw new WrongType(e, "add-to-global-var-environment", 1, first);
         }
         this.form.addToGlobalVarEnvironment(symbol, second);
         result = Values.empty;
         break;
      }
      case 7:
         this.form.addToEvents(first, second);
         result = Values.empty;
         break;
      case 9:
         this.form.addToGlobalVars(first, second);
         result = Values.empty;
         break;
      case 14:
         // lookupHandler turns both parts into strings before building the event name.
         result = this.form.lookupHandler(first, second);
         break;
      default:
         result = super.apply2(method, first, second);
      }

      return result;
   }

   @Override
   public int match2(ModuleMethod proc, Object value1, Object value2, CallContext context) {
      // Selectors 2, 3 and 6 require a Symbol first argument, like the casts in apply2; selectors
      // 7, 9 and 14 accept any pair.
      switch (proc.selector) {
      case 2:
         if (value1 instanceof Symbol) {
            context.value1 = value1;
            context.value2 = value2;
            context.proc = proc;
            context.pc = 2;
            return 0;
         }
         return -786431;
      case 3:
         if (value1 instanceof Symbol) {
            context.value1 = value1;
            context.value2 = value2;
            context.proc = proc;
            context.pc = 2;
            return 0;
         }
         return -786431;
      case 6:
         if (value1 instanceof Symbol) {
            context.value1 = value1;
            context.value2 = value2;
            context.proc = proc;
            context.pc = 2;
            return 0;
         }
         return -786431;
      case 7:
         context.value1 = value1;
         context.value2 = value2;
         context.proc = proc;
         context.pc = 2;
         return 0;
      case 9:
         context.value1 = value1;
         context.value2 = value2;
         context.proc = proc;
         context.pc = 2;
         return 0;
      case 14:
         context.value1 = value1;
         context.value2 = value2;
         context.proc = proc;
         context.pc = 2;
         return 0;
      default:
         return super.match2(proc, value1, value2, context);
      }
   }

   @Override
   public Object apply4(ModuleMethod method, Object first, Object second, Object third, Object fourth) throws Throwable {
      Object result;
      switch (method.selector) {
      // Descriptor parts are stored unchecked; $define reads their layout later.
      case 8:
         this.form.addToComponents(first, second, third, fourth);
         result = Values.empty;
         break;
      // Each of the four casts names its own position, 1 to 4, in the WrongType error it throws.
      case 13: {
         Component component;
         try {
            component = (Component)first;
         } catch (ClassCastException e) {
            throw new WrongType(e, "dispatchEvent", 1, first);
         }

         String componentName;
         try {
            componentName = (String)second;
         } catch (ClassCastException e) {
            throw new WrongType(e, "dispatchEvent", 2, second);
         }

         String eventName;
         try {
            eventName = (String)third;
         } catch (ClassCastException e) {
            throw new WrongType(e, "dispatchEvent", 3, third);
         }

         Object[] args;
         try {
            args = (Object[])fourth;
         } catch (ClassCastException e) {
            throw new WrongType(e, "dispatchEvent", 4, fourth);
         }

         // Wraps dispatchEvent's boolean result as a Boolean for Scheme callers.
         result = this.form.dispatchEvent(component, componentName, eventName, args) ? Boolean.TRUE : Boolean.FALSE;
         break;
      }
      default:
         result = super.apply4(method, first, second, third, fourth);
      }

      return result;
   }

   @Override
   public int match4(ModuleMethod proc, Object value1, Object value2, Object value3, Object value4, CallContext context) {
      switch (proc.selector) {
      // Accepts any four values, since addToComponents does not check them.
      case 8:
         context.value1 = value1;
         context.value2 = value2;
         context.value3 = value3;
         context.value4 = value4;
         context.proc = proc;
         context.pc = 4;
         return 0;
      case 13:
         // Arguments are checked one at a time, and the returned code is one higher for each later
         // failing position. Arguments already checked stay stored in context even when a later
         // one fails.
         if (value1 instanceof Component) {
            context.value1 = value1;
            if (value2 instanceof String) {
               context.value2 = value2;
               if (value3 instanceof String) {
                  context.value3 = value3;
                  if (value4 instanceof Object[]) {
                     context.value4 = value4;
                     context.proc = proc;
                     context.pc = 4;
                     return 0;
                  }

                  return -786428;
               }

               return -786429;
            }

            return -786430;
         }

         return -786431;
      default:
         return super.match4(proc, value1, value2, value3, value4, context);
      }
   }

   /**
    * Zero-argument thunks and handlers. Selectors 19, 21, 23 and 26 are the REPL setters, and 20,
    * 22, 24 and 27 are their compiled twins.
    */
   @Override
   public Object apply0(ModuleMethod method) throws Throwable {
      // Selectors 16, 18 and 25 need the form instance; the others call static LIVE3 methods.
      Object result;
      switch (method.selector) {
      case 15:
         result = LIVE3.returnNull();
         break;
      case 16:
         // Runs the whole build sequence in $define.
         this.form.$define();
         result = Values.empty;
         break;
      case 17:
         result = LIVE3.applyFormSettings();
         break;
      case 18:
         // Instance handler bound in the form environment under LIVE3$Initialize.
         result = this.form.LIVE3$Initialize();
         break;
      case 19:
         result = LIVE3.setVerticalArrangementSizeInRepl();
         break;
      case 20:
         result = LIVE3.setVerticalArrangementSize();
         break;
      case 21:
         result = LIVE3.setWebViewerHomeUrlInRepl();
         break;
      case 22:
         result = LIVE3.setWebViewerHomeUrl();
         break;
      case 23:
         result = LIVE3.setBannerAdPropertiesInRepl();
         break;
      case 24:
         result = LIVE3.setBannerAdProperties();
         break;
      case 25:
         // Instance handler bound under AdMob_Banner1$AdLoaded.
         result = this.form.AdMob_Banner1$AdLoaded();
         break;
      case 26:
         result = LIVE3.setInterstitialAdPropertiesInRepl();
         break;
      case 27:
         result = LIVE3.setInterstitialAdProperties();
         break;
      default:
         result = super.apply0(method);
      }

      return result;
   }

   @Override
   public int match0(ModuleMethod proc, CallContext context) {
      // Every zero-argument selector is accepted without checks, since there is no argument to
      // test; pc 0 records the count.
      switch (proc.selector) {
      case 15:
         context.proc = proc;
         context.pc = 0;
         return 0;
      case 16:
         context.proc = proc;
         context.pc = 0;
         return 0;
      case 17:
         context.proc = proc;
         context.pc = 0;
         return 0;
      case 18:
         context.proc = proc;
         context.pc = 0;
         return 0;
      case 19:
         context.proc = proc;
         context.pc = 0;
         return 0;
      case 20:
         context.proc = proc;
         context.pc = 0;
         return 0;
      case 21:
         context.proc = proc;
         context.pc = 0;
         return 0;
      case 22:
         context.proc = proc;
         context.pc = 0;
         return 0;
      case 23:
         context.proc = proc;
         context.pc = 0;
         return 0;
      case 24:
         context.proc = proc;
         context.pc = 0;
         return 0;
      case 25:
         context.proc = proc;
         context.pc = 0;
         return 0;
      case 26:
         context.proc = proc;
         context.pc = 0;
         return 0;
      case 27:
         context.proc = proc;
         context.pc = 0;
         return 0;
      default:
         return super.match0(proc, context);
      }
   }
}
