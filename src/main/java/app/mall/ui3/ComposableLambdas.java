/*
 * Builds two shared ComposableLambda constants once, when the class is initialized. Each wraps a
 * ContentLambda chosen by a distinct number and is created with the flag false.
 */
package app.mall.ui3;

import composable.ComposableLambda;

import contentlambdas.ContentLambda;

public abstract class ComposableLambdas {
    public static final ComposableLambda second;
    public static final ComposableLambda first;

    static {
        boolean r1 = false;
        ContentLambda cls1 = new ContentLambda(22);
        ComposableLambda composableLambda = new ComposableLambda(1807054018, cls1, r1);
        first = composableLambda;
        ContentLambda cls2 = new ContentLambda(23);
        second = new ComposableLambda(-37157443, cls2, r1);
    }
}
