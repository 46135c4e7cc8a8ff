/*
 * Captures a product, a width, a height and a modifier so invoke can repeat the ProductDetail call
 * with the Composer from p1.
 */
package app.mall.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import com.valdevel.model.MallHome.MProductModel;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ProductItemLambda implements Function2 {
    public final MProductModel product;
    public final float width;
    public final float height;
    public final Modifier modifier;

    /**
     * extraChanged is accepted but not stored; invoke always passes updateChangedFlags(1) and a
     * trailing 0.
     */
    public ProductItemLambda(MProductModel mProductModel, float width, float height, Modifier modifier, int extraChanged) {
        this.product = mProductModel;
        this.width = width;
        this.height = height;
        this.modifier = modifier;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        Composer composer = (Composer) p1;
        ProductDetailKtKt.ProductDetail(this.product, this.width, this.height, this.modifier, composer, RecomposeScopeImplKt.updateChangedFlags(1), 0);
        return Unit.INSTANCE;
    }
}
