/*
 * Routes a composable call to one of five order detail composables, all given the same
 * OrderDetailVM, using the index passed as the constructor's third argument. Indexes 0 to 3 each
 * pick a specific screen or section, and any other value, larger or negative, falls through to
 * OrderDetailContent.
 */
package orderdetail.ui;

import androidx.compose.runtime.Composer;

import com.valdevel.feature.GardaLia.ViewModel.OrderDetailVM;

import d1.ComposeUtils;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class OrderDetailLambda implements Function2 {
    public final int index;
    public final OrderDetailVM viewModel;

    /**
     * The second argument is ignored, and only i2 becomes the branch index.
     */
    public OrderDetailLambda(OrderDetailVM orderDetailVM, int i, int i2) {
        this.index = i2;
        this.viewModel = orderDetailVM;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        int i = this.index;
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        OrderDetailVM orderDetailVM = this.viewModel;
        switch (i) {
            case 0:
                int changedBits = ComposeUtils.changedBits(1);
                OrderDetailSectionKt.OrderDetailSection(orderDetailVM, composer, changedBits);
                return Unit.INSTANCE;
            case 1:
                int changedBits2 = ComposeUtils.changedBits(1);
                OrderDetailComposables.OrderDetailScreen(orderDetailVM, composer, changedBits2);
                return Unit.INSTANCE;
            case 2:
                int changedBits3 = ComposeUtils.changedBits(1);
                OrderDetailScreenKt.OrderDetailScreen(orderDetailVM, composer, changedBits3);
                return Unit.INSTANCE;
            case 3:
                int changedBits4 = ComposeUtils.changedBits(1);
                OrderDetailScreenKt2.OrderDetailScreen(orderDetailVM, composer, changedBits4);
                return Unit.INSTANCE;
            // For example, an index of 4 or of -1 both reach OrderDetailContent.
            default:
                int changedBits5 = ComposeUtils.changedBits(1);
                OrderDetailScreenKt3.OrderDetailContent(orderDetailVM, composer, changedBits5);
                return Unit.INSTANCE;
        }
    }
}
