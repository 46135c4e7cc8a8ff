/*
 * Holds one KeyedLambda for the spec sheet content, created once at class load.
 */
package mall.detail;

import app.compose.lambdas.ComposeContentLambda;
import app.lambda.KeyedLambda;

public abstract class ProductSpecSingletons {
  public static final KeyedLambda specContentLambda =
    new KeyedLambda(82281369, new ComposeContentLambda(22), false);
}
