/*
 * Item content for a lazy staggered grid of piece products. For each index it folds the scope and
 * index change state into a dirty mask and skips when nothing relevant changed. Otherwise it looks
 * up the product, reuses or creates a remembered click action, and draws the product item at the
 * fixed width.
 */
package app.mall.category;

import android.content.Context;

import androidx.compose.foundation.lazy.staggeredgrid.LazyStaggeredGridItemScope;
import androidx.compose.runtime.Composer;

import com.valdevel.feature.Mall.MallCatrgory.ViewModel.PieceVM;
import com.valdevel.model.MallHome.MProductModel;

import app.mall.ui.ProductItemKt;

import runtime.ComposerConstants;

import snapshot.ProductList;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function4;

public final class PieceProductItem implements Function4 {
    public final ProductList products;
    public final float itemWidth;
    public final Context context;
    public final PieceVM viewModel;

    public PieceProductItem(ProductList products, float itemWidth, Context context, PieceVM viewModel) {
        this.products = products;
        this.itemWidth = itemWidth;
        this.context = context;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(Object p1, Object p2, Object p3, Object p4) {
        LazyStaggeredGridItemScope scope = (LazyStaggeredGridItemScope) p1;
        int index = ((Number) p2).intValue();
        Composer composer = (Composer) p3;
        int changed = ((Number) p4).intValue();
        int dirty;
        // If the caller has not already supplied the scope state in bits 1-2, the composer is
        // asked: 4 marks the scope as changed, 2 as unchanged.
        if ((changed & 6) == 0) {
            dirty = (composer.changed(scope) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        // Same for the index in bits 4-5: 32 marks it changed, 16 unchanged.
        if ((changed & 0x30) == 0) {
            dirty |= composer.changed(index) ? 32 : 16;
        }
        // The mask 0x93 keeps bits 0, 1, 4 and 7; for example an unchanged scope (2), an unchanged
        // index (16) and bit 7 set (128) give 146, which allows skipping.
        if (composer.shouldExecute((dirty & 0x93) != 146, dirty & 1)) {
            MProductModel model = (MProductModel) products.get(index);
            composer.startReplaceGroup(-606361083);
            boolean changedInstance = composer.changedInstance(model);
            Context context = this.context;
            boolean z = changedInstance | composer.changedInstance(context);
            PieceVM viewModel = this.viewModel;
            boolean z1 = z | composer.changedInstance(viewModel);
            Object onClick = composer.rememberedValue();
            // A new click action is built only when the model, context or view model instance
            // changed or nothing has been remembered yet; otherwise the stored one is reused.
            if (z1 || onClick == ComposerConstants.EMPTY) {
                onClick = new PieceProductClickAction(model, context, viewModel);
                composer.updateRememberedValue(onClick);
            }
            Function0 function = (Function0) onClick;
            ProductItemKt.ProductItem(model, itemWidth, null, function, composer, 0);
            composer.endReplaceGroup();
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
