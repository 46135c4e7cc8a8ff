package app.coupon2;

import androidx.compose.foundation.text.selection.s_2;

import l1.p_2;

// Cached composable lambdas for the coupon screens.
public abstract class CouponLambdas {

    public static final p_2 lambda1 = new p_2(
            -1150546307, new s_2(6), false
    );

    public static final p_2 lambda2 = new p_2(
            -1731278874, new s_2(7), false
    );
}
