package app.navigation;

import android.content.Context;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.navigation.NavHostController;
import androidx.navigation.compose.NavHostKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The app's NavHost, shown by the root composable (LoginScreen2.LoginContent) on the NavController
 * that it remembers. Its graph is Mapper(15).
 */
public final class AppNavHost {
    /**
     * The app's NavHost on navController, starting at "/recycle/splash", with five handlers
     * remembered once: the enter, exit, pop-enter and pop-exit transitions and the graph builder.
     */
    public static final void Content(final NavHostController models, Composer composer, final int i) {
        Composer startRestartGroup = composer.startRestartGroup(-1944397856);
        // models is compared by identity. Only a different instance sets 4.
        int i2 = (startRestartGroup.changedInstance(models) ? 4 : 2) | i;
        // The mask 3 checks only the force bit and the models bits, so the body is skipped only
        // when models is unchanged and no run is forced.
        if (startRestartGroup.shouldExecute((i2 & 3) != 2, i2 & 1)) {
            Context context = (Context) startRestartGroup.consume(AndroidCompositionLocals_androidKt.getLocalContext());
            Object empty = Composer.Companion.getEmpty();
            // These five remembered handlers are matched to slots by position, so their order here
            // must stay fixed.
            Object rememberedValue = startRestartGroup.rememberedValue();
            if (rememberedValue == empty) {
                rememberedValue = new TransitionSpecFunction(1);
                startRestartGroup.updateRememberedValue(rememberedValue);
            }
            Function1 function1 = (Function1) rememberedValue;
            Object rememberedValue2 = startRestartGroup.rememberedValue();
            if (rememberedValue2 == empty) {
                rememberedValue2 = new TransitionSpecFunction(12);
                startRestartGroup.updateRememberedValue(rememberedValue2);
            }
            Function1 function12 = (Function1) rememberedValue2;
            Object rememberedValue3 = startRestartGroup.rememberedValue();
            if (rememberedValue3 == empty) {
                rememberedValue3 = new TransitionSpecFunction(23);
                startRestartGroup.updateRememberedValue(rememberedValue3);
            }
            Function1 function13 = (Function1) rememberedValue3;
            Object rememberedValue4 = startRestartGroup.rememberedValue();
            if (rememberedValue4 == empty) {
                rememberedValue4 = new Mapper(4);
                startRestartGroup.updateRememberedValue(rememberedValue4);
            }
            Function1 function14 = (Function1) rememberedValue4;
            Object rememberedValue5 = startRestartGroup.rememberedValue();
            if (rememberedValue5 == empty) {
                rememberedValue5 = new Mapper(15);
                startRestartGroup.updateRememberedValue(rememberedValue5);
            }
            // NavHost(navController, startDestination, modifier, contentAlignment, route, enter,
            // exit, popEnter, popExit, sizeTransform, builder): 540 leaves modifier,
            // contentAlignment, route and sizeTransform at their defaults. Only the models bits
            // from i2 are forwarded. The remaining bits are a fixed constant (the start
            // destination, the four transitions and the builder never change), so reordering the
            // arguments requires updating that constant to match.
            NavHostKt.NavHost(models, "/recycle/splash", null, null, null, function1, function12, function13, function14, null, (Function1) rememberedValue5, startRestartGroup, (i2 & 14) | 115015728, 6, 540);
        } else {
            startRestartGroup.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = startRestartGroup.endRestartGroup();
        if (endRestartGroup != null) {
            // The restart re-enters with the caller's original i. (CompositionActionLambda case 28
            // holds the same restart; that class is not built yet.)
            endRestartGroup.updateScope((restartComposer, changed) -> {
                Content(models, (Composer) restartComposer, RecomposeScopeImplKt.updateChangedFlags(i | 1));
                return Unit.INSTANCE;
            });
        }
    }
}
