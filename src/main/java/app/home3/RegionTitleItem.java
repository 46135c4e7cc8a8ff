/*
 * Renders one city title button per item index. It reads the RegionVM's current all-city region
 * info, takes the city title at that index and, if one exists, shows it with HomeButton. The click
 * action is a CategorySelectLambda remembered over the view model, index, coroutine scope and
 * CoroutineScopeHolder.
 */
package app.home3;

import app.action.CoroutineScopeHolder;
import app.home.region.HomeButtons;
import app.home2.CategorySelectLambda;

import androidx.compose.runtime.Composer;

import com.valdevel.feature.Home.ViewModel.RegionVM;
import com.valdevel.model.HomeModel.HomeModel.AllCityRegionInfo;
import com.valdevel.model.HomeModel.HomeModel.RegionResultData;

import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function4;

import kotlinx.coroutines.CoroutineScope;

public final class RegionTitleItem implements Function4 {
    public final CoroutineScopeHolder actions;
    public final RegionVM viewModel;

    public final CoroutineScope scope;

    public RegionTitleItem(
            RegionVM viewModel,

            CoroutineScope scope,
            CoroutineScopeHolder actions) {
        this.viewModel = viewModel;
        this.scope = scope;
        this.actions = actions;
    }

    @Override
    public final Object invoke(Object a, Object b, Object c, Object d) {
        final int index = (Integer) b;
        final Composer composer = (Composer) c;
        final int flags = (Integer) d;

        final int $dirty;

        // Bits 0x30 describe the index: 32 if the composer reports a change, 16 if not, unless the
        // caller already set them.
        if ((flags & 0x30) == 0) {
            $dirty = flags | (composer.changed(index) ? 32 : 16);
        }
        else {
            $dirty = flags;
        }

        // Skipped only when the masked value is 0x90, meaning the index is unchanged and the
        // caller set 0x80. Any other combination recomposes.
        if (composer.shouldExecute(($dirty & 0x91) != 0x90, $dirty & 1)) {
            List<String> titleArray;

            final RegionVM viewModel = this.viewModel;
            final AllCityRegionInfo value = (AllCityRegionInfo) viewModel.getAllCityRegionInfo().getValue();
            RegionResultData regionResultData;
            // A missing info value, missing result data or missing title list all fall back to an
            // empty list. The lookup below then yields null and nothing is drawn.
            if (value == null || (regionResultData = value.getRegionResultData()) == null || (titleArray = regionResultData.getCityTitleArray()) == null) {
                titleArray = CollectionsKt.emptyList();
            }

            final String region = (String) CollectionsKt.getOrNull(titleArray, index);

            // Distinct group keys keep the empty and button branches apart for the composer.
            // endReplaceGroup below closes either one.
            if (region == null) {
                composer.startReplaceGroup(2043114890);
            }
            else {
                composer.startReplaceGroup(2043114891);

                // The index term is true only when its bits equal 32. Example: a dirty mask of
                // 0x20 forces a new lambda even if every instance is unchanged.
                final boolean $composer = (composer.changedInstance(viewModel) | (($dirty & 0x70) == 32)) | composer.changedInstance(this.scope);
                final CoroutineScope scope = this.scope;

                final boolean $composer_;
                // The holder is compared with changed, while the view model and scope are compared
                // with changedInstance.
                $composer_ = $composer | composer.changed(this.actions);
                final CoroutineScopeHolder actions = this.actions;

                Object rememberedValue = composer.rememberedValue();

                // When no key changed and a value is remembered, the previous lambda is reused, so
                // the click still targets the index it was built with.
                if ($composer_ || rememberedValue == Composer.Companion.getEmpty()) {
                    rememberedValue = new CategorySelectLambda(viewModel, index, scope, actions);
                    composer.updateRememberedValue(rememberedValue);
                }

                HomeButtons.HomeButton(region, (Function0)rememberedValue, composer, 0);
            }
            composer.endReplaceGroup();

            return Unit.INSTANCE;
        }

        composer.skipToGroupEnd();
        return Unit.INSTANCE;
    }
}
