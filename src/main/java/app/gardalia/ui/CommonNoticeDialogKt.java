/*
 * Shows a common notice dialog inside a Jetpack Compose composition, driven by HugeVM state.
 * CommonNoticeDialog opens a restart group and either keeps the given HugeVM or resolves one from
 * the current ViewModelStoreOwner through a Hilt factory. It then reads the view model's
 * common-notice flag. When the flag is true, it remembers a dismiss callback tied to the view
 * model instance and hands it, with a remembered content lambda, to AlertDialogHost.show;
 * otherwise it emits an empty group. Last, it registers a restart lambda so Compose can recompose
 * this function by itself.
 */
package app.gardalia.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;

import app.action2.DismissAction;
import app.action2.OrderContentLambda;
import app.navigation2.AlertDialogHost;

import com.valdevel.feature.GardaLia.ViewModel.HugeVM;
import com.valdevel.model.GardaLiaModel.CommonNoticeData;
import com.valdevel.model.GardaLiaModel.ConfigResource;
import com.valdevel.model.GardaLiaModel.CreateOrderData;

import composable.ComposableLambdaFactory;

import hilt.HiltViewModelHelper;

import kotlin.jvm.functions.Function0;

import lifecycle.ViewModelOwnerLocal;

import viewmodel.ViewModelResolver;

/**
 * 通用提示弹窗，showCommonNoticeDialog 为 true 时显示。
 */
public abstract class CommonNoticeDialogKt {

    /**
     * Takes the view model, the current composer and the caller's change flags. Bit 0 of changed
     * marks the call as one that must run and that keeps the supplied hugeVM.
     */
    public static final void CommonNoticeDialog(HugeVM hugeVM, Composer composer, int changed) {
        Composer composerGetCurrentComposer = composer.startRestartGroup(-634746948);
        // Bit 1 is forced on, so dirty & 3 is 3 when changed has bit 0 set and 2 otherwise. For
        // example, changed 0 gives dirty 2 and a false first argument, which leaves the composer
        // free to skip.
        int dirty = changed | 2;
        if (composerGetCurrentComposer.shouldExecute((dirty & 3) != 2, dirty & 1)) {
            composerGetCurrentComposer.startDefaults();
            // The supplied hugeVM is kept only when bit 0 is set and the defaults are still valid;
            // in every other case the next branch replaces it.
            if ((changed & 1) != 0 && !composerGetCurrentComposer.getDefaultsInvalid()) {
                composerGetCurrentComposer.skipToGroupEnd();
            } else {
                // 未传入 hugeVM 时通过 Hilt 获取
                composerGetCurrentComposer.startReplaceableGroup(1890788296);
                ViewModelStoreOwner owner = ViewModelOwnerLocal.current(composerGetCurrentComposer);
                // Without an owner, the message below is passed on and the function returns before
                // any view model is resolved.
                if (owner == null) {
                    androidx.media3.extractor.mp4.a_2.y("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                    return;
                }
                dagger.hilt.android.internal.lifecycle.d_2 factory = HiltViewModelHelper.createFactory(owner, composerGetCurrentComposer);
                composerGetCurrentComposer.startReplaceableGroup(1729797275);
                // Uses the owner's default creation extras when it offers them, and the empty
                // extras otherwise.
                CreationExtras defaultViewModelCreationExtras = owner instanceof HasDefaultViewModelProviderFactory ? ((HasDefaultViewModelProviderFactory) owner).getDefaultViewModelCreationExtras() : CreationExtras.Empty.INSTANCE;
                hugeVM = (HugeVM) ViewModelResolver.resolve(HugeVM.class, owner, factory, defaultViewModelCreationExtras, composerGetCurrentComposer);
                composerGetCurrentComposer.endReplaceableGroup();
                composerGetCurrentComposer.endReplaceableGroup();
            }
            composerGetCurrentComposer.endDefaults();
            if (((Boolean) hugeVM.getShowCommonNoticeDialog().getValue()).booleanValue()) {
                // The shown and hidden branches use separate group keys so the composer can tell
                // the two layouts apart; the shared endReplaceGroup after the if closes both.
                composerGetCurrentComposer.startReplaceGroup(994861430);
                CreateOrderData createOrderData = (CreateOrderData) hugeVM.getCreateOrderData().getValue();
                if (createOrderData != null) {
                    CommonNoticeData data = createOrderData.getData();
                    if (data != null) {
                        ConfigResource configResource = data.getConfigResource();
                        if (configResource != null) {
                            configResource.getBottomImg();
                        }
                    }
                }
                // The dismiss callback is rebuilt only when the hugeVM instance differs from the
                // last composition or nothing has been remembered yet; otherwise the stored one is
                // reused.
                boolean changedInstance = composerGetCurrentComposer.changedInstance(hugeVM);
                Object objRememberedValue = composerGetCurrentComposer.rememberedValue();
                if (changedInstance || objRememberedValue == Composer.Companion.getEmpty()) {
                    objRememberedValue = new DismissAction(hugeVM, 15);
                    composerGetCurrentComposer.updateRememberedValue(objRememberedValue);
                }
                // Passes the remembered callback as the dismiss handler and a remembered content
                // lambda built from hugeVM; the null, 384 and 2 arguments go through as given.
                AlertDialogHost.show((Function0) objRememberedValue, null, ComposableLambdaFactory.rememberLambda(-1361752978, true, new OrderContentLambda(hugeVM, 16), composerGetCurrentComposer), composerGetCurrentComposer, 384, 2);
            } else {
                composerGetCurrentComposer.startReplaceGroup(993850086);
            }
            composerGetCurrentComposer.endReplaceGroup();
        } else {
            composerGetCurrentComposer.skipToGroupEnd();
        }
        // A non-null scope means Compose may re-run this function by itself, so a restart lambda
        // is registered that captures hugeVM and the original changed flags.
        ScopeUpdateScope scopeUpdateScopeEndRestartGroup = composerGetCurrentComposer.endRestartGroup();
        if (scopeUpdateScopeEndRestartGroup != null) {
            scopeUpdateScopeEndRestartGroup.updateScope(new OrderContentLambda(hugeVM, changed, 17));
        }
    }
}
