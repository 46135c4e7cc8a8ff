package app.mall.ui2;

import android.content.Context;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.media3.extractor.mp4.a_2;

import app.composables.ScreenContentLambda;
import app.extras.CreationExtras;
import app.extras.EmptyCreationExtras;
import app.hilt.HiltViewModelHelper;
import app.lambda.ComposableLambdaFactory;
import app.mall.refund.ChildReasonSheetKt;
import app.mall.refund.ConditionalDialogKt;
import app.mall.refund.RefundImageBrowserKt;
import app.mall.refund.RefundReasonSheetKt;
import app.mall.refund.Refund_CoroutineScopeKt;
import app.material.ScaffoldHost;
import app.owner.LocalViewModelStoreOwner;
import app.pagination.ConfirmDialog;
import app.pagination.TextDialog;
import app.resolver.ViewModelResolver;
import app.runtime.ComposeEffectHelper;
import app.runtime.ComposerConstants;
import app.runtime.EmptyMarker;
import app.support.SwitchingLambda;
import app.theme.HexColors;
import app.ui.BannerComponents;

import com.valdevel.feature.Mall.MallMine.ViewModel.MallRefundVM;

import dagger.hilt.android.internal.lifecycle.d_2;

import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

public abstract class MallRefundScreenKt {
    public static final void MallRefundContent(final Integer num, MallRefundVM mallRefundVM, Composer composer, final int i) {
        final MallRefundVM mallRefundVM2;
        Composer startRestartGroup = composer.startRestartGroup(-2077903967);
        int i2 = i | (startRestartGroup.changed(num) ? 4 : 2) | 16;
        if (startRestartGroup.shouldExecute((i2 & 19) != 18, i2 & 1)) {
            startRestartGroup.startDefaults();
            if ((i & 1) == 0 || startRestartGroup.getDefaultsInvalid()) {
                // Default argument: obtain the view model from the current ViewModelStoreOwner
                startRestartGroup.startReplaceableGroup(1890788296);
                ViewModelStoreOwner current = LocalViewModelStoreOwner.getCurrent(startRestartGroup);
                if (current == null) {
                    a_2.y("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                    return;
                }
                d_2 hiltViewModelFactoryHolder = HiltViewModelHelper.createFactory(current, startRestartGroup);
                startRestartGroup.startReplaceableGroup(1729797275);
                CreationExtras creationExtras = current instanceof HasDefaultViewModelProviderFactory ? ((HasDefaultViewModelProviderFactory) current).getDefaultViewModelCreationExtras() : EmptyCreationExtras.INSTANCE;
                mallRefundVM2 = (MallRefundVM) ViewModelResolver.resolve(MallRefundVM.class, current, hiltViewModelFactoryHolder, creationExtras, startRestartGroup);
            } else {
                startRestartGroup.skipToGroupEnd();
                mallRefundVM2 = mallRefundVM;
            }
            startRestartGroup.endDefaults();
            final Context context = (Context) startRestartGroup.consume(AndroidCompositionLocals_androidKt.b);
            Object objRememberedValue = startRestartGroup.rememberedValue();
            EmptyMarker empty = ComposerConstants.EMPTY;
            if (objRememberedValue == empty) {
                objRememberedValue = ComposeEffectHelper.createCoroutineScope(EmptyCoroutineContext.INSTANCE, startRestartGroup);
                startRestartGroup.updateRememberedValue(objRememberedValue);
            }
            final CoroutineScope coroutineScope = (CoroutineScope) objRememberedValue;
            Unit unit = Unit.INSTANCE;
            boolean changedInstance = startRestartGroup.changedInstance(mallRefundVM2);
            Object objRememberedValue2 = startRestartGroup.rememberedValue();
            if (changedInstance || objRememberedValue2 == empty) {
                objRememberedValue2 = new androidx.compose.foundation.text.selection.o_2(mallRefundVM2, null, 7);
                startRestartGroup.updateRememberedValue(objRememberedValue2);
            }
            ComposeEffectHelper.launchedEffect(startRestartGroup, unit, (Function2) objRememberedValue2);
            final long hexColorWithAlpha = HexColors.hexColorWithAlpha("", 1.0f);
            ScaffoldHost.Scaffold(null, ResourceTypedArrays.refundBar, ComposableLambdaFactory.create(-1951612996, true, new RefundSheetLambda(num, 0), startRestartGroup), null, null, 0, hexColorWithAlpha, 0L, null, ComposableLambdaFactory.create(-508656462, true, new ScreenContentLambda(15, mallRefundVM2), startRestartGroup), startRestartGroup, 805306800, 441);
            Refund_CoroutineScopeKt.refundCamera(null, startRestartGroup, 0);
            RefundReasonSheetKt.refundReasonSheet(null, startRestartGroup, 0);
            ChildReasonSheetKt.ChildReasonSheet(null, startRestartGroup, 0);
            BannerComponents.showBanner(mallRefundVM2.getShowProgress(), "", startRestartGroup, 48);
            RefundImageBrowserKt.RefundImageBrowser(null, startRestartGroup, 0);
            boolean showDeletePopup = mallRefundVM2.getShowDeletePopup();
            boolean changedInstance2 = startRestartGroup.changedInstance(mallRefundVM2);
            Object objRememberedValue3 = startRestartGroup.rememberedValue();
            if (changedInstance2 || objRememberedValue3 == empty) {
                objRememberedValue3 = new ChannelFailed(mallRefundVM2, 0);
                startRestartGroup.updateRememberedValue(objRememberedValue3);
            }
            Function0 function0 = (Function0) objRememberedValue3;
            boolean changedInstance3 = startRestartGroup.changedInstance(mallRefundVM2);
            Object objRememberedValue4 = startRestartGroup.rememberedValue();
            if (changedInstance3 || objRememberedValue4 == empty) {
                objRememberedValue4 = new ChannelFailed(mallRefundVM2, 1);
                startRestartGroup.updateRememberedValue(objRememberedValue4);
            }
            ConditionalDialogKt.showConditionalDialog(showDeletePopup, function0, (Function0) objRememberedValue4, startRestartGroup, 0);
            boolean showCameraTip = mallRefundVM2.getShowCameraTip();
            String str = mallRefundVM2.getMediaType() == 0 ? "绿环需要相机权限, 用于拍照添加退货照片" : "绿环需要相册权限, 用于添加退货照片";
            boolean changedInstance4 = startRestartGroup.changedInstance(coroutineScope) | startRestartGroup.changedInstance(mallRefundVM2);
            Object objRememberedValue5 = startRestartGroup.rememberedValue();
            if (changedInstance4 || objRememberedValue5 == empty) {
                objRememberedValue5 = new SwitchingLambda(25, coroutineScope, mallRefundVM2);
                startRestartGroup.updateRememberedValue(objRememberedValue5);
            }
            Function0 function02 = (Function0) objRememberedValue5;
            boolean changedInstance5 = startRestartGroup.changedInstance(mallRefundVM2);
            Object objRememberedValue6 = startRestartGroup.rememberedValue();
            if (changedInstance5 || objRememberedValue6 == empty) {
                objRememberedValue6 = new ChannelFailed(mallRefundVM2, 2);
                startRestartGroup.updateRememberedValue(objRememberedValue6);
            }
            TextDialog.showTextDialog(showCameraTip, str, function02, (Function0) objRememberedValue6, startRestartGroup, 0);
            boolean showDenialTip = mallRefundVM2.getShowDenialTip();
            boolean changedInstance6 = startRestartGroup.changedInstance(mallRefundVM2) | startRestartGroup.changedInstance(context);
            Object objRememberedValue7 = startRestartGroup.rememberedValue();
            if (changedInstance6 || objRememberedValue7 == empty) {
                objRememberedValue7 = new SwitchingLambda(26, mallRefundVM2, context);
                startRestartGroup.updateRememberedValue(objRememberedValue7);
            }
            Function0 function03 = (Function0) objRememberedValue7;
            boolean changedInstance7 = startRestartGroup.changedInstance(mallRefundVM2);
            Object objRememberedValue8 = startRestartGroup.rememberedValue();
            if (changedInstance7 || objRememberedValue8 == empty) {
                objRememberedValue8 = new ChannelFailed(mallRefundVM2, 3);
                startRestartGroup.updateRememberedValue(objRememberedValue8);
            }
            ConfirmDialog.showConfirmDialog(showDenialTip, function03, (Function0) objRememberedValue8, startRestartGroup, 48);
        } else {
            startRestartGroup.skipToGroupEnd();
            mallRefundVM2 = mallRefundVM;
        }
        ScopeUpdateScope scopeUpdateScopeEndRestartGroup = startRestartGroup.endRestartGroup();
        if (scopeUpdateScopeEndRestartGroup != null) {
            scopeUpdateScopeEndRestartGroup.updateScope(new RefundRouteContent(num, mallRefundVM2, i, 0));
        }
    }
}
