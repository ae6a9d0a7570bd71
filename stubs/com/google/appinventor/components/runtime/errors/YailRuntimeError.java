// Stand-in for the component runtime's errors.YailRuntimeError, written from its callers here.
package com.google.appinventor.components.runtime.errors;

/**
 * An error the runtime raises while it runs a screen's blocks; its type titles the error alert.
 */
public class YailRuntimeError extends RuntimeException {
   private final String errorType;

   public YailRuntimeError(String message, String errorType) {
      super(message);
      this.errorType = errorType;
   }

   public String getErrorType() {
      return this.errorType;
   }
}
