/*
 * Lets a MallMineVM be drawn through a two-argument Compose content function. Type 0 draws the
 * full MallMineContent, and any other type draws only the OrderStatusBar. invoke casts the first
 * argument to the Composer and passes the view model on.
 */
package app.mine;

import androidx.compose.runtime.Composer;

import com.valdevel.feature.Mall.MallMine.ViewModel.MallMineVM;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class MallMineContent implements Function2 {
    public final int type;
    public final MallMineVM viewModel;

    public MallMineContent(MallMineVM viewModel, int changedFlags, int type) {
        this.type = type;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.type) {
            case 0:
                Composer composer = (Composer) obj;
                ((Number) obj2).intValue();
                int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(1);
                MallMinePageKt.MallMineContent(this.viewModel, composer, updateChangedFlags, 0);
                return Unit.INSTANCE;
            default:
                Composer composer2 = (Composer) obj;
                ((Number) obj2).intValue();
                int updateChangedFlags2 = RecomposeScopeImplKt.updateChangedFlags(1);
                MallMineOrderSectionKt.OrderStatusBar(this.viewModel, composer2, updateChangedFlags2, 0);
                return Unit.INSTANCE;
        }
    }
}
