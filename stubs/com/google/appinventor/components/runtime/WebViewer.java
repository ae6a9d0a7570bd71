// Stand-in for the component runtime's WebViewer, written from its callers here.
package com.google.appinventor.components.runtime;

import android.webkit.WebView;

/**
 * A web page viewer in its container.
 */
public class WebViewer extends WebView implements Component {
   public WebViewer(Object container) {
      super(Form.groupOf(container).getContext());
      Form.groupOf(container).addView(this);
   }

   /**
    * The page the viewer starts at: it opens at once.
    */
   public void HomeUrl(String url) {
      this.loadUrl(url);
   }

   public void GoToUrl(String url) {
      this.loadUrl(url);
   }

   @Override
   public Form form() {
      return (Form)this.getContext();
   }
}
