/*
 * Callback that opens or closes the city popup by writing the popup flag on the CommonRichVM it
 * holds. It only sets that flag and reads nothing back.
 */
package app.mall.city;

import com.valdevel.feature.Mall.MallCatrgory.ViewModel.CommonRichVM;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class CityPopupToggle implements Function0 {
    // 0 hides the city popup, any other value shows it
    public final int mode;
    public final CommonRichVM viewModel;

    public CityPopupToggle(CommonRichVM commonRichVM, int i) {
        this.mode = i;
        this.viewModel = commonRichVM;
    }

    @Override
    public final Object invoke() {
        switch (this.mode) {
            case 0:
                this.viewModel.setShowCityPopup(false);
                return Unit.INSTANCE;
            default:
                this.viewModel.setShowCityPopup(true);
                return Unit.INSTANCE;
        }
    }
}
