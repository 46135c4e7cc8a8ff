/*
 * Composes the add-site list column. It resolves an AddSiteListVM, keeps one CoroutineScope across
 * recompositions, and hands both to AddSiteListActions as the column's content. The work runs
 * inside a restart group. On leaving the group, Content registers AddSiteListContentLambda with
 * selector 2, so the runtime can call Content again with the view model actually used.
 */
package app.sitelist;

import androidx.compose.foundation.layout.h2;
import androidx.compose.foundation.layout.j_2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.Modifier;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelStoreOwner;

import app.theme.HexColors;
import app.ui.ComposeLayouts;

import com.valdevel.feature.GardaLia.ViewModel.AddSiteListVM;

import d1.j0_2;
import d1.n_2;

import dagger.hilt.android.internal.lifecycle.d_2;

import kotlin.coroutines.EmptyCoroutineContext;

import kotlinx.coroutines.CoroutineScope;

import l1.q_2;

import q5.f_2;

import v4.b_2;

public abstract class AddSiteListScreen2 {

    public static final void Content(AddSiteListVM viewModel, Composer composer, int i) {
        Composer composerImpl = composer.startRestartGroup(-1159525603);
        // OR-ing in 2 makes the masked check depend only on the lowest bit of i: i = 0 gives dirty
        // & 3 == 2 and may skip, while i = 1 gives 3 and runs.
        int dirty = i | 2;
        AddSiteListVM resolvedViewModel;
        if (composerImpl.shouldExecute((dirty & 3) != 2, dirty & 1)) {
            composerImpl.startDefaults();
            // When the lowest bit of i is clear or the defaults are invalid, the passed view model
            // is replaced by one built for the current ViewModelStoreOwner; otherwise the argument
            // is kept.
            if ((i & 1) == 0 || composerImpl.getDefaultsInvalid()) {
                composerImpl.startReplaceableGroup(1890788296);
                ViewModelStoreOwner owner = w4.a_2.a(composerImpl);
                if (owner == null) {
                    // No view model can be built without an owner, so the method returns here
                    // after passing the message to a_2.y.
                    androidx.media3.extractor.mp4.a_2.y("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                    return;
                }
                d_2 factory = a.a_2.l(owner, composerImpl);
                composerImpl.startReplaceableGroup(1729797275);
                // The extras come from the owner's default creation extras when it offers them;
                // otherwise v4.a_2.b is used.
                b_2 extras = owner instanceof HasDefaultViewModelProviderFactory ? ((HasDefaultViewModelProviderFactory) owner).getDefaultViewModelCreationExtras() : v4.a_2.b;
                resolvedViewModel = (AddSiteListVM) f_2.h(AddSiteListVM.class, owner, factory, extras, composerImpl);
                composerImpl.endReplaceableGroup();
                composerImpl.endReplaceableGroup();
            } else {
                composerImpl.skipToGroupEnd();
                resolvedViewModel = viewModel;
            }
            composerImpl.endDefaults();
            Object value = composerImpl.rememberedValue();
            Composer.Companion.getClass();
            // A new scope is built and stored only when the slot still holds n_2.b; later
            // recompositions read back the same scope.
            if (value == n_2.b) {
                value = j0_2.h(EmptyCoroutineContext.INSTANCE, composerImpl);
                composerImpl.updateRememberedValue(value);
            }
            CoroutineScope coroutineScope = (CoroutineScope) value;
            long colorHex = HexColors.hexColorWithAlpha("", 1.0f);
            ComposeLayouts.spacedColumn(
                    h2.e(j_2.u(Modifier.Companion, 0.0f, 50, 0.0f, 0.0f, 13), 1.0f),
                    0.0f,
                    0.0f,
                    colorHex,
                    0.0f,
                    q_2.e(892029285, true, new AddSiteListActions(resolvedViewModel, coroutineScope, 1), composerImpl), composerImpl, 196614);
        } else {
            composerImpl.skipToGroupEnd();
            resolvedViewModel = viewModel;
        }
        ScopeUpdateScope endRestartGroup = composerImpl.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope(new AddSiteListContentLambda(resolvedViewModel, i, 2));
        }
    }
}
