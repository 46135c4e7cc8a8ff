package app.feedback.ui;

import android.content.Context;

import androidx.compose.foundation.layout.FillElement;
import androidx.compose.foundation.layout.h2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelStoreOwner;

import com.valdevel.feature.Me.ViewModel.MineVM;

import a.HiltViewModelHelper;

import app.action.ClickableSurfaceKt;

import mall.home.ui.ScreenLambda2;

import d1.ComposeEffectHelper;
import d1.ComposerConstants;
import d1.EmptyMarker;

import app.mall.ui2.VmLoadAction;

import app.dispatch.LambdaDispatcher;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import app.theme.HexColors;

import q5.ViewModelResolver;

import v4.CreationExtras;
import v4.EmptyCreationExtras;

import w4.LocalViewModelStoreOwner;

import x1.BorderStyle;

public abstract class MineScreenKt {
    public static final void MineScreen(boolean willUpdate, MineVM viewModel, Composer composer, int changed) {
        Composer restartComposer = composer.startRestartGroup(708954458);
        int dirty = (restartComposer.changed(willUpdate) ? 4 : 2) | changed | 0x10;
        boolean noChange = false;
        MineVM vm;
        if (restartComposer.shouldExecute((dirty & 0x13) != 18, dirty & 1)) {
            restartComposer.startDefaults();
            int defaultsDirty;
            if ((changed & 1) != 0 && !restartComposer.getDefaultsInvalid()) {
                restartComposer.skipToGroupEnd();
                defaultsDirty = dirty & ~0x70;
                vm = viewModel;
            } else {
                // Resolve the Hilt view model from the current ViewModelStoreOwner
                restartComposer.startReplaceableGroup(1890788296);
                ViewModelStoreOwner owner = LocalViewModelStoreOwner.current(restartComposer);
                if (owner == null) {
                    androidx.media3.extractor.mp4.a_2.y("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                    return;
                }
                dagger.hilt.android.internal.lifecycle.d_2 factory = HiltViewModelHelper.createViewModelFactory(owner, restartComposer);
                restartComposer.startReplaceableGroup(1729797275);
                CreationExtras extras = owner instanceof HasDefaultViewModelProviderFactory
                        ? ((HasDefaultViewModelProviderFactory) owner).getDefaultViewModelCreationExtras() : EmptyCreationExtras.INSTANCE;
                vm = (MineVM) ViewModelResolver.resolveViewModel(MineVM.class, owner, factory, extras, restartComposer);
                defaultsDirty = dirty & ~0x70;
            }
            restartComposer.endDefaults();
            Context context = (Context) restartComposer.consume(AndroidCompositionLocals_androidKt.b);
            Boolean key = willUpdate;
            boolean willUpdateChanged = (defaultsDirty & 0xe) == 4 ? true : noChange;
            boolean effectInvalid = restartComposer.changedInstance(vm) | willUpdateChanged;
            Object effect = restartComposer.rememberedValue();
            EmptyMarker empty = ComposerConstants.EMPTY;
            // Remember the effect that reloads the view model whenever willUpdate changes
            effectBlock: {
                if (!effectInvalid) {
                    Composer.Companion.getClass();
                    if (effect != empty) {
                        break effectBlock;
                    }
                }
                effect = new VmLoadAction(willUpdate, vm, null, 2);
                restartComposer.updateRememberedValue(effect);
            }
            ComposeEffectHelper.LaunchedEffect(restartComposer, key, (Function2) effect);
            Alignment.Companion.getClass();
            androidx.compose.ui.k modifier = Modifier.Companion;
            FillElement fillMaxSize = h2.c;
            modifier.then(fillMaxSize);
            Modifier backgroundModifier = androidx.compose.foundation.a_2.b(fillMaxSize, HexColors.hexColorWithAlpha("", 1.0F), BorderStyle.defaultShape);
            boolean contentInvalid = restartComposer.changedInstance(vm) | restartComposer.changedInstance(context);
            Object content = restartComposer.rememberedValue();
            contentBlock: {
                if (!contentInvalid) {
                    Composer.Companion.getClass();
                    if (content != empty) {
                        break contentBlock;
                    }
                }
                content = new LambdaDispatcher(19, vm, context);
                restartComposer.updateRememberedValue(content);
            }
            Function1 function = (Function1) content;
            ClickableSurfaceKt.ClickableSurface(backgroundModifier, null, null, null, androidx.compose.ui.b_2.o, null, false, null, function,
                    restartComposer, 196608, 478);
        } else {
            restartComposer.skipToGroupEnd();
            vm = viewModel;
        }
        ScopeUpdateScope scope = restartComposer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ScreenLambda2(willUpdate, vm, changed, 8));
        }
    }
}
