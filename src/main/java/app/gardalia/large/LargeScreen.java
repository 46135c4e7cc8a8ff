/*
 * Composes the large-item page around a LargeVM that Hilt resolves when the caller leaves it at
 * its default. The page starts an effect keyed on the three Integer arguments and the view model.
 * It then draws the scaffold with a title bar showing the item type name, a fixed top-bar lambda,
 * a container color and a body lambda. The restart scope replays the call with the same arguments.
 */
package app.gardalia.large;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelStoreOwner;

import com.valdevel.feature.GardaLia.ViewModel.LargeVM;

import app.compose.lambdas.ComposeLambda;
import app.composables.ScreenContentLambda;
import app.velravio.CoroutineActionLambda;
import app.theme.HexColors;

import d1.j0_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import z0.q1_2;

public abstract class LargeScreen {
    public static final void LargeScreenContent(Integer firstArg, Integer secondArg, Integer thirdArg, LargeVM viewModel, Composer composer, int changed) {
        composer = composer.startRestartGroup(854615308);
        // Each Integer argument gets its own bits: changed gives 4, 32 or 256, unchanged gives 2,
        // 16 or 128, and 1024 marks the defaulted view model. With nothing changed and changed 0,
        // dirty is 1170, which makes the skip test below false.
        int dirty = changed | (composer.changed(firstArg) ? 4 : 2) | (composer.changed(secondArg) ? 32 : 16) | (composer.changed(thirdArg) ? 256 : 128) | 1024;
        if (composer.shouldExecute((dirty & 1171) != 1170, dirty & 1)) {
            composer.startDefaults();
            if ((changed & 1) == 0 || composer.getDefaultsInvalid()) {
                // Resolve the Hilt view model from the current ViewModelStoreOwner.
                composer.startReplaceableGroup(1890788296);
                ViewModelStoreOwner current = w4.a_2.a(composer);
                if (current == null) {
                    androidx.media3.extractor.mp4.a_2.y("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                    return;
                }
                dagger.hilt.android.internal.lifecycle.d_2 hiltViewModelFactory = a.a_2.l(current, composer);
                composer.startReplaceableGroup(1729797275);
                v4.b_2 creationExtras = current instanceof HasDefaultViewModelProviderFactory
                        ? ((HasDefaultViewModelProviderFactory) current).getDefaultViewModelCreationExtras()
                        : v4.a_2.b;
                viewModel = (LargeVM) q5.f_2.h(LargeVM.class, current, hiltViewModelFactory, creationExtras, composer);
                composer.endReplaceableGroup();
                composer.endReplaceableGroup();
                // -7169 clears bits 10 to 12 so the view model's defaulted marker does not leak
                // into the effect check.
                dirty &= -7169;
            } else {
                composer.skipToGroupEnd();
                dirty &= -7169;
            }
            composer.endDefaults();

            Unit unit = Unit.INSTANCE;
            // The effect is recreated if any Integer argument changed (4, 32 or 256 in its group)
            // or the view model instance differs. Plain | keeps changedInstance called on every
            // pass, which preserves slot order.
            boolean effectInvalid = (dirty & 0xe) == 4 | composer.changedInstance(viewModel) | (dirty & 0x70) == 32
                    | (dirty & 0x380) == 256;
            Object effect = composer.rememberedValue();
            if (effectInvalid || effect == d1.n_2.b) {
                effect = new CoroutineActionLambda(viewModel, firstArg, secondArg, thirdArg, null, 4);
                composer.updateRememberedValue(effect);
            }
            j0_2.d(composer, unit, (Function2) effect);

            // LargeTitleBar kind 0 renders the item type's name, or an empty label when the name
            // is absent.
            l1.p_2 titleContent = l1.q_2.e(-621060152, true, new LargeTitleBar(viewModel), composer);
            long containerColor = HexColors.hexColorWithAlpha("", 1.0f);
            l1.p_2 bodyContent = l1.q_2.e(244860317, true, new ScreenContentLambda(12, viewModel), composer);

            q1_2.a(
                    null,
                    titleContent,
                    LargeDetailScreenKt.lambda913445977,
                    null, null, 0,
                    containerColor,
                    0L, null,
                    bodyContent,
                    composer,
                    805306800, 441
            );
        } else {
            composer.skipToGroupEnd();
        }

        // When a restart scope exists, it replays the call with the same arguments and the
        // original changed value.
        ScopeUpdateScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope(new ComposeLambda(firstArg, secondArg, thirdArg, viewModel, changed, 6));
        }
    }
}
