/*
 * Lets the Compose runtime re-run a sort-related composable on its own: the runtime calls invoke
 * with a Composer, and the stored kind picks which of two functions receives the stored SortVM.
 */
package app.coupon;

import androidx.compose.runtime.Composer;

import com.valdevel.feature.Home.ViewModel.SortVM;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import app.home3.SortScreenKt;

import androidx.compose.runtime.RecomposeScopeImplKt;

/**
 * Restart callback. Kind 0 re-enters ProductBanner and any other value re-enters
 * SortScreen, both with the stored view model.
 */
public final class SortScreenUpdater implements Function2 {
    public final int kind;
    public final SortVM sortViewModel;

    public SortScreenUpdater(SortVM sortViewModel, int i, int kind) {
        this.kind = kind;
        this.sortViewModel = sortViewModel;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        switch (this.kind) {
            case 0:
                // On re-entry the flags come from updateChangedFlags(1), not from the flags of the
                // original call, followed by a trailing 0.
                ProductBannerKt.ProductBanner(this.sortViewModel, composer, RecomposeScopeImplKt.updateChangedFlags(1), 0);
                return Unit.INSTANCE;
            default:
                SortScreenKt.SortScreen(this.sortViewModel, composer, RecomposeScopeImplKt.updateChangedFlags(1), 0);
                return Unit.INSTANCE;
        }
    }
}
