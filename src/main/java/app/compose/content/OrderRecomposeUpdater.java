/*
 * Restart callback registered when a composable ends its restart group. It calls the same
 * composable again with the stored index, view model and flags. Mode 0 re-enters OrderScreen, mode
 * 1 OrderListScreen and any other mode OrderItem.
 */
package app.compose.content;

import androidx.compose.runtime.Composer;

import app.order.OrderItemKt;
import app.order.OrderListScreenKt;

import com.valdevel.feature.Me.ViewModel.OrderVM;

import d1.y_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class OrderRecomposeUpdater implements Function2 {
    public final int changedFlags;
    public final int index;
    public final int mode;
    public final OrderVM viewModel;

    public OrderRecomposeUpdater(int i, OrderVM orderVM, int i2, int i3) {
        this.mode = i3;
        this.index = i;
        this.viewModel = orderVM;
        this.changedFlags = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.mode;
        // After this cast, the second argument is unboxed and discarded; a non-Integer value would
        // throw ClassCastException.
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        switch (i) {
            case 0:
                // The stored flags get bit 0 set and then pass through y_2.t before the composable
                // runs again.
                OrderScreens.OrderScreen(this.index, this.viewModel, composer, y_2.t(this.changedFlags | 1));
                return Unit.INSTANCE;
            case 1:
                OrderListScreenKt.OrderListScreen(this.index, this.viewModel, composer, y_2.t(this.changedFlags | 1));
                return Unit.INSTANCE;
            default:
                OrderItemKt.OrderItem(this.index, this.viewModel, composer, y_2.t(this.changedFlags | 1));
                return Unit.INSTANCE;
        }
    }
}
