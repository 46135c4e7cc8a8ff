/*
 * Adapts a share-product view model to a composable lambda that takes a Composer and an Integer of
 * changed flags, and uses the stored kind to pick one of two entry points. Each call ignores the
 * incoming flags, passes updateChangedFlags(1) and a default mask of 0 instead, and returns Unit
 * so the object can serve as a Kotlin Function2.
 */
package app.mall.compose;

import androidx.compose.runtime.Composer;

import com.valdevel.feature.Mall.MallMine.ViewModel.MallShareProductVM;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import app.mall.share.MallShareProductViewKt;

// Recomposes the product screen (kind 0) or its content (other kinds)
public final class MallShareProductLambda implements Function2 {
    /**
     * Set once at construction from the last constructor argument: 0 selects the full screen and
     * any other value selects the content.
     */
    public final int kind;
    public final MallShareProductVM viewModel;

    public MallShareProductLambda(MallShareProductVM mallShareProductVM, int i, int i2) {
        this.kind = i2;
        this.viewModel = mallShareProductVM;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                // A value of 1 in the low bit tells the callee to recompose regardless of what the
                // caller passed.
                MallShareProductScreenKt.MallShareProductScreen(this.viewModel, composer, RecomposeScopeImplKt.updateChangedFlags(1), 0);
                return Unit.INSTANCE;
            default:
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).intValue();
                MallShareProductViewKt.ShareProductContent(this.viewModel, composer2, RecomposeScopeImplKt.updateChangedFlags(1), 0);
                return Unit.INSTANCE;
        }
    }
}
