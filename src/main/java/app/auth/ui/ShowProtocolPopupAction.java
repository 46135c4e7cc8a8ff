/*
 * A zero-argument callback that, when invoked, fills the view model's protocol list from the
 * ProtocolModel it was built with and turns on the view model's popup flag. The model and view
 * model are fixed at construction, and caseIndex only chooses which branch runs.
 */
package app.auth.ui;

import com.valdevel.feature.Me.ViewModel.UserInformationVM;
import com.valdevel.model.Me.MineModel.ProtocolListModel;
import com.valdevel.model.Me.MineModel.ProtocolModel;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ShowProtocolPopupAction implements Function0 {
    /**
     * Values 0 and 1 have their own branches, and any other value falls to the third; all three do
     * the same work.
     */
    public final int caseIndex;
    public final ProtocolModel protocolModel;
    public final UserInformationVM userInformationVM;

    public ShowProtocolPopupAction(ProtocolModel protocolModel, UserInformationVM userInformationVM, int i) {
        this.caseIndex = i;
        this.protocolModel = protocolModel;
        this.userInformationVM = userInformationVM;
    }

    // Every case copies the protocol list into the view model and opens the popup.
    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        int i = this.caseIndex;
        if (i != 0) {
            if (i == 1) {
                List<ProtocolListModel> list = this.protocolModel.getList();
                // A null list leaves the view model's list and popup flag unchanged, while an
                // empty list still clears the old entries and shows the popup.
                if (list != null) {
                    UserInformationVM vm = this.userInformationVM;
                    // Clearing first makes repeated calls replace rather than append: invoking
                    // twice with a 3-item list leaves 3 items, not 6.
                    vm.getList().clear();
                    vm.getList().addAll(list);
                    vm.setShowPopup(true);
                }
                // Unit is returned to meet the Function0 contract, so callers get no result.
                return Unit.INSTANCE;
            }
            List<ProtocolListModel> list = this.protocolModel.getList();
            if (list != null) {
                UserInformationVM vm = this.userInformationVM;
                vm.getList().clear();
                vm.getList().addAll(list);
                vm.setShowPopup(true);
            }
            return Unit.INSTANCE;
        }
        List<ProtocolListModel> list = this.protocolModel.getList();
        if (list != null) {
            UserInformationVM vm = this.userInformationVM;
            vm.getList().clear();
            vm.getList().addAll(list);
            vm.setShowPopup(true);
        }
        return Unit.INSTANCE;
    }
}
