/*
 * Composable entry that renders one of four login screens, picked by screenId. Ids 0 and 1 call
 * LoginContent and LoginScreen from this package, id 2 calls LoginScreen from app.login, and any
 * other id calls LoginForm from app.login. The incoming changed int is read but ignored, and each
 * call gets updateChangedFlags(1) along with the shared LoginVM.
 */
package app.feedback.ui;

import androidx.compose.runtime.Composer;

import com.valdevel.feature.Me.ViewModel.LoginVM;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ScreenDispatcher implements Function2 {
   public final int screenId;
   public final LoginVM viewModel;

   /**
    * The middle int argument is not stored, so only screenId picks the screen.
    */
   public ScreenDispatcher(LoginVM vm, int unused, int screenId) {
      this.screenId = screenId;
      this.viewModel = vm;
   }

   @Override
   public final Object invoke(Object o, Object o2) {
      Composer backingObject = (Composer) o;
      ((Number) o2).intValue();
      switch (this.screenId) {
         case 0: {
            LoginScreenKt.LoginContent(this.viewModel, backingObject, RecomposeScopeImplKt.updateChangedFlags(1), 0);
            return Unit.INSTANCE;
         }
         case 1: {
            LoginScreenKt.LoginScreen(this.viewModel, backingObject, RecomposeScopeImplKt.updateChangedFlags(1), 0);
            return Unit.INSTANCE;
         }
         case 2: {
            app.login.LoginScreenKt.LoginScreen(this.viewModel, backingObject, RecomposeScopeImplKt.updateChangedFlags(1), 0);
            return Unit.INSTANCE;
         }
         default: {
            app.login.LoginScreenKt.LoginForm(this.viewModel, backingObject, RecomposeScopeImplKt.updateChangedFlags(1), 0);
            return Unit.INSTANCE;
         }
      }
   }
}
