// Stand-in for the Kawa Scheme runtime's kawa.standard.Scheme, written from its callers here.
package kawa.standard;

import gnu.expr.Language;
import gnu.lists.LList;
import gnu.mapping.Procedure;

/**
 * The Scheme language, and its procedures that call other procedures.
 */
public class Scheme extends Language {
   private static final Scheme INSTANCE = new Scheme();

   /**
    * Calls its one argument, a procedure, with no arguments.
    */
   public static final Procedure applyToArgs = new Procedure() {
      // Only one argument is taken here; Kawa's applyToArgs passes any further ones to the
      // procedure.
      @Override
      public Object apply1(Object procedure) throws Throwable {
         return ((Procedure)procedure).apply0();
      }
   };

   /**
    * Calls a procedure with the items of a list as its arguments.
    */
   public static final Procedure apply = new Procedure() {
      @Override
      public Object apply2(Object procedure, Object arguments) throws Throwable {
         return ((Procedure)procedure).applyN(LList.toArray(arguments));
      }
   };

   public static Scheme getInstance() {
      return INSTANCE;
   }
}
