/*
 * Holds two shared KeyedComposableLambda instances, built once when the class loads, that wrap
 * HomeComposableLambda with selectors 3 and 4.
 */
package app.mall.ui;

import app.action2.HomeComposableLambda;

import app.lambda.KeyedComposableLambda;

public abstract class MallLambdas {
    public static final KeyedComposableLambda contentLambda;
    public static final KeyedComposableLambda footerLambda;

    static {
        HomeComposableLambda homeComposableLambda = new HomeComposableLambda(3);
        // Each wrapper gets its own fixed integer key; both pass false as the third argument.
        KeyedComposableLambda composableLambda = new KeyedComposableLambda(-1600429153, homeComposableLambda, false);
        contentLambda = composableLambda;
        HomeComposableLambda homeComposableLambda2 = new HomeComposableLambda(4);
        KeyedComposableLambda composableLambda2 = new KeyedComposableLambda(-498269098, homeComposableLambda2, false);
        footerLambda = composableLambda2;
    }
}
