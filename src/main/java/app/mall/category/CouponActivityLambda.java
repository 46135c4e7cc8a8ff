/*
 * Composable body that renders the coupon activity content when the index fixed at construction is
 * 0 and the full coupon activity screen for any other index, both for the same view model. Both
 * branches ignore the second argument, pass freshly updated changed flags and return Unit.
 */
package app.mall.category;

import androidx.compose.runtime.Composer;

import com.valdevel.feature.Mall.MallCatrgory.ViewModel.CouponActivityVM;

import coupon.ui.CouponActivityScreenKtKt;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class CouponActivityLambda implements Function2 {
    public final int index;
    public final CouponActivityVM vm;

    /**
     * The changed argument is accepted but not stored; only the view model and the index are kept.
     */
    public CouponActivityLambda(CouponActivityVM vm, int changed, int index) {
        this.index = index;
        this.vm = vm;
    }

    @Override
    public final Object invoke(Object o1, Object o2) {
        int index = this.index;
        Composer composer = (Composer) o1;
        switch (index) {
            case 0:
                {
                    int changedFlags = RecomposeScopeImplKt.updateChangedFlags(1);
                    CouponActivityScreen.CouponActivityContent(vm, composer, changedFlags, 0);
                    return Unit.INSTANCE;
                }
            default:
                {
                    int changedFlags = RecomposeScopeImplKt.updateChangedFlags(1);
                    CouponActivityScreenKtKt.CouponActivityScreen(vm, composer, changedFlags, 0);
                    return Unit.INSTANCE;
                }
        }
    }
}
