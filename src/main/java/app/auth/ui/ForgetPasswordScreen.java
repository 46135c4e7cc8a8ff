package app.auth.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelStoreOwner;

import com.valdevel.feature.Me.ViewModel.ForgetPasswordVM;

import a.HiltViewModelHelper;

import l1.ComposableLambdaFactory;

import q5.ViewModelResolver;

import v4.CreationExtras;
import v4.EmptyCreationExtras;

import w4.LocalViewModelStoreOwner;

import z0.ScaffoldHost;

public abstract class ForgetPasswordScreen {
    public static final void Content(ForgetPasswordVM viewModel, Composer composer, int i) {
        ForgetPasswordVM forgetPasswordVM;
        Composer restartComposer = composer.startRestartGroup(696323370);
        int dirty = i | 2;
        if (restartComposer.shouldExecute((dirty & 3) != 2, dirty & 1)) {
            restartComposer.startDefaults();
            if ((i & 1) == 0 || restartComposer.getDefaultsInvalid()) {
                // Obtain the view model from the current owner through Hilt
                restartComposer.startReplaceableGroup(1890788296);
                ViewModelStoreOwner owner = LocalViewModelStoreOwner.a(restartComposer);
                if (owner == null) {
                    androidx.media3.extractor.mp4.a_2.y("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                    return;
                }
                dagger.hilt.android.internal.lifecycle.d_2 holder = HiltViewModelHelper.factoryOf(owner, restartComposer);
                restartComposer.startReplaceableGroup(1729797275);
                CreationExtras defaultViewModelCreationExtras = owner instanceof HasDefaultViewModelProviderFactory ? ((HasDefaultViewModelProviderFactory) owner).getDefaultViewModelCreationExtras() : EmptyCreationExtras.b;
                forgetPasswordVM = (ForgetPasswordVM) ViewModelResolver.resolve(ForgetPasswordVM.class, owner, holder, defaultViewModelCreationExtras, restartComposer);
            } else {
                restartComposer.skipToGroupEnd();
                forgetPasswordVM = viewModel;
            }
            restartComposer.endDefaults();
            ScaffoldHost.Content(null, ProtocolComposables.forgetPasswordTopBar, ComposableLambdaFactory.remember(1789380805, true, new ForgetPasswordContent(forgetPasswordVM), restartComposer), null, null, 0, 0L, 0L, null, ComposableLambdaFactory.remember(1242287291, true, new ForgetPasswordContent2(forgetPasswordVM, 1), restartComposer), restartComposer, 805306800, 505);
        } else {
            restartComposer.skipToGroupEnd();
            forgetPasswordVM = viewModel;
        }
        ScopeUpdateScope endRestartGroup = restartComposer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope(new ForgetPasswordContent(forgetPasswordVM, i));
        }
    }
}
