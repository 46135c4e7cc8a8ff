/*
 * Builds the home screen column. It resolves the home view model, remembers a coroutine scope and
 * draws a full-width padded column with a background color. The column's content is a
 * HomeRegionPopup lambda that holds the view model, the Android context and the scope. The view
 * model comes from the caller unless bit 1 of changed is clear or the defaults were invalidated.
 * In either of those cases it is obtained through Hilt from the current store owner. screenVm
 * carries whichever instance was used into a BindCallback of kind 4, which is registered as the
 * restart callback.
 */
package app.compose.lambdas;

import android.content.Context;

import androidx.compose.foundation.layout.h2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelStoreOwner;

import app.theme.HexColors;

import com.valdevel.feature.Home.ViewModel.HomeVM;

import d1.j0_2;

import kotlin.coroutines.EmptyCoroutineContext;

import kotlinx.coroutines.CoroutineScope;

import app.ui.ComposeLayouts;

public abstract class HomeScreenKt {
    public static final void HomeScreen(HomeVM vm, Composer composer, int changed) {
        Composer restartComposer = composer.startRestartGroup(778660946);
        int dirty = changed | 2;
        // Holds the view model used in this pass; every path that reaches the restart registration
        // assigns it.
        HomeVM screenVm;

        if (restartComposer.shouldExecute((dirty & 3) != 2, dirty & 1)) {
            restartComposer.startDefaults();

            if ((changed & 1) != 0 && !restartComposer.getDefaultsInvalid()) {
                restartComposer.skipToGroupEnd();
                // The caller's instance is kept when default resolution is skipped.
                screenVm = vm;
            } else {
                // Default argument: resolve the Hilt view model from the current store owner
                restartComposer.startReplaceableGroup(1890788296);
                ViewModelStoreOwner owner = w4.a_2.a(restartComposer);
                // Without a store owner, the function returns right after passing the message
                // along, so neither the column nor the restart callback is registered.
                if (owner == null) {
                    androidx.media3.extractor.mp4.a_2.y("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                    return;
                }

                dagger.hilt.android.internal.lifecycle.d_2 holder = a.a_2.l(owner, restartComposer);

                restartComposer.startReplaceableGroup(1729797275);
                // Owners with default creation extras supply them; otherwise a fallback value is
                // used.
                v4.b_2 extras = owner instanceof HasDefaultViewModelProviderFactory ? ((HasDefaultViewModelProviderFactory) owner).getDefaultViewModelCreationExtras() : v4.a_2.b;

                screenVm = (HomeVM) q5.f_2.h(HomeVM.class, owner, holder, extras, restartComposer);
                restartComposer.endReplaceableGroup();
                restartComposer.endReplaceableGroup();
            }

            // endDefaults runs after both branches, so the defaults section is always closed
            // before the body reads screenVm.
            restartComposer.endDefaults();

            // The Android context is read from the composition locals so the content lambda can
            // use it.
            Context context = (Context) restartComposer.consume(AndroidCompositionLocals_androidKt.b);

            Object remembered = restartComposer.rememberedValue();
            // Created once and then kept, so every launch from the content shares one scope that
            // outlives recomposition.
            if (remembered == d1.n_2.b) {
                remembered = j0_2.h(EmptyCoroutineContext.INSTANCE, restartComposer);
                restartComposer.updateRememberedValue(remembered);
            }
            CoroutineScope scope = (CoroutineScope) remembered;

            // The background color is computed on every executed pass, with full alpha.
            long background = HexColors.hexColorWithAlpha("", 1.0F);
            ComposeLayouts.spacedColumn(
                    h2.e(
                            androidx.compose.foundation.layout.j_2.u(
                                    androidx.compose.foundation.layout.j_2.v(Modifier.Companion),
                                    0.0F,
                                    51,
                                    0.0F,
                                    0.0F,
                                    13
                            ),
                            1.0F
                    ),
                    0.0F,
                    0.0F,
                    background,
                    0.0F,
                    l1.q_2.e(1892938506, true, new HomeRegionPopup(screenVm, context, scope, 0), restartComposer),
                    restartComposer,
                    196608
            );
        } else {
            restartComposer.skipToGroupEnd();
            // A skipped pass keeps the given view model, so the restart callback still receives
            // one.
            screenVm = vm;
        }

        ScopeUpdateScope corrScope = restartComposer.endRestartGroup();
        if (corrScope != null) {
            corrScope.updateScope(new BindCallback(screenVm, changed, 4));
        }
    }
}
