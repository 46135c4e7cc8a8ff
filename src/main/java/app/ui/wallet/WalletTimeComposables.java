/*
 * Holds one static KeyedComposableLambda built from ComposeSlotLambda id 29 and a false flag.
 */
package app.ui.wallet;

import app.compose.lambda.KeyedComposableLambda;
import app.feature.blockdetail.ComposeSlotLambda;

public abstract class WalletTimeComposables {
  public static final KeyedComposableLambda lambda1778606217 =
      new KeyedComposableLambda(
          -1778606217,
          new ComposeSlotLambda(29),
          false);
}
