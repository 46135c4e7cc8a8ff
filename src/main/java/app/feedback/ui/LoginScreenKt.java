package app.feedback.ui;

import android.content.Context;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelStoreOwner;

import com.valdevel.feature.Me.ViewModel.LoginVM;

import mall.detail.ComposeLambda;

import java.util.List;

import kotlin.collections.CollectionsKt;

import l1.ComposableLambdaFactory;

import a.HiltViewModelHelper;

import q5.ViewModelResolver;

import v4.CreationExtras;
import v4.EmptyCreationExtras;

import w4.LocalViewModelStoreOwner;

import z0.ScaffoldHost;

public abstract class LoginScreenKt {
    public static final void LoginScreen(LoginVM viewModel, Composer composer, int changed) {
        Composer restartComposer = composer.startRestartGroup(-1239460272);
        int dirty = changed | 2;
        LoginVM vm;
        if (restartComposer.shouldExecute((dirty & 3) != 2, dirty & 1)) {
            restartComposer.startDefaults();
            if ((changed & 1) != 0 && !restartComposer.getDefaultsInvalid()) {
                restartComposer.skipToGroupEnd();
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
                vm = (LoginVM) ViewModelResolver.resolveViewModel(LoginVM.class, owner, factory, extras, restartComposer);
            }
            restartComposer.endDefaults();
            Context context = (Context) restartComposer.consume(AndroidCompositionLocals_androidKt.b);
            List list = CollectionsKt.listOf(new String[]{"", "", "", ""});
            ScaffoldHost.Scaffold(null, ContentNodeImpl.loginTopBar, null, null, null, 0, 0L, 0L, null,
                    ComposableLambdaFactory.rememberLambda(-314271263, true, new ComposeLambda(context, vm, list, 7), restartComposer),
                    restartComposer, 805306416, 509);
        } else {
            restartComposer.skipToGroupEnd();
            vm = viewModel;
        }
        ScopeUpdateScope scope = restartComposer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ScreenDispatcher(vm, changed, 1));
        }
    }
}
