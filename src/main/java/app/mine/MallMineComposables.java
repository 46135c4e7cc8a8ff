/*
 * Holds three ComposableBlock constants, each built once in the static initializer around
 * MallMineItemContent. Each block gets its own index (13, 14 and 15) and a fixed integer key.
 */
package app.mine;

import app.mall.compose.MallMineItemContent;

import composable.ComposableBlock;

public abstract class MallMineComposables {
    public static final ComposableBlock composableOne;
    public static final ComposableBlock composableThree;
    public static final ComposableBlock composableTwo;

    static {
        composableOne = new ComposableBlock(868408458, new MallMineItemContent(13), false);
        composableTwo = new ComposableBlock(-1977269375, new MallMineItemContent(14), false);
        composableThree = new ComposableBlock(1957238210, new MallMineItemContent(15), false);
    }
}
