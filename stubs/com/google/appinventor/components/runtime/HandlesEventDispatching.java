// Stand-in for the component runtime's HandlesEventDispatching, written from its callers here.
package com.google.appinventor.components.runtime;

/**
 * What takes the events of the components that registered for them: a form.
 */
public interface HandlesEventDispatching {
   /**
    * Offers an event fired by component to the handler registered under componentName; says
    * whether a handler ran.
    */
   boolean dispatchEvent(Component component, String componentName, String eventName, Object[] args);
}
