/*
 * A Compose restart lambda that re-invokes a composable with the stored site id and view model.
 * The Composer comes from the first argument, and mode chooses the target.
 */
package app.mall.order;

import androidx.compose.runtime.Composer;

import com.valdevel.feature.Mall.MallCart.ViewModel.MeditSiteVM;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class MeditSiteContentLambda implements Function2 {
   public final int mode;
   public final MeditSiteVM siteVm;
   public final Integer siteId;

   /**
    * The changed argument is not stored.
    */
   public MeditSiteContentLambda(Integer id, MeditSiteVM vm, int changed, int mode) {
      this.mode = mode;
      this.siteVm = vm;
      this.siteId = id;
   }

   @Override
   public Object invoke(Object composerArg, Object changedArg) {
      Composer $composer = (Composer)composerArg;
      // The incoming changedArg is ignored; the flags are always derived from the constant 1.
      int updatedChanged = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1);
      // Mode 0 restarts the screen itself, any other mode restarts the section content.
      switch (this.mode) {
         case 0 -> {
            // The trailing 0 is the defaults bitmask, so every parameter is passed explicitly.
            MeditSiteScreenKt.MeditSiteScreen(this.siteId, this.siteVm, $composer, updatedChanged, 0);
            return Unit.INSTANCE;
         }
         default -> {
            // The trailing 4 is the defaults bitmask with bit 2 set, marking the third parameter
            // as not given, which is why null stands in for it.
            CartSection.INSTANCE.MeditSiteContent(this.siteId, this.siteVm, null, $composer, updatedChanged, 4);
            return Unit.INSTANCE;
         }
      }
   }
}
