package app.navigation;

import app.api.EvaluationCallback;
import app.support.ColorRole;
import app.support.ExitTransitionState;
import app.support.ShareMiniProgramContinuation;

import androidx.compose.animation.c_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import transition.ContentTransform;
import transition.ContentTransformState;
import transition.EnterTransition;
import transition.EnterTransition2;

import animation.AnimationSpecs;

// Several small lambdas sharing one class; kind selects which one runs.
public final class TransitionSpecFunction implements Function1 {
    /**
     * The kind is fixed at construction, so one instance always runs the same branch.
     */
    public final int kind;

    public TransitionSpecFunction(int i) {
        this.kind = i;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        ColorRole default_Transparent;
        int i = this.kind;
        // This is read on every call, even for kinds that never use it.
        default_Transparent = ShareMiniProgramContinuation.defaultTransparent;
        switch (i) {
            case 0:
                // Integer.MIN_VALUE negates to itself, so this case never returns a positive value
                // for it. obj must be a non-null Integer, or the cast or the unboxing throws.
                return -((Integer) obj).intValue();
            case 1: {
                // Case 1 returns this first enter, built with EvaluationCallback(28). Case 23
                // returns the third, built with TransitionSpecFunction(0), so the two cases are
                // not interchangeable.
                EnterTransition2 enter = c_2.b(AnimationSpecs.tween(300, 6, null), 2).plus(c_2.d(AnimationSpecs.tween(300, 6, null), new EvaluationCallback(28)));
                c_2.c(AnimationSpecs.tween(300, 6, null), 2).plus(c_2.f(AnimationSpecs.tween(300, 6, null), new EvaluationCallback(29)));
                c_2.b(AnimationSpecs.tween(300, 6, null), 2).plus(c_2.d(AnimationSpecs.tween(300, 6, null), new TransitionSpecFunction(0)));
                c_2.c(AnimationSpecs.tween(300, 6, null), 2).plus(c_2.f(AnimationSpecs.tween(300, 6, null), new EvaluationCallback(28)));
                return enter;
            }
            case 2: {
                // For the kinds that cast obj to ExitTransitionState, a different type throws
                // ClassCastException, and null throws NullPointerException on the style access.
                ExitTransitionState state = (ExitTransitionState) obj;
                // The role is assigned before apply() runs, so the new role is already in place
                // when the call is made. Swapping these two lines would change that.
                state.style.colorRole = default_Transparent;
                state.apply();
                return Unit.INSTANCE;
            }
            case 3: {
                // Cases 3 to 6 build the same four values. Each returns a different one: 3 the 350
                // enter, 4 ContentTransform.empty, 5 EnterTransition.none, 6 the 300 exit.
                // Renumbering kinds changes which transition a caller gets.
                EnterTransition2 enter = c_2.b(AnimationSpecs.tween(350, 6, null), 2).plus(c_2.e(AnimationSpecs.tween(350, 6, null), new EvaluationCallback(28)));
                ContentTransformState noExit = ContentTransform.empty;
                EnterTransition2 noEnter = EnterTransition.none;
                c_2.c(AnimationSpecs.tween(300, 6, null), 2).plus(c_2.g(AnimationSpecs.tween(300, 6, null), new EvaluationCallback(28)));
                return enter;
            }
            case 4: {
                c_2.b(AnimationSpecs.tween(350, 6, null), 2).plus(c_2.e(AnimationSpecs.tween(350, 6, null), new EvaluationCallback(28)));
                ContentTransformState noExit = ContentTransform.empty;
                EnterTransition2 noEnter = EnterTransition.none;
                c_2.c(AnimationSpecs.tween(300, 6, null), 2).plus(c_2.g(AnimationSpecs.tween(300, 6, null), new EvaluationCallback(28)));
                // ContentTransform.empty is returned as it stands, so every caller of kind 4
                // receives that same value.
                return noExit;
            }
            case 5: {
                c_2.b(AnimationSpecs.tween(350, 6, null), 2).plus(c_2.e(AnimationSpecs.tween(350, 6, null), new EvaluationCallback(28)));
                ContentTransformState noExit = ContentTransform.empty;
                EnterTransition2 noEnter = EnterTransition.none;
                c_2.c(AnimationSpecs.tween(300, 6, null), 2).plus(c_2.g(AnimationSpecs.tween(300, 6, null), new EvaluationCallback(28)));
                return noEnter;
            }
            case 6: {
                c_2.b(AnimationSpecs.tween(350, 6, null), 2).plus(c_2.e(AnimationSpecs.tween(350, 6, null), new EvaluationCallback(28)));
                ContentTransformState noExit = ContentTransform.empty;
                EnterTransition2 noEnter = EnterTransition.none;
                return c_2.c(AnimationSpecs.tween(300, 6, null), 2).plus(c_2.g(AnimationSpecs.tween(300, 6, null), new EvaluationCallback(28)));
            }
            case 7: {
                ExitTransitionState state = (ExitTransitionState) obj;
                state.style.colorRole = default_Transparent;
                state.apply();
                return Unit.INSTANCE;
            }
            case 8: {
                ExitTransitionState state = (ExitTransitionState) obj;
                state.style.colorRole = default_Transparent;
                state.apply();
                return Unit.INSTANCE;
            }
            case 9: {
                ExitTransitionState state = (ExitTransitionState) obj;
                state.style.colorRole = default_Transparent;
                state.apply();
                return Unit.INSTANCE;
            }
            case 10: {
                ExitTransitionState state = (ExitTransitionState) obj;
                state.style.colorRole = default_Transparent;
                state.apply();
                return Unit.INSTANCE;
            }
            case 11: {
                ExitTransitionState state = (ExitTransitionState) obj;
                state.style.colorRole = default_Transparent;
                state.apply();
                return Unit.INSTANCE;
            }
            case 12: {
                c_2.b(AnimationSpecs.tween(300, 6, null), 2).plus(c_2.d(AnimationSpecs.tween(300, 6, null), new EvaluationCallback(28)));
                // Case 12 returns this exit, built with EvaluationCallback(29), rather than either
                // enter.
                ContentTransformState exit = c_2.c(AnimationSpecs.tween(300, 6, null), 2).plus(c_2.f(AnimationSpecs.tween(300, 6, null), new EvaluationCallback(29)));
                c_2.b(AnimationSpecs.tween(300, 6, null), 2).plus(c_2.d(AnimationSpecs.tween(300, 6, null), new TransitionSpecFunction(0)));
                c_2.c(AnimationSpecs.tween(300, 6, null), 2).plus(c_2.f(AnimationSpecs.tween(300, 6, null), new EvaluationCallback(28)));
                return exit;
            }
            case 13: {
                ExitTransitionState state = (ExitTransitionState) obj;
                state.style.colorRole = default_Transparent;
                state.apply();
                return Unit.INSTANCE;
            }
            case 14: {
                ExitTransitionState state = (ExitTransitionState) obj;
                state.style.colorRole = default_Transparent;
                state.apply();
                return Unit.INSTANCE;
            }
            // Cases 15 to 22, 24 to 26 and default only set the role and never call apply(). Cases
            // 2, 7 to 11, 13, 14, 27 and 28 do call it.
            case 15:
                ((ExitTransitionState) obj).style.colorRole = default_Transparent;
                return Unit.INSTANCE;
            case 16:
                ((ExitTransitionState) obj).style.colorRole = default_Transparent;
                return Unit.INSTANCE;
            // Kind 17 is the only one that uses defaultWhite instead of the transparent role.
            case 17:
                ((ExitTransitionState) obj).style.colorRole = ShareMiniProgramContinuation.defaultWhite;
                return Unit.INSTANCE;
            case 18:
                ((ExitTransitionState) obj).style.colorRole = default_Transparent;
                return Unit.INSTANCE;
            case 19:
                ((ExitTransitionState) obj).style.colorRole = default_Transparent;
                return Unit.INSTANCE;
            case 20:
                ((ExitTransitionState) obj).style.colorRole = default_Transparent;
                return Unit.INSTANCE;
            case 21:
                ((ExitTransitionState) obj).style.colorRole = default_Transparent;
                return Unit.INSTANCE;
            case 22:
                ((ExitTransitionState) obj).style.colorRole = default_Transparent;
                return Unit.INSTANCE;
            case 23: {
                c_2.b(AnimationSpecs.tween(300, 6, null), 2).plus(c_2.d(AnimationSpecs.tween(300, 6, null), new EvaluationCallback(28)));
                c_2.c(AnimationSpecs.tween(300, 6, null), 2).plus(c_2.f(AnimationSpecs.tween(300, 6, null), new EvaluationCallback(29)));
                EnterTransition2 enter = c_2.b(AnimationSpecs.tween(300, 6, null), 2).plus(c_2.d(AnimationSpecs.tween(300, 6, null), new TransitionSpecFunction(0)));
                c_2.c(AnimationSpecs.tween(300, 6, null), 2).plus(c_2.f(AnimationSpecs.tween(300, 6, null), new EvaluationCallback(28)));
                return enter;
            }
            case 24:
                ((ExitTransitionState) obj).style.colorRole = default_Transparent;
                return Unit.INSTANCE;
            case 25:
                ((ExitTransitionState) obj).style.colorRole = default_Transparent;
                return Unit.INSTANCE;
            case 26:
                ((ExitTransitionState) obj).style.colorRole = default_Transparent;
                return Unit.INSTANCE;
            case 27: {
                ExitTransitionState state = (ExitTransitionState) obj;
                state.style.colorRole = default_Transparent;
                state.apply();
                return Unit.INSTANCE;
            }
            case 28: {
                ExitTransitionState state = (ExitTransitionState) obj;
                state.style.colorRole = default_Transparent;
                state.apply();
                return Unit.INSTANCE;
            }
            // Any kind outside 0 to 28, including a negative one, lands here and is treated as an
            // ExitTransitionState.
            default:
                ((ExitTransitionState) obj).style.colorRole = default_Transparent;
                return Unit.INSTANCE;
        }
    }
}
