/*
 * Builds six shared ComposableBlock constants once, in the static initializer, so later code can
 * reuse the same instances instead of creating new ones each time. Each block pairs a fixed
 * integer key with a content object and the flag false. The first two blocks wrap a
 * ComposeContentFactory, and the other four wrap a MallMineItemContent. Each content object gets
 * its own integer argument.
 */
package app.mall.order;

import app.gardalia.large.ComposeContentFactory;
import app.mall.compose.MallMineItemContent;
import composable.ComposableBlock;

public abstract class ComposableSingletons {
    public static final ComposableBlock composableLambda1;
    public static final ComposableBlock composableLambda2;
    public static final ComposableBlock composableLambda3;
    public static final ComposableBlock composableLambda4;
    public static final ComposableBlock composableLambda5;
    public static final ComposableBlock composableLambda6;

    static {
        // The trailing (byte) 0 is passed to both factories in the same way; only the leading
        // integer differs between them.
        ComposeContentFactory composeContentFactory = new ComposeContentFactory(28, (byte) 0);
        composableLambda1 = new ComposableBlock(-1306178458, composeContentFactory, false);
        ComposeContentFactory composeContentFactory2 = new ComposeContentFactory(29, (byte) 0);
        composableLambda2 = new ComposableBlock(624052391, composeContentFactory2, false);
        composableLambda3 = new ComposableBlock(-94248260, new MallMineItemContent(24), false);
        composableLambda4 = new ComposableBlock(-1205964187, new MallMineItemContent(25), false);
        composableLambda5 = new ComposableBlock(-760426876, new MallMineItemContent(26), false);
        composableLambda6 = new ComposableBlock(-585508879, new MallMineItemContent(27), false);
    }
}
