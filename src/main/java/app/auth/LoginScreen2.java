/*
 * Composes the app root: it resolves an AppVM, starts a login-events effect and a login-success
 * effect, shows an alert banner, and when login is required configures the phone-number auth
 * helper with two Compose-hosted custom views and a page layout before requesting a token. It then
 * hosts the navigation graph and a height-limited product share sheet. Shared observable flags on
 * BannerActionHandler decide what appears: alertVisible, alertConfig, loginRequired and
 * productReady. The remembered dismiss lambdas write alertVisible and productReady back to false.
 * On each pass the helper gets its listeners, views and UI config before getLoginToken is called.
 */
package app.auth;

import android.content.Context;
import android.content.res.Configuration;
import android.graphics.Color;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.compose.ui.platform.ComposeView;
import androidx.compose.ui.platform.ViewCompositionStrategy;
import androidx.activity.compose.ActivityResultRegistryKt;
import androidx.activity.compose.ManagedActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.hilt.navigation.compose.HiltViewModelKt;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner;
import androidx.lifecycle.viewmodel.compose.ViewModelKt;
import androidx.navigation.NavHostController;
import androidx.navigation.Navigator;
import androidx.navigation.compose.NavHostControllerKt;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelStoreOwner;

//PENDING import app.feedback.ui.ComposeLambda;
import app.mall.order.ProductShareSheetKt;
import app.navigation.AppNavHost;
import app.navigation.RouteNavigator;
import app.ui.BannerVisibilityContent;
import app.ui.SheetLayouts;

import com.google.accompanist.permissions.PermissionState;
import com.google.accompanist.permissions.PermissionStateKt;
import com.valdevel.feature.Splash.ViewModel.AppVM;
import com.valdevel.model.HomeModel.HomeModel.BannerConfig;
import com.valdevel.util.BannerActionHandler;
import com.mobile.auth.gatewayauth.AuthRegisterViewConfig;
import com.mobile.auth.gatewayauth.AuthUIConfig;
import com.mobile.auth.gatewayauth.PhoneNumberAuthHelper;

import java.lang.ref.WeakReference;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;


/**
 * Declares no state; its one member is static, so callers invoke LoginContent without an instance.
 */
public abstract class LoginScreen2 {

    /**
     * The lowest bit of changed means the caller has already settled the default for loginVm, so
     * the passed model is reused instead of being resolved again.
     */
    public static final void LoginContent(AppVM loginVm, Composer composer, int changed) {
        Composer startRestartGroup = composer.startRestartGroup(1201918423);
        // dirty always carries the 2 bit, so (dirty & 3) != 2 holds only when the lowest bit of
        // changed is set; shouldExecute weighs that together with the same bit to choose between
        // running the body and skipping to the group end.
        int dirty = changed | 2;
        if (startRestartGroup.shouldExecute((dirty & 3) != 2, dirty & 1)) {
            startRestartGroup.startDefaults();
            AppVM ensureVmInit;
            // The body keeps loginVm as given only when the caller settled defaults and the
            // composer reports them valid; otherwise it resolves an AppVM from the current store
            // owner and ignores the parameter's value.
            if ((changed & 1) != 0 && !startRestartGroup.getDefaultsInvalid()) {
                startRestartGroup.skipToGroupEnd();
                ensureVmInit = loginVm;
            } else {
                startRestartGroup.startReplaceableGroup(1890788296);
                // Resolution needs a ViewModelStoreOwner in the composition; without one it fails
                // fast with IllegalStateException.
                ViewModelStoreOwner stateHolder = LocalViewModelStoreOwner.INSTANCE.getCurrent(startRestartGroup, LocalViewModelStoreOwner.$stable);
                if (stateHolder == null) {
                    throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                }
                ViewModelProvider.Factory obtainViewModelConfig = HiltViewModelKt.createHiltViewModelFactory(stateHolder, startRestartGroup, 0);
                startRestartGroup.startReplaceableGroup(1729797275);
                // Owners that provide default creation extras pass them to the Hilt factory; other
                // owners get empty extras.
                CreationExtras sdkStartup = stateHolder instanceof HasDefaultViewModelProviderFactory
                        ? ((HasDefaultViewModelProviderFactory) stateHolder).getDefaultViewModelCreationExtras() : CreationExtras.Empty.INSTANCE;
                // The model is scoped to stateHolder, so recompositions and restarts get the same
                // AppVM instance while that owner lives.
                ensureVmInit = ViewModelKt.viewModel(AppVM.class, stateHolder, null, obtainViewModelConfig, sdkStartup, startRestartGroup, 0, 0);
                startRestartGroup.endReplaceableGroup();
                startRestartGroup.endReplaceableGroup();
            }
            startRestartGroup.endDefaults();
            Context context = (Context) startRestartGroup.consume(AndroidCompositionLocals_androidKt.getLocalContext());
            // The helper is fetched on every run of the body and compared by instance below, so a
            // different instance causes the login-events block to be rebuilt.
            PhoneNumberAuthHelper authHelper = PhoneNumberAuthHelper.getInstance(context, null);
            // Worked example: a width of 375 dp gives a number-field offset of 185, and a width of
            // 360 gives 66600 / 375 = 177 after integer division.
            int screenWidthDp = ((Configuration) startRestartGroup.consume(AndroidCompositionLocals_androidKt.getLocalConfiguration())).screenWidthDp;
            // Vertical offsets on the auth page scale with the screen width
            int numFieldOffsetY = screenWidthDp * 185 / 375;
            // The notification permission state is passed into both effects below, and both use it
            // as a key for rebuilding their blocks.
            PermissionState notifPermissionState = PermissionStateKt.rememberPermissionState("android.permission.POST_NOTIFICATIONS", null, startRestartGroup, 6, 2);

            ActivityResultContracts.StartActivityForResult launcherContract = new ActivityResultContracts.StartActivityForResult();
            // The no-op result callback is created once and kept in the slot table, so the
            // launcher gets the same instance on every recomposition.
            Object onLauncherResult = startRestartGroup.rememberedValue();
            Object localMarker = Composer.Companion.getEmpty();
            if (onLauncherResult == localMarker) {
                onLauncherResult = (Function1<Object, Unit>) result -> Unit.INSTANCE;
                startRestartGroup.updateRememberedValue(onLauncherResult);
            }
            // This launcher is handed only to the other-login button content built further down.
            ManagedActivityResultLauncher dialogLauncher = ActivityResultRegistryKt.rememberLauncherForActivityResult(launcherContract, (Function1) onLauncherResult, startRestartGroup, 48);

            Unit unit = Unit.INSTANCE;
            // The non-short-circuit | evaluates every changed call, so each key is recorded in the
            // slot table even when an earlier one already reported a change.
            boolean helperChanged = startRestartGroup.changedInstance(authHelper) | startRestartGroup.changedInstance(context)
                    | startRestartGroup.changed(notifPermissionState);
            Object rememberedValue = startRestartGroup.rememberedValue();
            if (helperChanged || rememberedValue == localMarker) {
                rememberedValue = LoginRootActionsKt.loginEventsEffect(authHelper, context, notifPermissionState);
                startRestartGroup.updateRememberedValue(rememberedValue);
            }
            // Because the effect is keyed on Unit, it starts once when this point enters
            // composition; a block rebuilt after the keys above change replaces the slot but does
            // not relaunch the running effect.
            EffectsKt.LaunchedEffect(unit, (Function2) rememberedValue, startRestartGroup, 6);
            boolean keyChanged = startRestartGroup.changedInstance(ensureVmInit) | startRestartGroup.changedInstance(context)
                    | startRestartGroup.changed(notifPermissionState);
            Object rememberedValue2 = startRestartGroup.rememberedValue();
            if (keyChanged || rememberedValue2 == localMarker) {
                // The login-success block follows the same pattern, keyed on the resolved view
                // model instead of the helper.
                rememberedValue2 = LoginRootActionsKt.loginSuccessEffect(ensureVmInit, context, notifPermissionState);
                startRestartGroup.updateRememberedValue(rememberedValue2);
            }
            EffectsKt.LaunchedEffect(unit, (Function2) rememberedValue2, startRestartGroup, 6);
            // The banner composes only when the visible flag is true and a config is present; the
            // two branches open replace groups with different keys, so switching branches swaps
            // the content.
            if ((Boolean) BannerActionHandler.alertVisible.getValue() && (BannerConfig) BannerActionHandler.alertConfig.getValue() != null) {
                startRestartGroup.startReplaceGroup(-786853925);
                boolean showBannerState = (Boolean) BannerActionHandler.alertVisible.getValue();
                BannerConfig bannerConfigState = (BannerConfig) BannerActionHandler.alertConfig.getValue();
                Object dismissBanner = startRestartGroup.rememberedValue();
                if (dismissBanner == localMarker) {
                    // Created once; clearing alertVisible makes the condition above false on the
                    // next recomposition, which removes the banner group.
                    dismissBanner = (Function0<Unit>) () -> { BannerActionHandler.alertVisible.setValue(false); return Unit.INSTANCE; };
                    startRestartGroup.updateRememberedValue(dismissBanner);
                }
                BannerVisibilityContent.BannerContent(showBannerState, bannerConfigState, (Function0) dismissBanner, startRestartGroup, 384);
            } else {
                startRestartGroup.startReplaceGroup(-794660469);
            }
            // Closes whichever replace group the branch opened, keeping the group nesting
            // balanced.
            startRestartGroup.endReplaceGroup();
            // Every recomposition with needLogin true reconfigures the helper; the token is asked
            // for once while the login is required (the group's slot goes when it ends).
            boolean needLogin = (Boolean) BannerActionHandler.loginRequired.getValue();
            if (!needLogin) {
                startRestartGroup.startReplaceGroup(-794660469);
            } else {
                startRestartGroup.startReplaceGroup(-786370635);
                // Each pass builds a fresh token listener and click listener, both wired to the
                // resolved view model.
                OneTapTokenListener authListener = new OneTapTokenListener(authHelper, ensureVmInit);
                authHelper.accelerateLoginPage(3000, new PreLoginListener());
                authHelper.setUIClickListener(new OneTapClickListener(ensureVmInit));
                // Custom views registered by an earlier pass are removed first, so the two named
                // views added below are not registered twice.
                authHelper.removeAuthRegisterXmlConfig();
                authHelper.removeAuthRegisterViewConfig();
                startRestartGroup.startReplaceGroup(-302377277);
                // DisposeOnViewTreeLifecycleDestroyed ties this view's composition to the
                // lifecycle of the view tree it is attached to inside the helper's page.
                ComposeView otherView = new ComposeView(context);
                ViewCompositionStrategy compositionStrategy = ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed.INSTANCE;
                otherView.setViewCompositionStrategy(compositionStrategy);
                // rememberComposableLambda keeps one lambda per key and updates what it captures,
                // so the offset, context, view model and launcher always come from the current
                // pass.
                otherView.setContent((Function2) ComposableLambdaKt.rememberComposableLambda(1439825621, true,
                        LoginRootActionsKt.otherLoginButton(numFieldOffsetY, context, ensureVmInit, dialogLauncher), startRestartGroup, 54));
                startRestartGroup.endReplaceGroup();
                authHelper.addAuthRegistViewConfig("other_view",
                        new AuthRegisterViewConfig.Builder().setView(otherView).setRootViewId(0).build());
                ComposeView backButtonView = new ComposeView(context);
                backButtonView.setViewCompositionStrategy(compositionStrategy);
                // The back button content is given the helper itself.
                backButtonView.setContent((Function2) ComposableLambdaKt.rememberComposableLambda(376461877, true, LoginRootActionsKt.oneTapBackButton(authHelper), startRestartGroup, 54));
                authHelper.addAuthRegistViewConfig("back_btn",
                        new AuthRegisterViewConfig.Builder().setView(backButtonView).setRootViewId(0).build());
                // Layout is derived from numFieldOffsetY; at 375 dp the number field sits at 185,
                // the slogan at 235, the privacy line at 285 and the login button at 330. The
                // privacy alert is 80% by 70% of the width, which is 300 by 262 after the int
                // casts.
                AuthUIConfig.Builder sdkConfig3 = new AuthUIConfig.Builder()

                        .setNavHidden(true)
                        .setStatusBarUIFlag(1024)

                        .setStatusBarColor(0)
                        .setLightColor(true)

                        .setPageBackgroundPath("ali_one_login")

                        .setScreenOrientation(7)

                        .setSloganText("\u672a\u6ce8\u518c\u7684\u624b\u673a\u53f7\u9a8c\u8bc1\u540e\u81ea\u52a8\u521b\u5efa\u793a\u4f8b\u8d26\u53f7")
                        .setSloganTextColor(-7829368)

                        .setNumFieldOffsetY(numFieldOffsetY)
                        .setSloganOffsetY(numFieldOffsetY + 50)
                        .setSloganTextSizeDp(12)

                        // 授权协议
                        .setPrivacyBefore("\u6211\u5df2\u8ba4\u771f\u9605\u8bfb\u5e76\u540c\u610f")
                        .setCheckedImgPath("mall_cart_selected_item")
                        .setVendorPrivacyPrefix("\u300a")
                        .setVendorPrivacySuffix("\u300b")
                        .setAppPrivacyOne("\u300a\u793a\u4f8b\u7528\u6237\u670d\u52a1\u534f\u8bae\u300b", "https://static.app.example/static/app_v4/privacy/eula.html")
                        .setAppPrivacyTwo("\u300a\u9690\u79c1\u6761\u6b3e\u300b", "https://static.app.example/static/app_v4/privacy/privacy.html")
                        .setAppPrivacyColor(Color.parseColor("#999999"), Color.parseColor("#FC9B29"))
                        .setPrivacyOffsetY(numFieldOffsetY + 100)

                        // webview 状态栏
                        .setWebNavColor(Color.parseColor("#FFFFFF"))
                        .setWebNavTextColor(Color.BLACK)
                        // webview 返回键
                        .setWebNavReturnImgPath("auth_back_arrow")
                        .setWebSupportedJavascript(true)

                        .setLogBtnToastHidden(true)
                        // 同意授权弹框
                        .setPrivacyAlertIsNeedShow(true)
                        .setPrivacyAlertTitleContent("\u670d\u52a1\u534f\u8bae\u53ca\u9690\u79c1")
                        .setPrivacyAlertTitleTextSize(16)
                        .setPrivacyAlertBefore("\u4e3a\u4e86\u66f4\u597d\u7684\u4fdd\u969c\u60a8\u7684\u5408\u6cd5\u6743\u76ca\uff0c\u8bf7\u60a8\u9605\u8bfb\u5e76\u540c\u610f\u4ee5\u4e0b\u534f\u8bae")
                        .setPrivacyAlertEnd("\uff0c\u672a\u6ce8\u518c\u7684\u624b\u673a\u53f7\u5c06\u81ea\u52a8\u5b8c\u6210\u6ce8\u518c")
                        .setPrivacyAlertContentBaseColor(Color.parseColor("#333333"))
                        .setPrivacyAlertContentTextSize(14)
                        .setPrivacyAlertContentHorizontalMargin(20)
                        .setPrivacyAlertContentVerticalMargin(10)
                        .setPrivacyAlertCloseBtnShow(true)
                        .setPrivacyAlertBtnContent("\u540c\u610f\u5e76\u767b\u5f55")
                        .setPrivacyAlertBtnBackgroundImgPath("auth_alert_login_btn")
                        .setPrivacyAlertBtnHorizontalMargin(10)
                        .setPrivacyAlertBtnWidth(80)
                        .setPrivacyAlertBtnHeigth(40)
                        .setPrivacyAlertWidth((int) (screenWidthDp * 0.8))
                        .setPrivacyAlertHeight((int) (screenWidthDp * 0.7))
                        .setPrivacyAlertCornerRadiusArray(new int[]{10, 10, 10, 10})

                        // 登录按钮
                        .setLogBtnText("\u672c\u673a\u53f7\u7801\u4e00\u952e\u767b\u5f55")
                        .setLogBtnOffsetY(numFieldOffsetY + 145)
                        .setLogBtnTextColor(Color.BLACK)
                        .setLogBtnBackgroundPath("one_login_btn")

                        // 切换账号
                        .setSwitchAccHidden(true);
                // The UI config is applied before the listener is set and before any token request
                // is made.
                authHelper.setAuthUIConfig(sdkConfig3.create());

                authHelper.setAuthListener(authListener);
                authHelper.prohibitUseUtdid();
                authHelper.keepAuthPageLandscapeFullSreen(true);
                // The Boolean.TRUE stored in this slot marks that a token was requested in this
                // group; later passes find it set and only reconfigure the helper.
                if (startRestartGroup.rememberedValue() == localMarker) {
                    startRestartGroup.updateRememberedValue(Boolean.TRUE);
                    authHelper.getLoginToken(context, 3000);
                }
            }
            startRestartGroup.endReplaceGroup();
            // The controller is remembered across recompositions. The static reference is
            // reassigned on every pass and held weakly, so it does not keep the controller
            // reachable on its own.
            NavHostController navController = NavHostControllerKt.rememberNavController(new Navigator[0], startRestartGroup, 0);
            RouteNavigator.navControllerRef = new WeakReference<>(navController);
            AppNavHost.Content(navController, startRestartGroup, 0);
            // productReady drives the sheet; the remembered dismiss lambda resets it to false, and
            // the next recomposition passes that value to the sheet.
            boolean showBottomSheet = (Boolean) BannerActionHandler.productReady.getValue();
            Object dismissSheet = startRestartGroup.rememberedValue();
            if (dismissSheet == localMarker) {
                dismissSheet = (Function0<Unit>) () -> { BannerActionHandler.productReady.setValue(false); return Unit.INSTANCE; };
                startRestartGroup.updateRememberedValue(dismissSheet);
            }
            Function0 onDismiss = (Function0) dismissSheet;
            // The sheet's body: the product share sheet (ScreenContentLambda case 28).
            final AppVM sheetVm = ensureVmInit;
            // The content lambda captures the context and the resolved view model, so the sheet
            // works with the same AppVM as the rest of the screen.
            Function2<Composer, Integer, Unit> sheetContent = (c, f) -> { ProductShareSheetKt.ProductShareSheet(context, sheetVm, c, 0); return Unit.INSTANCE; };
            // Writing the resolved model back into the parameter lets the restart scope forward
            // it, so a restart does not resolve it again.
            loginVm = ensureVmInit;
            SheetLayouts.HeightLimitedSheet(showBottomSheet, onDismiss, sheetContent, startRestartGroup, 48);
        } else {
            // A skipped run leaves loginVm as it was passed in, and the restart scope forwards it
            // unchanged.
            startRestartGroup.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = startRestartGroup.endRestartGroup();
        // endRestartGroup returns null when the body read nothing that can invalidate it;
        // otherwise the scope re-invokes LoginContent.
        if (endRestartGroup != null) {
            final AppVM restartVm = loginVm;
            // changed | 1 sets the lowest bit, so the next run takes the branch that keeps
            // restartVm unless the composer marks its defaults invalid.
            endRestartGroup.updateScope((c, f) -> { LoginContent(restartVm, c, RecomposeScopeImplKt.updateChangedFlags(changed | 1)); return Unit.INSTANCE; });
        }
    }
}
