/*
 * Composes one lazy-list coupon item through one of two coupon item composables, passing the
 * stored position and coupon on. The constructor stores its third argument as the selector and its
 * first as the position. For example, new CouponListItemContent(3, c, 1) has selector 1 and calls
 * CouponItemKt.CouponItem(3, c, false, null, null, composer, 0, 28).
 */
package app.coupon2;

import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.Composer;

import com.valdevel.model.MallHome.CouponModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

// Lazy list item for a coupon; the selector picks the item composable.
public final class CouponListItemContent implements Function3 {
    public final int index;
    public final int position;
    public final CouponModel coupon;

    public CouponListItemContent(int index, CouponModel coupon, int position) {
        this.index = position;
        this.position = index;
        this.coupon = coupon;
    }

    @Override
    public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
        int selector = this.index;
        LazyItemScope item = (LazyItemScope) scopeArg;
        Composer composer = (Composer) composerArg;
        int intValue = ((Integer) changedArg).intValue();
        switch (selector) {
            case 0: {
                // getClass throws on a null scope before anything is composed.
                item.getClass();
                if (composer.shouldExecute((intValue & 17) != 16, intValue & 1)) {
                    CouponCard.INSTANCE.CouponItem(position, coupon, composer, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            default: {
                item.getClass();
                if (composer.shouldExecute((intValue & 17) != 16, intValue & 1)) {
                    // Every non-zero selector reaches this call, which CouponDialogContent also
                    // repeats when the composition restarts.
                    CouponItemKt.CouponItem(position, coupon, false, null, null, composer, 0, 28);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
