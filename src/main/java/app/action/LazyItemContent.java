/*
 * Adapts a four-argument item body into a three-argument composable by fixing the item index at
 * construction. When invoked, it folds a scope-change check into the changed bits, decides whether
 * to run or skip, and forwards the scope, index, composer and part of the bits to the wrapped
 * body. Kind 0 expects a list item scope and any other kind expects a grid item scope.
 * `LazyListBuilder.stickyHeader` creates the list variant.
 */
package app.action;

import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.foundation.lazy.grid.LazyGridItemScope;
import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;

public final class LazyItemContent implements Function3
{
    public final Function4 content;
    /**
     * Index handed to the wrapped body on every call; it does not change after construction.
     */
    public final int index;
    public final int kind;

    public LazyItemContent(Function4 content, int index, int kind) {
        this.kind = kind;
        this.content = content;
        this.index = index;
    }

    @Override
    public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
        switch (kind) {
            case 0:
                LazyItemScope lazyItemScope = (LazyItemScope) scopeArg;
                Composer composer = (Composer) composerArg;
                int intValue = ((Number) changedArg).intValue();
                // If neither bit of mask 6 is set, the caller gave no information about the scope.
                // The scope is then compared through the composer, and 4 is added if it changed or
                // 2 if it is the same.
                if ((intValue & 6) == 0) {
                    intValue |= composer.changed(lazyItemScope) ? 4 : 2;
                }
                // The body runs unless the bits under mask 19 equal exactly 18; the lowest bit
                // goes to `shouldExecute` as its second argument.
                if (composer.shouldExecute((intValue & 19) != 18, intValue & 1)) {
                    Integer itemIndex = index;
                    // Only the bits under mask 14 are forwarded. For example, an incoming 7
                    // forwards 6 and an incoming 19 forwards 2.
                    Integer passedFlags = intValue & 14;
                    content.invoke(lazyItemScope, itemIndex, composer, passedFlags);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            default:
                LazyGridItemScope lazyGridItemScope = (LazyGridItemScope) scopeArg;
                Composer composer2 = (Composer) composerArg;
                int intValue2 = ((Number) changedArg).intValue();
                if ((intValue2 & 6) == 0) {
                    intValue2 |= composer2.changed(lazyGridItemScope) ? 4 : 2;
                }
                if (composer2.shouldExecute((19 & intValue2) != 18, intValue2 & 1)) {
                    Integer gridItemIndex = index;
                    Integer gridFlags = intValue2 & 14;
                    content.invoke(lazyGridItemScope, gridItemIndex, composer2, gridFlags);
                } else {
                    composer2.skipToGroupEnd();
                }
                return Unit.INSTANCE;
        }
    }
}
