/*
 * Wraps a MallShareCashOutVM in a two-argument composable lambda: Compose passes the Composer
 * first, and invoke calls one of two screen composables with the stored view model. The index
 * chosen at construction decides which one runs.
 */
package app.mall.compose;

import androidx.compose.runtime.Composer;

import com.valdevel.feature.Mall.MallMine.ViewModel.MallShareCashOutVM;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import app.mall.compose.MallShareCashOutScreenKt;

public final class MallShareCashOutContent implements Function2 {
    public final int index;
    public final MallShareCashOutVM viewModel;

    public MallShareCashOutContent(MallShareCashOutVM mallShareCashOutVM, int changed, int index) {
        this.index = index;
        this.viewModel = mallShareCashOutVM;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // Index 0 renders Content from app.mall.ui4, and every other index renders
        // MallShareCashOutScreen from this package; both get the same view model.
        switch (this.index) {
            case 0: {
                // The changed flags are rebuilt from 1 through the runtime's updateChangedFlags on
                // each call, and 0 is passed as the last argument.
                int flags = RecomposeScopeImplKt.updateChangedFlags(1);
                app.mall.ui4.MallShareCashOutScreenKt.Content(this.viewModel, composer, flags, 0);
                return Unit.INSTANCE;
            }
            default: {
                int flags = RecomposeScopeImplKt.updateChangedFlags(1);
                MallShareCashOutScreenKt.MallShareCashOutScreen(this.viewModel, composer, flags, 0);
                return Unit.INSTANCE;
            }
        }
    }
}
