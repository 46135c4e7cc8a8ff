/*
 * Reruns one of three mall search composables with the stored MallSearchVM, chosen by variant.
 * Variant 0 calls MallSearchScreen, 1 calls render, and any other value calls renderActions. Each
 * call passes flags derived from the constant 1, and 0 as its last argument.
 */
package mall.home.ui;

import androidx.compose.runtime.Composer;

import com.valdevel.feature.Mall.MallHome.ViewModel.MallSearchVM;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class MallSearchContent implements Function2 {
    public final int variant;
    public final MallSearchVM viewModel;

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int variant = this.variant;
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        switch (variant) {
            case 0:
                {
                    int flags = RecomposeScopeImplKt.updateChangedFlags(1);
                    MallSearchScreenKt.MallSearchScreen(this.viewModel, composer, flags, 0);
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    int flags = RecomposeScopeImplKt.updateChangedFlags(1);
                    app.mall.search.MallSearchContentKt.render(this.viewModel, composer, flags, 0);
                    return Unit.INSTANCE;
                }
            default:
                {
                    int flags = RecomposeScopeImplKt.updateChangedFlags(1);
                    app.mall.search.MallSearchActionsKt.renderActions(this.viewModel, composer, flags, 0);
                    return Unit.INSTANCE;
                }
        }
    }

    public MallSearchContent(MallSearchVM mallSearchVM, int changed, int variant) {
        this.variant = variant;
        this.viewModel = mallSearchVM;
    }
}
