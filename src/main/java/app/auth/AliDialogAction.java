/*
 * Runs one of five login-dialog actions against AliDialogVM, chosen by variant. Variants 0 and 1
 * both just dismiss. Variant 2 starts a WeChat login: it records the login type first, and shows
 * the protocol dialog instead when the protocol is not yet accepted. Variant 3 emits a LoginEvent
 * and then dismisses. Any other value closes the protocol dialog and resumes the WeChat login that
 * variant 2 recorded.
 */
package app.auth;

import android.content.Context;

import com.valdevel.feature.Splash.ViewModel.AliDialogVM;
import com.valdevel.model.Me.LoginModel.LoginType;
import com.valdevel.util.BannerActionHandler;
import com.valdevel.util.LoginEvent;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class AliDialogAction implements Function0<Unit> {
    // Selects which action invoke() runs.
    public final int variant;
    public final Context context;
    public final AliDialogVM viewModel;

    public AliDialogAction(AliDialogVM viewModel, Context context, int i) {
        this.variant = i;
        this.viewModel = viewModel;
        this.context = context;
    }

    @Override
    public final Unit invoke() {
        int i = this.variant;
        Context context = this.context;
        AliDialogVM aliDialogVM = this.viewModel;
        switch (i) {
            case 0:
                aliDialogVM.dismiss(context);
                return Unit.INSTANCE;
            case 1:
                aliDialogVM.dismiss(context);
                return Unit.INSTANCE;
            case 2:
                aliDialogVM.setLoginType(LoginType.WeChat);
                // Example: with the protocol unselected, the login type is still set to WeChat, so
                // the default branch can later carry on with wechatLogin.
                if (aliDialogVM.getProtocolSelectedStatus()) {
                    aliDialogVM.wechatLogin(context);
                } else {
                    aliDialogVM.setShowProtocolDialog(true);
                }
                return Unit.INSTANCE;
            case 3:
                // tryEmit does not suspend; if the flow cannot take the event it is dropped, and
                // dismiss still runs.
                BannerActionHandler.navigationEvents.tryEmit(LoginEvent.INSTANCE);
                aliDialogVM.dismiss(context);
                return Unit.INSTANCE;
            default:
                if (aliDialogVM.getLoginType() == LoginType.WeChat) {
                    aliDialogVM.wechatLogin(context);
                }
                aliDialogVM.setShowProtocolDialog(false);
                return Unit.INSTANCE;
        }
    }
}
