package app.auth.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelStoreOwner;

import com.valdevel.feature.Me.ViewModel.EditPayPasswordVM;

import a.HiltViewModelHelper;

import l1.ComposableLambdaFactory;

import q5.ViewModelResolver;

import v4.CreationExtras;
import v4.EmptyCreationExtras;

import w4.LocalViewModelStoreOwner;

import z0.ScaffoldHost;

public abstract class EditPayPasswordScreen {
    public static final void Content(EditPayPasswordVM vm, Composer parentComposer, int changed) {
        EditPayPasswordVM editPayPasswordVM;
        Composer startRestartGroup = parentComposer.startRestartGroup(-1728272379);
        int dirty = changed | 2;
        if (!startRestartGroup.shouldExecute((dirty & 3) != 2, dirty & 1)) {
            startRestartGroup.skipToGroupEnd();
            ScopeUpdateScope endRestartGroup = startRestartGroup.endRestartGroup();
            if (endRestartGroup != null) {
                endRestartGroup.updateScope(new EditPayPasswordContent(vm, changed));
                return;
            }
            return;
        }
        startRestartGroup.startDefaults();
        if ((changed & 1) == 0 || startRestartGroup.getDefaultsInvalid()) {
            // Obtain the view model from the current owner through Hilt
            startRestartGroup.startReplaceableGroup(1890788296);
            ViewModelStoreOwner owner = LocalViewModelStoreOwner.a(startRestartGroup);
            if (owner == null) {
                androidx.media3.extractor.mp4.a_2.y("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                return;
            }
            dagger.hilt.android.internal.lifecycle.d_2 holder = HiltViewModelHelper.factoryOf(owner, startRestartGroup);
            startRestartGroup.startReplaceableGroup(1729797275);
            CreationExtras defaultViewModelCreationExtras = owner instanceof HasDefaultViewModelProviderFactory ? ((HasDefaultViewModelProviderFactory) owner).getDefaultViewModelCreationExtras() : EmptyCreationExtras.b;
            editPayPasswordVM = (EditPayPasswordVM) ViewModelResolver.resolve(EditPayPasswordVM.class, owner, holder, defaultViewModelCreationExtras, startRestartGroup);
        } else {
            startRestartGroup.skipToGroupEnd();
            editPayPasswordVM = vm;
        }
        startRestartGroup.endDefaults();
        ScaffoldHost.Content(null, ProtocolComposables.editPayPasswordTopBar, ComposableLambdaFactory.remember(1398702730, true, new EditPayPasswordContent(editPayPasswordVM), startRestartGroup), null, null, 0, 0L, 0L, null, ComposableLambdaFactory.remember(-1958251820, true, new EditPayPasswordContent2(editPayPasswordVM, 0), startRestartGroup), startRestartGroup, 805306800, 505);
        ScopeUpdateScope scope = startRestartGroup.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new EditPayPasswordContent(editPayPasswordVM, changed));
        }
    }
}
