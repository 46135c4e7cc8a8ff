/*
 * Holds six shared KeyedLambda instances, each built in the static initializer from a
 * SingletonContent with its own integer and a fixed key, with false as the third argument. The
 * block runs once when the class is first loaded, so every reader of these fields gets the same
 * objects.
 */
package app.cashout.ui;

import composelambda.KeyedLambda;

import singletons.SingletonContent;

// Composable lambdas created once and shared.
public abstract class ComposableSingletons {
    public static final KeyedLambda lambda1;
    public static final KeyedLambda lambda2;
    public static final KeyedLambda lambda3;
    public static final KeyedLambda lambda4;
    public static final KeyedLambda lambda5;
    public static final KeyedLambda lambda6;

    static {
        SingletonContent content1 = new SingletonContent(6);
        lambda1 = new KeyedLambda(1169689333, content1, false);
        SingletonContent content2 = new SingletonContent(7);
        lambda2 = new KeyedLambda(-1894150050, content2, false);
        SingletonContent content3 = new SingletonContent(8);
        lambda3 = new KeyedLambda(-1231819697, content3, false);
        SingletonContent content4 = new SingletonContent(9);
        lambda4 = new KeyedLambda(1575195478, content4, false);
        SingletonContent content5 = new SingletonContent(10);
        lambda5 = new KeyedLambda(579595238, content5, false);
        SingletonContent content6 = new SingletonContent(11);
        lambda6 = new KeyedLambda(-277388899, content6, false);
    }

}
