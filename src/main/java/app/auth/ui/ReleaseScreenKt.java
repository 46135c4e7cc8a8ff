package app.auth.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelStoreOwner;

import com.valdevel.feature.Me.ViewModel.ReleaseVM;

import hiltfactory.HiltViewModelHelper;
import lambdas.ComposableLambdaFactory;
import ownerlocal.ViewModelOwnerLocal;
import recompose.ComposeLambda;
import resolver.ViewModelResolver;
import scaffold.ScaffoldHost;
import v4.EmptyCreationExtras;
import v4.ViewModelExtras;

public abstract class ReleaseScreenKt {
    public static final void ReleaseScreen(ReleaseVM vm, Composer composer, int i) {
        ReleaseVM releaseVMResolve;
        ViewModelStoreOwner current;
        ReleaseVM releaseVM = vm;
        Composer startRestartGroup = composer.startRestartGroup(167895091);
        // With bit 1 forced on, only bit 0 of i decides whether this group may be skipped.
        int i2 = i | 2;
        if (startRestartGroup.shouldExecute((i2 & 3) != 2, i2 & 1)) {
            startRestartGroup.startDefaults();
            // The model is resolved from the owner unless bit 0 marks the passed vm as given and
            // the defaults are still valid.
            if ((i & 1) == 0 || startRestartGroup.getDefaultsInvalid()) {
                startRestartGroup.startReplaceableGroup(1890788296);
                current = ViewModelOwnerLocal.current(startRestartGroup);
                if (current == null) {
                    androidx.media3.extractor.mp4.a_2.y("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                    return;
                }
                dagger.hilt.android.internal.lifecycle.d_2 factory = HiltViewModelHelper.hiltFactory(current, startRestartGroup);
                startRestartGroup.startReplaceableGroup(1729797275);
                ViewModelExtras extras = current instanceof HasDefaultViewModelProviderFactory ? ((HasDefaultViewModelProviderFactory) current).getDefaultViewModelCreationExtras() : EmptyCreationExtras.INSTANCE;
                releaseVMResolve = (ReleaseVM) ViewModelResolver.resolve(ReleaseVM.class, current, factory, extras, startRestartGroup);
            } else {
                startRestartGroup.skipToGroupEnd();
                releaseVMResolve = releaseVM;
            }
            startRestartGroup.endDefaults();
            ScaffoldHost.render(null, ProtocolComposables.releaseTopBar, null, null, null, 0, 0L, 0L, null, ComposableLambdaFactory.create(-58578686, true, new ReleaseScreenContent(releaseVMResolve, 0), startRestartGroup), startRestartGroup, 805306416, 509);
            // This is copied back so the restart lambda reuses the model the content was given,
            // not the raw argument.
            releaseVM = releaseVMResolve;
        } else {
            // A skipped pass leaves the argument in releaseVM for the restart lambda.
            startRestartGroup.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = startRestartGroup.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope(new ComposeLambda(releaseVM, i, 5));
        }
    }
}
