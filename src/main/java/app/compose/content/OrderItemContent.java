/*
 * Renders one order card inside a lazy list row and attaches a click callback chosen by kind. Both
 * branches follow the same pattern. They ask the composer whether to run, reuse a remembered
 * callback or build and store one, then pass the order and a modifier built around that callback
 * to OrderCard. Otherwise they skip the group.
 */
package app.compose.content;

import app.order.OrderCardKt;

// Order card in a lazy list; kind 0 uses a fixed click handler, otherwise a click opens the order's detail page.
public final class OrderItemContent implements kotlin.jvm.functions.Function3 {
    /**
     * Selects the branch in invoke: 0 takes the first case, and any other value takes the default
     * case.
     */
    public final int kind;

    public final com.valdevel.model.GardaLiaModel.OrderEntity order;

    public OrderItemContent(com.valdevel.model.GardaLiaModel.OrderEntity orderEntity, int i) {
        this.kind = i;
        this.order = orderEntity;
    }

    @Override // kotlin.jvm.functions.Function3
    public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
        int i = this.kind;
        androidx.compose.foundation.lazy.LazyItemScope lazyItemScope = (androidx.compose.foundation.lazy.LazyItemScope) scopeArg;
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
        int intValue = ((Integer) changedArg).intValue();
        switch (i) {
            case 0:
                com.valdevel.model.GardaLiaModel.OrderEntity orderEntity = this.order;
                lazyItemScope.getClass();
                boolean shouldExecute = composer.shouldExecute((intValue & 17) != 16, intValue & 1);
                kotlin.Unit unit = kotlin.Unit.INSTANCE;
                if (shouldExecute) {
                    androidx.compose.ui.Modifier modifier = androidx.compose.ui.Modifier.Companion;
                    java.lang.Object rememberedValue = composer.rememberedValue();
                    androidx.compose.runtime.Composer.Companion.getClass();
                    // This callback is built on first composition and never rebuilt, because it
                    // does not capture the order.
                    if (rememberedValue == compose.ComposerConstants.empty) {
                        rememberedValue = new contextmenu.internal.IntFunction(28);
                        composer.updateRememberedValue(rememberedValue);
                    }
                    OrderCardKt.OrderCard(orderEntity, null, androidx.compose.foundation.c_2.b(modifier, false, null, (kotlin.jvm.functions.Function0) rememberedValue, 15), composer, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            default:
                com.valdevel.model.GardaLiaModel.OrderEntity orderEntity2 = this.order;
                lazyItemScope.getClass();
                boolean shouldExecute2 = composer.shouldExecute((intValue & 17) != 16, intValue & 1);
                kotlin.Unit unit2 = kotlin.Unit.INSTANCE;
                if (shouldExecute2) {
                    androidx.compose.ui.Modifier modifier2 = androidx.compose.ui.Modifier.Companion;
                    // Unlike the first branch, this callback captures the order. It is rebuilt
                    // whenever a different order instance arrives, so a click always targets the
                    // order currently shown.
                    boolean changedInstance = composer.changedInstance(orderEntity2);
                    java.lang.Object rememberedValue2 = composer.rememberedValue();
                    if (changedInstance || rememberedValue2 == compose.ComposerConstants.empty) {
                        rememberedValue2 = new app.compose.content.OrderRouteAction(orderEntity2, 0);
                        composer.updateRememberedValue(rememberedValue2);
                    }
                    OrderCardKt.OrderCard(orderEntity2, null, androidx.compose.foundation.c_2.b(modifier2, false, null, (kotlin.jvm.functions.Function0) rememberedValue2, 15), composer, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit2;
        }
    }
}
