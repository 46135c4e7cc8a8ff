package app.order;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import d1.ComposeUtils;

import app.mine.range.NoticeBannerKt;
import app.callcenter.HeaderKt;
import app.ui.button.ActionBar;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Restart body that calls one of four composables again with the stored modifier. classId picks
 * which one, and any value above 2 falls through to the call-center header.
 */
public final class ModifierContent implements Function2 {
    public final int classId;
    public final Modifier modifier;

    public ModifierContent(Modifier modifier, int i, int i2) {
        this.classId = i2;
        this.modifier = modifier;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        switch (this.classId) {
            case 0:
                // Passing 1 sets the force bit, so the callee runs its body on re-entry instead of
                // skipping.
                int flags = ComposeUtils.updateChangedFlags(1);
                EmptyOrderKt.EmptyOrder(this.modifier, composer, flags);
                return Unit.INSTANCE;
            case 1:
                int flags2 = ComposeUtils.updateChangedFlags(1);
                ActionBar.ActionBarContent(this.modifier, composer, flags2);
                return Unit.INSTANCE;
            case 2:
                int flags3 = ComposeUtils.updateChangedFlags(1);
                NoticeBannerKt.showNotice(this.modifier, composer, flags3);
                return Unit.INSTANCE;
            default:
                int flags4 = ComposeUtils.updateChangedFlags(1);
                HeaderKt.CallCenterHeader(this.modifier, composer, flags4);
                return Unit.INSTANCE;
        }
    }
}
