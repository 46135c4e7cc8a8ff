/*
 * Holds two composable blocks built once at class initialization; each wraps a RowContentLambda
 * created with 17 or 18 and has its own fixed group key.
 */
package app.mall.site;

import app.mall.refund.RowContentLambda;

import composable.ComposableBlock;

public abstract class ComposableContent {
    public static final ComposableBlock content1;
    public static final ComposableBlock content2;

    static {
        RowContentLambda rowContentLambda = new RowContentLambda(17);
        content1 = new ComposableBlock(-1957714027, rowContentLambda, false);
        RowContentLambda rowContentLambda2 = new RowContentLambda(18);
        content2 = new ComposableBlock(305270523, rowContentLambda2, false);
    }
}
