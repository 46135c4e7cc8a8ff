/*
 * Captures the arguments of one ProductItem call so it can be repeated: invoke passes the stored
 * product, elevation, modifier and click handler to ProductItem with the Composer from p1.
 */
package app.mall.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import com.valdevel.model.MallHome.MProductModel;

import app.runtime.ComposeUtils;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ProductCardLambda implements Function2 {
    public final MProductModel product;
    public final float elevation;
    public final Modifier modifier;
    public final Function0 onClick;
    public final int changed;

    public ProductCardLambda(MProductModel mProductModel, float elevation, Modifier modifier, Function0 onClick, int extraChanged) {
        this.product = mProductModel;
        this.elevation = elevation;
        this.modifier = modifier;
        this.onClick = onClick;
        this.changed = extraChanged;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        Composer composer = (Composer) p1;
        // Bit 1 is ORed into the stored flags before ComposeUtils.updateChangedFlags, so the
        // constructor's flags are kept; for example, 6 becomes 7.
        ProductItemKt.ProductItem(this.product, this.elevation, this.modifier, this.onClick, composer, ComposeUtils.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
