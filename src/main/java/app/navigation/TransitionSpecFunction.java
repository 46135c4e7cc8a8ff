/*
 * Implements one Kotlin Function1 whose behaviour is fixed by an integer kind chosen at
 * construction, so one class can serve as many navigation callbacks. Kind 0 maps a size to its
 * negative and is passed as a slide offset. Kinds 1, 3, 4, 5, 6, 12 and 23 build Compose enter and
 * exit transitions that pair a fade with a horizontal or vertical slide, then return one of them.
 * Every other kind, including any value outside 0 to 28, casts the argument to a
 * NavArgumentBuilder and sets its type. The transition kinds ignore the argument they receive, and
 * the static identity offset lambda is the only state the instances share.
 */
package app.navigation;

import androidx.compose.animation.EnterExitTransitionKt;
import androidx.compose.animation.EnterTransition;
import androidx.compose.animation.ExitTransition;
import androidx.compose.animation.core.AnimationSpecKt;
import androidx.compose.animation.core.EasingKt;
import androidx.navigation.NavArgumentBuilder;
import androidx.navigation.NavType;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

// Several small lambdas sharing one class; kind selects which one runs.
public final class TransitionSpecFunction implements Function1 {
    /**
     * Read once per call in invoke; being final, a given instance runs the same branch for its
     * whole life.
     */
    public final int kind;

    /**
     * There is no range check: any int is accepted, and values outside 0 to 28 reach the default
     * branch when invoked rather than failing here.
     */
    public TransitionSpecFunction(int i) {
        this.kind = i;
    }

    /**
     * The slide offset equal to the full width or height: the slide starts or ends just outside
     * the container. (GenericResultHandler(28) holds the same lambda; it is not built yet.)
     */
    static final Function1<Integer, Integer> FULL_SIZE = fullSize -> fullSize;

    /**
     * The result is an Integer for kind 0, an EnterTransition or ExitTransition for the transition
     * kinds, and Unit.INSTANCE (Kotlin's no-value result) for the kinds that configure an
     * argument.
     */
    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        NavType intType;
        int i = this.kind;
        // Fetched before the switch for every kind, even those that never use it, so the
        // argument-configuring branches can share one local.
        intType = NavType.IntType;
        switch (i) {
            case 0:
                // Used as a slide offset: given the full width, e.g. 1080, it returns -1080,
                // placing the content one full width to the left. A slide in therefore starts
                // off-screen on the left, and a slide out ends there. A null obj throws
                // NullPointerException on unboxing, and any non-Integer throws ClassCastException.
                return -((Integer) obj).intValue();
            case 1: {
                // Case 1 returns this first enter, built with FULL_SIZE. Case 23
                // returns the third, built with TransitionSpecFunction(0), so the two cases are
                // not interchangeable.
                EnterTransition enter = EnterExitTransitionKt.fadeIn(AnimationSpecKt.tween(300, 0, EasingKt.getFastOutSlowInEasing()), 0.0f).plus(EnterExitTransitionKt.slideInHorizontally(AnimationSpecKt.tween(300, 0, EasingKt.getFastOutSlowInEasing()), FULL_SIZE));
                // Each tween runs 300 ms with no delay on the fast-out-slow-in curve, each fade
                // goes to or from alpha 0, and plus runs the fade and the slide together. This
                // value leaves toward the left through the kind 0 offset, the same transition case
                // 12 returns.
                EnterExitTransitionKt.fadeOut(AnimationSpecKt.tween(300, 0, EasingKt.getFastOutSlowInEasing()), 0.0f).plus(EnterExitTransitionKt.slideOutHorizontally(AnimationSpecKt.tween(300, 0, EasingKt.getFastOutSlowInEasing()), new TransitionSpecFunction(0)));
                // Enters from the left: the offset starts at minus the full width and moves to 0
                // over 300 ms while alpha rises from 0.
                EnterExitTransitionKt.fadeIn(AnimationSpecKt.tween(300, 0, EasingKt.getFastOutSlowInEasing()), 0.0f).plus(EnterExitTransitionKt.slideInHorizontally(AnimationSpecKt.tween(300, 0, EasingKt.getFastOutSlowInEasing()), new TransitionSpecFunction(0)));
                // Leaves to the right, ending one full width past the right edge because FULL_SIZE
                // returns the width unchanged.
                EnterExitTransitionKt.fadeOut(AnimationSpecKt.tween(300, 0, EasingKt.getFastOutSlowInEasing()), 0.0f).plus(EnterExitTransitionKt.slideOutHorizontally(AnimationSpecKt.tween(300, 0, EasingKt.getFastOutSlowInEasing()), FULL_SIZE));
                // The returned enter starts one full width to the right, e.g. at x = 1080 in a
                // 1080-pixel container, and slides to 0, so the screen comes in from the right.
                return enter;
            }
            case 2: {
                // For the kinds that cast obj to NavArgumentBuilder (a navArgument's settings), a
                // different type throws ClassCastException, and null throws NullPointerException.
                NavArgumentBuilder state = (NavArgumentBuilder) obj;
                // IntType makes the navigation library treat this route argument's value as an
                // Int.
                state.setType(intType);
                // The change is made on the builder passed in, so the caller sees the new type on
                // that same object.
                return Unit.INSTANCE;
            }
            case 3: {
                // Cases 3 to 6 build the same four values. Each returns a different one: 3 the 350
                // enter, 4 ExitTransition.None, 5 EnterTransition.None, 6 the 300 exit.
                // Renumbering kinds changes which transition a caller gets.
                EnterTransition enter = EnterExitTransitionKt.fadeIn(AnimationSpecKt.tween(350, 0, EasingKt.getFastOutSlowInEasing()), 0.0f).plus(EnterExitTransitionKt.slideInVertically(AnimationSpecKt.tween(350, 0, EasingKt.getFastOutSlowInEasing()), FULL_SIZE));
                // The enter slides up from one full height below, e.g. 2000 in a 2000-pixel
                // container, over 350 ms. The exit built below slides down over 300 ms, so the
                // enter runs 50 ms longer than the exit.
                ExitTransition noExit = ExitTransition.Companion.getNone();
                EnterTransition noEnter = EnterTransition.Companion.getNone();
                // Leaves downward: the content moves from 0 to one full height below while fading
                // to alpha 0.
                EnterExitTransitionKt.fadeOut(AnimationSpecKt.tween(300, 0, EasingKt.getFastOutSlowInEasing()), 0.0f).plus(EnterExitTransitionKt.slideOutVertically(AnimationSpecKt.tween(300, 0, EasingKt.getFastOutSlowInEasing()), FULL_SIZE));
                return enter;
            }
            case 4: {
                EnterExitTransitionKt.fadeIn(AnimationSpecKt.tween(350, 0, EasingKt.getFastOutSlowInEasing()), 0.0f).plus(EnterExitTransitionKt.slideInVertically(AnimationSpecKt.tween(350, 0, EasingKt.getFastOutSlowInEasing()), FULL_SIZE));
                ExitTransition noExit = ExitTransition.Companion.getNone();
                EnterTransition noEnter = EnterTransition.Companion.getNone();
                EnterExitTransitionKt.fadeOut(AnimationSpecKt.tween(300, 0, EasingKt.getFastOutSlowInEasing()), 0.0f).plus(EnterExitTransitionKt.slideOutVertically(AnimationSpecKt.tween(300, 0, EasingKt.getFastOutSlowInEasing()), FULL_SIZE));
                // ExitTransition.None is returned as it stands, so every caller of kind 4
                // receives that same value.
                return noExit;
            }
            case 5: {
                EnterExitTransitionKt.fadeIn(AnimationSpecKt.tween(350, 0, EasingKt.getFastOutSlowInEasing()), 0.0f).plus(EnterExitTransitionKt.slideInVertically(AnimationSpecKt.tween(350, 0, EasingKt.getFastOutSlowInEasing()), FULL_SIZE));
                ExitTransition noExit = ExitTransition.Companion.getNone();
                EnterTransition noEnter = EnterTransition.Companion.getNone();
                EnterExitTransitionKt.fadeOut(AnimationSpecKt.tween(300, 0, EasingKt.getFastOutSlowInEasing()), 0.0f).plus(EnterExitTransitionKt.slideOutVertically(AnimationSpecKt.tween(300, 0, EasingKt.getFastOutSlowInEasing()), FULL_SIZE));
                // EnterTransition.None makes the incoming screen appear with no animation, unlike
                // the 350 ms slide that case 3 returns.
                return noEnter;
            }
            case 6: {
                EnterExitTransitionKt.fadeIn(AnimationSpecKt.tween(350, 0, EasingKt.getFastOutSlowInEasing()), 0.0f).plus(EnterExitTransitionKt.slideInVertically(AnimationSpecKt.tween(350, 0, EasingKt.getFastOutSlowInEasing()), FULL_SIZE));
                ExitTransition noExit = ExitTransition.Companion.getNone();
                EnterTransition noEnter = EnterTransition.Companion.getNone();
                // The only vertical kind that returns the exit. Its fade and its slide share one
                // 300 ms tween, so both finish together with the content one full height below.
                return EnterExitTransitionKt.fadeOut(AnimationSpecKt.tween(300, 0, EasingKt.getFastOutSlowInEasing()), 0.0f).plus(EnterExitTransitionKt.slideOutVertically(AnimationSpecKt.tween(300, 0, EasingKt.getFastOutSlowInEasing()), FULL_SIZE));
            }
            case 7: {
                NavArgumentBuilder state = (NavArgumentBuilder) obj;
                state.setType(intType);
                return Unit.INSTANCE;
            }
            case 8: {
                NavArgumentBuilder state = (NavArgumentBuilder) obj;
                state.setType(intType);
                return Unit.INSTANCE;
            }
            case 9: {
                NavArgumentBuilder state = (NavArgumentBuilder) obj;
                state.setType(intType);
                return Unit.INSTANCE;
            }
            case 10: {
                NavArgumentBuilder state = (NavArgumentBuilder) obj;
                state.setType(intType);
                return Unit.INSTANCE;
            }
            case 11: {
                NavArgumentBuilder state = (NavArgumentBuilder) obj;
                state.setType(intType);
                return Unit.INSTANCE;
            }
            case 12: {
                EnterExitTransitionKt.fadeIn(AnimationSpecKt.tween(300, 0, EasingKt.getFastOutSlowInEasing()), 0.0f).plus(EnterExitTransitionKt.slideInHorizontally(AnimationSpecKt.tween(300, 0, EasingKt.getFastOutSlowInEasing()), FULL_SIZE));
                // The returned exit moves the content from 0 to minus the full width, e.g. -1080,
                // through a new TransitionSpecFunction(0), while it fades out over 300 ms. The
                // other three values are built exactly as in case 1.
                ExitTransition exit = EnterExitTransitionKt.fadeOut(AnimationSpecKt.tween(300, 0, EasingKt.getFastOutSlowInEasing()), 0.0f).plus(EnterExitTransitionKt.slideOutHorizontally(AnimationSpecKt.tween(300, 0, EasingKt.getFastOutSlowInEasing()), new TransitionSpecFunction(0)));
                EnterExitTransitionKt.fadeIn(AnimationSpecKt.tween(300, 0, EasingKt.getFastOutSlowInEasing()), 0.0f).plus(EnterExitTransitionKt.slideInHorizontally(AnimationSpecKt.tween(300, 0, EasingKt.getFastOutSlowInEasing()), new TransitionSpecFunction(0)));
                EnterExitTransitionKt.fadeOut(AnimationSpecKt.tween(300, 0, EasingKt.getFastOutSlowInEasing()), 0.0f).plus(EnterExitTransitionKt.slideOutHorizontally(AnimationSpecKt.tween(300, 0, EasingKt.getFastOutSlowInEasing()), FULL_SIZE));
                return exit;
            }
            case 13: {
                NavArgumentBuilder state = (NavArgumentBuilder) obj;
                state.setType(intType);
                return Unit.INSTANCE;
            }
            case 14: {
                NavArgumentBuilder state = (NavArgumentBuilder) obj;
                state.setType(intType);
                return Unit.INSTANCE;
            }
            // Cases 15 to 22, 24 to 26 and default set the argument's type, as do cases 2, 7 to 11,
            // 13, 14, 27 and 28.
            case 15:
                ((NavArgumentBuilder) obj).setType(intType);
                return Unit.INSTANCE;
            case 16:
                ((NavArgumentBuilder) obj).setType(intType);
                return Unit.INSTANCE;
            // Kind 17 is the only one that sets the String type instead of Int.
            case 17:
                ((NavArgumentBuilder) obj).setType(NavType.StringType);
                return Unit.INSTANCE;
            case 18:
                ((NavArgumentBuilder) obj).setType(intType);
                return Unit.INSTANCE;
            case 19:
                ((NavArgumentBuilder) obj).setType(intType);
                return Unit.INSTANCE;
            case 20:
                ((NavArgumentBuilder) obj).setType(intType);
                return Unit.INSTANCE;
            case 21:
                ((NavArgumentBuilder) obj).setType(intType);
                return Unit.INSTANCE;
            case 22:
                ((NavArgumentBuilder) obj).setType(intType);
                return Unit.INSTANCE;
            // Cases 1, 12 and 23 build the same four transitions and differ only in which one they
            // return, so changing one of the builds changes what all three kinds would produce.
            case 23: {
                EnterExitTransitionKt.fadeIn(AnimationSpecKt.tween(300, 0, EasingKt.getFastOutSlowInEasing()), 0.0f).plus(EnterExitTransitionKt.slideInHorizontally(AnimationSpecKt.tween(300, 0, EasingKt.getFastOutSlowInEasing()), FULL_SIZE));
                EnterExitTransitionKt.fadeOut(AnimationSpecKt.tween(300, 0, EasingKt.getFastOutSlowInEasing()), 0.0f).plus(EnterExitTransitionKt.slideOutHorizontally(AnimationSpecKt.tween(300, 0, EasingKt.getFastOutSlowInEasing()), new TransitionSpecFunction(0)));
                EnterTransition enter = EnterExitTransitionKt.fadeIn(AnimationSpecKt.tween(300, 0, EasingKt.getFastOutSlowInEasing()), 0.0f).plus(EnterExitTransitionKt.slideInHorizontally(AnimationSpecKt.tween(300, 0, EasingKt.getFastOutSlowInEasing()), new TransitionSpecFunction(0)));
                EnterExitTransitionKt.fadeOut(AnimationSpecKt.tween(300, 0, EasingKt.getFastOutSlowInEasing()), 0.0f).plus(EnterExitTransitionKt.slideOutHorizontally(AnimationSpecKt.tween(300, 0, EasingKt.getFastOutSlowInEasing()), FULL_SIZE));
                // The returned enter comes in from the left, e.g. starting at -1080 and ending at
                // 0, while alpha rises from 0 over 300 ms.
                return enter;
            }
            case 24:
                ((NavArgumentBuilder) obj).setType(intType);
                return Unit.INSTANCE;
            case 25:
                ((NavArgumentBuilder) obj).setType(intType);
                return Unit.INSTANCE;
            case 26:
                ((NavArgumentBuilder) obj).setType(intType);
                return Unit.INSTANCE;
            case 27: {
                NavArgumentBuilder state = (NavArgumentBuilder) obj;
                state.setType(intType);
                return Unit.INSTANCE;
            }
            case 28: {
                NavArgumentBuilder state = (NavArgumentBuilder) obj;
                state.setType(intType);
                return Unit.INSTANCE;
            }
            // Any kind outside 0 to 28, including a negative one, lands here and is treated as a
            // NavArgumentBuilder.
            default:
                ((NavArgumentBuilder) obj).setType(intType);
                // An unknown kind never fails on the kind itself. It fails only through the cast,
                // when obj is not a NavArgumentBuilder.
                return Unit.INSTANCE;
        }
    }
}
