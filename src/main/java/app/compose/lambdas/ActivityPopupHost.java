/*
 * Shows an activity popup for one resource entry in Compose. It first works out which arguments
 * changed. On its default path it then gets a HomeVM from the current ViewModelStoreOwner through
 * a Hilt factory and ignores the passed one. The dialog appears only when visible is true, the
 * model is non-null and popActivityView accepts the model; its content is ComposeLambda variant 1
 * built from the model, context, onDismiss and view model. On exit a ScreenContentRenderer holding
 * the same arguments is registered so the composer can rerun the call.
 */
package app.compose.lambdas;

import android.content.Context;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelStoreOwner;

import com.valdevel.feature.Home.ViewModel.HomeVM;
import com.valdevel.model.HomeModel.HomeModel.ResourceListModel;

import hilt.HiltViewModelHelper;
import w4.LocalViewModelStoreOwner;
import v4.CreationExtras;
import v4.EmptyCreationExtras;
import q5.ViewModelResolver;
import app.navigation2.AlertDialogHost;
import l1.ComposableLambdaFactory;

import kotlin.jvm.functions.Function0;

public abstract class ActivityPopupHost {
    public static final void ActivityPopup(boolean visible, ResourceListModel resourceListModel, Function0 onDismiss, HomeVM homeVM, Composer composer, int changed) {
        HomeVM homeVM2;
        onDismiss.getClass();
        Composer startRestartGroup = composer.startRestartGroup(645281161);
        // Each compared argument gets a slot worth 4 when changed and 2 when not;
        // resourceListModel uses 32 or 16, and onDismiss uses 256 or 128. The homeVM slot is set
        // to 1024 without any comparison.
        int dirty = changed | (startRestartGroup.changed(visible) ? 4 : 2) | (startRestartGroup.changed(resourceListModel) ? 32 : 16) | (startRestartGroup.changedInstance(onDismiss) ? 256 : 128) | 1024;
        // With all three arguments unchanged and bit 0 clear, dirty & 1171 is 2 + 16 + 128 + 1024
        // = 1170, so the composer may skip the body.
        if (startRestartGroup.shouldExecute((dirty & 1171) != 1170, dirty & 1)) {
            startRestartGroup.startDefaults();
            int defaultsDirty;
            // The view model is resolved anew when bit 0 of changed is clear or defaults are
            // invalid; otherwise the caller's homeVM is kept.
            if ((changed & 1) == 0 || startRestartGroup.getDefaultsInvalid()) {
                startRestartGroup.startReplaceableGroup(1890788296);
                ViewModelStoreOwner owner = LocalViewModelStoreOwner.getCurrent(startRestartGroup);
                if (owner == null) {
                    androidx.media3.extractor.mp4.a_2.y("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                    return;
                }
                dagger.hilt.android.internal.lifecycle.d_2 factory = HiltViewModelHelper.createHiltViewModelFactory(owner, startRestartGroup);
                startRestartGroup.startReplaceableGroup(1729797275);
                CreationExtras creationExtras = owner instanceof HasDefaultViewModelProviderFactory ? ((HasDefaultViewModelProviderFactory) owner).getDefaultViewModelCreationExtras() : EmptyCreationExtras.INSTANCE;
                homeVM2 = (HomeVM) ViewModelResolver.resolveViewModel(HomeVM.class, owner, factory, creationExtras, startRestartGroup);
                startRestartGroup.endReplaceableGroup();
                startRestartGroup.endReplaceableGroup();
                // -7169 is ~7168, which clears bits 10 to 12 of the homeVM slot before the flags
                // are shifted further down.
                defaultsDirty = dirty & (-7169);
            } else {
                startRestartGroup.skipToGroupEnd();
                defaultsDirty = dirty & (-7169);
                homeVM2 = homeVM;
            }
            startRestartGroup.endDefaults();
            Context context = (Context) startRestartGroup.consume(AndroidCompositionLocals_androidKt.b);
            // Each branch opens a group with its own key, so a switch between shown and hidden, or
            // between a null and a non-null model, replaces the old group.
            if (visible) {
                startRestartGroup.startReplaceGroup(1639916572);
                if (resourceListModel == null) {
                    startRestartGroup.startReplaceGroup(-702193819);
                    startRestartGroup.endReplaceGroup();
                } else {
                    startRestartGroup.startReplaceGroup(-702193818);
                    if (homeVM2.popActivityView(resourceListModel)) {
                        startRestartGroup.startReplaceGroup(1446874637);
                        // Shifting by 6 moves onDismiss's bits into the dialog's first slot: 256
                        // becomes 4 (changed) and 128 becomes 2 (unchanged). The value 384 is
                        // added for the content lambda's slot.
                        AlertDialogHost.showDialog(onDismiss, null, ComposableLambdaFactory.rememberComposableLambda(36739950, true, new ComposeLambda(1, resourceListModel, context, onDismiss, homeVM2), startRestartGroup), startRestartGroup, ((defaultsDirty >> 6) & 14) | 384, 2);
                    } else {
                        startRestartGroup.startReplaceGroup(1445143814);
                    }
                    startRestartGroup.endReplaceGroup();
                    startRestartGroup.endReplaceGroup();
                }
            } else {
                startRestartGroup.startReplaceGroup(-703878823);
            }
            startRestartGroup.endReplaceGroup();
        } else {
            startRestartGroup.skipToGroupEnd();
            homeVM2 = homeVM;
        }
        ScopeUpdateScope endRestartGroup = startRestartGroup.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope(new ScreenContentRenderer(visible, resourceListModel, onDismiss, homeVM2, changed, 0));
        }
    }
}
