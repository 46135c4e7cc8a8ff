/*
 * Renders one lazy-list item for a mall home block: the item index picks an entry from one of two
 * view-model block lists, and when an entry exists its header is drawn through BlockHeader. kind 0
 * reads getBlockList1 and every other kind reads getBlockList; both branches share the same skip
 * check and group handling.
 */
package mall.home.ui;

import androidx.compose.runtime.Composer;

import com.valdevel.feature.Mall.MallHome.ViewModel.MallHomeVM;
import com.valdevel.model.MallHome.BlockListModel;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function4;

import app.mall.ui.BlockHeaderKt;

public final class MallBlockItem implements Function4 {
   public final int kind;
   public final MallHomeVM viewModel;

   public MallBlockItem(MallHomeVM viewModel, int kind) {
      this.kind = kind;
      this.viewModel = viewModel;
   }

   @Override
   public final Object invoke(Object scope, Object index, Object composer, Object changed) {
      int kind = this.kind;
      int itemIndex = (Integer) index;
      Composer itemComposer = (Composer) composer;
      int dirty = (Integer) changed;
      switch (kind) {
      case 0: {
         // The 0x30 bits say whether the index changed; when the caller left them clear, the
         // composer compares the index with its stored value and sets 32 for changed or 16 for
         // same.
         if ((dirty & 0x30) == 0) {
            dirty |= itemComposer.changed(itemIndex) ? 32 : 16;
         }

         // The body is skipped only when the masked value equals 0x90, which needs the 0x10
         // same-index flag, the 0x80 flag and bit 0 clear; a changed index sets 0x20, so the block
         // is redrawn.
         if (itemComposer.shouldExecute((dirty & 0x91) != 144, dirty & 1)) {
            // getOrNull gives null for an index past the end, so a shorter list yields an empty
            // item instead of an exception.
            BlockListModel block = (BlockListModel) CollectionsKt.getOrNull(viewModel.getBlockList1(), itemIndex);
            if (block == null) {
               itemComposer.startReplaceGroup(508860209);
            } else {
               itemComposer.startReplaceGroup(508860210);
               BlockHeaderKt.BlockHeader(block, itemComposer, 0);
            }

            itemComposer.endReplaceGroup();
         } else {
            itemComposer.skipToGroupEnd();
         }

         return Unit.INSTANCE;
      }
      default: {
         if ((dirty & 0x30) == 0) {
            dirty |= itemComposer.changed(itemIndex) ? 32 : 16;
         }

         if (itemComposer.shouldExecute((dirty & 0x91) != 144, dirty & 1)) {
            BlockListModel block = (BlockListModel) CollectionsKt.getOrNull(viewModel.getBlockList(), itemIndex);
            if (block == null) {
               itemComposer.startReplaceGroup(1577472602);
            } else {
               itemComposer.startReplaceGroup(1577472603);
               BlockHeaderKt.BlockHeader(block, itemComposer, 0);
            }

            itemComposer.endReplaceGroup();
         } else {
            itemComposer.skipToGroupEnd();
         }

         return Unit.INSTANCE;
      }
      }
   }
}
