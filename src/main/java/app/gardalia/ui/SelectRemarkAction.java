/*
 * Click action that calls changeSelected on the view model with the one remark captured at
 * construction. A remark row remembers it keyed on both the view model and that remark.
 */
package app.gardalia.ui;

import com.valdevel.feature.GardaLia.ViewModel.HugeVM;
import com.valdevel.model.HomeModel.HomeModel.RemarkModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class SelectRemarkAction implements Function0 {
    public final HugeVM viewModel;
    public final RemarkModel remark;

    public SelectRemarkAction(HugeVM hugeVM, RemarkModel remarkModel) {
        this.viewModel = hugeVM;
        this.remark = remarkModel;
    }

    @Override
    public final Object invoke() {
        this.viewModel.changeSelected(this.remark);
        return Unit.INSTANCE;
    }
}
