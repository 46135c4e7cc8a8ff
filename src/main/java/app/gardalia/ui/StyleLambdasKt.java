package app.gardalia.ui;

import app.mall.refund.RowContentLambda;

import l1.p_2;

/**
 * Builds two composable lambda holders once, in the class initializer, from RowContentLambda kinds
 * 15 and 16. Each holder has its own fixed key and a false flag.
 */
public abstract class StyleLambdasKt {
    public static final p_2 StyleLambda1;
    public static final p_2 StyleLambda2;

    static {
        RowContentLambda rowContentLambda = new RowContentLambda(15);
        StyleLambda1 = new p_2(-890451616, rowContentLambda, false);
        RowContentLambda rowContentLambda2 = new RowContentLambda(16);
        StyleLambda2 = new p_2(1094454345, rowContentLambda2, false);
    }
}
