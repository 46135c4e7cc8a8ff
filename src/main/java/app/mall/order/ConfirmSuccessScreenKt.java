package app.mall.order;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewModelStoreOwner;

import com.valdevel.feature.Mall.MallCart.ViewModel.ConfirmSuccessVM;

import d1.c1_2;
import d1.j0_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import layouts.ScaffoldBodyLambda;

import app.tasks.ActionSuspendLambda;

import z0.q1_2;

public abstract class ConfirmSuccessScreenKt {
   public static final void ConfirmSuccessScreen(Integer saleOrderId, ConfirmSuccessVM confirmVm, Composer composer, int $changed) {
      Composer restartComposer = composer.startRestartGroup(-1351768405);
      int $dirty = (restartComposer.changed(saleOrderId) ? 4 : 2) | $changed | 16;
      ConfirmSuccessVM successVm;

      if (!restartComposer.shouldExecute(($dirty & 19) != 18, $dirty & 1)) {
         restartComposer.skipToGroupEnd();
         successVm = confirmVm;
      } else {
         restartComposer.startDefaults();
         int $dirtyDefaults;
         // Keep the given view model when defaults are skipped, otherwise resolve it through Hilt.
         if (($changed & 1) != 0 && !restartComposer.getDefaultsInvalid()) {
            restartComposer.skipToGroupEnd();
            // -113 clears bits 4 to 6, so the view model's slot no longer counts as dirty.
            $dirtyDefaults = $dirty & -113;
            successVm = confirmVm;
         } else {
            restartComposer.startReplaceableGroup(1890788296);
            ViewModelStoreOwner owner = w4.a_2.a(restartComposer);
            if (owner == null) {
               androidx.media3.extractor.mp4.a_2.y("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
               return;
            }

            dagger.hilt.android.internal.lifecycle.d_2 factory = a.a_2.l(owner, restartComposer);
            restartComposer.startReplaceableGroup(1729797275);
            v4.b_2 creationExtras$iv = owner instanceof HasDefaultViewModelProviderFactory ? ((HasDefaultViewModelProviderFactory)owner).getDefaultViewModelCreationExtras() : v4.a_2.b;
            successVm = (ConfirmSuccessVM)q5.f_2.h(ConfirmSuccessVM.class, owner, factory, creationExtras$iv, restartComposer);
            $dirtyDefaults = $dirty & -113;
         }

         restartComposer.endDefaults();
         Unit unit = Unit.INSTANCE;
         boolean vmChanged = restartComposer.changedInstance(successVm);
         // Bits 1 to 3 hold saleOrderId's state: 4 means changed, 2 means same.
         int idBits = $dirtyDefaults & 14;
         // == binds tighter than |, so this reads as view model changed or id changed; | rather
         // than || keeps every check running.
         boolean invalid = vmChanged | idBits == 4;
         // Remembered slots are read in call order, so these two remember blocks must keep their
         // order and run on every pass.
         Object it$iv$iv = restartComposer.rememberedValue();
         // Both remember blocks below compare against this value to detect a first run.
         c1_2 empty = d1.n_2.b;
         if (invalid || it$iv$iv == empty) {
            // Rebuilt when the view model instance or saleOrderId changes, so the task always
            // works with the current id.
            it$iv$iv = new ActionSuspendLambda(successVm, saleOrderId, null, 12);
            restartComposer.updateRememberedValue(it$iv$iv);
         }

         j0_2.d(restartComposer, unit, (Function2)it$iv$iv);
         LifecycleOwner lifecycleOwner = (LifecycleOwner)restartComposer.consume(t4.d_2.a);
         // Also rebuilt when the LifecycleOwner changes, so j0_2.b always receives a handler built
         // for the current owner.
         boolean handler$iv$iv$iv = idBits == 4 | restartComposer.changedInstance(successVm) | restartComposer.changedInstance(lifecycleOwner);
         Object it$iv$iv$iv$iv = restartComposer.rememberedValue();
         if (handler$iv$iv$iv || it$iv$iv$iv$iv == empty) {
            it$iv$iv$iv$iv = new androidx.compose.foundation.text.selection.e0_2(lifecycleOwner, successVm, saleOrderId, 15);
            restartComposer.updateRememberedValue(it$iv$iv$iv$iv);
         }

         j0_2.b(lifecycleOwner, (Function1)it$iv$iv$iv$iv, restartComposer);
         q1_2.a(null, l1.q_2.e(-1257609369, false, new ComposeScreenLambdas(11), restartComposer), null, null, null, 0, 0L, 0L, null, l1.q_2.e(108803516, true, new ScaffoldBodyLambda(25, successVm), restartComposer), restartComposer, 805306416, 509);
      }

      ScopeUpdateScope scope = restartComposer.endRestartGroup();
      if (scope != null) {
         scope.updateScope(new ScreenContentLambda(saleOrderId, successVm, $changed, 3));
      }

   }
}
