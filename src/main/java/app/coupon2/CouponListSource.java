/*
 * Returns one of six view-model lists, picked by two stored numbers. Index 0 chooses among the
 * product lists and any other index among the plain lists; position then picks the tab within that
 * group.
 */
package app.coupon2;

import com.valdevel.feature.Mall.MallMine.ViewModel.MallCouponVM;

import kotlin.jvm.functions.Function0;

// Supplies the coupon list for a tab (0 unused, 1 used, otherwise expired).
public final class CouponListSource implements Function0 {
    public final int position;
    public final MallCouponVM viewModel;
    public final int index;

    public CouponListSource(int position, MallCouponVM viewModel, int index) {
        this.index = index;
        this.position = position;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke() {
        switch (this.index) {
            case 0: {
                int tab = this.position;
                MallCouponVM viewModel = this.viewModel;
                // Any position other than 0 or 1, negatives included, maps to an expired list; for
                // example position 5 with index 0 returns getExpiredProductList.
                return tab != 0
                        ? (tab != 1 ? viewModel.getExpiredProductList() : viewModel.getUseProductList())
                        : viewModel.getUnuseProductList();
            }
            default: {
                int tab = this.position;
                MallCouponVM viewModel = this.viewModel;
                return tab != 0
                        ? (tab != 1 ? viewModel.getExpiredList() : viewModel.getUseList())
                        : viewModel.getUnuseList();
            }
        }
    }
}
