/*
 * Provides three composable bodies over one CommonRichVM, chosen by index. Index 0 draws a label
 * with the province name, 1 renders the full rich screen, and any other value renders the city
 * header.
 */
package app.mall.category;

import androidx.compose.runtime.Composer;

import app.mall.city.CommonRichLayoutKt;
import app.mall.city.RichCityHeaderKt;
import app.ui.LabeledButton2;

import com.valdevel.feature.Mall.MallCatrgory.ViewModel.CommonRichVM;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class CommonRichLambda implements Function2 {
    public final int index;
    public final CommonRichVM viewModel;

    public CommonRichLambda(CommonRichVM commonRichVM) {
        this.index = 0;
        this.viewModel = commonRichVM;
    }

    /**
     * Only the third argument is stored, so the second never affects which branch runs.
     */
    public CommonRichLambda(CommonRichVM commonRichVM, int i, int i2) {
        this.index = i2;
        this.viewModel = commonRichVM;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        int i = this.index;
        Composer composer = (Composer) obj;
        CommonRichVM commonRichVM = this.viewModel;
        switch (i) {
            case 0:
                int intValue = ((Integer) obj2).intValue();
                // The label is skipped only when the low two mask bits are 2; a forced or changed
                // call always redraws it.
                if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    LabeledButton2.drawLabeled(commonRichVM.getProvinceName(), null, null, 0L, 0L, 0L, composer, 0, 62);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 1:
                ((Integer) obj2).getClass();
                // The incoming mask is only type-checked. The callee receives
                // updateChangedFlags(1) instead, which sets the low force bit so it recomposes
                // regardless of parameter equality, and it also gets a trailing 0.
                int changedBits = RecomposeScopeImplKt.updateChangedFlags(1);
                CommonRichLayoutKt.CommonRichScreen(commonRichVM, composer, changedBits, 0);
                return Unit.INSTANCE;
            default:
                ((Integer) obj2).getClass();
                int changedBits2 = RecomposeScopeImplKt.updateChangedFlags(1);
                RichCityHeaderKt.RichCityHeader(commonRichVM, composer, changedBits2, 0);
                return Unit.INSTANCE;
        }
    }
}
