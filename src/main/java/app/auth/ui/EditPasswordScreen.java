package app.auth.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelStoreOwner;

import com.valdevel.feature.Me.ViewModel.EditPasswordVM;

import a.HiltViewModelHelper;

import d1.ComposeEffectHelper;
import d1.ComposerConstants;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import l1.ComposableLambdaFactory;

import q5.ViewModelResolver;

import v4.CreationExtras;
import v4.EmptyCreationExtras;

import w4.LocalViewModelStoreOwner;

import z0.ScaffoldHost;

public abstract class EditPasswordScreen {
    public static final void Content(EditPasswordVM viewModel, Composer composer, int i) {
        EditPasswordVM editPasswordVM;
        Composer restartComposer = composer.startRestartGroup(670106381);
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
                editPasswordVM = (EditPasswordVM) ViewModelResolver.resolve(EditPasswordVM.class, owner, holder, defaultViewModelCreationExtras, restartComposer);
            } else {
                restartComposer.skipToGroupEnd();
                editPasswordVM = viewModel;
            }
            restartComposer.endDefaults();
            Unit unit = Unit.INSTANCE;
            boolean changedInstance = restartComposer.changedInstance(editPasswordVM);
            Object rememberedValue = restartComposer.rememberedValue();
            if (changedInstance || rememberedValue == ComposerConstants.EMPTY) {
                rememberedValue = new androidx.compose.foundation.text.selection.o_2(editPasswordVM, null, 25);
                restartComposer.updateRememberedValue(rememberedValue);
            }
            ComposeEffectHelper.launch(restartComposer, unit, (Function2) rememberedValue);
            ScaffoldHost.Content(null, ProtocolComposables.editPasswordTopBar, ComposableLambdaFactory.remember(-1924706584, true, new EditPasswordContent(editPasswordVM), restartComposer), null, null, 0, 0L, 0L, null, ComposableLambdaFactory.remember(-1188887714, true, new EditPasswordContent2(editPasswordVM, 0), restartComposer), restartComposer, 805306800, 505);
        } else {
            restartComposer.skipToGroupEnd();
            editPasswordVM = viewModel;
        }
        ScopeUpdateScope endRestartGroup = restartComposer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope(new EditPasswordContent(editPasswordVM, i));
        }
    }
}
