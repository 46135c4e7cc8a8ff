/*
 * Renders one lazy-list row of region search results. It takes the entry at the given index and
 * shows it with RegionSearchBar, together with a click callback built from the focus manager and
 * the RegionVM. The callback is remembered and rebuilt only when one of those two instances
 * changes.
 */
package app.home3;

import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.focus.FocusManager;

import app.home.region.RegionSearchComposablesKt;

import com.valdevel.feature.Home.ViewModel.RegionVM;
import com.valdevel.model.HomeModel.HomeModel.RegionSearchData;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;

import mall.home.ui.DispatchCallback;

public final class RegionSearchItem implements Function4 {
    public final FocusManager focusManager;
    public final List results;
    public final RegionVM viewModel;

    public RegionSearchItem(List results,
            FocusManager focusManager,
            RegionVM viewModel) {
        this.results = results;
        this.focusManager = focusManager;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(Object a, Object b, Object c, Object d) {
        final LazyItemScope scope = (LazyItemScope) a;
        final int index = ((Number)b).intValue();
        final Composer composer = (Composer) c;
        final int flags = ((Number)d).intValue();

        int $dirty;
        // Bits 0x6 describe the LazyItemScope and bits 0x30 the index. When the caller leaves a
        // pair 0, the composer is asked, which sets 4 or 32 for changed and 2 or 16 for unchanged.
        if ((flags & 0x6) == 0) {
            $dirty = flags |(composer.changed(scope) ? 4 : 2);
        }
        else {
            $dirty = flags;
        }

        if ((flags & 0x30) == 0) {
            $dirty |= composer.changed(index) ? 32 : 16;
        }


        // Mask 0x93 also covers the scope bits. Example: scope and index both unchanged with 0x80
        // set gives 0x92, so the row is skipped.
        if (composer.shouldExecute(($dirty & 0x93) != 0x92, $dirty & 1)) {
            // The index must lie within results, because List.get throws outside it. Unlike the
            // region renderers, there is no null fallback here.
            final RegionSearchData searchData = (RegionSearchData)this.results.get(index);

            composer.startReplaceGroup(-2040893711);
            boolean $composer = composer.changedInstance(this.focusManager) | composer.changedInstance(this.viewModel);
            Object rememberedValue = composer.rememberedValue();
            if ($composer || rememberedValue == Composer.Companion.getEmpty()) {
                // DispatchCallback is built with selector 10 and reused while the focus manager
                // and view model instances stay the same.
                rememberedValue = new DispatchCallback(10, this.focusManager, this.viewModel);
                composer.updateRememberedValue(rememberedValue);
            }

            final Function1 onItemClick = (Function1)rememberedValue;
            RegionSearchComposablesKt.RegionSearchBar(
                    searchData, onItemClick, composer, 0);
            composer.endReplaceGroup();

            return Unit.INSTANCE;
        }

        composer.skipToGroupEnd();
        return Unit.INSTANCE;
    }
}
