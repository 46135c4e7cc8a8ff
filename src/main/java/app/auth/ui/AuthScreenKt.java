package app.auth.ui;

import android.content.Context;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.fragment.app.w0;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelStoreOwner;

import app.account.ui.AuthResultHandler;
import com.valdevel.feature.Me.ViewModel.AuthLAVM;
import constants.ComposerConstants;
import dagger.hilt.android.internal.lifecycle.d_2;
import feedback.RestartScopeLambda;
import helpers.FontHelper;
import hiltsupport.HiltViewModelHelper;
import kotlin.jvm.functions.Function1;
import lambdas.ComposableLambdaFactory;
import predictive.back.ActivityLauncher;
import resolver.ViewModelResolver;
import scene.ComposeLambda;
import v4.b_2;
import z0.ScaffoldHost;

public abstract class AuthScreenKt {
    public static final void AuthScreen(AuthLAVM viewModel, Composer parentComposer, int changed) {
        Composer composer = parentComposer.startRestartGroup(1415733);
        int dirty = changed | 2;
        AuthLAVM authLAVM;
        if (composer.shouldExecute((dirty & 3) != 2, dirty & 1)) {
            composer.startDefaults();
            if ((changed & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
                authLAVM = viewModel;
            } else {
                composer.startReplaceableGroup(1890788296);
                final ViewModelStoreOwner localOwner = w4.a_2.a(composer);
                if (localOwner == null) {
                    androidx.media3.extractor.mp4.a_2.y("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                    return;
                }
                final d_2 factory = HiltViewModelHelper.createFactory(localOwner, composer);
                composer.startReplaceableGroup(1729797275);
                final b_2 defaultStateExtras = localOwner instanceof HasDefaultViewModelProviderFactory ? ((HasDefaultViewModelProviderFactory) localOwner).getDefaultViewModelCreationExtras() : v4.a_2.b;
                authLAVM = (AuthLAVM) ViewModelResolver.resolve(AuthLAVM.class, localOwner, factory, defaultStateExtras, composer);
            }
            composer.endDefaults();
            final Context context = (Context) composer.consume(AndroidCompositionLocals_androidKt.b);
            final w0 contract = new w0(3);
            // Remember the result handler, recreating it when the view model changes
            boolean changedInstance = composer.changedInstance(authLAVM);
            Object resultHandler = composer.rememberedValue();
            if (changedInstance || resultHandler == ComposerConstants.EMPTY) {
                resultHandler = new AuthResultHandler(authLAVM, 1);
                composer.updateRememberedValue(resultHandler);
            }
            final ActivityLauncher googleSignInLauncher = FontHelper.rememberLauncher(contract, (Function1) resultHandler, composer, 0);
            ScaffoldHost.show(null, ProtocolComposables.protocolPageLambdaA, ComposableLambdaFactory.create(-1550731568, true, new ComposeLambda(authLAVM, context, googleSignInLauncher, 11), composer), null, null, 0, 0L, 0L, null, ComposableLambdaFactory.create(638237894, true, new AuthContent(authLAVM, 0), composer), composer, 805306800, 505);
        } else {
            composer.skipToGroupEnd();
            authLAVM = viewModel;
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new RestartScopeLambda(authLAVM, changed, 3));
        }
    }
}
