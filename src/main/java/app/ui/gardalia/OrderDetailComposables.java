/*
 * Holds five composable lambdas as static singletons, each a KeyedComposableLambda built from a
 * key, a content source and a false flag. OrderRateScreen passes three of them to its scaffold:
 * the two built from content factories, plus lambda233385056.
 */
package app.ui.gardalia;

import app.gardalia.large.ComposeContentFactory;
import app.compose.lambda.KeyedComposableLambda;
import app.feature.blockdetail.ComposeSlotLambda;

public abstract class OrderDetailComposables {
  public static final KeyedComposableLambda lambda632535413 =
      new KeyedComposableLambda(
          -632535413,
          new ComposeContentFactory(13, (byte) 0),
          false);

  public static final KeyedComposableLambda lambda924921238 =
      new KeyedComposableLambda(
          -924921238,
          new ComposeContentFactory(14, (byte) 0),
          false);

  /**
   * These three wrap ComposeSlotLambda with ids 26, 27 and 28; of them, only lambda233385056
   * reaches the scaffold in OrderRateScreen.
   */
  public static final KeyedComposableLambda lambda1717404939 =
      new KeyedComposableLambda(
          -1717404939,
          new ComposeSlotLambda(26),
          false);

  public static final KeyedComposableLambda lambda1820860308 =
      new KeyedComposableLambda(
          -1820860308,
          new ComposeSlotLambda(27),
          false);

  public static final KeyedComposableLambda lambda233385056 =
      new KeyedComposableLambda(
          233385056,
          new ComposeSlotLambda(28),
          false);
}
