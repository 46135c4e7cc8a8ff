/*
 * Draws one coupon in one of five layouts chosen by the index given to the constructor. The
 * layouts are a status title inside a row, two list-item layouts handed to CouponItemRenderer and
 * CouponCard, and two price sections built for TitledPanel. Every branch first checks that the
 * scope is non-null, then asks the composer whether to run. When the composer declines,
 * skipToGroupEnd keeps the earlier output.
 */
package app.coupon2;

import androidx.compose.foundation.layout.RowScope;
import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.Composer;

import app.coupon3.CouponCard;
import app.coupon3.CouponItemRenderer;
import app.mall.ui.TitledPanel;
import app.theme.HexColors;

import com.valdevel.model.MallHome.CouponModel;
import com.valdevel.model.MallMine.MallCouponDrawStatus;
import com.valdevel.util.AppUtils;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

import x1.r_2;

import z0.m2_2;

import z2.k0_2;
import z2.u_2;

// Coupon row and list item content; the selector picks the variant.
public final class CouponItemContent implements Function3 {
    /**
     * Selects the layout: 0 is the row title, 1 and 2 are list items, and 3 or any other value
     * gives a price section.
     */
    public final int index;
    public final CouponModel coupon;

    public CouponItemContent(CouponModel coupon, int index) {
        this.index = index;
        this.coupon = coupon;
    }

    @Override
    public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
        int selector = this.index;
        Composer composer = (Composer) composerArg;
        int intValue = ((Integer) changedArg).intValue();
        CouponModel coupon = this.coupon;
        switch (selector) {
            case 0: {
                RowScope row = (RowScope) scopeArg;
                // getClass throws on a null scope, so each branch needs a non-null scope before
                // anything is composed.
                row.getClass();
                // The first argument is false only when the flags masked by 17 equal 16, so
                // intValue 16 gives false and 17 gives true; the force bit goes in as the second
                // argument.
                if (composer.shouldExecute((intValue & 17) != 16, intValue & 1)) {
                    String title = "";
                    // Draw and ToUse each pick their own title text; any other status, including
                    // null, keeps the initial value.
                    if (coupon.getMallCouponDrawStatus() == MallCouponDrawStatus.Draw) {
                        title = "";
                    } else if (coupon.getMallCouponDrawStatus() == MallCouponDrawStatus.ToUse) {
                        title = "";
                    }
                    long fontSize = uf.c_2.J(12);
                    long color = HexColors.hexColorWithAlpha("", 1.0f);
                    m2_2.b(title, null, color, fontSize, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                            new k0_2(0L, 0L, null, 0L, 0, 0L, new u_2(), 16252927), composer, 24576, 0, 131050);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }

            case 1: {
                LazyItemScope item = (LazyItemScope) scopeArg;
                item.getClass();
                if (composer.shouldExecute((intValue & 17) != 16, intValue & 1)) {
                    CouponItemRenderer.renderCouponItem(coupon, null, composer, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }

            case 2: {
                LazyItemScope item = (LazyItemScope) scopeArg;
                item.getClass();
                if (composer.shouldExecute((intValue & 17) != 16, intValue & 1)) {
                    CouponCard.CouponRow(coupon, null, composer, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }

            case 3: {
                LazyItemScope item = (LazyItemScope) scopeArg;
                item.getClass();
                if (composer.shouldExecute((intValue & 17) != 16, intValue & 1)) {
                    com.google.gson.Gson gsonInstance = AppUtils.gson;
                    // A missing start price or coupon value counts as 0.0f, so a coupon with start
                    // price null and value 5.0 is formatted from 0.0f and 5.0f instead of failing
                    // on unboxing.
                    Float startPrice = coupon.getStartPrice();
                    String formattedStartPrice = AppUtils.formatFloat(startPrice != null ? startPrice.floatValue() : 0.0f);
                    Float couponValue = coupon.getCoupon();
                    String formattedCouponValue = AppUtils.formatFloat(couponValue != null ? couponValue.floatValue() : 0.0f);
                    // The two formatted numbers go with literal pieces to q5.f_2.l, whose result
                    // becomes the section text.
                    String couponText = q5.f_2.l("", formattedStartPrice, "", formattedCouponValue);
                    long textColor = HexColors.hexColorWithAlpha("", 1.0f);
                    k0_2 textStyle = new k0_2(textColor, uf.c_2.J(12), null, 0L, 0, 0L, null, 16777212);
                    // Case 3 passes 0L where the default branch passes a panel colour and r_2.e,
                    // and it uses flag values 0 and 122.
                    TitledPanel.Section(couponText, null, textStyle, 0L, 0.0f, 0.0f, 0L, composer, 0, 122);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }

            // Any selector outside 0 to 3 lands here, so an out-of-range index still renders a
            // price section, this time with a panel colour.
            default: {
                LazyItemScope item = (LazyItemScope) scopeArg;
                item.getClass();
                if (composer.shouldExecute((intValue & 17) != 16, intValue & 1)) {
                    com.google.gson.Gson gsonInstance2 = AppUtils.gson;
                    Float startPrice2 = coupon.getStartPrice();
                    String formattedStartPrice2 = AppUtils.formatFloat(startPrice2 != null ? startPrice2.floatValue() : 0.0f);
                    Float couponValue2 = coupon.getCoupon();
                    String formattedCouponValue2 = AppUtils.formatFloat(couponValue2 != null ? couponValue2.floatValue() : 0.0f);
                    String couponText = q5.f_2.l("", formattedStartPrice2, "", formattedCouponValue2);
                    long contentColor = HexColors.hexColorWithAlpha("", 1.0f);
                    k0_2 textStyle2 = new k0_2(contentColor, uf.c_2.J(12), null, 0L, 0, 0L, null, 16777212);
                    long panelColor = HexColors.hexColorWithAlpha("", 1.0f);
                    TitledPanel.Section(couponText, null, textStyle2, panelColor, 0.0f, 0.0f, r_2.e, composer, 1572864, 50);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
