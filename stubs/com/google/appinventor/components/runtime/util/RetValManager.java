// Stand-in for the component runtime's util.RetValManager: the channel to the live-development
// companion, which is not here, so errors go to the Android log.
package com.google.appinventor.components.runtime.util;

import android.util.Log;

/**
 * Sends results and errors to the live-development companion; with none, to the Android log.
 */
public class RetValManager {
   public static void sendError(String error) {
      Log.e("RetValManager", String.valueOf(error));
   }
}
