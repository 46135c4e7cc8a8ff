/*
 * Packages one of four order detail actions as a no-argument Kotlin function, chosen by the id
 * fixed at construction. Id 0 loads the secret phone and id 1 hides its view. Id 2 stores the
 * current order and opens the rating route. Any other id prefills the phone input and shows the
 * view. All work goes through state held by the shared OrderDetailVM.
 */
package app.ui.gardalia;

import androidx.compose.runtime.MutableState;

import com.valdevel.feature.GardaLia.ViewModel.OrderDetailVM;
import com.valdevel.model.GardaLiaModel.OrderEntity;
import com.valdevel.util.MmkvStore;

import app.navigation.RouteNavigator;

import java.lang.ref.WeakReference;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class OrderDetailAction implements Function0 {
    public final int actionId;
    public final OrderDetailVM viewModel;

    public OrderDetailAction(OrderDetailVM orderDetailVM, int i) {
        this.actionId = i;
        this.viewModel = orderDetailVM;
    }

    // Runs one of the order detail screen's actions, selected by id.
    @Override
    public final Object invoke() {
        switch (this.actionId) {
            case 0:
                this.viewModel.loadSecretPhone();
                return Unit.INSTANCE;
            case 1:
                this.viewModel.getShowSecretPhoneView().setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 2: {
                OrderEntity orderEntity = this.viewModel.getOrderEntity();
                if (orderEntity != null) {
                    // The order is stored before navigating, so the rate route can read it under
                    // the same key; with no order loaded, neither step runs.
                    MmkvStore.putJson(orderEntity, "RECYCLE_ORDER_MODEL");
                    WeakReference navigatorRef = RouteNavigator.navControllerRef;
                    RouteNavigator.navigate("/recycle/order/rate");
                }
                return Unit.INSTANCE;
            }
            default:
                OrderDetailVM orderDetailVM = this.viewModel;
                MutableState<String> secretPhoneInput = orderDetailVM.getSecretPhoneInput();
                OrderEntity orderEntity = orderDetailVM.getOrderEntity();
                // A missing order or a missing phone yields an empty string, so the input state
                // never receives null.
                String phone = orderEntity != null ? orderEntity.getPhone() : null;
                if (phone == null) {
                    phone = "";
                }
                secretPhoneInput.setValue(phone);
                orderDetailVM.getShowSecretPhoneView().setValue(Boolean.TRUE);
                return Unit.INSTANCE;
        }
    }
}
