// Stand-in for the component runtime's HorizontalArrangement, written from its callers here.
package com.google.appinventor.components.runtime;

/**
 * An arrangement that lines its components up left to right.
 */
public class HorizontalArrangement extends Arrangement {
   public HorizontalArrangement(Object container) {
      super(container, HORIZONTAL);
   }
}
