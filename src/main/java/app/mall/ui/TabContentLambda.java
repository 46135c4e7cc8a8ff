/*
 * Draws one of three mall home sections from the same MallHomeVM when invoked with a Composer:
 * selector 0 the draw-coupon banner, 1 the mall banner, and any other value the category list.
 */
package app.mall.ui;

import androidx.compose.runtime.Composer;

import com.valdevel.feature.Mall.MallHome.ViewModel.MallHomeVM;

import app.runtime.ComposeUtils;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class TabContentLambda implements Function2 {
    public final int $arity;
    public final MallHomeVM viewModel;

    /**
     * changed is not stored; every branch passes ComposeUtils.updateChangedFlags(1) and ignores
     * p2.
     */
    public TabContentLambda(MallHomeVM mallHomeVM, int changed, int $arity) {
        this.$arity = $arity;
        this.viewModel = mallHomeVM;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        Composer composer = (Composer) p1;
        switch ($arity) {
            case 0:
                MallDrawCouponBanner.DrawCouponBanner(this.viewModel, composer, ComposeUtils.updateChangedFlags(1));
                return Unit.INSTANCE;
            case 1:
                MallBannerKt.MallBanner(this.viewModel, composer, ComposeUtils.updateChangedFlags(1));
                return Unit.INSTANCE;
            default:
                MallCategoryKt.MallCategoryList(this.viewModel, composer, ComposeUtils.updateChangedFlags(1));
                return Unit.INSTANCE;
        }
    }
}
