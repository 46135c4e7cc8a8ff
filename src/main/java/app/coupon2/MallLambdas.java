package app.coupon2;

import app.mall.compose.MallMineItemContent;

import l1.p_2;

// Cached composable lambda for the mall screens.
public abstract class MallLambdas {

    public static final p_2 lambda1 = new p_2(
            -875373722, new MallMineItemContent(20), false
    );
}
