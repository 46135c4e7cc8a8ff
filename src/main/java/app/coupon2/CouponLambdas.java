/*
 * Builds two ComposableLambda instances once, when the class initializes. Each has a fixed key,
 * tracking turned off and an s_2 block, so every caller shares the same instances.
 */
package app.coupon2;

import androidx.compose.foundation.text.selection.s_2;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

// Cached composable lambdas for the coupon screens.
public abstract class CouponLambdas {

    public static final ComposableLambda lambda1 = ComposableLambdaKt.composableLambdaInstance(
            -1150546307, false, new s_2(6)
    );

    public static final ComposableLambda lambda2 = ComposableLambdaKt.composableLambdaInstance(
            -1731278874, false, new s_2(7)
    );
}
