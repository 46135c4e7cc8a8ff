/*
 * Composable content lambda that shows one stored string through one of eight screens or widgets,
 * with variant choosing which. Seven branches pass the text, the Composer and a fixed changed-flag
 * value straight to a named composable. The default branch instead shows a MallItemContent built
 * from the same text inside animated visibility, entering and leaving with a fade plus a scale.
 * The single-argument constructor fixes variant 7, which lands in that default branch.
 */
package app.ui;

import androidx.compose.runtime.Composer;

import app.gardalia.large.StringInputFieldKt;
import app.coupon.ViewHostScreen;
import mall.detail.HtmlContentKt;
import app.mall.nav.RemoteImageKt;
import app.mall.ui4.ShareModeEmptyState;
import mall.home.ui.MallItemContent;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class LabelContent implements Function2 {
    public final int variant;
    /**
     * Handed unchanged to every target; nothing here checks it for null or empty.
     */
    public final String text;

    public LabelContent(String text) {
        this.variant = 7;
        this.text = text;
    }

    /**
     * The second int is not stored; only the third becomes the variant, and any value outside 0 to
     * 6 reaches the animated default branch.
     */
    public LabelContent(String str, int i, int i2) {
        this.variant = i2;
        this.text = str;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Unit unit;
        String str = this.text;
        switch (this.variant) {
            case 0:
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                // Branches 0 and 6 pass changedFlags(7) while branches 1 to 5 pass
                // changedFlags(1), each handed straight to the callee.
                PlaceholderScreens.emptyView(str, composer, composeutil.ComposeUtils.changedFlags(7));
                unit = Unit.INSTANCE;
                break;
            case 1:
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).getClass();
                HtmlContentKt.HtmlContent(str, composer2, composeutil.ComposeUtils.changedFlags(1));
                unit = Unit.INSTANCE;
                break;
            case 2:
                Composer composer3 = (Composer) obj;
                ((Integer) obj2).getClass();
                ViewHostScreen.ViewHostContent(str, composer3, composeutil.ComposeUtils.changedFlags(1));
                unit = Unit.INSTANCE;
                break;
            case 3:
                Composer composer4 = (Composer) obj;
                ((Integer) obj2).getClass();
                StringInputFieldKt.StringInputField(str, composer4, composeutil.ComposeUtils.changedFlags(1));
                unit = Unit.INSTANCE;
                break;
            case 4:
                Composer composer5 = (Composer) obj;
                ((Integer) obj2).getClass();
                icons.ImageIcon.show(str, composer5, composeutil.ComposeUtils.changedFlags(1));
                unit = Unit.INSTANCE;
                break;
            case 5:
                Composer composer6 = (Composer) obj;
                ((Integer) obj2).getClass();
                RemoteImageKt.RemoteImage(str, composer6, composeutil.ComposeUtils.changedFlags(1));
                unit = Unit.INSTANCE;
                break;
            case 6:
                Composer composer7 = (Composer) obj;
                ((Integer) obj2).getClass();
                ShareModeEmptyState.EmptyState(str, composer7, composeutil.ComposeUtils.changedFlags(7));
                unit = Unit.INSTANCE;
                break;
            default:
                Composer composer8 = (Composer) obj;
                int intValue = ((Integer) obj2).intValue();
                unit = Unit.INSTANCE;
                // Unlike the other branches, this one reads the flags: the first argument is false
                // only when flags & 3 equals 2, e.g. flags 6 gives 2 and allows a skip, flags 3
                // gives 3 and forces the body.
                if (composer8.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    // Enter and exit both combine a fade with a scale from 0.8
                    transitions.EnterAnim enterTransition = androidx.compose.animation.c_2.b(null, 3);
                    // (5 & 1) is 1, so the condition always holds and tweenSpec is always created
                    // with the same arguments as exitSpec below; the null arm is never taken.
                    animspec.MotionSpec tweenSpec = (5 & 1) != 0 ? animspec.AnimationSpecs.create(null, 5, 0.0f, 400.0f) : null;
                    long j = graphics.Origins.CENTER;
                    // The scale part sits in the fourth slot of TransitionParts, starting from 0.8
                    // around graphics.Origins.CENTER, and plus joins it onto the base enter
                    // transition.
                    transitions.EnterAnimImpl enterTransition2 = enterTransition.plus(new transitions.EnterAnimImpl(new transitions.TransitionParts(null, null, null, new transitions.ScaleParams(0.8f, j, tweenSpec), null, 55)));
                    transitions.ExitAnim exitTransition = androidx.compose.animation.c_2.c(null, 3);
                    animspec.MotionSpec exitSpec = animspec.AnimationSpecs.create(null, 5, 0.0f, 400.0f);
                    long j2 = graphics.Origins.CENTER;
                    // The exit side is built the same way; the shown content is a MallItemContent
                    // made from the text and 10, wrapped in a composable lambda under a fixed key.
                    transitions.VisibilityAnimations.animatedVisibility(null, enterTransition2, exitTransition.plus(new transitions.ExitAnimImpl(new transitions.TransitionParts(null, null, null, new transitions.ScaleParams(0.8f, j2, exitSpec), null, 55))), null, lambdas.ComposableLambdaFactory.create(-1114836612, true, new MallItemContent(str, 10), composer8), composer8, 200070, 18);
                    break;
                } else {
                    composer8.skipToGroupEnd();
                    break;
                }
        }
        return unit;
    }
}
