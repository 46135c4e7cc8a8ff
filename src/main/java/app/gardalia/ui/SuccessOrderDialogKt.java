package app.gardalia.ui;

import android.content.Context;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;

import app.action2.DismissAction;
import app.action2.OrderContentLambda;
import app.navigation2.AlertDialogHost;

import com.valdevel.feature.GardaLia.ViewModel.HugeVM;

import composable.ComposableLambdaFactory;

import hilt.HiltViewModelHelper;

import kotlin.jvm.functions.Function0;

import lifecycle.ViewModelOwnerLocal;

import viewmodel.ViewModelResolver;

/**
 * 下单成功弹窗，showSuccessOrderDialog 为 true 时显示。
 */
public abstract class SuccessOrderDialogKt {

    /**
     * Shows the order success dialog while showSuccessOrderDialog is true. hugeVM may be replaced
     * by a Hilt-resolved instance while defaults are computed.
     */
    public static final void SuccessOrderDialog(HugeVM hugeVM, Composer composer, int changed) {
        Composer composerGetCurrentComposer = composer.startRestartGroup(-328097700);
        // OR-ing 2 keeps the low two bits at 2 or 3. The body is skipped only when they equal
        // exactly 2 and the composer allows skipping.
        int dirty = changed | 2;
        if (composerGetCurrentComposer.shouldExecute((dirty & 3) != 2, dirty & 1)) {
            composerGetCurrentComposer.startDefaults();
            // If bit 1 of changed is set and the defaults are still valid, the hugeVM already
            // passed in is kept.
            if ((changed & 1) != 0 && !composerGetCurrentComposer.getDefaultsInvalid()) {
                composerGetCurrentComposer.skipToGroupEnd();
            } else {
                // 未传入 hugeVM 时通过 Hilt 获取
                composerGetCurrentComposer.startReplaceableGroup(1890788296);
                ViewModelStoreOwner owner = ViewModelOwnerLocal.current(composerGetCurrentComposer);
                // With no ViewModelStoreOwner the function returns without drawing anything.
                if (owner == null) {
                    androidx.media3.extractor.mp4.a_2.y("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                    return;
                }
                dagger.hilt.android.internal.lifecycle.d_2 factory = HiltViewModelHelper.createFactory(owner, composerGetCurrentComposer);
                composerGetCurrentComposer.startReplaceableGroup(1729797275);
                // Owners without default creation extras get CreationExtras.Empty.
                CreationExtras defaultViewModelCreationExtras = owner instanceof HasDefaultViewModelProviderFactory ? ((HasDefaultViewModelProviderFactory) owner).getDefaultViewModelCreationExtras() : CreationExtras.Empty.INSTANCE;
                hugeVM = (HugeVM) ViewModelResolver.resolve(HugeVM.class, owner, factory, defaultViewModelCreationExtras, composerGetCurrentComposer);
            }
            composerGetCurrentComposer.endDefaults();
            if (((Boolean) hugeVM.getShowSuccessOrderDialog().getValue()).booleanValue()) {
                composerGetCurrentComposer.startReplaceGroup(987285543);
                // The context is read only while the dialog is shown and is passed to
                // OrderSuccessContent.
                Context context = (Context) composerGetCurrentComposer.consume(AndroidCompositionLocals_androidKt.getLocalContext());
                // The dismiss callback is rebuilt only when hugeVM changes instance. Otherwise the
                // remembered one is reused.
                boolean changedInstance = composerGetCurrentComposer.changedInstance(hugeVM);
                Object objRememberedValue = composerGetCurrentComposer.rememberedValue();
                if (changedInstance || objRememberedValue == Composer.Companion.getEmpty()) {
                    objRememberedValue = new DismissAction(hugeVM, 18);
                    composerGetCurrentComposer.updateRememberedValue(objRememberedValue);
                }
                AlertDialogHost.show((Function0) objRememberedValue, null, ComposableLambdaFactory.rememberLambda(617613582, true, new OrderSuccessContent(0, context, hugeVM), composerGetCurrentComposer), composerGetCurrentComposer, 384, 2);
            } else {
                // The empty group in this branch lets the single endReplaceGroup below pair with
                // either branch.
                composerGetCurrentComposer.startReplaceGroup(985016870);
            }
            composerGetCurrentComposer.endReplaceGroup();
        } else {
            composerGetCurrentComposer.skipToGroupEnd();
        }
        ScopeUpdateScope scopeUpdateScopeEndRestartGroup = composerGetCurrentComposer.endRestartGroup();
        if (scopeUpdateScopeEndRestartGroup != null) {
            // The restart lambda recomposes this scope with the same hugeVM and changed flags.
            scopeUpdateScopeEndRestartGroup.updateScope(new OrderContentLambda(hugeVM, changed, 20));
        }
    }
}
