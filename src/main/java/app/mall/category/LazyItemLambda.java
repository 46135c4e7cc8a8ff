/*
 * Renders one item of a lazy list or staggered grid by reading the given position from a shared
 * list and drawing it with the composable for that item type. Compose calls invoke with the item
 * scope, the position, the Composer and a change mask. Index 0 expects a staggered-grid scope and
 * MProductModel items, index 1 a list scope and LowCLogModel items, and any other value a list
 * scope and NewModel items. Positions must be within the list's bounds, and elements must match
 * the branch's type, or the get or cast throws.
 */
package app.mall.category;

import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.foundation.lazy.staggeredgrid.LazyStaggeredGridItemScope;
import androidx.compose.runtime.Composer;

import app.carbon.LowCarbonLogItem;
import app.home.ui.HomeScreenKt;
import app.mall.ui.ProductCard;

import com.valdevel.model.HomeModel.HomeModel.LowCLogModel;
import com.valdevel.model.HomeModel.HomeModel.NewModel;
import com.valdevel.model.MallHome.MProductModel;

import d1.ComposerConstants;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function4;

import mall.home.ui.ProductDetailClick;

public final class LazyItemLambda implements Function4 {
    public final int index;
    public final List items;

    public LazyItemLambda(List list, int i) {
        this.index = i;
        this.items = list;
    }

    @Override // kotlin.jvm.functions.Function4
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        int i = this.index;
        int intValue = ((Number) obj2).intValue();
        Composer composer = (Composer) obj3;
        int intValue2 = ((Number) obj4).intValue();
        switch (i) {
            case 0:
                LazyStaggeredGridItemScope lazyStaggeredGridItemScope = (LazyStaggeredGridItemScope) obj;
                // When the caller left the scope's two bits empty, the code records 4 if the scope
                // changed since the last composition or 2 if it is the same. The position gets 32
                // or 16 the same way in the next step.
                if ((intValue2 & 6) == 0) {
                    intValue2 |= composer.changed(lazyStaggeredGridItemScope) ? 4 : 2;
                }
                if ((intValue2 & 48) == 0) {
                    intValue2 |= composer.changed(intValue) ? 32 : 16;
                }
                // Masking with 147 keeps the force bit, the scope and position bits, and bit 128.
                // Only the result 146 (128 + 16 + 2) lets the composer skip, meaning the call is
                // unforced and both scope and position are reported unchanged.
                if (composer.shouldExecute((intValue2 & 147) != 146, intValue2 & 1)) {
                    MProductModel mProductModel = (MProductModel) this.items.get(intValue);
                    // The fixed-key replace group brackets this item's content so its slots stay
                    // separate. It has to be closed by endReplaceGroup on the same path, before
                    // returning.
                    composer.startReplaceGroup(480703553);
                    boolean changedInstance = composer.changedInstance(mProductModel);
                    Object rememberedValue = composer.rememberedValue();
                    // The card's click callback is recreated only when the product instance
                    // changes, so recomposing with the same product passes the same callback.
                    if (changedInstance || rememberedValue == ComposerConstants.EMPTY) {
                        rememberedValue = new ProductDetailClick(mProductModel, 2);
                        composer.updateRememberedValue(rememberedValue);
                    }
                    ProductCard.RenderProductItem(mProductModel, null, (Function0) rememberedValue, composer, 0);
                    composer.endReplaceGroup();
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 1:
                LazyItemScope lazyItemScope = (LazyItemScope) obj;
                // Same bookkeeping as the grid branch, but for a list scope; the skip test that
                // follows uses the same 147 and 146 values.
                if ((intValue2 & 6) == 0) {
                    intValue2 |= composer.changed(lazyItemScope) ? 4 : 2;
                }
                if ((intValue2 & 48) == 0) {
                    intValue2 |= composer.changed(intValue) ? 32 : 16;
                }
                if (composer.shouldExecute((intValue2 & 147) != 146, intValue2 & 1)) {
                    LowCLogModel lowCLogModel = (LowCLogModel) this.items.get(intValue);
                    composer.startReplaceGroup(1291769416);
                    LowCarbonLogItem.LogItemContent(lowCLogModel, composer, 0);
                    composer.endReplaceGroup();
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            default:
                // Every index other than 0 and 1 lands here, so a wrong index reads the list as
                // NewModel items.
                LazyItemScope lazyItemScope2 = (LazyItemScope) obj;
                if ((intValue2 & 6) == 0) {
                    intValue2 |= composer.changed(lazyItemScope2) ? 4 : 2;
                }
                if ((intValue2 & 48) == 0) {
                    intValue2 |= composer.changed(intValue) ? 32 : 16;
                }
                if (composer.shouldExecute((intValue2 & 147) != 146, intValue2 & 1)) {
                    NewModel item = (NewModel) this.items.get(intValue);
                    composer.startReplaceGroup(281158759);
                    HomeScreenKt.ModelContent(item, composer, 0);
                    composer.endReplaceGroup();
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
        }
    }
}
