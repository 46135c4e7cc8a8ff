/*
 * Lets a single Function2 type draw one of four composables with a stored Modifier. When Compose
 * invokes it, the Composer arrives as the first argument and the second is ignored. classId then
 * picks the composable, and it always returns Unit.
 */
package app.order;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import androidx.compose.runtime.RecomposeScopeImplKt;

import app.mine.range.NoticeBannerKtKt;
import app.callcenter.HeaderKtKt;
import app.ui.button.ActionBarKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ModifierContent implements Function2 {
    /**
     * 0 draws EmptyOrder, 1 draws ActionBar, 2 draws showNotice, and any other value falls to
     * CallCenterHeader.
     */
    public final int classId;
    public final Modifier modifier;

    /**
     * Only i2 is kept, as classId; the int i is not stored.
     */
    public ModifierContent(Modifier modifier, int i, int i2) {
        this.classId = i2;
        this.modifier = modifier;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        switch (this.classId) {
            case 0:
                // In Compose's changed-flag convention the lowest bit forces the callee to run, so
                // the callee cannot skip because its inputs look unchanged.
                int flags = RecomposeScopeImplKt.updateChangedFlags(1);
                EmptyOrderKt.EmptyOrder(this.modifier, composer, flags);
                return Unit.INSTANCE;
            case 1:
                int flags2 = RecomposeScopeImplKt.updateChangedFlags(1);
                // ActionBar and CallCenterHeader take an extra trailing argument, passed here as
                // 0.
                ActionBarKt.ActionBar(this.modifier, composer, flags2, 0);
                return Unit.INSTANCE;
            case 2:
                int flags3 = RecomposeScopeImplKt.updateChangedFlags(1);
                NoticeBannerKtKt.showNotice(this.modifier, composer, flags3);
                return Unit.INSTANCE;
            default:
                int flags4 = RecomposeScopeImplKt.updateChangedFlags(1);
                HeaderKtKt.CallCenterHeader(this.modifier, composer, flags4, 0);
                return Unit.INSTANCE;
        }
    }
}
