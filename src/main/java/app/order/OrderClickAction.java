/*
 * Builds a no-argument click handler bound to one OrderVM and one OrderEntity. classId 0 asks the
 * view model to urge that order by its id. Any other value opens the secret-phone view, prefilled
 * with the order's phone, for that order.
 */
package app.order;

import androidx.compose.runtime.MutableState;

import com.valdevel.feature.Me.ViewModel.OrderVM;
import com.valdevel.model.GardaLiaModel.OrderEntity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class OrderClickAction implements Function0 {
    public final int classId;
    public final OrderVM viewModel;
    public final OrderEntity entity;

    public OrderClickAction(OrderVM viewModel, OrderEntity entity, int i) {
        this.classId = i;
        this.viewModel = viewModel;
        this.entity = entity;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.classId) {
            case 0:
                OrderEntity orderEntity = this.entity;
                // The id is a boxed Integer and is passed to urgeOrder unchanged, with no null
                // check here.
                Integer num = orderEntity.getId();
                OrderVM orderVM = this.viewModel;
                orderVM.urgeOrder(num);
                return Unit.INSTANCE;
            default:
                OrderVM vm = this.viewModel;
                OrderEntity order = this.entity;
                MutableState<String> secretPhoneInput = vm.getSecretPhoneInput();
                String phone = order.getPhone();
                // A missing phone becomes an empty string, so the MutableState<String> input is
                // never set to null.
                if (phone == null) {
                    phone = "";
                }
                secretPhoneInput.setValue(phone);
                // The input text and the selected order are stored before the show flag flips to
                // TRUE, so the view already finds them set when it appears.
                vm.setOrderEntity(order);
                vm.getShowSecretPhoneView().setValue(Boolean.TRUE);
                return Unit.INSTANCE;
        }
    }
}
