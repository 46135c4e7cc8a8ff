/*
 * Renders one product cell of a lazy staggered grid; the grid calls invoke with the item scope,
 * the item index, the composer and change flags. It looks up the product by index in productList.
 * It then remembers a GoToProductDetailAction built from that product, the coroutine scope, the
 * view model and gridState, and passes it to ProductCard.RenderProductItem as the click callback.
 */
package mall.home.ui;

import androidx.compose.foundation.lazy.staggeredgrid.LazyStaggeredGridItemScope;
import androidx.compose.runtime.Composer;

import com.valdevel.feature.Mall.MallHome.ViewModel.MallDetailVM;
import com.valdevel.model.MallHome.MProductModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function4;

import kotlinx.coroutines.CoroutineScope;

import app.mall.ui.ProductCard;

public final class ProductGridItemContent implements Function4 {
    public final d0.y_2 gridState;
    public final n1.s_2 productList;
    public final CoroutineScope scope;
    public final MallDetailVM viewModel;

    public ProductGridItemContent(n1.s_2 productList, CoroutineScope scope, MallDetailVM viewModel, d0.y_2 gridState) {
        this.productList = productList;
        this.scope = scope;
        this.viewModel = viewModel;
        this.gridState = gridState;
    }

    @Override // kotlin.jvm.functions.Function4
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        LazyStaggeredGridItemScope lazyStaggeredGridItemScope = (LazyStaggeredGridItemScope) obj;
        int iIntValue = ((Number) obj2).intValue();
        Composer composer = (Composer) obj3;
        int iIntValue2 = ((Number) obj4).intValue();
        // Change flags for the scope and the index are taken from the composer only when the
        // caller left them unset (bits 6 and 48 clear).
        if ((iIntValue2 & 6) == 0) {
            iIntValue2 |= composer.changed(lazyStaggeredGridItemScope) ? 4 : 2;
        }
        if ((iIntValue2 & 48) == 0) {
            iIntValue2 |= composer.changed(iIntValue) ? 32 : 16;
        }
        // The body runs unless the flags under mask 147 equal 146, which means the inputs are
        // reported unchanged and bit 1 is not forcing recomposition.
        if (composer.shouldExecute((iIntValue2 & 147) != 146, iIntValue2 & 1)) {
            // The index must lie within productList's bounds, or get throws.
            MProductModel mProductModel = (MProductModel) this.productList.get(iIntValue);
            composer.startReplaceGroup(1864083853);
            MallDetailVM mallDetailVM = this.viewModel;
            boolean zChangedInstance = composer.changedInstance(mProductModel) | composer.changedInstance(this.scope) | composer.changedInstance(mallDetailVM) | composer.changed(this.gridState);
            Object objRememberedValue = composer.rememberedValue();
            // A new callback is built only when one of its four inputs changed or the slot holds
            // d1.n_2.b. Otherwise the remembered instance is reused, so the card receives the same
            // lambda.
            if (zChangedInstance || objRememberedValue == d1.n_2.b) {
                objRememberedValue = new GoToProductDetailAction(mProductModel, this.scope, mallDetailVM, this.gridState);
                composer.updateRememberedValue(objRememberedValue);
            }
            ProductCard.RenderProductItem(mProductModel, null, (Function0) objRememberedValue, composer, 0);
            composer.endReplaceGroup();
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
