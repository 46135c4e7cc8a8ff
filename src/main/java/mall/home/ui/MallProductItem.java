/*
 * Supplies the content of one staggered-grid product cell: it reads the product at the given index
 * from products and draws it with ProductItem at itemWidth. kind selects the click action: 0, 2
 * and the default branch remember a ProductDetailClick built with kinds 0, 1 and 3, while kind 1
 * remembers the shared FixedClickAction. Every branch first folds the scope and index change flags
 * into dirty, then skips the body when the composer allows it.
 */
package mall.home.ui;

import androidx.compose.foundation.lazy.staggeredgrid.LazyStaggeredGridItemScope;
import androidx.compose.runtime.Composer;

import com.valdevel.model.MallHome.MProductModel;

import composeutil.ComposerConstants;
import home.FixedClickAction;
import app.mall.ui.ProductItemKt;
import snapshot.ProductList;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function4;

public final class MallProductItem implements Function4 {
   /**
    * Picks the branch in invoke; any value other than 0, 1 or 2 falls to the default branch.
    */
   public final int kind;
   public final ProductList products;
   public final float itemWidth;

   public MallProductItem(ProductList products, float itemWidth, int kind) {
      this.kind = kind;
      this.products = products;
      this.itemWidth = itemWidth;
   }

   @Override
   public final Object invoke(Object scopeArg, Object indexArg, Object composerArg, Object changedArg) {
      switch (this.kind) {
      case 0: {
         LazyStaggeredGridItemScope scope = (LazyStaggeredGridItemScope) scopeArg;
         int index = ((Number) indexArg).intValue();
         Composer composer = (Composer) composerArg;
         int changed = ((Number) changedArg).intValue();
         int dirty;
         // Bits 1 and 2 (mask 6) describe the scope; when the caller left them clear, the composer
         // compares the scope and records 4 for changed or 2 for same, keeping the incoming bits.
         if ((changed & 6) == 0) {
            dirty = (composer.changed(scope) ? 4 : 2) | changed;
         } else {
            dirty = changed;
         }

         // The 0x30 bits do the same for the index, adding 32 for changed or 16 for same.
         if ((changed & 0x30) == 0) {
            dirty |= composer.changed(index) ? 32 : 16;
         }

         // Skipping needs the masked value 0x92: scope same (0x2), index same (0x10), the 0x80
         // flag and bit 0 clear. For example, with changed 0 and both values unchanged, dirty is
         // 0x12, which masks to 0x12, not 146, so the cell is still drawn.
         if (composer.shouldExecute((dirty & 0x93) != 146, dirty & 1)) {
            MProductModel model = (MProductModel) this.products.get(index);
            composer.startReplaceGroup(-1458824060);
            // changedInstance compares the model by identity with the one seen last time. A new
            // model object or an empty slot creates a fresh ProductDetailClick; otherwise the
            // remembered one is reused, so ProductItem gets the same callback across
            // recompositions.
            boolean changedInstance = composer.changedInstance(model);
            Object onClick = composer.rememberedValue();
            if (changedInstance || onClick == ComposerConstants.EMPTY) {
               onClick = new ProductDetailClick(model, 0);
               composer.updateRememberedValue(onClick);
            }

            Function0 function = (Function0) onClick;
            // The third argument is passed as null, and 0 is passed as the changed flags.
            ProductItemKt.ProductItem(model, this.itemWidth, null, function, composer, 0);
            composer.endReplaceGroup();
         } else {
            composer.skipToGroupEnd();
         }

         return Unit.INSTANCE;
      }
      case 1: {
         LazyStaggeredGridItemScope scope = (LazyStaggeredGridItemScope) scopeArg;
         int index = ((Number) indexArg).intValue();
         Composer composer = (Composer) composerArg;
         int changed = ((Number) changedArg).intValue();
         int dirty;
         if ((changed & 6) == 0) {
            dirty = (composer.changed(scope) ? 4 : 2) | changed;
         } else {
            dirty = changed;
         }

         if ((changed & 0x30) == 0) {
            dirty |= composer.changed(index) ? 32 : 16;
         }

         if (composer.shouldExecute((dirty & 0x93) != 146, dirty & 1)) {
            MProductModel model = (MProductModel) this.products.get(index);
            composer.startReplaceGroup(1301479212);
            Object onClick = composer.rememberedValue();
            // The fixed action does not depend on the model, so it is remembered once, when the
            // slot is empty, and never replaced afterwards.
            if (onClick == ComposerConstants.EMPTY) {
               onClick = FixedClickAction.INSTANCE;
               composer.updateRememberedValue(onClick);
            }

            Function0 function = (Function0) onClick;
            // 3072 is 3 shifted left by 10, which sets flag bits only in the slot of the fourth
            // argument, the click action.
            ProductItemKt.ProductItem(model, this.itemWidth, null, function, composer, 3072);
            composer.endReplaceGroup();
         } else {
            composer.skipToGroupEnd();
         }

         return Unit.INSTANCE;
      }
      case 2: {
         LazyStaggeredGridItemScope scope = (LazyStaggeredGridItemScope) scopeArg;
         int index = ((Number) indexArg).intValue();
         Composer composer = (Composer) composerArg;
         int changed = ((Number) changedArg).intValue();
         int dirty;
         if ((changed & 6) == 0) {
            dirty = (composer.changed(scope) ? 4 : 2) | changed;
         } else {
            dirty = changed;
         }

         if ((changed & 0x30) == 0) {
            dirty |= composer.changed(index) ? 32 : 16;
         }

         if (composer.shouldExecute((dirty & 0x93) != 146, dirty & 1)) {
            MProductModel model = (MProductModel) this.products.get(index);
            composer.startReplaceGroup(1507943293);
            boolean changedInstance = composer.changedInstance(model);
            Object onClick = composer.rememberedValue();
            if (changedInstance || onClick == ComposerConstants.EMPTY) {
               // Remembered the same way as in kind 0, but the click is built with kind 1.
               onClick = new ProductDetailClick(model, 1);
               composer.updateRememberedValue(onClick);
            }

            Function0 function = (Function0) onClick;
            // Here the changed flags come from MProductModel.$stable instead of a literal.
            int stable = MProductModel.$stable;
            ProductItemKt.ProductItem(model, this.itemWidth, null, function, composer, stable);
            composer.endReplaceGroup();
         } else {
            composer.skipToGroupEnd();
         }

         return Unit.INSTANCE;
      }
      default: {
         LazyStaggeredGridItemScope scope = (LazyStaggeredGridItemScope) scopeArg;
         int index = ((Number) indexArg).intValue();
         Composer composer = (Composer) composerArg;
         int changed = ((Number) changedArg).intValue();
         int dirty;
         if ((changed & 6) == 0) {
            dirty = (composer.changed(scope) ? 4 : 2) | changed;
         } else {
            dirty = changed;
         }

         if ((changed & 0x30) == 0) {
            dirty |= composer.changed(index) ? 32 : 16;
         }

         if (composer.shouldExecute((dirty & 0x93) != 146, dirty & 1)) {
            MProductModel model = (MProductModel) this.products.get(index);
            composer.startReplaceGroup(372868198);
            boolean changedInstance = composer.changedInstance(model);
            Object onClick = composer.rememberedValue();
            if (changedInstance || onClick == ComposerConstants.EMPTY) {
               // The default branch builds the click with kind 3, so every kind other than 0, 1 or
               // 2 gets that detail type.
               onClick = new ProductDetailClick(model, 3);
               composer.updateRememberedValue(onClick);
            }

            Function0 function = (Function0) onClick;
            int stable = MProductModel.$stable;
            ProductItemKt.ProductItem(model, this.itemWidth, null, function, composer, stable);
            composer.endReplaceGroup();
         } else {
            composer.skipToGroupEnd();
         }

         return Unit.INSTANCE;
      }
      }
   }
}
