package app.mall.order;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelStoreOwner;

import com.valdevel.feature.Mall.MallCart.ViewModel.MeditSiteVM;

import d1.j0_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import z0.q1_2;

public abstract class MeditSiteScreenKt {
   public static final void MeditSiteScreen(Integer siteId, MeditSiteVM siteVm, Composer composer, int $changed) {
      Composer $composer = composer.startRestartGroup(703741190);
      // The view model's slot is fixed at 16 (same), so only siteId or bit 0 can make this body
      // run.
      int $dirty = ($composer.changed(siteId) ? 4 : 2) | $changed | 16;
      MeditSiteVM siteModel;

      if (!$composer.shouldExecute(($dirty & 19) != 18, $dirty & 1)) {
         $composer.skipToGroupEnd();
         siteModel = siteVm;
      } else {
         $composer.startDefaults();
         int $dirtyDefaults;
         // Keep the given view model when defaults are skipped, otherwise resolve it through Hilt.
         if (($changed & 1) != 0 && !$composer.getDefaultsInvalid()) {
            $composer.skipToGroupEnd();
            // -113 is ~112 and clears bits 4 to 6, the view model's slot, once the view model is
            // settled.
            $dirtyDefaults = $dirty & -113;
            siteModel = siteVm;
         } else {
            $composer.startReplaceableGroup(1890788296);
            ViewModelStoreOwner owner = w4.a_2.a($composer);
            if (owner == null) {
               androidx.media3.extractor.mp4.a_2.y("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
               return;
            }

            dagger.hilt.android.internal.lifecycle.d_2 factory = a.a_2.l(owner, $composer);
            $composer.startReplaceableGroup(1729797275);
            // Owners without a default factory get v4.a_2.b as creation extras.
            v4.b_2 creationExtras$iv = owner instanceof HasDefaultViewModelProviderFactory ? ((HasDefaultViewModelProviderFactory)owner).getDefaultViewModelCreationExtras() : v4.a_2.b;
            siteModel = (MeditSiteVM)q5.f_2.h(MeditSiteVM.class, owner, factory, creationExtras$iv, $composer);
            $dirtyDefaults = $dirty & -113;
         }

         $composer.endDefaults();
         Unit unit = Unit.INSTANCE;
         // Masking with 14 keeps siteId's slot, where 4 means changed, so a new id or a new view
         // model instance rebuilds SiteOrderLambda.
         boolean idChanged = ($dirtyDefaults & 14) == 4;
         // The non-short-circuit | keeps changedInstance running on every pass, so its slot is
         // always read.
         boolean invalid = $composer.changedInstance(siteModel) | idChanged;
         Object it$iv$iv = $composer.rememberedValue();
         if (invalid || it$iv$iv == d1.n_2.b) {
            it$iv$iv = new SiteOrderLambda(siteId, siteModel, null);
            $composer.updateRememberedValue(it$iv$iv);
         }

         j0_2.d($composer, unit, (Function2)it$iv$iv);
         q1_2.a(null, CartSection.content, null, null, null, 0, 0L, 0L, null, l1.q_2.e(-1281028331, true, new SiteLogItemContent(siteModel, 0), $composer), $composer, 805306416, 509);
      }

      ScopeUpdateScope scope = $composer.endRestartGroup();
      if (scope != null) {
         // Mode 0 replays this screen with the view model resolved on this pass, so it is not
         // looked up again.
         scope.updateScope(new MeditSiteContentLambda(siteId, siteModel, $changed, 0));
      }

   }
}
