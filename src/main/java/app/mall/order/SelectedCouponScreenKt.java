package app.mall.order;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelStoreOwner;

import com.valdevel.feature.Mall.MallCart.ViewModel.MSelectedCouponVM;

import d1.j0_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import layouts.ScaffoldBodyLambda;

import app.tasks.ActionSuspendLambda;

import z0.q1_2;

public abstract class SelectedCouponScreenKt {
   public static final void SelectedCouponScreen(Integer productModelId, MSelectedCouponVM selectedCouponVm, Composer composer, int $changed) {
      Composer restartComposer = composer.startRestartGroup(-173064654);
      // productModelId uses slot bits 1 to 3; the view model's slot is fixed at 16.
      int $dirty = (restartComposer.changed(productModelId) ? 4 : 2) | $changed | 16;
      MSelectedCouponVM couponVm;

      // An unchanged id gives 2 | 16 = 18, so the body is skipped unless bit 0 forces a run.
      if (!restartComposer.shouldExecute(($dirty & 19) != 18, $dirty & 1)) {
         restartComposer.skipToGroupEnd();
         couponVm = selectedCouponVm;
      } else {
         restartComposer.startDefaults();
         int $dirtyDefaults;
         // Keep the given view model when defaults are skipped, otherwise resolve it through Hilt.
         if (($changed & 1) != 0 && !restartComposer.getDefaultsInvalid()) {
            restartComposer.skipToGroupEnd();
            // -113 is ~112 and clears the view model's bits 4 to 6.
            $dirtyDefaults = $dirty & -113;
            couponVm = selectedCouponVm;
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
            couponVm = (MSelectedCouponVM)q5.f_2.h(MSelectedCouponVM.class, owner, factory, creationExtras$iv, restartComposer);
            $dirtyDefaults = $dirty & -113;
         }

         restartComposer.endDefaults();
         Unit unit = Unit.INSTANCE;
         // A new view model instance or a changed productModelId (bits & 14 equal to 4) rebuilds
         // the task, so it runs for the current id.
         boolean invalid = restartComposer.changedInstance(couponVm) | ($dirtyDefaults & 14) == 4;
         Object it$iv$iv = restartComposer.rememberedValue();
         if (invalid || it$iv$iv == d1.n_2.b) {
            it$iv$iv = new ActionSuspendLambda(couponVm, productModelId, null, 13);
            restartComposer.updateRememberedValue(it$iv$iv);
         }

         j0_2.d(restartComposer, unit, (Function2)it$iv$iv);
         // This screen passes CartSection.result and CartSection.label as the second and third
         // arguments.
         q1_2.a(null, CartSection.result, CartSection.label, null, null, 0, 0L, 0L, null, l1.q_2.e(-110857791, true, new ScaffoldBodyLambda(26, couponVm), restartComposer), restartComposer, 805306800, 505);
      }

      ScopeUpdateScope scope = restartComposer.endRestartGroup();
      if (scope != null) {
         // Mode 4 replays this screen with the view model resolved on this pass.
         scope.updateScope(new ScreenContentLambda(productModelId, couponVm, $changed, 4));
      }

   }
}
