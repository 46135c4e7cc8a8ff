/*
 * Composes the large-item confirm page around a LargeConfirmVM. Hilt resolves the view model when
 * the caller leaves it at its default. The page hands remembered "siteModel" and "remark" handlers
 * to SplashRoutes.registerSplashRoutes and starts an effect keyed on the three Integer arguments
 * and the view model. It then draws the scaffold and two dialogs driven by the view model's
 * showTimeTip and showUndoneOrderTip flags. The dialogs' dismiss and open callbacks are
 * LargeConfirmClickHandler kinds 1, 2 and 3, which write those same flags back.
 */
package app.gardalia.large;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelStoreOwner;

import com.valdevel.feature.GardaLia.ViewModel.LargeConfirmVM;

import app.compose.lambdas.ComposeLambda;
import app.composables.ScreenContentLambda;
import app.velravio.CoroutineActionLambda;
import app.navigation.SplashRoutes;

import compose.components.DualActionComposable;
import compose.components.OptionalContentComposable;

import d1.c1_2;
import d1.j0_2;

import kotlin.Pair;
import kotlin.TuplesKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import z0.q1_2;

public abstract class LargeConfirmScreen {
    public static final void LargeConfirmContent(Integer firstArg, Integer secondArg, Integer thirdArg, LargeConfirmVM viewModel, Composer composer, int changed) {
        composer = composer.startRestartGroup(123270830);
        // Each Integer argument gets its own group of bits: changed gives 4, 32 or 256, unchanged
        // gives 2, 16 or 128, and 1024 marks the view model slot as defaulted. With changed 0 and
        // no argument changed, dirty is 2|16|128|1024 = 1170, and 1170 & 1171 == 1170, so the
        // composer may skip the body.
        int dirty = changed | (composer.changed(firstArg) ? 4 : 2) | (composer.changed(secondArg) ? 32 : 16) | (composer.changed(thirdArg) ? 256 : 128) | 1024;
        if (composer.shouldExecute((dirty & 1171) != 1170, dirty & 1)) {
            composer.startDefaults();
            // Defaults are resolved when bit 0 of changed is clear or the composer reports them
            // invalid. Otherwise the stored defaults group is skipped.
            if ((changed & 1) == 0 || composer.getDefaultsInvalid()) {
                // Resolve the Hilt view model from the current ViewModelStoreOwner.
                composer.startReplaceableGroup(1890788296);
                ViewModelStoreOwner current = w4.a_2.a(composer);
                // Without a ViewModelStoreOwner the message is reported and the function returns
                // before any view model exists.
                if (current == null) {
                    androidx.media3.extractor.mp4.a_2.y("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                    return;
                }
                dagger.hilt.android.internal.lifecycle.d_2 hiltViewModelFactory = a.a_2.l(current, composer);
                composer.startReplaceableGroup(1729797275);
                // Owners that supply a default factory contribute their own creation extras; other
                // owners get the fixed fallback v4.a_2.b.
                v4.b_2 creationExtras = current instanceof HasDefaultViewModelProviderFactory
                        ? ((HasDefaultViewModelProviderFactory) current).getDefaultViewModelCreationExtras()
                        : v4.a_2.b;
                viewModel = (LargeConfirmVM) q5.f_2.h(LargeConfirmVM.class, current, hiltViewModelFactory, creationExtras, composer);
                composer.endReplaceableGroup();
                composer.endReplaceableGroup();
                // -7169 is ~7168, which clears bits 10 to 12 (the view model's slot). This stops
                // the later effect check from reading the defaulted marker.
                dirty &= -7169;
            } else {
                composer.skipToGroupEnd();
                dirty &= -7169;
            }
            composer.endDefaults();

            c1_2 empty = d1.n_2.b;
            // Compose matches remembered slots by call order. The remember blocks below must
            // therefore keep their order, and each must read rememberedValue exactly once.
            boolean invalid = composer.changedInstance(viewModel);
            Object siteModelHandler = composer.rememberedValue();
            if (invalid || siteModelHandler == empty) {
                siteModelHandler = new ConfirmLambda(viewModel, 0);
                composer.updateRememberedValue(siteModelHandler);
            }
            Pair siteModelPair = TuplesKt.to("siteModel", (Function1) siteModelHandler);
            invalid = composer.changedInstance(viewModel);
            Object remarkHandler = composer.rememberedValue();
            if (invalid || remarkHandler == empty) {
                remarkHandler = new ConfirmLambda(viewModel, 1);
                composer.updateRememberedValue(remarkHandler);
            }
            SplashRoutes.registerSplashRoutes(new Pair[]{
                    siteModelPair,
                    TuplesKt.to("remark", (Function1) remarkHandler)
            }, null, composer, 0);

            Unit unit = Unit.INSTANCE;
            // The effect is rebuilt when any Integer argument changed (4, 32 or 256 in its group)
            // or the view model instance changed. Non-short-circuit | makes changedInstance run
            // every time, which keeps the slot sequence stable.
            boolean effectInvalid = (dirty & 0x380) == 256 | ((dirty & 0xe) == 4 | composer.changedInstance(viewModel) | (dirty & 0x70) == 32);
            Object effect = composer.rememberedValue();
            if (effectInvalid || effect == empty) {
                effect = new CoroutineActionLambda(firstArg, viewModel, secondArg, thirdArg, null, 3);
                composer.updateRememberedValue(effect);
            }
            j0_2.d(composer, unit, (Function2) effect);

            q1_2.a(
                    null,
                    LargeDetailScreenKt.lambda201542002,
                    LargeDetailScreenKt.lambda394473203,
                    null,
                    null,
                    0,
                    0L,
                    0L,
                    null,
                    l1.q_2.e(-14955843, true, new ScreenContentLambda(10, viewModel), composer),
                    composer,
                    805306800,
                    505
            );

            // Reading the flag during composition redraws the dialog when the view model changes
            // it. Kind 1 dismisses it by setting the flag back to false.
            boolean showTimeTip = viewModel.getShowTimeTip();
            invalid = composer.changedInstance(viewModel);
            Object onDismissTimeTip = composer.rememberedValue();
            if (invalid || onDismissTimeTip == empty) {
                onDismissTimeTip = new LargeConfirmClickHandler(viewModel, 1);
                composer.updateRememberedValue(onDismissTimeTip);
            }
            OptionalContentComposable.showOptionalContent(
                    0,
                    composer,
                    null,
                    (Function0) onDismissTimeTip,
                    showTimeTip
            );

            // For the undone-order dialog, kind 2 only hides it and kind 3 navigates to the first
            // undone order's detail route.
            boolean showUndoneOrderTip = viewModel.getShowUndoneOrderTip();
            invalid = composer.changedInstance(viewModel);
            Object onDismissUndoneTip = composer.rememberedValue();
            if (invalid || onDismissUndoneTip == empty) {
                onDismissUndoneTip = new LargeConfirmClickHandler(viewModel, 2);
                composer.updateRememberedValue(onDismissUndoneTip);
            }
            Function0 dismissUndoneTip = (Function0) onDismissUndoneTip;
            invalid = composer.changedInstance(viewModel);
            Object onOpenUndoneOrder = composer.rememberedValue();
            if (invalid || onOpenUndoneOrder == empty) {
                onOpenUndoneOrder = new LargeConfirmClickHandler(viewModel, 3);
                composer.updateRememberedValue(onOpenUndoneOrder);
            }
            DualActionComposable.showDualActionContent(
                    showUndoneOrderTip,
                    dismissUndoneTip,
                    (Function0) onOpenUndoneOrder,
                    null,
                    composer,
                    0
            );
        } else {
            composer.skipToGroupEnd();
        }

        // A restart scope, when present, re-invokes this function with the same four arguments and
        // the original changed value.
        ScopeUpdateScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope(new ComposeLambda(firstArg, secondArg, thirdArg, viewModel, changed, 5));
        }
    }
}
