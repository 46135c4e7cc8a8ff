/*
 * Holds four ComposableLambda instances built once when the class loads. Each pairs a fixed key
 * with a LambdaFactory or a HomeComposableLambda selected by an int, so composables can share
 * them; ExpressScreen passes contentLambda and overlayLambda to its Scaffold.
 */
package app.express.ui;

import app.action.LambdaFactory;

import app.action2.HomeComposableLambda;

import lambda.ComposableLambda;

public abstract class ExpressSingletons {
    public static final ComposableLambda contentLambda;
    public static final ComposableLambda headerLambda;
    public static final ComposableLambda footerLambda;
    public static final ComposableLambda overlayLambda;

    static {
        contentLambda = new ComposableLambda(-259958500, new LambdaFactory(27), false);
        headerLambda = new ComposableLambda(-1644599182, new HomeComposableLambda(23), false);
        footerLambda = new ComposableLambda(-405632613, new HomeComposableLambda(24), false);
        overlayLambda = new ComposableLambda(-36720345, new HomeComposableLambda(25), false);
    }
}
