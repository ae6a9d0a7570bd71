// Stand-in for the component runtime's VerticalArrangement, written from its callers here.
package com.google.appinventor.components.runtime;

/**
 * An arrangement that stacks its components top to bottom.
 */
public class VerticalArrangement extends Arrangement {
   public VerticalArrangement(Object container) {
      super(container, VERTICAL);
   }
}
