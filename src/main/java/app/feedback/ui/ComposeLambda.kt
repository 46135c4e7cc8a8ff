/*
 * Routes one class to many small composable or callback bodies. Each instance carries an integer
 * kind and one captured object, and invoke casts that object and its two arguments to whatever the
 * chosen branch expects. Most branches hand the captured view model to a screen function along
 * with the Composer taken from the first argument. Kinds 2, 7 and 13 build a titled bar or card;
 * kinds 2 and 13 also remember its click action in the composition. Kind 12 launches an animation
 * from a pair of floats, and the fallback compares two rectangles.
 */
package app.feedback.ui

import android.graphics.RectF
import androidx.compose.foundation.layout.h2
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextInclusionStrategy
import app.ui.OffsetAnimationLambda
import app.ui.LabeledButton2
import app.action3.ActionHandler
import contextmenu.internal.ActionLauncher
import app.auth.ComposableLambdas
import app.auth.ui.AuthScreen
import app.auth.ui.LaAuthScreen
import app.auth.ui.ReleaseScreen
import app.auth.ui.SafeCenterScreen
import app.auth.LoginScreen2
import app.mall.category.MallCouponCenterScreen
import app.profile.ShippingScreen
import app.profile.LogisticsScreen
import app.mine.PlaceholderContent
import app.mall.city.RichRegionCard
import app.home3.NewsScreen
import app.mine.range.showRange
import app.ui.button.ClickableCard
import cashout.ui.SettlementScreen
import cashout.ui.CashOutResultScreen
import app.recycle.ui.GestureTracker
import app.gesture.scope.ScopeHolder
import app.graphics.BorderStyle
import app.graphics.ColorPalette
import app.runtime.ComposeUtils
import app.runtime.ComposerConstants
import kotlin.Unit
import kotlin.jvm.functions.Function0
import kotlin.jvm.functions.Function2
import kotlinx.coroutines.launch
import com.valdevel.feature.Home.ViewModel.CashOutLogVM
import com.valdevel.feature.Home.ViewModel.CashOutResultVM
import com.valdevel.feature.Home.ViewModel.NewsVM
import com.valdevel.feature.Mall.MallHome.ViewModel.MallCouponCenterVM
import com.valdevel.feature.Me.ViewModel.AuthLAVM
import com.valdevel.feature.Me.ViewModel.BindVM
import com.valdevel.feature.Me.ViewModel.BlockListVM
import com.valdevel.feature.Me.ViewModel.EditNickVM
import com.valdevel.feature.Me.ViewModel.IdeaVM
import com.valdevel.feature.Me.ViewModel.MineVM
import com.valdevel.feature.Me.ViewModel.OpenLAVM
import com.valdevel.feature.Me.ViewModel.ReleaseVM
import com.valdevel.feature.Me.ViewModel.SafeCenterVM
import com.valdevel.feature.Splash.ViewModel.AppVM
import com.valdevel.model.MallCategory.MRichRegionModel
import com.valdevel.model.Me.MineModel.RangeModel
import com.valdevel.model.Me.MineModel.SettingType
import com.valdevel.model.Me.OrderModel.OrderCenterListType
import com.mobile.auth.gatewayauth.PhoneNumberAuthHelper

/**
 * Shared two-argument lambda; [kind] selects which body runs on the captured [arg1].
 */
class ComposeLambda(
    @JvmField val kind: Int,
    @JvmField val arg1: Any?
) : Function2<Any?, Any?, Any?> {
    /**
     * Takes the captured object first and the kind last, and ignores the middle integer, so
     * ComposeLambda(vm, 0, 3) behaves like ComposeLambda(3, vm).
     */
    constructor(arg1: Any?, unused: Int, kind: Int) : this(kind, arg1)

    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?, p2: Any?): Any? {
        // The result is Unit for the screen branches, true for kind 12 and the Boolean of
        // isIncluded for the fallback. A captured object or argument of the wrong type for its
        // kind fails with a ClassCastException, since no branch catches a failed cast.
        return when (kind) {
            0 -> {
                // Branches of this shape ignore the second argument and pass updateChangedFlags(1)
                // as the changed mask, so the callee never sees the caller's flags.
                BindScreen.content(arg1 as BindVM, p1 as Composer, ComposeUtils.updateChangedFlags(1))
            }

            1 -> {
                IdeaFeedbackScreen.IdeaFeedbackScreen(
                    arg1 as IdeaVM, p1 as Composer,
                    ComposeUtils.updateChangedFlags(1)
                )
            }

            2 -> {
                val composer = p1 as Composer
                val changed = p2 as Int
                // Only the low two bits of changed decide the first argument. For changed = 2, (2
                // and 3) == 2 passes false, while 0, 1 or 3 pass true; bit 0 goes as the second
                // argument. When shouldExecute returns false, the body is skipped through
                // skipToGroupEnd.
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    // Keys the remembered click action on the enum's ordinal, so recompositions
                    // with the same list type reuse one ActionHandler.
                    val changedInstance = composer.changed((arg1 as OrderCenterListType).ordinal)
                    var action = composer.rememberedValue()
                    // A new ActionHandler(19, arg1) is built when the ordinal changed or the slot
                    // still holds the empty sentinel, as on first composition. It is then stored
                    // back, so later passes read it from rememberedValue.
                    if (changedInstance || action == ComposerConstants.empty) {
                        action = ActionHandler(19, arg1)
                        composer.updateRememberedValue(action)
                    }
                    LabeledButton2.drawLabeled(
                        "我的订单",
                        action as Function0<Unit>,
                        null,
                        0L,
                        0L,
                        0L,
                        composer,
                        6,
                        60
                    )
                } else {
                    // Reached when shouldExecute declines, so the bar composed on the previous
                    // pass is kept as it was.
                    composer.skipToGroupEnd()
                }
            }

            3 -> {
                AuthScreen(arg1 as AuthLAVM, p1 as Composer, ComposeUtils.updateChangedFlags(1))
            }

            4 -> {
                LaAuthScreen(arg1 as OpenLAVM, p1 as Composer, ComposeUtils.updateChangedFlags(1))
            }

            5 -> {
                ReleaseScreen(arg1 as ReleaseVM, p1 as Composer, ComposeUtils.updateChangedFlags(1))
            }

            6 -> {
                SafeCenterScreen(
                    arg1 as SafeCenterVM, p1 as Composer, ComposeUtils.updateChangedFlags(1))
            }

            7 -> {
                val composer = p1 as Composer
                val changed = p2 as Int
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    // A null type, or any value besides baseInfo, identityInfo, useInfo and
                    // locationInfo, falls through to the last title.
                    val type = arg1 as SettingType?
                    val title = if (type == SettingType.baseInfo) {
                        "用户基本信息"
                    } else if (type == SettingType.identityInfo) {
                        "用户身份信息"
                    } else if (type == SettingType.useInfo) {
                        "用户使用记录"
                    } else if (type == SettingType.locationInfo) {
                        "位置信息"
                    } else {
                        "设备信息"
                    }
                    // Unlike kind 2, this bar gets a null click action, so nothing is remembered
                    // in this branch.
                    LabeledButton2.drawLabeled(
                        title, null, null, 0L, 0L, 0L, composer,
                        0, 62
                    )
                } else {
                    composer.skipToGroupEnd()
                }
            }

            8 -> {
                MallCouponCenterScreen.MallCouponCenterContent(
                    arg1 as MallCouponCenterVM, p1 as Composer,
                    ComposeUtils.updateChangedFlags(1)
                )
            }

            9 -> {
                ShippingScreen.content(
                    arg1 as BlockListVM, p1 as Composer,
                    ComposeUtils.updateChangedFlags(1)
                )
            }

            10 -> {
                LogisticsScreen.content(
                    arg1 as EditNickVM, p1 as Composer,
                    ComposeUtils.updateChangedFlags(1)
                )
            }

            11 -> {
                PlaceholderContent.content(
                    arg1 as MineVM, p1 as Composer,
                    ComposeUtils.updateChangedFlags(1)
                )
            }

            12 -> {
                // The tracker is used only as a ScopeHolder, whose launchScope supplies the
                // coroutine scope.
                val tracker: ScopeHolder = arg1 as GestureTracker
                val x = p1 as Float
                val y = p2 as Float
                // The animation is launched rather than awaited, so invoke returns true at once
                // while OffsetAnimationLambda runs with x and y in the tracker's scope.
                tracker.launchScope().launch(block = OffsetAnimationLambda(tracker, x, y, null, 1))
                true
            }

            13 -> {
                val composer = p1 as Composer
                val changed = p2 as Int
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    val helper = arg1 as PhoneNumberAuthHelper
                    val color = ColorPalette.cardBackground
                    val modifier = h2.l(Modifier, 50f)
                    // changedInstance compares the helper by identity, so a different
                    // PhoneNumberAuthHelper object, even an equal one, rebuilds ActionLauncher(3,
                    // helper) below.
                    val changedInstance = composer.changedInstance(helper)
                    var action = composer.rememberedValue()
                    if (changedInstance || action == ComposerConstants.empty) {
                        action = ActionLauncher(3, helper)
                        composer.updateRememberedValue(action)
                    }
                    // The card gets the modifier built above, the card background colour, the
                    // remembered launcher as its click handler and ComposableLambdas.swipeLambda
                    // as its content.
                    ClickableCard.ClickableCardContent(
                        modifier,
                        color,
                        null,
                        0L,
                        0.0f,
                        0.0f,
                        null,
                        null,
                        null,
                        0.0f,
                        0.0f,
                        null,
                        action as Function0<Unit>,
                        ComposableLambdas.swipeLambda,
                        composer,
                        54,
                        196608,
                        16380
                    )
                } else {
                    composer.skipToGroupEnd()
                }
            }

            14 -> {
                LoginScreen2.LoginContent(
                    arg1 as AppVM, p1 as Composer, ComposeUtils.updateChangedFlags(1))
            }

            15 -> {
                RichRegionCard(
                    arg1 as MRichRegionModel, p1 as Composer, ComposeUtils.updateChangedFlags(1))
            }

            16 -> {
                NewsScreen(arg1 as NewsVM, p1 as Composer, ComposeUtils.updateChangedFlags(1))
            }

            17 -> {
                SettlementScreen.content(
                    arg1 as CashOutLogVM, p1 as Composer, ComposeUtils.updateChangedFlags(1))
            }

            18 -> {
                CashOutResultScreen.CashOutResultPage(
                    arg1 as CashOutResultVM, p1 as Composer, ComposeUtils.updateChangedFlags(1))
            }

            19 -> {
                // Kind 19 is the last numbered case. Every other kind, negative ones included,
                // goes to the fallback, which treats arg1 as a TextInclusionStrategy and converts
                // both RectF arguments with BorderStyle.toComposeRect before asking isIncluded.
                showRange(arg1 as RangeModel, p1 as Composer, ComposeUtils.updateChangedFlags(1))
            }

            else -> {
                (arg1 as TextInclusionStrategy).isIncluded(
                    BorderStyle.toComposeRect(p1 as RectF),
                    BorderStyle.toComposeRect(p2 as RectF)
                )
            }
        }
    }
}
