/*
 * Handles two login taps, chosen by mode. Mode 0 goes ahead with the login type already chosen
 * after the protocol prompt. Any other mode asks for WeChat login. The default mode stores WeChat
 * as the login type before it checks protocol consent, so if it opens the dialog, a later mode 0
 * call reads WeChat back and calls wechatLogin.
 */
package app.feedback.ui;

import android.content.Context;

import com.valdevel.feature.Me.ViewModel.LoginVM;
import com.valdevel.model.Me.LoginModel.LoginType;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class LoginClickHandler implements Function0 {
   public final int mode;
   public final LoginVM viewModel;
   public final Context context;

   public LoginClickHandler(LoginVM vm, Context ctx, int mode) {
      this.mode = mode;
      this.viewModel = vm;
      this.context = ctx;
   }

   @Override
   public final Object invoke() {
      switch (this.mode) {
         case 0: {
            LoginVM vm = this.viewModel;
            if (vm.getLoginType().getValue() == LoginType.WeChat) {
               vm.wechatLogin(this.context);
            } else {
               // Confirming here counts as accepting the protocol, so the selected flag is set
               // true before the account login starts.
               vm.getProtocolSelectedStatus().setValue(true);
               vm.login();
            }
            vm.setShowProtocolDialog(false);
            return Unit.INSTANCE;
         }
         default: {
            LoginVM vm = this.viewModel;
            vm.getLoginType().setValue(LoginType.WeChat);
            if (((Boolean) vm.getProtocolSelectedStatus().getValue()).booleanValue()) {
               vm.wechatLogin(this.context);
            } else {
               vm.setShowProtocolDialog(true);
            }
            return Unit.INSTANCE;
         }
      }
   }
}
