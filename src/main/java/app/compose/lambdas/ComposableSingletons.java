/*
 * Builds three composable lambda holders once, in the static initializer, each wrapping a
 * ComposeContentLambda of kind 0, 1 or 2 under its own key, so every caller shares the same
 * instances.
 */
package app.compose.lambdas;

import l1.p_2;

public abstract class ComposableSingletons {
   public static final p_2 lambda1;
   public static final p_2 lambda2;
   public static final p_2 lambda3;

   static {
      ComposeContentLambda inst1 = new ComposeContentLambda(0);
      p_2 lam1 = new p_2(-131782610, inst1, false);
      lambda1 = lam1;
      ComposeContentLambda inst2 = new ComposeContentLambda(1);
      p_2 lam2 = new p_2(-1507520969, inst2, false);
      lambda2 = lam2;
      ComposeContentLambda inst3 = new ComposeContentLambda(2);
      p_2 lam3 = new p_2(5234094, inst3, false);
      lambda3 = lam3;
   }
}
