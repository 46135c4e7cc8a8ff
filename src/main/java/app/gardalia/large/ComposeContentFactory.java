/*
 * Packs many small two-argument callbacks into one Function2 class and picks the body by the
 * caseIndex fixed at construction. Most cases are composable content: they take a Composer and an
 * Integer of change bits, then either draw one element (a fixed label through
 * LabeledButton2.drawLabeled, or a screen or bar) or skip the group. Case 19 builds saved list
 * state, and cases 20 to 26 forward to coroutine and weak-map helpers. The lambda holders in this
 * package wrap instances of this class, so changing a case changes every holder built on it.
 */
package app.gardalia.large;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.saveable.SaverScope;

import app.dispatch.ListContentBuilder;
import app.feature.calldetail.LargeDetailContentKt;
import app.home.SplashScreenKt;
import app.mall.site.SiteSkeletons;
import app.order.rate.MyCouponScreenKt;
import app.recycle.ui.ScrollOrientation;
import app.ui.LabeledButton2;
import app.values.LargeVmPanel;

import compose.components.PaymentScreenKt;

import composeruntime.ComposeUtils;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.CombinedContext;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineContextKt;
import kotlinx.coroutines.debug.internal.ConcurrentWeakMap;
import kotlinx.coroutines.flow.internal.SafeCollector;

import mall.refund.ui.RefundActionBar;

public final class ComposeContentFactory implements Function2 {
    /**
     * Chooses the switch branch in invoke and never changes after construction. Any value outside
     * 0 to 28 falls to the default branch.
     */
    public final int caseIndex;

    /**
     * marker is never read. It only gives this overload a signature distinct from the one-int
     * constructor, which would force case 18. Every holder in this package uses this form.
     */
    public ComposeContentFactory(int caseIndex, byte marker) {
        this.caseIndex = caseIndex;
    }

    public ComposeContentFactory(int caseIndex) {
        // The argument is ignored; this constructor always selects case 18.
        this.caseIndex = 18;
    }

    /**
     * first and second are cast per case. A wrong argument type for the chosen case throws
     * ClassCastException, and a null where an Integer is unboxed throws NullPointerException.
     */
    @Override
    public final Object invoke(Object first, Object second) {
        switch (caseIndex) {
            // Case 0 backs LargeDetailScreenKt.lambda394473203 and renders PaymentScreen, passing
            // null and 0 as its change bits.
            case 0: {
                Composer composer = (Composer) first;
                int intValue = (Integer) second;
                // When the low two bits of the change value equal 2 (for example second = 2, since
                // 2 & 3 = 2), false is passed and the composer may skip. Any other value, such as
                // 3 or 0, passes true and the body runs. Bit 0 is passed along as the flags
                // argument.
                if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    PaymentScreenKt.PaymentScreen(null, composer, 0);
                } else {
                    // skipToGroupEnd moves past the group's existing content, so the composer
                    // stays aligned with what it recorded before.
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 1: {
                Composer composer = (Composer) first;
                int intValue = (Integer) second;
                if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    // Every label case passes the same trailing arguments (the zeros, composer, 6
                    // and 62) and differs only in its text. A shared style change therefore means
                    // editing each call.
                    LabeledButton2.drawLabeled("订单详情", null, null, 0L, 0L, 0L, composer, 6, 62);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 2: {
                Composer composer = (Composer) first;
                int intValue = (Integer) second;
                if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    LargeDetailContentKt.LargeDetailStatusBar(null, composer, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            // Case 3 is wrapped by ListLambdasKt.lambda1840376421.
            case 3: {
                Composer composer = (Composer) first;
                int intValue = (Integer) second;
                if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    LabeledButton2.drawLabeled("大件处理订单", null, null, 0L, 0L, 0L, composer, 6, 62);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            // Cases 4 and 5 back LargeDetailScreenKt.lambda913445977 and lambda1608898622. Case 4
            // renders LargeVmPanel rather than a label.
            case 4: {
                Composer composer = (Composer) first;
                int intValue = (Integer) second;
                if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    LargeVmPanel.render(null, composer, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 5: {
                Composer composer = (Composer) first;
                int intValue = (Integer) second;
                if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    LabeledButton2.drawLabeled("填写备注", null, null, 0L, 0L, 0L, composer, 6, 62);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 6: {
                Composer composer = (Composer) first;
                int intValue = (Integer) second;
                if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    LabeledButton2.drawLabeled("退款详情", null, null, 0L, 0L, 0L, composer, 6, 62);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 7: {
                Composer composer = (Composer) first;
                int intValue = (Integer) second;
                if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    // Among cases 6 through 17, only 7 (RefundActionBar.showActions) and 14
                    // (MyCouponScreen) render something other than a label.
                    RefundActionBar.showActions(null, composer, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 8: {
                Composer composer = (Composer) first;
                int intValue = (Integer) second;
                if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    LabeledButton2.drawLabeled("退款售后记录", null, null, 0L, 0L, 0L, composer, 6, 62);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 9: {
                Composer composer = (Composer) first;
                int intValue = (Integer) second;
                if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    LabeledButton2.drawLabeled("确认退款信息", null, null, 0L, 0L, 0L, composer, 6, 62);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 10: {
                Composer composer = (Composer) first;
                int intValue = (Integer) second;
                if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    LabeledButton2.drawLabeled("我的优惠券", null, null, 0L, 0L, 0L, composer, 6, 62);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 11: {
                Composer composer = (Composer) first;
                int intValue = (Integer) second;
                if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    LabeledButton2.drawLabeled("查看物流", null, null, 0L, 0L, 0L, composer, 6, 62);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 12: {
                Composer composer = (Composer) first;
                int intValue = (Integer) second;
                if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    LabeledButton2.drawLabeled("物流信息", null, null, 0L, 0L, 0L, composer, 6, 62);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 13: {
                Composer composer = (Composer) first;
                int intValue = (Integer) second;
                if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    LabeledButton2.drawLabeled("服务评价", null, null, 0L, 0L, 0L, composer, 6, 62);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 14: {
                Composer composer = (Composer) first;
                int intValue = (Integer) second;
                if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    MyCouponScreenKt.MyCouponScreen(null, composer, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 15: {
                Composer composer = (Composer) first;
                int intValue = (Integer) second;
                if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    LabeledButton2.drawLabeled("我的收入", null, null, 0L, 0L, 0L, composer, 6, 62);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 16: {
                Composer composer = (Composer) first;
                int intValue = (Integer) second;
                if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    LabeledButton2.drawLabeled("我的分享", null, null, 0L, 0L, 0L, composer, 6, 62);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 17: {
                Composer composer = (Composer) first;
                int intValue = (Integer) second;
                if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    LabeledButton2.drawLabeled("青松", null, null, 0L, 0L, 0L, composer, 6, 62);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            // Case 18 is the only case the one-int constructor reaches. It ignores the Integer's
            // value, but getClass still throws on a null second argument. There is no skip check,
            // so SplashContent runs on every call, always with ComposeUtils.keyOf(1).
            case 18: {
                Composer composer = (Composer) first;
                ((Integer) second).getClass();
                SplashScreenKt.SplashContent(composer, ComposeUtils.keyOf(1));
                return Unit.INSTANCE;
            }
            // Case 19 returns a two-item list: the scroll state's float value, then true only when
            // the orientation equals ScrollOrientation.Vertical. For example, 120.5 with
            // Horizontal gives [120.5f, false].
            case 19: {
                SaverScope scope = (SaverScope) first;
                ListContentBuilder listBuilder = (ListContentBuilder) second;
                return CollectionsKt.listOf(new Object[]{Float.valueOf(listBuilder.scrollState.getFloatValue()), Boolean.valueOf((ScrollOrientation) listBuilder.orientation.getValue() == ScrollOrientation.Vertical)});
            }
            // Cases 20 through 26 do no composition and return their helper's result unchanged.
            // The first argument's type differs by case: String in 20, CoroutineContext in 21 and
            // 23, Boolean in 22, any Object in 24 and 25, and Integer in 26.
            case 20: {
                return CombinedContext.b((String) first, (CoroutineContext.Element) second);
            }
            case 21: {
                return CoroutineContext.DefaultImpls.a((CoroutineContext) first, (CoroutineContext.Element) second);
            }
            case 22: {
                return CoroutineContextKt.c((Boolean) first, (CoroutineContext.Element) second);
            }
            case 23: {
                return CoroutineContextKt.b((CoroutineContext) first, (CoroutineContext.Element) second);
            }
            case 24: {
                return ConcurrentWeakMap.a(first, second);
            }
            case 25: {
                return ConcurrentWeakMap.b(first, second);
            }
            case 26: {
                return SafeCollector.a((Integer) first, (CoroutineContext.Element) second);
            }
            // Cases 27 and 28 are two more labels with the same skip check as case 0. They sit
            // after the non-composable cases, so indexes are not grouped by kind.
            case 27: {
                Composer composer = (Composer) first;
                int intValue = (Integer) second;
                if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    LabeledButton2.drawLabeled("修改记录", null, null, 0L, 0L, 0L, composer, 6, 62);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 28: {
                Composer composer = (Composer) first;
                int intValue = (Integer) second;
                if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    LabeledButton2.drawLabeled("修改地址", null, null, 0L, 0L, 0L, composer, 6, 62);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            // Any unlisted index, such as 29 or a negative value, lands here and renders
            // SiteSkeleton. An out-of-range index therefore draws a skeleton rather than throwing.
            default: {
                Composer composer = (Composer) first;
                int intValue = (Integer) second;
                if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    SiteSkeletons.SiteSkeleton(null, composer, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
