/*
 * Supplies an Integer read from a CoroutineScopeHolder: kinds 0 and 1 both give its current index,
 * and any other kind gives the total item count from its layout info.
 */
package app.ui;

import app.action.CoroutineScopeHolder;

import kotlin.jvm.functions.Function0;

public final class ItemCountSupplier implements Function0 {
    public final int kind;
    public final CoroutineScopeHolder source;

    public ItemCountSupplier(CoroutineScopeHolder coroutineScopeHolder, int kind) {
        this.kind = kind;
        this.source = coroutineScopeHolder;
    }

    @Override
    public final Object invoke() {
        int kind = this.kind;
        Object holder = this.source;
        switch (kind) {
            case 0:
                return Integer.valueOf(((CoroutineScopeHolder) holder).getCurrentIndex());
            case 1:
                return Integer.valueOf(((CoroutineScopeHolder) holder).getCurrentIndex());
            default:
                // Nothing is cached, so each call asks the holder again rather than returning a
                // value from construction time.
                return Integer.valueOf(((CoroutineScopeHolder) holder).getLayoutInfo().getTotalItemsCount());
        }
    }
}
