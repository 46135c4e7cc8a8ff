/*
 * Creates two shared ComposableLambda instances once, at class load, wrapping ContentLambda ids 26
 * and 27 with distinct keys and false as the third argument.
 */
package app.feature.mall;

import app.compose.ComposableLambda;

import app.dialer.ContentLambda;

public abstract class UnpayComposables {
   public static final ComposableLambda composable26;
   public static final ComposableLambda composable27;

   static {
      ContentLambda lambda26 = new ContentLambda(26);
      composable26 = new ComposableLambda(1328510826, lambda26, false);
      ContentLambda lambda27 = new ContentLambda(27);
      composable27 = new ComposableLambda(-1880084513, lambda27, false);
   }
}
