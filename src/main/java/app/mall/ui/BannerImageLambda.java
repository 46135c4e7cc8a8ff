/*
 * Renders one banner image per list index on the mall home screen, reading the item from the view
 * model each time it is composed. The constructor stores a view model, two Dp values and a
 * selector. invoke uses the selector to read either the rich banner list (selector 0) or the mall
 * banner list (any other value). Both branches settle the change flags for the index and skip when
 * nothing changed. Otherwise they look the item up and draw it through ImageShareHelper with the
 * two stored Dp values, or draw nothing when the index has no item.
 */
package app.mall.ui;

import androidx.compose.foundation.layout.h2;
import androidx.compose.foundation.layout.j_2;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.n_2;

import com.valdevel.feature.Mall.MallHome.ViewModel.MallHomeVM;
import com.valdevel.model.HomeModel.HomeModel.ResourceListModel;
import com.valdevel.model.MallHome.MRichHomeBannerModel;
import com.valdevel.util.ImageShareHelper;

import app.ui.density.Dp;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function3;

public final class BannerImageLambda implements Function3 {
    /**
     * Selects the branch in invoke: 0 reads getBlockList3, any other value reads getMallBanner.
     */
    public final int $arity;
    public final MallHomeVM viewModel;
    /**
     * Wrapped in Dp and passed in the slot the default branch names width; endDp fills the slot it
     * names height.
     */
    public final float startDp;
    public final float endDp;

    public BannerImageLambda(MallHomeVM mallHomeVM, float startDp, float endDp, int $arity) {
        this.$arity = $arity;
        this.viewModel = mallHomeVM;
        this.startDp = startDp;
        this.endDp = endDp;
    }

    @Override
    public final Object invoke(Object p1, Object p2, Object p3) {
        switch ($arity) {
            case 0:
                {
                    // The index, the Composer and the caller's change bitmask arrive untyped as
                    // p1, p2 and p3 and are cast, so a wrong type throws ClassCastException.
                    int index = (Integer) p1;
                    Composer composer = (Composer) p2;
                    int changed = (Integer) p3;
                    // If the caller left the index bits (mask 6) unset, the Composer is asked
                    // whether index differs from the last call: 4 records changed, 2 records
                    // unchanged.
                    if ((changed & 6) == 0) {
                        changed |= composer.changed(index) ? 4 : 2;
                    }
                    // Under mask 19, the value 18 means the index is known unchanged and bit 1 is
                    // clear, so only then may the body be skipped and the previous output reused.
                    // Example: changed=18 skips, while changed=20 masks to 16 and runs.
                    if (composer.shouldExecute((changed & 19) != 18, changed & 1)) {
                        // getOrNull returns null for an index past the end of the list, so such an
                        // index draws nothing instead of throwing.
                        MRichHomeBannerModel it = (MRichHomeBannerModel) CollectionsKt.getOrNull(this.viewModel.getBlockList3(), index);
                        if (it == null) {
                            // Each outcome opens a replace group with its own key, so a switch
                            // between a missing and a present item replaces that group's content;
                            // both paths close it at endReplaceGroup.
                            composer.startReplaceGroup(1545760046);
                        } else {
                            composer.startReplaceGroup(1545760047);
                            ImageShareHelper shareInstance = ImageShareHelper.shareInstance;
                            String slidePicture = it.getSlidePicture();
                            // String.concat throws on null, so a missing picture path is replaced
                            // before it is appended to the fixed host prefix.
                            shareInstance.NetworkImage("https://oss.example".concat(slidePicture == null ? "" : slidePicture),
                                    h2.e(Modifier.Companion, 1.0f), null, false, 10, null, new Dp(this.startDp),
                                    new Dp(this.endDp), null, composer, 24624, 812);
                        }
                        composer.endReplaceGroup();
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            default:
                {
                    int index = (Integer) p1;
                    Composer composer = (Composer) p2;
                    int changed = (Integer) p3;
                    if ((changed & 6) == 0) {
                        changed |= composer.changed(index) ? 4 : 2;
                    }
                    if (composer.shouldExecute((changed & 19) != 18, changed & 1)) {
                        // Same lookup against getMallBanner; unlike the other branch, this one
                        // adds an extra size modifier, passes 5 and n_2.h where that branch passes
                        // 10 and null, and uses different flag constants.
                        ResourceListModel it2 = (ResourceListModel) CollectionsKt.getOrNull(this.viewModel.getMallBanner(), index);
                        if (it2 == null) {
                            composer.startReplaceGroup(-146368344);
                        } else {
                            composer.startReplaceGroup(-146368343);
                            ImageShareHelper shareInstance = ImageShareHelper.shareInstance;
                            String imageSrc = it2.getImageSrc();
                            String str = "https://oss.example".concat(imageSrc == null ? "" : imageSrc);
                            Modifier modifier = j_2.d(h2.e(Modifier.Companion, 1.0f), 1.3653846f);
                            Dp width = new Dp(this.startDp);
                            Dp height = new Dp(this.endDp);
                            shareInstance.NetworkImage(str, modifier, null, false, 5, n_2.h, width, height, null, composer,
                                    221232, 780);
                        }
                        composer.endReplaceGroup();
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
        }
    }
}
