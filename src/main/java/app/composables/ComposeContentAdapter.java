/*
 * Packs two values, an int and a case number into one Function2 object that Compose can call later
 * with a Composer and a changed mask. invoke uses caseIndex to pick one of nineteen branches,
 * casts firstArg and secondArg to the types that branch expects, and calls its target. The
 * constructors only store values, so the arguments given at construction must match caseIndex or
 * the cast throws ClassCastException at invoke time. Most branches pass the int field as the
 * changed mask, but several reuse it as plain data such as a tab index. Every branch returns
 * Unit.INSTANCE.
 */
package app.composables;

import androidx.compose.foundation.layout.h2;
import androidx.compose.foundation.text.selection.o1_2;
import androidx.compose.material.SnackbarData;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.State;
import androidx.compose.ui.Modifier;
import androidx.lifecycle.k0_2;

import app.cart.CartBody;
import app.carbon.ComposeScreenContent;
import app.compose.content.OrderExpressListKt;
import app.coroutine.RequestExecutor;
import app.coroutine3.c0_2;
import dispatch.ContentNodeImpl;
import app.dispatch.InputHelpers;
import app.mall.refund.RefundCellKt;
import app.ui.CartBadge;
import app.values.WoodSpecItemKt;
import app.wallet.WalletSummaryPanel;

import resources.PainterResources;

import painter.Painter;

import com.valdevel.feature.GardaLia.ViewModel.LargeVM;
import com.valdevel.feature.Home.ViewModel.WalletVM;
import com.valdevel.feature.Mall.MallCart.ViewModel.CartVM;
import com.valdevel.feature.Mall.MallMine.ViewModel.MallRefundVM;
import com.valdevel.feature.Me.ViewModel.OrderVM;
import com.valdevel.model.GardaLiaModel.WoodCategoryModel;
import com.valdevel.model.GardaLiaModel.WoodSpecModel;
import com.valdevel.model.HomeModel.WalletModel.ScoreSumModel;
import com.valdevel.model.MallCart.CartListModel;
import com.valdevel.model.MallCategory.CouponSetModel;
import com.valdevel.model.MallMine.MOrderModel;
import com.valdevel.model.MallMine.RefundCellModel;
import com.valdevel.model.TabBarModel;
import com.valdevel.util.AppUtils;

import contextmenu.ComposableLambdas;

import coupon.ui.CouponSetSection;

import composeutil.ComposeUtils;
import composeutil.TextFieldContent;

import composelambdas.ComposableLambda;
import composelambdas.ComposableLambdaFactory;

import modifier.ModifierHelper;

import slot.ContentSlot;

import units.SpUnits;

import image.ImageIcon;

import navbar.LayoutState;
import navbar.NavigationBarData;

import text.AnnotatedText;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ComposeContentAdapter
implements Function2 {
    /**
     * First value for the chosen case, cast in invoke to a model, text, slot, modifier, lambda or
     * layout state depending on caseIndex.
     */
    public final Object firstArg;
    public final Object secondArg;
    /**
     * Used as the caller's changed mask in most cases, but cases 3, 6, 7, 10, 11, 12 and 16 pass
     * it as data instead (a tab index in 6 and 7), and case 17 passes it as the last argument
     * after the mask.
     */
    public final int changedFlags;
    /**
     * Selects the branch in invoke: values 0 to 17 have their own case and any other value falls
     * to the default NavigationBar branch.
     */
    public final int caseIndex;

    /**
     * Snackbar form: fixes caseIndex at 15, so invoke always renders RequestExecutor.SnackbarHost
     * with this data and modifier.
     */
    public ComposeContentAdapter(SnackbarData firstArg, Modifier modifier, int changedFlags) {
        this.caseIndex = 15;
        ComposableLambda composableLambda = ComposableLambdas.instance;
        this.firstArg = firstArg;
        this.secondArg = modifier;
        this.changedFlags = changedFlags;
    }

    /**
     * Called by the Compose runtime with the Composer and the changed mask; only cases 6 and 7
     * read changedArg, the others build their mask from changedFlags alone.
     */
    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (this.caseIndex) {
            case 0: {
                String text = (String)this.firstArg;
                Function0 onClick = (Function0)this.secondArg;
                Composer composer = (Composer)composerArg;
                // Setting bit 0 before updateChangedFlags follows the usual Compose restart
                // pattern and marks the forwarded call as forced.
                MenuKt.MenuRow(text, onClick, composer, ComposeUtils.updateChangedFlags(this.changedFlags | 1));
                return Unit.INSTANCE;
            }
            case 1: {
                TextFieldContent fieldContent = (TextFieldContent)this.firstArg;
                Function2 content = (Function2)this.secondArg;
                Composer composer = (Composer)composerArg;
                ComposeUtils.textField(fieldContent, content, composer, ComposeUtils.updateChangedFlags(this.changedFlags | 1));
                return Unit.INSTANCE;
            }
            case 2: {
                TextFieldContent[] fieldContents = (TextFieldContent[])this.firstArg;
                Function2 content = (Function2)this.secondArg;
                Composer composer = (Composer)composerArg;
                ComposeUtils.textFields(fieldContents, content, composer, ComposeUtils.updateChangedFlags(this.changedFlags | 1));
                return Unit.INSTANCE;
            }
            case 3: {
                ScoreSumModel scoreSumModel = (ScoreSumModel)this.firstArg;
                WalletVM walletVM = (WalletVM)this.secondArg;
                Composer composer = (Composer)composerArg;
                // Here changedFlags is the first data argument of WalletSummary, not a mask, and
                // the mask is built from 1 alone; cases 10, 11, 12 and 16 use the same layout with
                // their own targets.
                WalletSummaryPanel.WalletSummary(this.changedFlags, scoreSumModel, walletVM, composer, ComposeUtils.updateChangedFlags(1));
                return Unit.INSTANCE;
            }
            case 4: {
                AnnotatedText annotatedText = (AnnotatedText)this.firstArg;
                List list = (List)this.secondArg;
                Composer composer = (Composer)composerArg;
                ContentNodeImpl.renderAnnotatedText(annotatedText, list, composer, ComposeUtils.updateChangedFlags(this.changedFlags | 1));
                return Unit.INSTANCE;
            }
            case 5: {
                o1_2 selectionState = (o1_2)this.firstArg;
                ComposableLambda composableLambda = (ComposableLambda)this.secondArg;
                Composer composer = (Composer)composerArg;
                InputHelpers.InputField(selectionState, composableLambda, composer, ComposeUtils.updateChangedFlags(this.changedFlags | 1));
                return Unit.INSTANCE;
            }
            case 6: {
                TabBarModel tabBarModel = (TabBarModel)this.firstArg;
                State state = (State)this.secondArg;
                int tabIndex = this.changedFlags;
                Composer composer = (Composer)composerArg;
                int changed = (Integer)changedArg;
                // Low bits equal to 2 mean no change was reported, so the composer may skip the
                // body; skipToGroupEnd then keeps the earlier output.
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    // Example: with state 1, both tab 1 and tab 2 get the selected icon; with
                    // state 2, tab 2 keeps its normal icon because it only compares against 1.
                    int iconRes;
                    // tab 2 is matched against selection index 1
                    if (((Number)state.getValue()).intValue() == (tabIndex != 2 ? tabIndex : 1)) {
                        // Each branch opens a replace group with its own key so switching between
                        // selected and normal icons replaces that group's slots; the shared
                        // endReplaceGroup below closes whichever group was opened, after
                        // painterResource has run inside it.
                        composer.startReplaceGroup(245942505);
                        iconRes = tabBarModel.getSelectedIcon();
                    } else {
                        composer.startReplaceGroup(245944007);
                        iconRes = tabBarModel.getNormalIcon();
                    }
                    Painter image = PainterResources.painterResource(iconRes, composer, 0);
                    composer.endReplaceGroup();
                    ImageIcon.Icon(image, null, h2.l(Modifier.Companion, 25), null, null, 0.0F, null, composer, 432, 120);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 7: {
                c0_2 pagerState = (c0_2)this.firstArg;
                TabBarModel tabBarModel = (TabBarModel)this.secondArg;
                // As in case 6, changedFlags carries the tab index rather than a mask.
                int tabIndex = this.changedFlags;
                Composer composer = (Composer)composerArg;
                int changed = (Integer)changedArg;
                // The badge content is a composable lambda wrapping a ComposeScreenContent built
                // from the same pager state, tab index and model, so that content is composed
                // inside the badge.
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    // Only tab 2 shows a count, read from AppUtils.emptyState. Every other tab
                    // passes 0.
                    CartBadge.Badge(tabIndex == 2 ? AppUtils.emptyState.getIntValue() : 0, null,
                            ComposableLambdaFactory.composableLambda(-2127544933, true, new ComposeScreenContent(pagerState, tabIndex, tabBarModel, 4), composer), composer, 384, 2);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 8: {
                ComposableLambda composableLambda = (ComposableLambda)this.firstArg;
                Composer composer = (Composer)composerArg;
                // Forwards secondArg uncast as the lambda's argument, and ORs bit 0 onto the mask
                // after updateChangedFlags rather than before it as the other cases do.
                composableLambda.invoke(this.secondArg, composer, ComposeUtils.updateChangedFlags(this.changedFlags) | 1);
                return Unit.INSTANCE;
            }
            case 9: {
                CartListModel cartListModel = (CartListModel)this.firstArg;
                CartVM cartVM = (CartVM)this.secondArg;
                Composer composer = (Composer)composerArg;
                CartBody.render(cartListModel, cartVM, composer, ComposeUtils.updateChangedFlags(this.changedFlags | 1));
                return Unit.INSTANCE;
            }
            case 10: {
                RefundCellModel refundCellModel = (RefundCellModel)this.firstArg;
                MallRefundVM mallRefundVM = (MallRefundVM)this.secondArg;
                Composer composer = (Composer)composerArg;
                RefundCellKt.RefundCell(this.changedFlags, refundCellModel, mallRefundVM, composer, ComposeUtils.updateChangedFlags(1));
                return Unit.INSTANCE;
            }
            case 11: {
                WoodCategoryModel woodCategoryModel = (WoodCategoryModel)this.firstArg;
                LargeVM largeVM = (LargeVM)this.secondArg;
                Composer composer = (Composer)composerArg;
                SpUnits.WoodCategoryItem(woodCategoryModel, this.changedFlags, largeVM, composer, ComposeUtils.updateChangedFlags(1));
                return Unit.INSTANCE;
            }
            case 12: {
                WoodSpecModel woodSpecModel = (WoodSpecModel)this.firstArg;
                LargeVM largeVM = (LargeVM)this.secondArg;
                Composer composer = (Composer)composerArg;
                WoodSpecItemKt.WoodSpecItem(woodSpecModel, this.changedFlags, largeVM, composer, ComposeUtils.updateChangedFlags(1));
                return Unit.INSTANCE;
            }
            case 13: {
                ContentSlot contentSlot = (ContentSlot)this.firstArg;
                Composer composer = (Composer)composerArg;
                // Like case 8, the slot receives secondArg without a cast.
                contentSlot.render(this.secondArg, composer, ComposeUtils.updateChangedFlags(this.changedFlags | 1));
                return Unit.INSTANCE;
            }
            case 14: {
                Modifier modifier = (Modifier)this.firstArg;
                Function1 function1 = (Function1)this.secondArg;
                Composer composer = (Composer)composerArg;
                ModifierHelper.apply(modifier, function1, composer, ComposeUtils.updateChangedFlags(this.changedFlags | 1));
                return Unit.INSTANCE;
            }
            case 15: {
                SnackbarData snackbarData = (SnackbarData)this.firstArg;
                Modifier modifier = (Modifier)this.secondArg;
                ComposableLambda composableLambda = ComposableLambdas.instance;
                Composer composer = (Composer)composerArg;
                RequestExecutor.SnackbarHost(snackbarData, modifier, composer, ComposeUtils.updateChangedFlags(this.changedFlags | 1));
                return Unit.INSTANCE;
            }
            case 16: {
                MOrderModel orderModel = (MOrderModel)this.firstArg;
                OrderVM orderVM = (OrderVM)this.secondArg;
                Composer composer = (Composer)composerArg;
                OrderExpressListKt.OrderExpressScreen(this.changedFlags, orderModel, orderVM, composer, ComposeUtils.updateChangedFlags(1));
                return Unit.INSTANCE;
            }
            case 17: {
                CouponSetModel couponSetModel = (CouponSetModel)this.firstArg;
                Modifier modifier = (Modifier)this.secondArg;
                Composer composer = (Composer)composerArg;
                // CouponSet takes its mask from 1 and receives changedFlags as a trailing
                // argument; the coupon constructor fills changedFlags from its fourth parameter.
                CouponSetSection.CouponSet(couponSetModel, modifier, composer, ComposeUtils.updateChangedFlags(1), this.changedFlags);
                return Unit.INSTANCE;
            }
            // Reached for 18 and any other unlisted index, including negatives; firstArg must be a
            // LayoutState and secondArg NavigationBarData or the cast throws.
            default: {
                LayoutState layoutState = (LayoutState)this.firstArg;
                NavigationBarData navigationBarData = (NavigationBarData)this.secondArg;
                Composer composer = (Composer)composerArg;
                layoutState.NavigationBar(navigationBarData, composer, ComposeUtils.updateChangedFlags(this.changedFlags | 1));
                return Unit.INSTANCE;
            }
        }
    }

    /**
     * General form with the mask first; the caller supplies caseIndex, so both values must suit
     * that case's casts.
     */
    public ComposeContentAdapter(int changedFlags, Object firstArg, Object secondArg, int caseIndex) {
        this.caseIndex = caseIndex;
        this.changedFlags = changedFlags;
        this.firstArg = firstArg;
        this.secondArg = secondArg;
    }

    /**
     * Same as the previous constructor, with the int placed after the two values.
     */
    public ComposeContentAdapter(Object firstArg, Object secondArg, int changedFlags, int caseIndex) {
        this.caseIndex = caseIndex;
        this.firstArg = firstArg;
        this.secondArg = secondArg;
        this.changedFlags = changedFlags;
    }

    /**
     * Fits cases 11 and 12, which cast secondArg to LargeVM; the fourth parameter is not stored.
     */
    public ComposeContentAdapter(Object firstArg, int changedFlags, LargeVM largeVM, int ignored, int caseIndex) {
        this.caseIndex = caseIndex;
        this.firstArg = firstArg;
        this.changedFlags = changedFlags;
        this.secondArg = largeVM;
    }

    /**
     * The fourth parameter is not stored; secondArg must still suit the cast, if any, of the
     * chosen case.
     */
    public ComposeContentAdapter(int changedFlags, Object firstArg, k0_2 secondArg, int ignored, int caseIndex) {
        this.caseIndex = caseIndex;
        this.changedFlags = changedFlags;
        this.firstArg = firstArg;
        this.secondArg = secondArg;
    }

    /**
     * Fixes caseIndex at 17; the third parameter is dropped and the fourth becomes changedFlags,
     * which case 17 passes as CouponSet's last argument.
     */
    public ComposeContentAdapter(CouponSetModel couponSetModel, Modifier modifier, int ignored, int changedFlags) {
        this.caseIndex = 17;
        this.firstArg = couponSetModel;
        this.secondArg = modifier;
        this.changedFlags = changedFlags;
    }
}
