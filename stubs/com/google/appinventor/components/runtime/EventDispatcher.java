// Stand-in for the component runtime's EventDispatcher, written from its callers here.
package com.google.appinventor.components.runtime;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

/**
 * Delivers the events that components fire to the forms that registered for them.
 */
public class EventDispatcher {
   /**
    * For each form, the component names registered there for each event.
    */
   private static final Map<HandlesEventDispatching, Map<String, Set<String>>> REGISTRY = new HashMap<>();

   private static Set<String> registered(HandlesEventDispatching form, String eventName) {
      return REGISTRY.computeIfAbsent(form, key -> new HashMap<>()).computeIfAbsent(eventName, key -> new LinkedHashSet<>());
   }

   public static void registerEventForDelegation(HandlesEventDispatching form, String componentName, String eventName) {
      registered(form, eventName).add(componentName);
   }

   public static void unregisterEventForDelegation(HandlesEventDispatching form, String componentName, String eventName) {
      registered(form, eventName).remove(componentName);
   }

   /**
    * The name a handler is bound under: component$event.
    */
   public static String makeFullEventName(String componentName, String eventName) {
      return componentName + "$" + eventName;
   }

   /**
    * Fires an event: the component's form is asked once for each name registered there for the
    * event. Says whether a handler ran.
    */
   public static boolean dispatchEvent(Component component, String eventName, Object... args) {
      // App Inventor's dispatcher first asks the form through canDispatchEvent whether it takes
      // the event. This stub skips that and tries every registered name.
      HandlesEventDispatching form = component.form();
      boolean handled = false;
      for (String componentName : new ArrayList<>(registered(form, eventName))) {
         handled |= form.dispatchEvent(component, componentName, eventName, args);
      }
      return handled;
   }
}
