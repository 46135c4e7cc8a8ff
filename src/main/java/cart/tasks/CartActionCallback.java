/*
 * Handles cart callbacks by type. Types 0, 5 and 6 reload the cart list, while types 1, 2, 7 and
 * the default also call getCartNumber, all ignoring their argument. Type 3 stores a
 * CartListResult, and type 4 merges a page of products into the view model's list.
 */
package cart.tasks;

import com.valdevel.feature.Mall.MallCart.ViewModel.CartVM;
import com.valdevel.model.AbstractModel;
import com.valdevel.model.MallCart.CartListResult;

import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

import androidx.compose.runtime.snapshots.SnapshotStateList;

public final class CartActionCallback implements Function1 {
    /**
     * Fixed at construction, so each instance always takes the same branch.
     */
    public final int type;
    public final CartVM viewModel;

    public CartActionCallback(CartVM cartVM, int i) {
        this.type = i;
        this.viewModel = cartVM;
    }

    @Override
    public final Object invoke(Object obj) {
        CartVM cartVM = this.viewModel;
        switch (this.type) {
            case 0:
                // The cast still throws ClassCastException if a non-AbstractModel arrives, even
                // though the value is unused.
                AbstractModel abstractModel = (AbstractModel) obj;
                cartVM.loadCartList();
                return Unit.INSTANCE;
            case 1:
                AbstractModel abstractModel2 = (AbstractModel) obj;
                cartVM.loadCartList();
                cartVM.getCartNumber();
                return Unit.INSTANCE;
            case 2:
                AbstractModel abstractModel3 = (AbstractModel) obj;
                cartVM.loadCartList();
                cartVM.getCartNumber();
                return Unit.INSTANCE;
            case 3:
                cartVM.setCartListResult((CartListResult) obj);
                return Unit.INSTANCE;
            case 4:
                List list = (List) obj;
                // A null page counts as empty. On a pull this clears the list; on an append it
                // adds nothing and, being shorter than 20, sets hasMoreData to false.
                if (list == null) {
                    list = CollectionsKt.emptyList();
                }
                // A pull replaces the whole list and leaves hasMoreData unchanged.
                if (cartVM.isPull()) {
                    SnapshotStateList productList = cartVM.getProductList();
                    productList.clear();
                    productList.addAll(list);
                } else {
                    // A page shorter than 20 items means there is nothing more to load
                    if (list.size() < 20) {
                        cartVM.getHasMoreData().setValue(Boolean.FALSE);
                    }
                    cartVM.getProductList().addAll(list);
                }
                return Unit.INSTANCE;
            case 5:
                String str = (String) obj;
                cartVM.loadCartList();
                return Unit.INSTANCE;
            case 6:
                String str2 = (String) obj;
                cartVM.loadCartList();
                return Unit.INSTANCE;
            case 7:
                String str3 = (String) obj;
                cartVM.loadCartList();
                cartVM.getCartNumber();
                return Unit.INSTANCE;
            // Covers type 8 and every other value, behaving like types 1, 2 and 7.
            default:
                AbstractModel abstractModel4 = (AbstractModel) obj;
                cartVM.loadCartList();
                cartVM.getCartNumber();
                return Unit.INSTANCE;
        }
    }
}
