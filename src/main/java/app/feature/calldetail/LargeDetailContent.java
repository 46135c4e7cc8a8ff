/*
 * Dispatches a Compose content callback by id to one of six composable functions. Each receives
 * the same LargeDetailVM, the Composer passed to invoke and flags from
 * ComposeUtils.computeChangedFlags(1). Ids 0 to 4 select a specific screen, page, detail or
 * remarks section, and every other id falls through past the switch.
 */
package app.feature.calldetail;

import androidx.compose.runtime.Composer;

import com.valdevel.feature.GardaLia.ViewModel.LargeDetailVM;

import app.compose.util.ComposeUtils;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

// Renders one of the large-order detail composables, selected by id.
public final class LargeDetailContent implements Function2 {
   public final int contentId;
   public final LargeDetailVM vm;

   public LargeDetailContent(LargeDetailVM vm, int changed, int contentId) {
      this.contentId = contentId;
      this.vm = vm;
   }

   @Override
   public final Object invoke(Object composer, Object changed) {
      // Every path casts the untyped composer argument to Composer, so a value of any other type
      // throws ClassCastException.
      switch (this.contentId) {
         case 0:
            LargeDetailScreen.LargeDetailContent(this.vm, (Composer)composer, ComposeUtils.computeChangedFlags(1));
            return Unit.INSTANCE;
         case 1:
            LargeDetailScreenKt2.LargeDetailScreen(this.vm, (Composer)composer, ComposeUtils.computeChangedFlags(1));
            return Unit.INSTANCE;
         case 2:
            LargeDetailPageKt.LargeDetailPage(this.vm, (Composer)composer, ComposeUtils.computeChangedFlags(1));
            return Unit.INSTANCE;
         case 3:
            OrderDetailScreenKt.OrderDetailContent(this.vm, (Composer)composer, ComposeUtils.computeChangedFlags(1));
            return Unit.INSTANCE;
         case 4:
            OrderRemarksKt.OrderRemarksContent(this.vm, (Composer)composer, ComposeUtils.computeChangedFlags(1));
            return Unit.INSTANCE;
         default:
            break;
      }

      // Any id other than 0 to 4 renders LargeDetailScreenKt.LargeDetailStatusBar, the status
      // bar of LargeDetailScreenKt.kt.
      LargeDetailScreenKt.LargeDetailStatusBar(this.vm, (Composer)composer, ComposeUtils.computeChangedFlags(1));
      return Unit.INSTANCE;
   }
}
