/*
 * Provides three composable bodies over one CommonRichDetailVM, chosen by index. Index 0 draws a
 * label with the region's county venue name, 1 renders the region banner section, and any other
 * value renders the region video section. Each is invoked with the Composer and an Integer change
 * mask.
 */
package app.mall.category;

import androidx.compose.runtime.Composer;

import app.mall.city.RichDetailContent;
import app.mall.city.RichDetailVideo;
import app.ui.LabeledButton2;

import com.valdevel.feature.Mall.MallCatrgory.ViewModel.CommonRichDetailVM;
import com.valdevel.model.MallCategory.MRichRegionModel;

import d1.ComposeUtils;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class CommonRichDetailLambda implements Function2 {
    public final int index;
    public final CommonRichDetailVM viewModel;

    public CommonRichDetailLambda(CommonRichDetailVM commonRichDetailVM) {
        this.index = 0;
        this.viewModel = commonRichDetailVM;
    }

    /**
     * The middle argument is ignored and only the third picks the branch, so (vm, 5, 1) gives the
     * banner and (vm, 0, 2) gives the video.
     */
    public CommonRichDetailLambda(CommonRichDetailVM commonRichDetailVM, int i, int i2) {
        this.index = i2;
        this.viewModel = commonRichDetailVM;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        int i = this.index;
        Composer composer = (Composer) obj;
        CommonRichDetailVM commonRichDetailVM = this.viewModel;
        switch (i) {
            case 0:
                int intValue = ((Integer) obj2).intValue();
                // Skipping is possible only when the mask's low two bits equal 2, meaning the call
                // is not forced and nothing changed.
                if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    MRichRegionModel regionModel = commonRichDetailVM.getRegionModel();
                    // A missing region model and a missing name both end up as an empty label
                    // instead of passing null to drawLabeled.
                    String countyVenueName = regionModel != null ? regionModel.getCountyVenueName() : null;
                    LabeledButton2.drawLabeled(countyVenueName == null ? "" : countyVenueName, null, null, 0L, 0L, 0L, composer, 0, 62);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 1:
                ((Integer) obj2).getClass();
                int changedBits = ComposeUtils.changedBits(1);
                // The incoming mask is only type-checked, and the banner section receives the
                // value from changedBits(1) instead.
                RichDetailContent.RichRegionBannerSection(commonRichDetailVM, composer, changedBits);
                return Unit.INSTANCE;
            default:
                ((Integer) obj2).getClass();
                int changedBits2 = ComposeUtils.changedBits(1);
                RichDetailVideo.RichRegionVideoSection(commonRichDetailVM, composer, changedBits2);
                return Unit.INSTANCE;
        }
    }
}
