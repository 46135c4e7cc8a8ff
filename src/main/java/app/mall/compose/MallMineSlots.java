/*
 * Holds six shared ComposableBlock constants, each pairing an int key with a composable lambda and
 * the flag false. The static initializer builds them once, when the class is first used.
 */
package app.mall.compose;

import androidx.compose.foundation.text.selection.s_2;

import app.gardalia.large.ComposeContentFactory;

import lambdas.ComposableBlock;

public abstract class MallMineSlots {
    public static final ComposableBlock emptySlot;
    public static final ComposableBlock footerSlot;
    public static final ComposableBlock itemSlot;
    public static final ComposableBlock loadingSlot;
    public static final ComposableBlock placeholderSlot;
    public static final ComposableBlock textSlot;

    static {
        placeholderSlot = new ComposableBlock(1251138486, new ComposeContentFactory(15, (byte) 0), false);
        // emptySlot, itemSlot and footerSlot use branches 0, 1 and 2 of MallMineItemContent; the
        // other three use other content factories.
        emptySlot = new ComposableBlock(-979059215, new MallMineItemContent(0), false);
        itemSlot = new ComposableBlock(-369644322, new MallMineItemContent(1), false);
        footerSlot = new ComposableBlock(-140825195, new MallMineItemContent(2), false);
        textSlot = new ComposableBlock(1137435500, new s_2(5), false);
        loadingSlot = new ComposableBlock(-1777236254, new ComposeContentFactory(16, (byte) 0), false);
    }
}
