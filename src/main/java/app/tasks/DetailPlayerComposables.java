/*
 * Builds one shared lambda holder once, at class initialization, and exposes it statically.
 */
package app.tasks;

import app.action.LambdaFactory;

public abstract class DetailPlayerComposables {
    public static final l1.p_2 cachedLambda;

    static {
        LambdaFactory content = new LambdaFactory(6);
        cachedLambda = new l1.p_2(1300011728, content, false);
    }
}
