package app.navigation;

import app.support.AnimatedContentState;

import android.content.Context;

import androidx.compose.foundation.text.selection.s_2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.lifecycle.LifecycleOwner;

import app.actions.CompositionActionLambda;
import app.api.GenericResultHandler;
import app.mall.order.ScreenContentLambda;

import d1.ComposeEffectHelper;
import d1.ComposeUtils;
import d1.ComposerConstants;
import d1.EmptyMarker;

import l1.ComposableLambda;

import n1.LazyListContext;
import n5.ModifierHelper;

import t4.LifecycleLocals;

import java.lang.ref.WeakReference;

import kotlin.Pair;
import kotlin.collections.SetsKt;
import kotlin.jvm.functions.Function1;

/**
 * Holds the splash screen's prebuilt composable lambdas and the composables that register the
 * splash routes and bind each route to the current lifecycle.
 */
public abstract class SplashRoutes {
    /**
     * Fields built from the same lambda class differ only in the integer passed to it, so changing
     * that integer changes which body the field runs.
     */
    public static final ComposableLambda splashLambda1 = new ComposableLambda(1366939779, new s_2(8), false);
    public static final ComposableLambda splashLambda2 = new ComposableLambda(2095686010, new s_2(10), false);
    public static final ComposableLambda splashLambda3 = new ComposableLambda(-2026867205, new s_2(22), false);
    public static final ComposableLambda splashLambda4 = new ComposableLambda(-1854453124, new ContentLambdas(4), false);
    public static final ComposableLambda splashLambda5 = new ComposableLambda(-1682039043, new ContentLambdas(16), false);
    public static final ComposableLambda splashLambda6 = new ComposableLambda(942509106, new ContentLambdas(28), false);
    public static final ComposableLambda splashLambda7 = new ComposableLambda(-1112192933, new SlotLambdas(10), false);
    public static final ComposableLambda splashLambda8 = new ComposableLambda(1525768122, new SlotLambdas(22), false);
    public static final ComposableLambda splashLambda9 = new ComposableLambda(-131238119, new SlotLambdas(28), false);
    public static final ComposableLambda splashLambda10 = new ComposableLambda(-1788244360, new SlotLambdas(29), false);
    public static final ComposableLambda splashLambda11 = new ComposableLambda(849716695, new s_2(19), false);
    public static final ComposableLambda splashLambda12 = new ComposableLambda(-122272691, new ContentLambdas(0), false);
    public static final ComposableLambda splashLambda13 = new ComposableLambda(-441051256, new ContentLambdas(11), false);
    public static final ComposableLambda splashLambda14 = new ComposableLambda(-195592513, new ContentLambdas(22), false);
    public static final ComposableLambda splashLambda15 = new ComposableLambda(-2009385216, new SlotLambdas(3), false);
    public static final ComposableLambda splashLambda16 = new ComposableLambda(471789377, new SlotLambdas(14), false);
    public static final ComposableLambda splashLambda17 = new ComposableLambda(-1342003326, new SlotLambdas(25), false);
    public static final ComposableLambda splashLambda18 = new ComposableLambda(1139171267, new ItemLambdas(0), false);
    public static final ComposableLambda splashLambda19 = new ComposableLambda(-674621436, new ItemLambdas(1), false);
    public static final ComposableLambda splashLambda20 = new ComposableLambda(1806553157, new s_2(9), false);
    public static final ComposableLambda splashLambda21 = new ComposableLambda(-7239546, new s_2(11), false);
    public static final ComposableLambda splashLambda22 = new ComposableLambda(-1821032249, new s_2(12), false);
    public static final ComposableLambda splashLambda23 = new ComposableLambda(1718188979, new s_2(13), false);
    public static final ComposableLambda splashLambda24 = new ComposableLambda(-95603724, new s_2(14), false);
    public static final ComposableLambda splashLambda25 = new ComposableLambda(-1909396427, new s_2(15), false);
    public static final ComposableLambda splashLambda26 = new ComposableLambda(571778166, new s_2(16), false);
    public static final ComposableLambda splashLambda27 = new ComposableLambda(-1242014537, new s_2(17), false);
    public static final ComposableLambda splashLambda28 = new ComposableLambda(-1395327392, new s_2(18), false);
    public static final ComposableLambda splashLambda29 = new ComposableLambda(616601879, new s_2(20), false);
    public static final ComposableLambda splashLambda30 = new ComposableLambda(-268133928, new s_2(21), false);
    public static final ComposableLambda splashLambda31 = new ComposableLambda(-1152869735, new s_2(23), false);
    public static final ComposableLambda splashLambda32 = new ComposableLambda(-2037605542, new s_2(24), false);
    public static final ComposableLambda splashLambda33 = new ComposableLambda(1372625947, new s_2(25), false);
    public static final ComposableLambda splashLambda34 = new ComposableLambda(487890140, new s_2(26), false);
    public static final ComposableLambda splashLambda35 = new ComposableLambda(-396845667, new s_2(27), false);
    public static final ComposableLambda splashLambda36 = new ComposableLambda(-1281581474, new s_2(28), false);
    public static final ComposableLambda splashLambda37 = new ComposableLambda(821384425, new s_2(29), false);
    public static final ComposableLambda splashLambda38 = new ComposableLambda(1073141778, new ContentLambdas(1), false);
    public static final ComposableLambda splashLambda39 = new ComposableLambda(210837617, new ContentLambdas(2), false);
    public static final ComposableLambda splashLambda40 = new ComposableLambda(-651466544, new ContentLambdas(3), false);
    public static final ComposableLambda splashLambda41 = new ComposableLambda(-1513770705, new ContentLambdas(5), false);
    public static final ComposableLambda splashLambda42 = new ComposableLambda(1918892430, new ContentLambdas(6), false);
    public static final ComposableLambda splashLambda43 = new ComposableLambda(1056588269, new ContentLambdas(7), false);
    public static final ComposableLambda splashLambda44 = new ComposableLambda(194284108, new ContentLambdas(8), false);
    public static final ComposableLambda splashLambda45 = new ComposableLambda(-668020053, new ContentLambdas(9), false);
    public static final ComposableLambda splashLambda46 = new ComposableLambda(-1530324214, new ContentLambdas(10), false);
    public static final ComposableLambda splashLambda47 = new ComposableLambda(371250078, new ContentLambdas(12), false);
    public static final ComposableLambda splashLambda48 = new ComposableLambda(-491054083, new ContentLambdas(13), false);
    public static final ComposableLambda splashLambda49 = new ComposableLambda(-965786807, new ContentLambdas(14), false);
    public static final ComposableLambda splashLambda50 = new ComposableLambda(1461288114, new ContentLambdas(15), false);
    public static final ComposableLambda splashLambda51 = new ComposableLambda(1746424017, new ContentLambdas(17), false);
    public static final ComposableLambda splashLambda52 = new ComposableLambda(2031559920, new ContentLambdas(18), false);
    public static final ComposableLambda splashLambda53 = new ComposableLambda(-1978271473, new ContentLambdas(19), false);
    public static final ComposableLambda splashLambda54 = new ComposableLambda(-1693135570, new ContentLambdas(20), false);
    public static final ComposableLambda splashLambda55 = new ComposableLambda(-1407999667, new ContentLambdas(21), false);
    public static final ComposableLambda splashLambda56 = new ComposableLambda(-1122863764, new ContentLambdas(23), false);
    public static final ComposableLambda splashLambda57 = new ComposableLambda(-837727861, new ContentLambdas(24), false);
    public static final ComposableLambda splashLambda58 = new ComposableLambda(-552591958, new ContentLambdas(25), false);
    public static final ComposableLambda splashLambda59 = new ComposableLambda(-765138114, new ContentLambdas(26), false);
    public static final ComposableLambda splashLambda60 = new ComposableLambda(61712928, new ContentLambdas(27), false);
    public static final ComposableLambda splashLambda61 = new ComposableLambda(790459159, new ContentLambdas(29), false);
    public static final ComposableLambda splashLambda62 = new ComposableLambda(962873240, new SlotLambdas(0), false);
    public static final ComposableLambda splashLambda63 = new ComposableLambda(526908500, new SlotLambdas(1), false);
    public static final ComposableLambda splashLambda64 = new ComposableLambda(-2122435331, new SlotLambdas(2), false);
    public static final ComposableLambda splashLambda65 = new ComposableLambda(-1175268388, new SlotLambdas(4), false);
    public static final ComposableLambda splashLambda66 = new ComposableLambda(-228101445, new SlotLambdas(5), false);
    public static final ComposableLambda splashLambda67 = new ComposableLambda(719065498, new SlotLambdas(6), false);
    public static final ComposableLambda splashLambda68 = new ComposableLambda(1666232441, new SlotLambdas(7), false);
    public static final ComposableLambda splashLambda69 = new ComposableLambda(-1681567912, new SlotLambdas(8), false);
    public static final ComposableLambda splashLambda70 = new ComposableLambda(-734400969, new SlotLambdas(9), false);
    public static final ComposableLambda splashLambda71 = new ComposableLambda(1712138227, new SlotLambdas(11), false);
    public static final ComposableLambda splashLambda72 = new ComposableLambda(-1466532388, new SlotLambdas(12), false);
    public static final ComposableLambda splashLambda73 = new ComposableLambda(-416663173, new SlotLambdas(13), false);
    public static final ComposableLambda splashLambda74 = new ComposableLambda(633206042, new SlotLambdas(15), false);
    public static final ComposableLambda splashLambda75 = new ComposableLambda(1683075257, new SlotLambdas(16), false);
    public static final ComposableLambda splashLambda76 = new ComposableLambda(-1637208140, new SlotLambdas(17), false);
    public static final ComposableLambda splashLambda77 = new ComposableLambda(-741023203, new SlotLambdas(18), false);
    public static final ComposableLambda splashLambda78 = new ComposableLambda(-1046657732, new SlotLambdas(19), false);
    public static final ComposableLambda splashLambda79 = new ComposableLambda(-1352292261, new SlotLambdas(20), false);
    public static final ComposableLambda splashLambda80 = new ComposableLambda(-1657926790, new SlotLambdas(21), false);
    public static final ComposableLambda splashLambda81 = new ComposableLambda(-1963561319, new SlotLambdas(23), false);
    public static final ComposableLambda splashLambda82 = new ComposableLambda(2141319947, new SlotLambdas(24), false);
    public static final ComposableLambda splashLambda83 = new ComposableLambda(-1908188606, new SlotLambdas(26), false);
    public static final ComposableLambda splashLambda84 = new ComposableLambda(572985987, new SlotLambdas(27), false);

    /**
     * Composes one lifecycle binding per (route name, content function) pair in routes. The
     * remembered failure handler, bridge and route set are shared by every route.
     */
    public static final void registerSplashRoutes(final Pair[] routes, final Function1 onNavigate, Composer composer, final int i) {
        Function1 function1 = onNavigate;
        Composer startRestartGroup = composer.startRestartGroup(-343247834);
        // The movable group keyed by the array length wraps only the per-element change checks, so
        // a length change gives those checks a fresh group.
        startRestartGroup.startMovableGroup(851314579, routes.length);
        // The value 48 fills the onNavigate bits so that parameter never counts as changed. Only
        // routes can set 4 (changed).
        int i3 = i | 48 | (startRestartGroup.changed(routes.length) ? 4 : 0);
        for (Pair pair : routes) {
            // Each pair is compared with changed(), so an equal pair counts as unchanged. For
            // example, with three routes where only the second differs, 4 is still set for the
            // whole array.
            i3 |= startRestartGroup.changed(pair) ? 4 : 0;
        }
        startRestartGroup.endMovableGroup();
        // When neither the length nor any pair changed, no bit in 14 is set yet. The value 2 marks
        // routes as unchanged so the skip test below can pass.
        if ((i3 & 14) == 0) {
            i3 |= 2;
        }
        // The body is skipped only when routes compared unchanged, the onNavigate bit from 48 is
        // present and bit 0, which forces a run, is clear.
        if (!startRestartGroup.shouldExecute((i3 & 19) != 18, i3 & 1)) {
            startRestartGroup.skipToGroupEnd();
        } else {
            EmptyMarker empty = ComposerConstants.empty;
            // Remembered values are read back by position. These three blocks must keep their
            // order and must never be made conditional, or each cast would receive another slot's
            // object.
            Object rememberedValue = startRestartGroup.rememberedValue();
            if (rememberedValue == empty) {
                rememberedValue = new GenericResultHandler(27);
                startRestartGroup.updateRememberedValue(rememberedValue);
            }
            // Created once per composition and kept across recompositions until this group leaves
            // the composition.
            Function1 failureAction = (Function1) rememberedValue;
            Object rememberedValue2 = startRestartGroup.rememberedValue();
            if (rememberedValue2 == empty) {
                rememberedValue2 = new LazyListContext();
                startRestartGroup.updateRememberedValue(rememberedValue2);
            }
            // One bridge instance is shared by all routes in the array.
            LazyListContext bridge = (LazyListContext) rememberedValue2;
            Object rememberedValue3 = startRestartGroup.rememberedValue();
            if (rememberedValue3 == empty) {
                // Starts as an empty set and is shared by every route callback built below.
                rememberedValue3 = ComposeUtils.mutableStateOf(SetsKt.emptySet());
                startRestartGroup.updateRememberedValue(rememberedValue3);
            }
            MutableState mutableState = (MutableState) rememberedValue3;
            for (Pair pair2 : routes) {
                String str = (String) pair2.component1();
                Function1 function12 = (Function1) pair2.component2();
                // The routes array is compared by identity. Passing a new array with equal
                // contents therefore still rebuilds every route's callback.
                boolean changed = startRestartGroup.changed(str) | startRestartGroup.changed(function12) | startRestartGroup.changedInstance(routes);
                Object updateRememberedValue = startRestartGroup.rememberedValue();
                if (changed || updateRememberedValue == empty) {
                    // Each callback captures the shared bridge, the shared set state and the whole
                    // routes array along with its own route and content.
                    updateRememberedValue = new androidx.compose.foundation.layout.p_2(bridge, str, mutableState, function12, routes, failureAction, 1);
                    startRestartGroup.updateRememberedValue(updateRememberedValue);
                }
                // Passing 0 gives the child no change information, so it decides from its own
                // comparisons.
                bindSplashLifecycle(str, (Function1) updateRememberedValue, startRestartGroup, 0);
            }
            // The remembered default handler replaces the given one for restarts.
            function1 = failureAction;
        }
        ScopeUpdateScope endRestartGroup = startRestartGroup.endRestartGroup();
        if (endRestartGroup != null) {
            // The original i, not the computed i3, is passed so a restart rebuilds the mask from
            // scratch.
            endRestartGroup.updateScope(new ScreenContentLambda(routes, function1, i, 12));
        }
    }

    /**
     * Attaches routeContent to the current lifecycle owner under the given route. If no state can
     * be obtained, it exits early and schedules a retry.
     */
    public static final void bindSplashLifecycle(final String route, final Function1 routeContent, Composer composer, final int i) {
        AnimatedContentState viewModel;
        Composer startRestartGroup = composer.startRestartGroup(1919228142);
        // The route is compared by equality (4 when changed, 2 when not). routeContent is compared
        // by identity (32 when changed, 16 when not).
        int i2 = (startRestartGroup.changed(route) ? 4 : 2) | i | (startRestartGroup.changedInstance(routeContent) ? 32 : 16);
        if (!startRestartGroup.shouldExecute((i2 & 19) != 18, i2 & 1)) {
            startRestartGroup.skipToGroupEnd();
        } else {
            // Read before the state lookup so the owner is available to the remembered effect
            // callback below.
            LifecycleOwner current = (LifecycleOwner) startRestartGroup.consume(LifecycleLocals.localLifecycleOwner);
            try {
                WeakReference stateRef = StateHolder.stateRef;
                // Any exception here takes the early-exit path, not only a missing state.
                viewModel = StateHolder.requireState();
            } catch (Exception e) {
                // No state available: end this group and retry on the next recomposition.
                ScopeUpdateScope endRestartGroup = startRestartGroup.endRestartGroup();
                if (endRestartGroup != null) {
                    endRestartGroup.updateScope(new SplashRestartWrapper(route, i, 0, routeContent));
                }
                // Returning here skips the endRestartGroup at the bottom, so the group is closed
                // exactly once on this path.
                return;
            }
            // The effect callback is rebuilt when the route or routeContent changed per the mask
            // bits, or when the state or lifecycle owner is a different instance.
            boolean changedInstance = ((i2 & 14) == 4) | startRestartGroup.changedInstance(viewModel) | ((i2 & 112) == 32) | startRestartGroup.changedInstance(current);
            Object updateRememberedValue = startRestartGroup.rememberedValue();
            if (changedInstance || updateRememberedValue == ComposerConstants.empty) {
                updateRememberedValue = new androidx.navigation.internal.g_2(7, viewModel, route, current, routeContent);
                startRestartGroup.updateRememberedValue(updateRememberedValue);
            }
            // The lifecycle owner and the route are passed as the effect's keys.
            ComposeEffectHelper.disposableEffect(current, route, (Function1) updateRememberedValue, startRestartGroup);
        }
        ScopeUpdateScope endRestartGroup2 = startRestartGroup.endRestartGroup();
        if (endRestartGroup2 != null) {
            // Mode 1 marks a restart scheduled from the normal end of the function, as opposed to
            // mode 0 from the early exit.
            endRestartGroup2.updateScope(new SplashRestartWrapper(route, i, 1, routeContent));
        }
    }

    /**
     * Registers the fixed route "/recycle/splash" for models, using five handlers remembered once.
     */
    public static final void recycleSplashRoute(final AnimatedContentState models, Composer composer, final int i) {
        Composer startRestartGroup = composer.startRestartGroup(-1944397856);
        // models is compared by identity. Only a different instance sets 4.
        int i2 = (startRestartGroup.changedInstance(models) ? 4 : 2) | i;
        // The mask 3 checks only the force bit and the models bits, so the body is skipped only
        // when models is unchanged and no run is forced.
        if (startRestartGroup.shouldExecute((i2 & 3) != 2, i2 & 1)) {
            Context context = (Context) startRestartGroup.consume(AndroidCompositionLocals_androidKt.b);
            EmptyMarker empty = ComposerConstants.empty;
            // These five remembered handlers are matched to slots by position, so their order here
            // must stay fixed.
            Object rememberedValue = startRestartGroup.rememberedValue();
            if (rememberedValue == empty) {
                rememberedValue = new RouteTransitions(1);
                startRestartGroup.updateRememberedValue(rememberedValue);
            }
            Function1 function1 = (Function1) rememberedValue;
            Object rememberedValue2 = startRestartGroup.rememberedValue();
            if (rememberedValue2 == empty) {
                rememberedValue2 = new RouteTransitions(12);
                startRestartGroup.updateRememberedValue(rememberedValue2);
            }
            Function1 function12 = (Function1) rememberedValue2;
            Object rememberedValue3 = startRestartGroup.rememberedValue();
            if (rememberedValue3 == empty) {
                rememberedValue3 = new RouteTransitions(23);
                startRestartGroup.updateRememberedValue(rememberedValue3);
            }
            Function1 function13 = (Function1) rememberedValue3;
            Object rememberedValue4 = startRestartGroup.rememberedValue();
            if (rememberedValue4 == empty) {
                rememberedValue4 = new RouteTransitionsExtra(4);
                startRestartGroup.updateRememberedValue(rememberedValue4);
            }
            Function1 function14 = (Function1) rememberedValue4;
            Object rememberedValue5 = startRestartGroup.rememberedValue();
            if (rememberedValue5 == empty) {
                rememberedValue5 = new RouteTransitionsExtra(15);
                startRestartGroup.updateRememberedValue(rememberedValue5);
            }
            // Only the models bits from i2 are forwarded. The remaining bits are a fixed constant,
            // so reordering the arguments requires updating that constant to match.
            ModifierHelper.registerRoute(models, "/recycle/splash", null, null, function1, function12, function13, function14, (Function1) rememberedValue5, startRestartGroup, (i2 & 14) | 115015728, 6);
        } else {
            startRestartGroup.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = startRestartGroup.endRestartGroup();
        if (endRestartGroup != null) {
            // The restart re-enters with the caller's original i.
            endRestartGroup.updateScope(new CompositionActionLambda(models, i, 28));
        }
    }
}
