// Stand-in for the component runtime's Component, written from its callers here.
package com.google.appinventor.components.runtime;

/**
 * A part of a screen: the form itself, or a component made on it.
 */
public interface Component {
   /**
    * The form this component is on, which handles its events.
    */
   Form form();
}
