/*
 * Supplies two composable bodies over one CategoryVM. The index fixed at construction chooses
 * between them: index 0 draws a full-width clickable surface whose click callback wraps the view
 * model, and any other index hands the view model to CategoryList. Callers invoke it with the
 * Composer and an Integer change mask, the two-argument shape Compose uses for content lambdas.
 */
package app.mall.category;

import androidx.compose.foundation.a_2;
import androidx.compose.foundation.layout.h2;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import app.action.ClickableSurfaceKt;
import app.home2.CategoryListKt;
import app.request.CategoryListLambda;
import app.theme.HexColors;

import com.valdevel.feature.Mall.MallCatrgory.ViewModel.CategoryVM;

import d1.ComposeUtils;
import d1.ComposerConstants;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import x1.BorderStyle;

public final class CategoryLambda implements Function2 {
    public final int index;
    public final CategoryVM viewModel;

    // The second argument is not used; this constructor always selects the list variant.
    public CategoryLambda(CategoryVM categoryVM, int i) {
        this.index = 1;
        this.viewModel = categoryVM;
    }

    public CategoryLambda(CategoryVM categoryVM) {
        this.index = 0;
        this.viewModel = categoryVM;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        int i = this.index;
        Composer composer = (Composer) obj;
        CategoryVM categoryVM = this.viewModel;
        switch (i) {
            case 0:
                int intValue = ((Integer) obj2).intValue();
                // Skipping is allowed only when the mask's low two bits equal 2, meaning the call
                // is not forced and no input changed; for example, a mask of 0 or 1 always draws.
                if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    Modifier.Companion.then(h2.b);
                    Modifier modifier = a_2.b(h2.e(h2.b, 1.0f), HexColors.hexColorWithAlpha("", 1.0f), BorderStyle.RectangleShape);
                    boolean changedInstance = composer.changedInstance(categoryVM);
                    Object rememberedValue = composer.rememberedValue();
                    // The click callback is rebuilt only when the view model instance differs from
                    // the last composition or nothing has been stored yet, so later recompositions
                    // hand the surface the same callback object.
                    if (changedInstance || rememberedValue == ComposerConstants.EMPTY) {
                        rememberedValue = new CategoryListLambda(categoryVM, 3);
                        composer.updateRememberedValue(rememberedValue);
                    }
                    ClickableSurfaceKt.ClickableSurface(modifier, null, null, null, null, null, false, null, (Function1) rememberedValue, composer, 0, 510);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            default:
                ((Integer) obj2).getClass();
                int changedBits = ComposeUtils.changedBits(1);
                CategoryListKt.CategoryList(categoryVM, composer, changedBits);
                return Unit.INSTANCE;
        }
    }
}
