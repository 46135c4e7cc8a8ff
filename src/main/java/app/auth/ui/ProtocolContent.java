/*
 * Provides three clickable text bodies, chosen by index, that each attach a
 * ShowProtocolPopupAction built from the captured ProtocolModel and UserInformationVM. invoke
 * casts its arguments to a Composer and Integer flags, runs the body only when the composer says
 * it must, and otherwise skips the group. The click action is remembered in the composition and
 * rebuilt whenever either captured object is a different instance from the one seen last time.
 */
package app.auth.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import com.valdevel.feature.Me.ViewModel.UserInformationVM;
import com.valdevel.model.Me.MineModel.ProtocolModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import z0.m2_2;

import app.theme.HexColors;

public final class ProtocolContent implements Function2 {
   /**
    * Index 0 and 1 have their own branches and any other value falls to default; the branches pass
    * 0, 1 and 2 to ShowProtocolPopupAction, so index 7, for example, gives 2.
    */
   public final int index;
   public final ProtocolModel protocol;
   public final UserInformationVM viewModel;

   /**
    * Argument order differs from field order: the model and view model come first and the index
    * last.
    */
   public ProtocolContent(ProtocolModel model, UserInformationVM vm, int index) {
      this.index = index;
      this.protocol = model;
      this.viewModel = vm;
   }

   @Override
   public final Object invoke(Object first, Object second) {
      switch(this.index) {
      case 0: {
         Composer composer = (Composer)first;
         int changed = (Integer)second;
         if(composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            long color = HexColors.hexColorWithAlpha("", 1.0F);
            long fontSize = uf.c_2.J(14);
            Modifier modifier = Modifier.Companion;
            ProtocolModel protocol = this.protocol;
            boolean changedInstance = composer.changedInstance(protocol);
            UserInformationVM viewModel = this.viewModel;
            // Uses | rather than || so both changedInstance calls run every time, keeping the
            // composer's record of each object current even when the first already reports a
            // change.
            boolean invalid = changedInstance | composer.changedInstance(viewModel);
            Object onClick = composer.rememberedValue();
            // A new action is built when either object was replaced or the remembered value equals
            // d1.n_2.b, so the handler never keeps a model or view model that is no longer
            // current.
            if(invalid || onClick == d1.n_2.b) {
               onClick = new ShowProtocolPopupAction(protocol, viewModel, 0);
               composer.updateRememberedValue(onClick);
            }

            m2_2.b("", androidx.compose.foundation.c_2.b(modifier, false, null, (Function0)onClick, 15), color, fontSize, null, 0L, j3.l_2.c, null, 0L, 0, false, 0, 0, null, null, composer, 805330950, 0, 261608);
         } else {
            composer.skipToGroupEnd();
         }

         return Unit.INSTANCE;
      }
      case 1: {
         Composer composer = (Composer)first;
         int changed = (Integer)second;
         if(composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            long color = HexColors.hexColorWithAlpha("", 1.0F);
            long fontSize = uf.c_2.J(14);
            Modifier modifier = Modifier.Companion;
            ProtocolModel protocol = this.protocol;
            boolean changedInstance = composer.changedInstance(protocol);
            UserInformationVM viewModel = this.viewModel;
            boolean invalid = changedInstance | composer.changedInstance(viewModel);
            Object onClick = composer.rememberedValue();
            if(invalid || onClick == d1.n_2.b) {
               onClick = new ShowProtocolPopupAction(protocol, viewModel, 1);
               composer.updateRememberedValue(onClick);
            }

            m2_2.b("", androidx.compose.foundation.c_2.b(modifier, false, null, (Function0)onClick, 15), color, fontSize, null, 0L, j3.l_2.c, null, 0L, 0, false, 0, 0, null, null, composer, 805330950, 0, 261608);
         } else {
            composer.skipToGroupEnd();
         }

         return Unit.INSTANCE;
      }
      // Any index other than 0 or 1 lands here and builds the action with 2.
      default: {
         Composer composer = (Composer)first;
         int changed = (Integer)second;
         if(composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            long color = HexColors.hexColorWithAlpha("", 1.0F);
            long fontSize = uf.c_2.J(14);
            Modifier modifier = Modifier.Companion;
            ProtocolModel protocol = this.protocol;
            boolean changedInstance = composer.changedInstance(protocol);
            UserInformationVM viewModel = this.viewModel;
            boolean invalid = changedInstance | composer.changedInstance(viewModel);
            Object onClick = composer.rememberedValue();
            if(invalid || onClick == d1.n_2.b) {
               onClick = new ShowProtocolPopupAction(protocol, viewModel, 2);
               composer.updateRememberedValue(onClick);
            }

            m2_2.b("", androidx.compose.foundation.c_2.b(modifier, false, null, (Function0)onClick, 15), color, fontSize, null, 0L, j3.l_2.c, null, 0L, 0, false, 0, 0, null, null, composer, 805330950, 0, 261608);
         } else {
            composer.skipToGroupEnd();
         }

         return Unit.INSTANCE;
      }
      }
   }
}
