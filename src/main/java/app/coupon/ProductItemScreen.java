/*
 * Renders one recycled product as a clickable surface. ProductItemContent runs inside a Compose
 * restart group and builds a click handler bound to the given product. It reuses that handler
 * across recompositions until the product instance changes. It then registers a
 * CompositionActionLambda so the runtime can re-run it with the same arguments.
 */
package app.coupon;

import androidx.compose.foundation.layout.FillElement;
import androidx.compose.foundation.layout.h2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.Modifier;

import app.action.ClickableSurfaceKt;
import app.action.ListContentLambda;

import app.actions.CompositionActionLambda;

import com.valdevel.model.HomeModel.HomeModel.RecycleProductModel;

import kotlin.jvm.functions.Function1;

import runtime.ComposerConstants;

public abstract class ProductItemScreen {
    public static final void ProductItemContent(final RecycleProductModel recycleProduct, Composer composer, final int i) {
        Composer $composer = composer.startRestartGroup(631583300);
        // Adds 4 to the caller's flags when the product instance changed and 2 when it did not.
        // With i = 0 an unchanged product gives 2, so (i2 & 3) == 2 and the first shouldExecute
        // argument is false; a changed product gives 4 and makes it true.
        int i2 = ($composer.changedInstance(recycleProduct) ? 4 : 2) | i;
        if ($composer.shouldExecute((i2 & 3) != 2, i2 & 1)) {
            Modifier.Companion companion = Modifier.Companion;
            FillElement fillMaxSize = h2.c;
            companion.then(fillMaxSize);
            boolean changedInstance = $composer.changedInstance(recycleProduct);
            Object cachedValue = $composer.rememberedValue();
            // The handler is rebuilt only when the product changed or nothing was stored yet, so
            // recompositions with the same product keep the same Function1 and ClickableSurface
            // sees a stable argument.
            if (changedInstance || cachedValue == ComposerConstants.EMPTY) {
                cachedValue = new ListContentLambda(25, recycleProduct);
                $composer.updateRememberedValue(cachedValue);
            }
            // The FillElement read from h2.c goes straight to ClickableSurface as its first
            // argument.
            ClickableSurfaceKt.ClickableSurface(fillMaxSize, null, null, null, null, null, false, null, (Function1) cachedValue, $composer, 6, 510);
        } else {
            $composer.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = $composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope(new CompositionActionLambda(recycleProduct, i, 13));
        }
    }
}
