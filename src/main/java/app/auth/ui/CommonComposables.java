/*
 * Builds two composable blocks once, in the static initializer, each pairing a fixed integer key
 * with a content object and false.
 */
package app.auth.ui;

import l1.ComposableBlock;

import app.compose.SingletonContent;

public abstract class CommonComposables {
    public static final ComposableBlock lambda1;
    public static final ComposableBlock lambda2;

    static {
        lambda1 = new ComposableBlock(95589236, new ComposeContent(5, (byte) 0), false);
        lambda2 = new ComposableBlock(-978495479, new SingletonContent(10), false);
    }
}
