/*
 * Composable restart lambda that calls one of two express screens again with the stored number and
 * view model: variant 0 calls MallExpressContent, and any other value calls MallExpressPage.
 */
package app.mall.ui2;

import androidx.compose.runtime.Composer;

import androidx.compose.runtime.RecomposeScopeImplKt;

import com.valdevel.feature.Mall.MallMine.ViewModel.MallExpressVM;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ExpressRouteContent implements Function2 {
    public final int variant;
    public final Integer number;
    public final MallExpressVM viewModel;

    public ExpressRouteContent(Integer num, MallExpressVM mallExpressVM, int i, int i2) {
        this.variant = i2;
        this.number = num;
        this.viewModel = mallExpressVM;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        int i = this.variant;
        MallExpressVM mallExpressVM = this.viewModel;
        Integer num = this.number;
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        switch (i) {
            case 0:
                // Both screens receive the result of Compose's updateChangedFlags(1) instead of
                // the caller's flags, so bit 0 is the only flag passed in.
                int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(1);
                MallExpressScreenKt.MallExpressContent(num, mallExpressVM, composer, updatedFlags, 0);
                return Unit.INSTANCE;
            default:
                int updatedFlags2 = RecomposeScopeImplKt.updateChangedFlags(1);
                MallExpressPageKt.MallExpressPage(num, mallExpressVM, composer, updatedFlags2, 0);
                return Unit.INSTANCE;
        }
    }
}
