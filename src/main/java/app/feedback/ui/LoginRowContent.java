/*
 * Composable row bodies, chosen by mode, that each draw one Text whose color follows view-model
 * state. Mode 0 uses the emphasis font, with its size taken from 16 sp through
 * HiltViewModelHelper.textSize, and picks its color by whether canLogin() holds. Any other mode
 * uses 10 sp, passed again inside a TextStyle, and picks its color by whether the current phone
 * value passes AppUtils.isValidPhone. The RowScope argument is cast but not used.
 */
package app.feedback.ui;

import androidx.compose.foundation.layout.RowScope;
import androidx.compose.runtime.Composer;

import com.valdevel.feature.Me.ViewModel.LoginVM;
import com.valdevel.util.AppUtils;

import a.HiltViewModelHelper;

import app.font.FontDefaults;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

import app.theme.HexColors;

import uf.SpUnits;

import z0.TextKt;

import z2.TextStyle;

public final class LoginRowContent implements Function3 {
   public final int mode;
   public final LoginVM viewModel;

   public LoginRowContent(LoginVM vm, int mode) {
      this.mode = mode;
      this.viewModel = vm;
   }

   @Override
   public final Object invoke(Object o, Object o2, Object o3) {
      RowScope rowScope = (RowScope) o;
      Composer composer = (Composer) o2;
      int changed = (Integer) o3;
      switch (this.mode) {
         case 0: {
            // Draws unless the 0x11 bits of changed equal 0x10 and the composer is skipping. For
            // example, changed = 0x11 always draws, while changed = 0x10 may take the
            // skipToGroupEnd branch.
            if (composer.shouldExecute((changed & 0x11) != 0x10, changed & 1)) {
               TextKt.Text("", null, HexColors.hexColorWithAlpha(viewModel.getCanLogin() ? "" :  "", 1f),
                     HiltViewModelHelper.textSize(SpUnits.sp(0x10), composer), FontDefaults.emphasis, 0L,
                     null, null, 0L, 0, false, 0, 0, null, null, composer, 1572870, 0, 262058);
            } else {
               composer.skipToGroupEnd();
            }
            return Unit.INSTANCE;
         }
         default: {
            if (composer.shouldExecute((changed & 0x11) != 0x10, changed & 1)) {
               TextKt.Text("", null, HexColors.hexColorWithAlpha(
                     AppUtils.isValidPhone((String) viewModel.getPhone().getValue()) ? "" : "", 1f),
                     HiltViewModelHelper.textSize(SpUnits.sp(10), composer), null, 0L,
                     null, null, 0L, 0, false, 0, 0, null, new TextStyle(0L, HiltViewModelHelper.textSize(SpUnits.sp(10), composer), null, 0L, 0, 0L, null, 16777213), composer, 6, 0, 131050);
            } else {
               composer.skipToGroupEnd();
            }
            return Unit.INSTANCE;
         }
      }
   }
}
