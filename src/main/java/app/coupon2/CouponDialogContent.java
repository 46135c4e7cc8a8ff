/*
 * Holds every argument of one CouponItemKt.CouponItem call so the runtime can repeat that exact
 * call when the composition restarts. invoke ignores the flags the runtime passes and rebuilds
 * them from the stored value, then calls CouponItem again with the same coupon, callback and view
 * model.
 */
package app.coupon2;

import androidx.compose.runtime.Composer;

import com.valdevel.feature.Mall.MallHome.ViewModel.MallDetailVM;
import com.valdevel.model.MallHome.CouponModel;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

// Restart lambda for the coupon item composable.
public final class CouponDialogContent implements Function2 {
    public final int couponType;
    public final CouponModel coupon;
    public final boolean enabled;
    public final Function0 onClick;
    public final MallDetailVM viewModel;
    public final int changed;
    public final int changed1;

    public CouponDialogContent(int couponType, CouponModel coupon, boolean enabled, Function0 onClick, MallDetailVM viewModel, int changed, int changed1) {
        this.couponType = couponType;
        this.coupon = coupon;
        this.enabled = enabled;
        this.onClick = onClick;
        this.viewModel = viewModel;
        this.changed = changed;
        this.changed1 = changed1;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).intValue();
        // OR-ing in 1 sets the force bit so the restarted call runs; for example a stored changed
        // of 4 becomes 5 before updateChangedFlags, while changed1 is passed through untouched.
        int flags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        CouponItemKt.CouponItem(couponType, coupon, enabled, onClick, viewModel, composer, flags, changed1);
        return Unit.INSTANCE;
    }
}
