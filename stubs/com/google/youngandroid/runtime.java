// Stand-in for the YAIL runtime module com.google.youngandroid.runtime, written from its callers
// here.
package com.google.youngandroid;

import com.google.appinventor.components.runtime.Component;
import com.google.appinventor.components.runtime.Form;
import com.google.appinventor.components.runtime.errors.YailRuntimeError;

import gnu.kawa.reflect.Invoke;
import gnu.lists.LList;
import gnu.mapping.Symbol;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import kawa.standard.Scheme;

/**
 * The runtime a screen's blocks call: it finds components by name in the current form and sets
 * their properties and calls their methods, coercing the values by their block types.
 */
public class runtime implements Runnable {
   /**
    * True while the live-development companion (the REPL) drives the screens; only it sets this.
    */
   public static Object $Stthis$Mnis$Mnthe$Mnrepl$St = Boolean.FALSE;

   /**
    * The current form, in whose environment components are found by name.
    */
   public static Object $Stthis$Mnform$St;

   /**
    * The module's state is static and made with the class, so running it again resets nothing.
    */
   @Override
   public void run() {
   }

   /**
    * Makes the running form current.
    */
   public static void setThisForm() {
      $Stthis$Mnform$St = Form.activeForm;
   }

   /**
    * Readies the runtime for the form whose body just ran: it becomes current, so that the
    * settings its $define forces later find it.
    */
   public static void initRuntime() {
      setThisForm();
   }

   public static Object setAndCoerceProperty$Ex(Object component, Object property, Object value, Object type) throws Throwable {
      return invoke(component, property, new Object[]{value}, new Object[]{type}, "Property Setter");
   }

   /**
    * Calls the component's method with the items of args, each coerced by its type in types.
    */
   public static Object callComponentMethod(Object component, Object method, Object args, Object types) throws Throwable {
      return invoke(component, method, LList.toArray(args), LList.toArray(types), "Method Call");
   }

   /**
    * Calls the public method of that name and argument count on the component of that name in
    * the current form, and gives its result. A component or method it cannot find, or an argument
    * it cannot coerce, raises a YailRuntimeError of the given type.
    */
   private static Object invoke(Object componentName, Object name, Object[] args, Object[] types, String errorType) throws Throwable {
      Object component = ((Form)$Stthis$Mnform$St).lookupInFormEnvironment((Symbol)componentName);
      if (!(component instanceof Component)) {
         throw new YailRuntimeError("There is no component named " + componentName, errorType);
      }
      for (Method method : component.getClass().getMethods()) {
         if (method.getName().equals(name.toString()) && method.getParameterCount() == args.length) {
            Object[] coerced = new Object[args.length];
            for (int i = 0; i < args.length; i++) {
               coerced[i] = coerce(args[i], types[i], method.getParameterTypes()[i]);
               if (coerced[i] == null) {
                  throw new YailRuntimeError(name + " of " + componentName + " cannot take " + args[i] + " as " + types[i], errorType);
               }
            }
            try {
               return method.invoke(component, coerced);
            } catch (InvocationTargetException e) {
               throw e.getCause();
            }
         }
      }
      throw new YailRuntimeError(componentName + " has no " + name + " that takes " + args.length + " argument(s)", errorType);
   }

   /**
    * The value as its block type (text, number or boolean) has it, in the form the parameter
    * takes; null where it cannot be had.
    */
   private static Object coerce(Object value, Object type, Class<?> parameter) {
      switch (type.toString()) {
      case "text":
         return String.valueOf(value);
      case "number":
         Number number;
         try {
            number = value instanceof Number ? (Number)value : Double.valueOf(String.valueOf(value));
         } catch (NumberFormatException e) {
            return null;
         }
         return parameter == int.class ? (Object)number.intValue() : parameter == double.class ? (Object)number.doubleValue() : number;
      case "boolean":
         return value instanceof Boolean ? value : null;
      // Only text, number and boolean are known here. App Inventor's runtime also coerces other
      // block types, such as any, which fail in this stub with a YailRuntimeError.
      default:
         return null;
      }
   }

   /**
    * In the companion: makes a component at once in its container, found by name in the current
    * form, binds it there under its name, and runs its initializer unless that is FALSE.
    */
   public static Object addComponentWithinRepl(Object containerName, Object className, Object componentName, Object initThunk) throws Throwable {
      Form form = (Form)$Stthis$Mnform$St;
      Object component = Invoke.make.apply2(className, form.lookupInFormEnvironment((Symbol)containerName));
      form.addToFormEnvironment((Symbol)componentName, component);
      if (initThunk != Boolean.FALSE) {
         Scheme.applyToArgs.apply1(initThunk);
      }
      return component;
   }

   /**
    * In the companion: binds a name in the current form's environment.
    */
   public static void addToCurrentFormEnvironment(Symbol name, Object value) {
      ((Form)$Stthis$Mnform$St).addToFormEnvironment(name, value);
   }
}
