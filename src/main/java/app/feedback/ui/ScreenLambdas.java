/*
 * Holds three ComposableLambda instances built once when the class loads, each wrapping a
 * ScreenCallbackFactory with its own mode: 0, 1 or 2.
 */
package app.feedback.ui;

import l1.ComposableLambda;

public abstract class ScreenLambdas {
   public static final ComposableLambda loginLambda;

   public static final ComposableLambda protocolLambda;

   public static final ComposableLambda phoneLambda;

   static {
      loginLambda = new ComposableLambda(-2142357329, new ScreenCallbackFactory(0), false);
      protocolLambda = new ComposableLambda(358457958, new ScreenCallbackFactory(1), false);
      phoneLambda = new ComposableLambda(551389159, new ScreenCallbackFactory(2), false);
   }
}
