/*
 * Builds eight composable blocks once, when the class is initialized, each with a fixed integer
 * key and false as its last argument. The first two wrap ComposeContent with arguments 2 and 3,
 * and the remaining six wrap SingletonContent with arguments 4 through 9. The class is abstract
 * and has only static members, so it serves solely as a holder.
 */
package app.auth.ui;

import l1.ComposableBlock;

import app.compose.SingletonContent;

public abstract class PasswordComposables {
    public static final ComposableBlock lambda1;
    public static final ComposableBlock lambda2;
    public static final ComposableBlock lambda3;
    public static final ComposableBlock lambda4;
    public static final ComposableBlock lambda5;
    public static final ComposableBlock lambda6;
    public static final ComposableBlock lambda7;
    public static final ComposableBlock lambda8;

    static {
        lambda1 = new ComposableBlock(-1570713362, new ComposeContent(2, (byte) 0), false);
        lambda2 = new ComposableBlock(30452685, new ComposeContent(3, (byte) 0), false);
        lambda3 = new ComposableBlock(1753157464, new SingletonContent(4), false);
        lambda4 = new ComposableBlock(252763087, new SingletonContent(5), false);
        lambda5 = new ComposableBlock(1471042704, new SingletonContent(6), false);
        lambda6 = new ComposableBlock(-1605644975, new SingletonContent(7), false);
        lambda7 = new ComposableBlock(-387365358, new SingletonContent(8), false);
        lambda8 = new ComposableBlock(-885564477, new SingletonContent(9), false);
    }
}
