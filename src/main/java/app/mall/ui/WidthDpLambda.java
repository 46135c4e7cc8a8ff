/*
 * Computes how far a category list has scrolled, in Dp, each time it is invoked. It reads the
 * current position from LazyListController and the display type from the view model. widthDp
 * serves as the size of one row, and the type decides whether a row holds one item or two.
 */
package app.mall.ui;

import androidx.compose.ui.unit.Density;

import app.grid.LazyListController;

import com.valdevel.feature.Mall.MallHome.ViewModel.MallHomeVM;
import com.valdevel.model.MallHome.CategoryDisplayType;

import app.ui.density.Dp;

import kotlin.jvm.functions.Function0;

public final class WidthDpLambda implements Function0 {
    public final Density density;
    public final LazyListController scope;
    public final MallHomeVM viewModel;
    public final float widthDp;

    public WidthDpLambda(Density density, LazyListController lazyListController, MallHomeVM mallHomeVM, float f) {
        this.density = density;
        this.scope = lazyListController;
        this.viewModel = mallHomeVM;
        this.widthDp = f;
    }

    @Override
    public final Object invoke() {
        // The row size is turned into pixels so it can be added to the pixel scroll offset; the
        // sum is converted back with the same density.
        float rowPx = this.density.toPx_0680j_4(this.widthDp);
        // Whole rows before the first visible item (one or two columns) plus the offset into it
        float scrolledDp = this.density.toDp_u2uoSUM_2(this.scope.firstVisibleItemIndex() / (this.viewModel.getType() == CategoryDisplayType.leftToRight ? 1 : 2)
                * rowPx + this.scope.scrollPosition.scrollOffset.getIntValue());
        // Example: widthDp 100 at density 2 gives rowPx 200; first visible index 4 in two-per-row
        // mode is row 2, so 400 plus an offset of 30 gives 430 px, returned as 215 Dp.
        return new Dp(scrolledDp);
    }
}
