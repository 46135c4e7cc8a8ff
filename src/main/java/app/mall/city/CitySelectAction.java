/*
 * Selection callback for one city. Every mode stores the city as the selected one on the view
 * model and then requests the rich region list. Other modes leave the popup flag untouched. Modes
 * 0 and 1 run identical code, and so do mode 2 and the default.
 */
package app.mall.city;

import com.valdevel.feature.Mall.MallCatrgory.ViewModel.CommonRichVM;
import com.valdevel.model.MallCategory.MRichCityListModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class CitySelectAction implements Function0 {
    public final MRichCityListModel city;
    // Modes 0 and 1 also close the city popup
    public final int mode;
    public final CommonRichVM viewModel;

    public CitySelectAction(MRichCityListModel mRichCityListModel, CommonRichVM commonRichVM, int i) {
        this.mode = i;
        this.city = mRichCityListModel;
        this.viewModel = commonRichVM;
    }

    @Override
    public final Object invoke() {
        switch (this.mode) {
            case 0:
                // The selected city is set before getRichRegionList is called, so the request is
                // made after the view model already holds the new city.
                this.viewModel.setSelectedCity(this.city);
                this.viewModel.setShowCityPopup(false);
                this.viewModel.getRichRegionList();
                return Unit.INSTANCE;
            case 1:
                this.viewModel.setSelectedCity(this.city);
                this.viewModel.setShowCityPopup(false);
                this.viewModel.getRichRegionList();
                return Unit.INSTANCE;
            case 2:
                this.viewModel.setSelectedCity(this.city);
                this.viewModel.getRichRegionList();
                return Unit.INSTANCE;
            default:
                this.viewModel.setSelectedCity(this.city);
                this.viewModel.getRichRegionList();
                return Unit.INSTANCE;
        }
    }
}
