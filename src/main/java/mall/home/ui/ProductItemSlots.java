/*
 * Supplies composable slot content for one product, with actionId choosing what to draw. The
 * options are the product's message pair list in a staggered grid item, its minimum price as text
 * in a row, its extension price as larger padded text, or a full ProductCard.ProductItem in a lazy
 * list item. Ids 1 to 4 render identical minimum-price text, and id 5 is the only one that reads
 * the extension price. Each branch casts the first argument to the scope type it expects, then
 * runs or skips its body according to the flags in the third argument.
 */
package mall.home.ui;

import androidx.compose.foundation.layout.RowScope;
import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.foundation.lazy.staggeredgrid.LazyStaggeredGridItemScope;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import com.valdevel.model.MallHome.MProductModel;
import com.valdevel.util.AppUtils;

import app.home2.ProductCard;
import app.theme.HexColors;
import app.ui.unit.SpUnits;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

import mall.detail.MallPairInfo;
import z0.m2_2;
import z2.k0_2;

public final class ProductItemSlots implements Function3 {
    /**
     * Picks the branch in invoke; 0 to 5 are handled explicitly, and every other value falls to
     * the lazy-list card.
     */
    public final int actionId;
    public final MProductModel product;

    public ProductItemSlots(MProductModel mProductModel, int i) {
        this.actionId = i;
        this.product = mProductModel;
    }

    @Override // kotlin.jvm.functions.Function3
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        // The change flags arrive as the third argument and the composer as the second.
        int iIntValue = ((Number) obj3).intValue();
        MProductModel mProductModel = this.product;
        Composer composer = (Composer) obj2;
        switch (this.actionId) {
            case 0:
                // The cast runs before the flag check, so passing another scope type for this id
                // throws ClassCastException even when the body would be skipped.
                LazyStaggeredGridItemScope lazyStaggeredGridItemScope = (LazyStaggeredGridItemScope) obj;
                // Under mask 17, the value 16 means the inputs are unchanged and recomposition is
                // not forced; only then is the group skipped.
                if (composer.shouldExecute((iIntValue & 17) != 16, iIntValue & 1)) {
                    MallPairInfo.PairList(mProductModel.getMsgList(), null, composer, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 1:
                RowScope rowScope = (RowScope) obj;
                if (composer.shouldExecute((iIntValue & 17) != 16, iIntValue & 1)) {
                    // A null minimum price passes null to r_2.o in place of a formatted number. A
                    // present price is formatted by AppUtils.formatFloat first.
                    Float minPrice = mProductModel.getMinPrice();
                    // The text is drawn at 11 sp, with x1.r_2.e as the color and c3.o_2.e as the
                    // fifth argument; the trailing integers are this call's flag masks.
                    m2_2.b(android.support.v4.media.r_2.o("", minPrice != null ? AppUtils.formatFloat(minPrice) : null), null, x1.r_2.e, SpUnits.toSp(11), c3.o_2.e, 0L, null, null, 0L, 0, false, 0, 0, null, new k0_2(0L, 0L, null, 0L, 0, 0L, new z2.u_2(), 16252927), composer, 1597824, 0, 130986);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 2:
                RowScope rowScope2 = (RowScope) obj;
                if (composer.shouldExecute((iIntValue & 17) != 16, iIntValue & 1)) {
                    Float minPrice2 = mProductModel.getMinPrice();
                    m2_2.b(android.support.v4.media.r_2.o("", minPrice2 != null ? AppUtils.formatFloat(minPrice2) : null), null, x1.r_2.e, SpUnits.toSp(11), c3.o_2.e, 0L, null, null, 0L, 0, false, 0, 0, null, new k0_2(0L, 0L, null, 0L, 0, 0L, new z2.u_2(), 16252927), composer, 1597824, 0, 130986);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 3:
                RowScope rowScope3 = (RowScope) obj;
                if (composer.shouldExecute((iIntValue & 17) != 16, iIntValue & 1)) {
                    Float minPrice3 = mProductModel.getMinPrice();
                    m2_2.b(android.support.v4.media.r_2.o("", minPrice3 != null ? AppUtils.formatFloat(minPrice3) : null), null, x1.r_2.e, SpUnits.toSp(11), c3.o_2.e, 0L, null, null, 0L, 0, false, 0, 0, null, new k0_2(0L, 0L, null, 0L, 0, 0L, new z2.u_2(), 16252927), composer, 1597824, 0, 130986);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 4:
                RowScope rowScope4 = (RowScope) obj;
                if (composer.shouldExecute((iIntValue & 17) != 16, iIntValue & 1)) {
                    Float minPrice4 = mProductModel.getMinPrice();
                    m2_2.b(android.support.v4.media.r_2.o("", minPrice4 != null ? AppUtils.formatFloat(minPrice4) : null), null, x1.r_2.e, SpUnits.toSp(11), c3.o_2.e, 0L, null, null, 0L, 0, false, 0, 0, null, new k0_2(0L, 0L, null, 0L, 0, 0L, new z2.u_2(), 16252927), composer, 1597824, 0, 130986);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 5:
                RowScope rowScope5 = (RowScope) obj;
                if (composer.shouldExecute((iIntValue & 17) != 16, iIntValue & 1)) {
                    Float extentionPrice = mProductModel.getExtentionPrice();
                    // Unlike the minimum-price cases, this text is 13 sp, gets a j_2.s padding
                    // modifier with 5, and takes its color from HexColors.hexColorWithAlpha at
                    // full alpha.
                    m2_2.b(android.support.v4.media.r_2.o("", extentionPrice != null ? AppUtils.formatFloat(extentionPrice) : null), androidx.compose.foundation.layout.j_2.s(Modifier.Companion, 5, 0.0f, 2), HexColors.hexColorWithAlpha("", 1.0f), SpUnits.toSp(13), null, 0L, null, null, 0L, 0, false, 0, 0, null, new k0_2(0L, 0L, null, 0L, 0, 0L, new z2.u_2(), 16252927), composer, 24624, 0, 131048);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            default:
                LazyItemScope lazyItemScope = (LazyItemScope) obj;
                if (composer.shouldExecute((iIntValue & 17) != 16, iIntValue & 1)) {
                    // MProductModel.$stable is forwarded as the change flags for the card call.
                    ProductCard.ProductItem(mProductModel, null, null, composer, MProductModel.$stable);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
        }
    }
}
