/*
 * Packs thirty branches of Compose content into one Function3, where the kind chosen at
 * construction picks the branch that every invoke runs. Each call gets a scope object, a Composer
 * and a Number of changed flags. The branch casts these, asks the Composer through shouldExecute
 * whether to run, and otherwise calls skipToGroupEnd. Kinds 0 to 17, except 15, call a single
 * screen or section function with null, the Composer and 0. Kind 15 also tracks a PaddingValues
 * argument and remembers a click handler, and kinds 18 and above call m2_2.b with differing
 * styling arguments.
 */
package app.mall.order;

import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.foundation.layout.h2;
import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.foundation.lazy.staggeredgrid.LazyStaggeredGridItemScope;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import app.action.ClickableSurfaceKt;
import app.api.GenericResultHandler;
import app.cart.CartHeader;
import app.cart.CartItemList;
import app.cart.MallEmptyCartKt;
import app.cart.confirm.ConfirmAddressSectionKt;
import app.cart.confirm.ConfirmPriceSummary;
import app.compose.lambdas.SplitLayoutKt;
import app.coupon3.UnavailableCouponText;
import app.dialer.MallOrderCardKt;
import app.dialer.MallOrderComposables;
import app.dialer.MallOrderScreen;
import app.dialer.OrderActionsKt;
import app.feature.mall.UnpayOrderContentKt;
import app.feature.mall.UnpayOrderScreenKt2;
import app.mall.nav.ConfirmSuccessScreenKt;
import app.mall.nav.ErrorStateKt;
import app.screen.PullDownRefreshIndicator;
import app.screen.PullUpLoadingIndicator;
import app.theme.HexColors;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

import refresh.RefreshScope;

import units.SpUnits;

import z0.m2_2;

import z2.k0_2;

/**
 * Implements the raw Function3, so invoke receives plain Objects and each branch casts them
 * itself. A non-null first argument of a type other than the one the branch expects fails with
 * ClassCastException at the cast, before any composable runs, so each kind must be paired with a
 * caller that passes the matching scope.
 */
public final class SlotContent implements Function3 {
    /**
     * Fixed at construction and never changed. Values 0 to 28 select a named case, and every other
     * value, negatives included, falls through to the default branch.
     */
    public final int kind;

    public SlotContent(int i) {
        this.kind = i;
    }

    /**
     * obj is cast as the receiver scope, obj2 as the Composer, and obj3 must be a Number carrying
     * the changed flags. Every branch returns Unit.INSTANCE whether it ran or skipped.
     */
    @Override // kotlin.jvm.functions.Function3
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        // A single switch on kind: picking a branch costs one lookup per call, and instances with
        // different kinds share no state.
        switch (this.kind) {
            case 0:
                LazyItemScope lazyItemScope = (LazyItemScope) obj;
                Composer composer2 = (Composer) obj2;
                int intValue2 = ((Number) obj3).intValue();
                // The first argument is false only when bit 16 is set and bit 1 is clear, that is
                // (flags & 17) == 16. For example, flags 16 give false, while 0, 1 or 17 give
                // true; bit 1 is also passed on its own. When shouldExecute returns false,
                // skipToGroupEnd skips this group and the previous composition's output stays in
                // place. Every branch except 15 repeats this test.
                if (composer2.shouldExecute((intValue2 & 17) != 16, intValue2 & 1)) {
                    ErrorStateKt.ErrorState(null, composer2, 0);
                } else {
                    composer2.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            // Kind 1 never reads obj, so any first argument is accepted here, including null.
            case 1:
                Composer composer3 = (Composer) obj2;
                int intValue3 = ((Number) obj3).intValue();
                if (composer3.shouldExecute((intValue3 & 17) != 16, intValue3 & 1)) {
                    ConfirmSuccessScreenKt.ConfirmSuccessScreen(null, composer3, 0);
                } else {
                    composer3.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            // Kinds 0, 2, 9 and 10 expect a LazyItemScope first argument, although the scope
            // itself is not passed on.
            case 2:
                LazyItemScope lazyItemScope2 = (LazyItemScope) obj;
                Composer composer4 = (Composer) obj2;
                int intValue4 = ((Number) obj3).intValue();
                if (composer4.shouldExecute((intValue4 & 17) != 16, intValue4 & 1)) {
                    UnavailableCouponText.showUnavailableCoupon(null, composer4, 0);
                } else {
                    composer4.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            // Kinds 3 and 4 need a RefreshScope first argument; SlotComposables builds slotThree
            // and slotFour with these kinds.
            case 3:
                RefreshScope refreshScope = (RefreshScope) obj;
                Composer composer5 = (Composer) obj2;
                int intValue5 = ((Number) obj3).intValue();
                if (composer5.shouldExecute((intValue5 & 17) != 16, intValue5 & 1)) {
                    PullDownRefreshIndicator.Content(null, composer5, 0);
                } else {
                    composer5.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 4:
                RefreshScope refreshScope2 = (RefreshScope) obj;
                Composer composer6 = (Composer) obj2;
                int intValue6 = ((Number) obj3).intValue();
                if (composer6.shouldExecute((intValue6 & 17) != 16, intValue6 & 1)) {
                    PullUpLoadingIndicator.Content(null, composer6, 0);
                } else {
                    composer6.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            // Kinds 5 to 8 need a LazyStaggeredGridItemScope first argument and back slotFive to
            // slotEight in SlotComposables.
            case 5:
                LazyStaggeredGridItemScope lazyStaggeredGridItemScope = (LazyStaggeredGridItemScope) obj;
                Composer composer7 = (Composer) obj2;
                int intValue7 = ((Number) obj3).intValue();
                if (composer7.shouldExecute((intValue7 & 17) != 16, intValue7 & 1)) {
                    CartHeader.render(null, composer7, 0);
                } else {
                    composer7.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 6:
                LazyStaggeredGridItemScope lazyStaggeredGridItemScope2 = (LazyStaggeredGridItemScope) obj;
                Composer composer8 = (Composer) obj2;
                int intValue8 = ((Number) obj3).intValue();
                if (composer8.shouldExecute((intValue8 & 17) != 16, intValue8 & 1)) {
                    MallEmptyCartKt.MallEmptyCart(null, composer8, 0);
                } else {
                    composer8.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 7:
                LazyStaggeredGridItemScope lazyStaggeredGridItemScope3 = (LazyStaggeredGridItemScope) obj;
                Composer composer9 = (Composer) obj2;
                int intValue9 = ((Number) obj3).intValue();
                if (composer9.shouldExecute((intValue9 & 17) != 16, intValue9 & 1)) {
                    CartItemList.render(null, composer9, 0);
                } else {
                    composer9.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 8:
                LazyStaggeredGridItemScope lazyStaggeredGridItemScope4 = (LazyStaggeredGridItemScope) obj;
                Composer composer10 = (Composer) obj2;
                int intValue10 = ((Number) obj3).intValue();
                if (composer10.shouldExecute((intValue10 & 17) != 16, intValue10 & 1)) {
                    SplitLayoutKt.SplitLayout(null, composer10, 0);
                } else {
                    composer10.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 9:
                LazyItemScope lazyItemScope3 = (LazyItemScope) obj;
                Composer composer11 = (Composer) obj2;
                int intValue11 = ((Number) obj3).intValue();
                if (composer11.shouldExecute((intValue11 & 17) != 16, intValue11 & 1)) {
                    ConfirmAddressSectionKt.ConfirmAddressSection(null, composer11, 0);
                } else {
                    composer11.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 10:
                LazyItemScope lazyItemScope4 = (LazyItemScope) obj;
                Composer composer12 = (Composer) obj2;
                int intValue12 = ((Number) obj3).intValue();
                if (composer12.shouldExecute((intValue12 & 17) != 16, intValue12 & 1)) {
                    ConfirmPriceSummary.renderSummary(null, composer12, 0);
                } else {
                    composer12.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            // Kinds 11 to 14 back altSlotThree to altSlotSix in AltSlotComposables and take a
            // LazyItemScope.
            case 11:
                LazyItemScope lazyItemScope5 = (LazyItemScope) obj;
                Composer composer13 = (Composer) obj2;
                int intValue13 = ((Number) obj3).intValue();
                if (composer13.shouldExecute((intValue13 & 17) != 16, intValue13 & 1)) {
                    OrderActionsKt.OrderActions(null, composer13, 0);
                } else {
                    composer13.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 12:
                LazyItemScope lazyItemScope6 = (LazyItemScope) obj;
                Composer composer14 = (Composer) obj2;
                int intValue14 = ((Number) obj3).intValue();
                if (composer14.shouldExecute((intValue14 & 17) != 16, intValue14 & 1)) {
                    MallOrderCardKt.OrderCard(null, composer14, 0);
                } else {
                    composer14.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 13:
                LazyItemScope lazyItemScope7 = (LazyItemScope) obj;
                Composer composer15 = (Composer) obj2;
                int intValue15 = ((Number) obj3).intValue();
                if (composer15.shouldExecute((intValue15 & 17) != 16, intValue15 & 1)) {
                    MallOrderComposables.OrderPage(null, composer15, 0);
                } else {
                    composer15.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 14:
                LazyItemScope lazyItemScope8 = (LazyItemScope) obj;
                Composer composer16 = (Composer) obj2;
                int intValue16 = ((Number) obj3).intValue();
                if (composer16.shouldExecute((intValue16 & 17) != 16, intValue16 & 1)) {
                    MallOrderScreen.MallOrderContent(null, composer16, 0);
                } else {
                    composer16.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            // Kind 15 backs altSlotSeven. It is the only branch whose first argument feeds the
            // content, so it must also report whether that argument changed.
            case 15:
                PaddingValues paddingValues = (PaddingValues) obj;
                Composer composer17 = (Composer) obj2;
                int intValue = ((Number) obj3).intValue();
                // Bits 2 and 4 carry the caller's knowledge about paddingValues. When neither is
                // set, the composer compares paddingValues with the value it saw last time and
                // records 4 if it changed or 2 if not.
                if ((intValue & 6) == 0) {
                    intValue |= composer17.changed(paddingValues) ? 4 : 2;
                }
                // The mask 19 covers bits 1, 2 and 16. For example, flags 16 with unchanged
                // padding become 18, and 18 & 19 == 18 gives false, so the group may be skipped.
                // With changed padding they become 20, and 20 & 19 == 16 gives true, so the body
                // runs.
                if (composer17.shouldExecute((intValue & 19) != 18, intValue & 1)) {
                    // The modifier is built from Modifier.Companion with 1.0f and the incoming
                    // paddingValues. Its result depends on paddingValues, which is why a padding
                    // change above forces this branch to run.
                    Modifier modifier = androidx.compose.foundation.layout.j_2.p(h2.e(Modifier.Companion, 1.0f), paddingValues);
                    // The composer slot holds the handler between recompositions.
                    Object rememberedValue = composer17.rememberedValue();
                    Composer.Companion.getClass();
                    // Only when the slot equals d1.n_2.b is a new GenericResultHandler(21) created
                    // and stored. Later runs read the same instance back, so ClickableSurface
                    // keeps receiving one handler object rather than a fresh one each time.
                    if (rememberedValue == d1.n_2.b) {
                        rememberedValue = new GenericResultHandler(21);
                        composer17.updateRememberedValue(rememberedValue);
                    }
                    // The remembered handler goes in as the Function1 argument. The modifier is
                    // the only other non-default value besides false.
                    ClickableSurfaceKt.ClickableSurface(modifier, null, null, null, null, null, false, null, (Function1) rememberedValue, composer17, 805306368, 510);
                } else {
                    composer17.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            // Kinds 16 and 17 take a LazyItemScope and, like kinds 0 to 14, pass null, the
            // Composer and 0.
            case 16:
                LazyItemScope lazyItemScope9 = (LazyItemScope) obj;
                Composer composer18 = (Composer) obj2;
                int intValue17 = ((Number) obj3).intValue();
                if (composer18.shouldExecute((intValue17 & 17) != 16, intValue17 & 1)) {
                    UnpayOrderScreenKt2.UnpayOrderScreen(null, composer18, 0);
                } else {
                    composer18.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 17:
                LazyItemScope lazyItemScope10 = (LazyItemScope) obj;
                Composer composer19 = (Composer) obj2;
                int intValue18 = ((Number) obj3).intValue();
                if (composer19.shouldExecute((intValue18 & 17) != 16, intValue18 & 1)) {
                    UnpayOrderContentKt.UnpayOrderContent(null, composer19, 0);
                } else {
                    composer19.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            // Kinds 18 and above take a RowScope and each call m2_2.b with "" first and a color
            // from HexColors.hexColorWithAlpha at alpha 1.0F. They differ only in sp size, the
            // c3.o_2 value, an optional k0_2 and the trailing int arguments.
            case 18:
                RowScope rowScope = (RowScope) obj;
                Composer composer20 = (Composer) obj2;
                int intValue19 = ((Number) obj3).intValue();
                if (composer20.shouldExecute((intValue19 & 17) != 16, intValue19 & 1)) {
                    // The argument list is identical to kinds 19, 22 and 23. Each copy is
                    // separate, so editing one leaves the others unchanged.
                    m2_2.b("", null, HexColors.hexColorWithAlpha("", 1.0F), SpUnits.sp(13), c3.o_2.e, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer20, 1597446, 0, 262058);
                } else {
                    composer20.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 19:
                RowScope rowScope2 = (RowScope) obj;
                Composer composer21 = (Composer) obj2;
                int intValue20 = ((Number) obj3).intValue();
                if (composer21.shouldExecute((intValue20 & 17) != 16, intValue20 & 1)) {
                    m2_2.b("", null, HexColors.hexColorWithAlpha("", 1.0F), SpUnits.sp(13), c3.o_2.e, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer21, 1597446, 0, 262058);
                } else {
                    composer21.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 20:
                RowScope rowScope3 = (RowScope) obj;
                Composer composer22 = (Composer) obj2;
                int intValue21 = ((Number) obj3).intValue();
                if (composer22.shouldExecute((intValue21 & 17) != 16, intValue21 & 1)) {
                    // Passes 0L for color and size and instead puts the color, 18 sp and c3.o_2.f
                    // inside a new k0_2 in the fifteenth position. Kind 24 repeats this exactly.
                    m2_2.b("", null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, new k0_2(HexColors.hexColorWithAlpha("", 1.0F), SpUnits.sp(18), c3.o_2.f, 0L, 0, 0L, null, 16777208), composer22, 6, 0, 131070);
                } else {
                    composer22.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 21:
                RowScope rowScope4 = (RowScope) obj;
                Composer composer23 = (Composer) obj2;
                int intValue22 = ((Number) obj3).intValue();
                if (composer23.shouldExecute((intValue22 & 17) != 16, intValue22 & 1)) {
                    // Same as kind 18, except that it passes null instead of c3.o_2.e and uses
                    // different trailing ints, 24582 and 262122.
                    m2_2.b("", null, HexColors.hexColorWithAlpha("", 1.0F), SpUnits.sp(13), null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer23, 24582, 0, 262122);
                } else {
                    composer23.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 22:
                RowScope rowScope5 = (RowScope) obj;
                Composer composer24 = (Composer) obj2;
                int intValue23 = ((Number) obj3).intValue();
                if (composer24.shouldExecute((intValue23 & 17) != 16, intValue23 & 1)) {
                    m2_2.b("", null, HexColors.hexColorWithAlpha("", 1.0F), SpUnits.sp(13), c3.o_2.e, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer24, 1597446, 0, 262058);
                } else {
                    composer24.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 23:
                RowScope rowScope6 = (RowScope) obj;
                Composer composer25 = (Composer) obj2;
                int intValue24 = ((Number) obj3).intValue();
                if (composer25.shouldExecute((intValue24 & 17) != 16, intValue24 & 1)) {
                    m2_2.b("", null, HexColors.hexColorWithAlpha("", 1.0F), SpUnits.sp(13), c3.o_2.e, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer25, 1597446, 0, 262058);
                } else {
                    composer25.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 24:
                RowScope rowScope7 = (RowScope) obj;
                Composer composer26 = (Composer) obj2;
                int intValue25 = ((Number) obj3).intValue();
                if (composer26.shouldExecute((intValue25 & 17) != 16, intValue25 & 1)) {
                    m2_2.b("", null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, new k0_2(HexColors.hexColorWithAlpha("", 1.0F), SpUnits.sp(18), c3.o_2.f, 0L, 0, 0L, null, 16777208), composer26, 6, 0, 131070);
                } else {
                    composer26.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 25:
                RowScope rowScope8 = (RowScope) obj;
                Composer composer27 = (Composer) obj2;
                int intValue26 = ((Number) obj3).intValue();
                if (composer27.shouldExecute((intValue26 & 17) != 16, intValue26 & 1)) {
                    // Kind 25 alone combines a direct color and a 14 sp size with a k0_2 argument.
                    long hexColor6 = HexColors.hexColorWithAlpha("", 1.0F);
                    long sp8 = SpUnits.sp(14);
                    // A new k0_2 and a new z2.u_2 are created on every run of this branch. Unlike
                    // kind 15's handler, they are not stored in the composer.
                    k0_2 textStyle = new k0_2(0L, 0L, null, 0L, 0, 0L, new z2.u_2(), 16252927);
                    m2_2.b("", null, hexColor6, sp8, null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyle, composer27, 24582, 0, 131050);
                } else {
                    composer27.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 26:
                RowScope rowScope9 = (RowScope) obj;
                Composer composer28 = (Composer) obj2;
                int intValue27 = ((Number) obj3).intValue();
                if (composer28.shouldExecute((intValue27 & 17) != 16, intValue27 & 1)) {
                    // Kinds 26, 27 and 28 pass identical arguments: 14 sp, null instead of a
                    // c3.o_2 value, and trailing ints 24582 and 262122.
                    m2_2.b("", null, HexColors.hexColorWithAlpha("", 1.0F), SpUnits.sp(14), null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer28, 24582, 0, 262122);
                } else {
                    composer28.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 27:
                RowScope rowScope10 = (RowScope) obj;
                Composer composer29 = (Composer) obj2;
                int intValue28 = ((Number) obj3).intValue();
                if (composer29.shouldExecute((intValue28 & 17) != 16, intValue28 & 1)) {
                    m2_2.b("", null, HexColors.hexColorWithAlpha("", 1.0F), SpUnits.sp(14), null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer29, 24582, 0, 262122);
                } else {
                    composer29.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 28:
                RowScope rowScope11 = (RowScope) obj;
                Composer composer30 = (Composer) obj2;
                int intValue29 = ((Number) obj3).intValue();
                if (composer30.shouldExecute((intValue29 & 17) != 16, intValue29 & 1)) {
                    m2_2.b("", null, HexColors.hexColorWithAlpha("", 1.0F), SpUnits.sp(14), null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer30, 24582, 0, 262122);
                } else {
                    composer30.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            // Reached by every kind above 28 and below 0.
            default:
                RowScope rowScope12 = (RowScope) obj;
                Composer composer31 = (Composer) obj2;
                int intValue30 = ((Number) obj3).intValue();
                if (composer31.shouldExecute((intValue30 & 17) != 16, intValue30 & 1)) {
                    long sp9 = SpUnits.sp(18);
                    // Passes 18 sp and c3.o_2.f directly, with the 1597446 and 262058 ints used by
                    // kind 18, rather than wrapping them in a k0_2 as kinds 20 and 24 do.
                    m2_2.b("", null, HexColors.hexColorWithAlpha("", 1.0F), sp9, c3.o_2.f, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer31, 1597446, 0, 262058);
                } else {
                    composer31.skipToGroupEnd();
                }
                return Unit.INSTANCE;
        }
    }
}
