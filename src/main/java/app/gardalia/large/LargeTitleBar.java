/*
 * Provides a two-argument composable lambda over a LargeVM, with the argument order (composer,
 * changed flags). Its behaviour depends on which constructor built it. The one-argument
 * constructor gives kind 0, which draws a labeled title from the item type name. The two-argument
 * constructor gives kind 1, which renders the panel from LargeVmPanelKt.
 */
package app.gardalia.large;

import androidx.compose.runtime.Composer;

import app.ui.LabeledButton2;
import app.values.LargeVmPanelKt;

import com.valdevel.feature.GardaLia.ViewModel.LargeVM;
import com.valdevel.model.GardaLiaModel.WoodFreeClearTitle;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class LargeTitleBar implements Function2 {
    public final int kind;
    public final LargeVM viewModel;

    public LargeTitleBar(LargeVM largeVM) {
        this.kind = 0;
        this.viewModel = largeVM;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer;
        int intValue;
        switch (kind) {
            case 0:
                composer = (Composer) obj;
                intValue = (Integer) obj2;
                // Flags with (value & 3) == 2 mean nothing changed and the call is not forced, so
                // the composer may skip. A value of 3 always runs.
                if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    WoodFreeClearTitle itemTypeData = viewModel.getItemTypeData();
                    String name;
                    // A missing item type or a null name both fall back to an empty label instead
                    // of passing null.
                    if (itemTypeData == null || (name = itemTypeData.getName()) == null) {
                        name = "";
                    }
                    LabeledButton2.drawLabeled(name, null, null, 0L, 0L, 0L, composer, 0, 62);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            default:
                composer = (Composer) obj;
                // The panel is given changed flag 1, the force bit these screens test with dirty &
                // 1. The incoming flags are not forwarded.
                LargeVmPanelKt.render(viewModel, composer, RecomposeScopeImplKt.updateChangedFlags(1), 0);
                return Unit.INSTANCE;
        }
    }

    // The int argument is ignored; this constructor always selects the panel variant.
    public LargeTitleBar(LargeVM largeVM, int i) {
        this.kind = 1;
        this.viewModel = largeVM;
    }
}
