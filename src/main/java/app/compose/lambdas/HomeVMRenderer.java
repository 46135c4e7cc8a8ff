/*
 * When called with a composer, calls NoticePopup again with the stored view model, enabled flag
 * and flag bits; the changed argument it receives is unboxed and discarded.
 */
package app.compose.lambdas;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.valdevel.feature.Home.ViewModel.HomeVM;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class HomeVMRenderer implements Function2 {
    public final int kind;
    public final HomeVM vm;
    public final boolean enabled;
    public final int changedBits;
    public final int defaultBits;

    public HomeVMRenderer(HomeVM vm, boolean enabled, int changedBits, int defaultBits, int kind) {
        this.kind = kind;
        this.vm = vm;
        this.enabled = enabled;
        this.changedBits = changedBits;
        this.defaultBits = defaultBits;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        int kind = this.kind;
        Composer composer0 = (Composer) composer;
        ((Integer) changed).intValue();
        int i = this.changedBits;
        int i2 = this.defaultBits;

        switch (kind) {
            case 0: {
                // ORing 1 into the stored bits sets the lowest bit before updateChangedFlags. This
                // is the same bit that the composables here pass as the second shouldExecute
                // argument.
                int t = RecomposeScopeImplKt.updateChangedFlags(i | 1);
                HomePopupKt.NoticePopup(vm, enabled, composer0, t, i2);
                return Unit.INSTANCE;
            }
            default: {
                // Makes the same call as kind 0, and the default-argument bits are passed through
                // unchanged.
                int t = RecomposeScopeImplKt.updateChangedFlags(i | 1);
                HomePopupKt.NoticePopup(vm, enabled, composer0, t, i2);
                return Unit.INSTANCE;
            }
        }
    }
}
