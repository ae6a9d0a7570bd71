// Stand-in for the component runtime's Form, written from its callers here.
package com.google.appinventor.components.runtime;

import android.app.Activity;
import android.os.Bundle;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import gnu.mapping.Symbol;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

/**
 * A screen. On creation it lays out an empty screen, runs the screen's $define, which makes its
 * components, and fires its own Initialize event.
 */
public abstract class Form extends Activity implements Component, HandlesEventDispatching {
   /**
    * The form created last: the one running.
    */
   public static Form activeForm;

   public String appName;
   public int titleBarColor;
   public String sizing;
   public String openScreenAnimation;
   public String closeScreenAnimation;
   private LinearLayout screen;

   @Override
   protected void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      this.screen = new LinearLayout(this);
      this.screen.setOrientation(LinearLayout.VERTICAL);
      this.setContentView(this.screen);
      activeForm = this;
      this.$define();
      EventDispatcher.dispatchEvent(this, "Initialize");
   }

   public abstract void $define();

   public abstract void addToFormEnvironment(Symbol name, Object object);

   public abstract Object lookupInFormEnvironment(Symbol name);

   /**
    * Calls the component's Initialize() where it has one.
    */
   public void callInitialize(Object component) throws Throwable {
      Method initialize;
      try {
         initialize = component.getClass().getMethod("Initialize");
      } catch (NoSuchMethodException e) {
         return;
      }
      try {
         initialize.invoke(component);
      } catch (InvocationTargetException e) {
         throw e.getCause();
      }
   }

   /**
    * Where a component made in this container goes: a form's screen, or an arrangement.
    */
   static ViewGroup groupOf(Object container) {
      return container instanceof Form ? ((Form)container).screen : (ViewGroup)container;
   }

   @Override
   public Form form() {
      return this;
   }

   public void AppName(String appName) {
      this.appName = appName;
   }

   public void Title(String title) {
      this.setTitle(title);
   }

   /**
    * This and the setters below only store their values. App Inventor's Form also applies them: it
    * colors the title bar, scales the layout and animates screen changes.
    */
   public void TitleBarColor(int color) {
      this.titleBarColor = color;
   }

   public void Sizing(String sizing) {
      this.sizing = sizing;
   }

   public void OpenScreenAnimation(String animation) {
      this.openScreenAnimation = animation;
   }

   public void CloseScreenAnimation(String animation) {
      this.closeScreenAnimation = animation;
   }
}
