/*
 * Routes a single value into a MallMineVM: selector 0 stores it as the order number, and any other
 * selector writes it into the share-account holder through setValue, each returning Unit.
 */
package app.mall.share2;

import com.valdevel.feature.Mall.MallMine.ViewModel.MallMineVM;
import com.valdevel.model.MallMine.OrderNumberModel;
import com.valdevel.model.MallMine.ShareAccountInfo;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class MallMineLambda implements Function1 {
    // Chooses which view model property receives the value
    public final int selector;
    public final MallMineVM mallMineVm;

    public MallMineLambda(MallMineVM mallMineVm, int selector) {
        this.selector = selector;
        this.mallMineVm = mallMineVm;
    }

    @Override
    public final Object invoke(Object object) {
        switch (this.selector) {
            case 0:
                // The cast lets null through but throws ClassCastException for any other type.
                this.mallMineVm.setOrderNumber((OrderNumberModel) object);
                return Unit.INSTANCE;
            default:
                {
                    ShareAccountInfo accountInfo = (ShareAccountInfo) object;
                    // Writes into the holder returned by getShareAccountInfo instead of calling a
                    // setter on the view model.
                    this.mallMineVm.getShareAccountInfo().setValue(accountInfo);
                    return Unit.INSTANCE;
                }
        }
    }
}
