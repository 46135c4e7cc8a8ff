/*
 * Holds one KeyedLambda built once at class load for reuse.
 */
package app.carbon;

import app.action.LambdaFactory;

import app.lambda.KeyedLambda;

public abstract class LowCarbonSingletons {
  public static final KeyedLambda contentLambda = new KeyedLambda(-737731337, new LambdaFactory(13), false);
}
