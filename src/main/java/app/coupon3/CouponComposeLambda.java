/*
 * Adapts a Compose content call to one of two coupon composables: invoke takes the Composer and a
 * changed-flags Integer, then passes the stored coupon model and selected-coupon view model to
 * renderCouponItem when selector is 0, or to CouponCard otherwise, always returning Unit.
 */
package app.coupon3;

import androidx.compose.runtime.Composer;

import com.valdevel.feature.Mall.MallCart.ViewModel.MSelectedCouponVM;
import com.valdevel.model.MallHome.CouponModel;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class CouponComposeLambda implements Function2 {
    // Chooses which coupon item composable is rendered
    public final int selector;
    public final CouponModel couponModel;
    public final MSelectedCouponVM selectedCouponVm;

    public CouponComposeLambda(CouponModel couponModel, MSelectedCouponVM selectedCouponVm, int changed, int selector) {
        this.selector = selector;
        this.couponModel = couponModel;
        this.selectedCouponVm = selectedCouponVm;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        ((Integer) object2).intValue();
        Composer composer = (Composer) object;
        switch (this.selector) {
            case 0:
                {
                    // The flags come from the constant 1 rather than from the incoming value, so
                    // both branches pass the same flags.
                    int flags = RecomposeScopeImplKt.updateChangedFlags(1);
                    CouponItemRendererKt.renderCouponItem(this.couponModel, this.selectedCouponVm, composer, flags, 0);
                    return Unit.INSTANCE;
                }
            default:
                {
                    int flags = RecomposeScopeImplKt.updateChangedFlags(1);
                    CouponCardKt.CouponCard(this.couponModel, this.selectedCouponVm, composer, flags, 0);
                    return Unit.INSTANCE;
                }
        }
    }
}
