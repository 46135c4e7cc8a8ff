package app.mall.ui2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.media3.extractor.mp4.a_2;

import app.extras.CreationExtras;
import app.extras.EmptyCreationExtras;
import app.hilt.HiltViewModelHelper;
import app.lambda.ComposableLambdaFactory;
import app.material.ScaffoldHost;
import app.owner.LocalViewModelStoreOwner;
import app.resolver.ViewModelResolver;
import app.runtime.ComposeEffectHelper;
import app.runtime.ComposerConstants;

import com.valdevel.feature.Mall.MallMine.ViewModel.MallExpressVM;

import dagger.hilt.android.internal.lifecycle.d_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public abstract class MallExpressScreenKt {
    public static final void MallExpressContent(final Integer num, MallExpressVM mallExpressVM, Composer composer, final int i) {
        MallExpressVM mallExpressVM2;
        Composer composerStartRestartGroup = composer.startRestartGroup(-521678541);
        int i2 = (composerStartRestartGroup.changed(num) ? 4 : 2) | i | 16;
        if (composerStartRestartGroup.shouldExecute((i2 & 19) != 18, i2 & 1)) {
            composerStartRestartGroup.startDefaults();
            int i3;
            if ((i & 1) != 0 && !composerStartRestartGroup.getDefaultsInvalid()) {
                composerStartRestartGroup.skipToGroupEnd();
                i3 = i2 & -113;
                mallExpressVM2 = mallExpressVM;
            } else {
                // Default argument: obtain the view model from the current ViewModelStoreOwner
                composerStartRestartGroup.startReplaceableGroup(1890788296);
                ViewModelStoreOwner current = LocalViewModelStoreOwner.getCurrent(composerStartRestartGroup);
                if (current == null) {
                    a_2.y("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                    return;
                }
                d_2 hiltViewModelFactoryHolder = HiltViewModelHelper.createFactory(current, composerStartRestartGroup);
                composerStartRestartGroup.startReplaceableGroup(1729797275);
                CreationExtras creationExtras = current instanceof HasDefaultViewModelProviderFactory ? ((HasDefaultViewModelProviderFactory) current).getDefaultViewModelCreationExtras() : EmptyCreationExtras.INSTANCE;
                mallExpressVM2 = (MallExpressVM) ViewModelResolver.resolve(MallExpressVM.class, current, hiltViewModelFactoryHolder, creationExtras, composerStartRestartGroup);
                i3 = i2 & -113;
            }
            composerStartRestartGroup.endDefaults();
            Unit unit = Unit.INSTANCE;
            boolean numChanged = (i3 & 14) == 4;
            boolean changed = composerStartRestartGroup.changedInstance(mallExpressVM2) | numChanged;
            Object objRememberedValue = composerStartRestartGroup.rememberedValue();
            if (changed || objRememberedValue == ComposerConstants.EMPTY) {
                objRememberedValue = new ExpressListBuilder(num, mallExpressVM2, null, 0);
                composerStartRestartGroup.updateRememberedValue(objRememberedValue);
            }
            ComposeEffectHelper.launchedEffect(composerStartRestartGroup, unit, (Function2) objRememberedValue);
            ScaffoldHost.Scaffold(null, ResourceTypedArrays.expressBar, null, null, null, 0, 0L, 0L, null, ComposableLambdaFactory.create(1806378050, true, new ExpressPaddingContent(mallExpressVM2, 0), composerStartRestartGroup), composerStartRestartGroup, 805306416, 509);
        } else {
            composerStartRestartGroup.skipToGroupEnd();
            mallExpressVM2 = mallExpressVM;
        }
        ScopeUpdateScope scopeUpdateScopeEndRestartGroup = composerStartRestartGroup.endRestartGroup();
        if (scopeUpdateScopeEndRestartGroup != null) {
            scopeUpdateScopeEndRestartGroup.updateScope(new ExpressRouteContent(num, mallExpressVM2, i, 0));
        }
    }
}
