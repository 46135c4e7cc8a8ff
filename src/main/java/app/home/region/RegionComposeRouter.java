/*
 * Adapts one of four composable screens of the region page to a two-argument function, choosing
 * which by the kind given at construction. Each call casts its first argument to the Composer,
 * hands the captured RegionVM to the chosen screen function and returns Unit. The second argument
 * is never read.
 */
package app.home.region;

import androidx.compose.runtime.Composer;

import com.valdevel.feature.Home.ViewModel.RegionVM;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Composable entry points of the region screen, selected by {@code kind}.
 */

public final class RegionComposeRouter
        implements Function2 {

    /**
     * Selects the screen in invoke: 0 is the search field, 1 the hot city list, 2 the region
     * screen, and any other value the region picker.
     */
    public final int kind;

    public final RegionVM viewModel;

    public RegionComposeRouter(
            RegionVM viewModel,
            int delegateArity,
            int kind) {

        this.kind = kind;

        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(Object o1, Object o2) {
        // Every branch passes updateChangedFlags(1) as the changed flags instead of deriving them
        // from o2, and 0 as the last argument.
        switch (kind) {
            case 0: {
                Composer $composer =
                        (Composer) o1;

                RegionSearchScreenKt.SearchField(
                        this.viewModel,
                        $composer,
                        RecomposeScopeImplKt.updateChangedFlags(1),
                        0
                );

                return Unit.INSTANCE;
            }
            case 1: {
                Composer $composer =
                        (Composer) o1;

                HotCityScreenKt.HotCityList(
                        this.viewModel,
                        $composer,
                        RecomposeScopeImplKt.updateChangedFlags(1),
                        0
                );

                return Unit.INSTANCE;
            }
            case 2: {
                Composer $composer =
                        (Composer) o1;

                RegionScreenUiKt.RegionScreen(
                        this.viewModel,
                        $composer,
                        RecomposeScopeImplKt.updateChangedFlags(1),
                        0
                );

                return Unit.INSTANCE;
            }
            // Catches every unmatched kind, so both 3 and -1 compose the region picker.
            default: {
                Composer $composer =
                        (Composer) o1;

                RegionPickerComposablesKtKt.RegionPicker(
                        this.viewModel,
                        $composer,
                        RecomposeScopeImplKt.updateChangedFlags(1),
                        0
                );

                return Unit.INSTANCE;
            }
        }
    }
}
