package app.mall.search;

import app.action2.HomeComposableLambda;

import composable.ComposableLambda;

/**
 * Holds cached composable/factory instances extracted from this screen's lambdas.
 */

public abstract class MallSearchComposeCache {

    public static final ComposableLambda searchLambda =
            new ComposableLambda(

                    -458802052,

                    new HomeComposableLambda(13),

                    false
            );
}
