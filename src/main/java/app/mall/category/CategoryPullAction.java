/*
 * Reloads a CategoryVM's product list after setting its pull flag: index 0 sets the flag true, and
 * any other index sets it false.
 */
package app.mall.category;

import com.valdevel.feature.Mall.MallCatrgory.ViewModel.CategoryVM;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class CategoryPullAction implements Function0 {
    public final int index;
    public final CategoryVM viewModel;

    public CategoryPullAction(CategoryVM categoryVM, int i) {
        this.index = i;
        this.viewModel = categoryVM;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.index) {
            case 0:
                CategoryVM categoryVM = this.viewModel;
                // The flag is set before loadProductList is called, so the reload starts only
                // after the flag holds its new value.
                categoryVM.setPull(true);
                categoryVM.loadProductList();
                return Unit.INSTANCE;
            default:
                CategoryVM categoryVM2 = this.viewModel;
                categoryVM2.setPull(false);
                categoryVM2.loadProductList();
                return Unit.INSTANCE;
        }
    }
}
