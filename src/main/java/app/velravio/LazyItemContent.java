/*
 * Draws one cell of a lazy list or staggered grid. Compose calls it with the item scope, an index,
 * the composer and change flags. The index picks a model out of the shared ProductList, and the
 * fixed kind picks which item composable draws it. Kinds 0 to 6 cover POI results, settlement
 * rows, share income (kinds 2 and 3), product cards, series buttons and avatars, and every other
 * kind draws a cash-out log. Each branch casts the element to the model type its kind expects, so
 * the list must hold that type or the cast throws ClassCastException. Each branch also runs inside
 * its own replace group key.
 */
package app.velravio;

import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.foundation.lazy.staggeredgrid.LazyStaggeredGridItemScope;
import androidx.compose.runtime.Composer;

import app.actions.CashOutLogItem;
import app.feature.blockdetail.AvatarItemKt;
import app.feature.blockdetail.BCSeriesButtonKt;
import app.mall.share.ProductCardKt;
import app.mall.ui4.SettlementRow;
import app.talrevio.ui.ShareIncomeItemKt;

import com.valdevel.model.GardaLiaModel.PoiModel;
import com.valdevel.model.HomeModel.WalletModel.CashOutLogModel;
import com.valdevel.model.MallHome.MProductModel;
import com.valdevel.model.MallMine.ShareIncomeModel;
import com.valdevel.model.MallMine.ShareSettleMentModel;
import com.valdevel.model.Me.MineModel.AvatarModel;
import com.valdevel.model.Me.MineModel.BCSeriesModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function4;

import state.ProductList;

import site.search.ui.PoiResultItem;

public final class LazyItemContent implements Function4 {
    public final int kind;
    public final ProductList items;

    @Override // kotlin.jvm.functions.Function4
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        // Kind 6 is an item of a staggered grid, all others are items of a lazy list
        Object scope = this.kind == 6 ? (LazyStaggeredGridItemScope) obj : (LazyItemScope) obj;
        // Unboxes the index and the flags before the typed overload runs.
        invoke(scope, ((Number) obj2).intValue(), (Composer) obj3, ((Number) obj4).intValue());
        return Unit.INSTANCE;
    }

    public LazyItemContent(ProductList productList, int kind) {
        this.kind = kind;
        this.items = productList;
    }

    /**
     * Builds change flags: bits in mask 6 describe the first parameter and bits in mask 48
     * describe the index. For example, i2 = 128 with neither changed gives 128 | 2 | 16 = 146, and
     * 146 & 147 == 146, so the composer may skip. If the index changed, 32 replaces 16, giving 162
     * & 147 = 130, so the cell is drawn.
     */
    public final void invoke(Object items, int i, Composer composer, int i2) {
        int i3;
        int i4 = 2;
        if ((i2 & 6) == 0) {
            if (composer.changed(items)) {
                i4 = 4;
            }
            i3 = i2 | i4;
        } else {
            i3 = i2;
        }
        // The index check only runs when the caller left bits 4 to 5 at zero, which means it had
        // not already reported the index as same or changed.
        if ((i2 & 48) == 0) {
            i3 |= composer.changed(i) ? 32 : 16;
        }
        if (composer.shouldExecute((i3 & 147) != 146, i3 & 1)) {
            switch (this.kind) {
                case 0: {
                    // The index comes straight from the lazy layout, so it must lie within the
                    // list's bounds.
                    PoiModel poiModel = (PoiModel) this.items.get(i);
                    composer.startReplaceGroup(53670528);
                    PoiResultItem.PoiItem(poiModel, null, composer, 0);
                    composer.endReplaceGroup();
                    break;
                }
                case 1: {
                    ShareSettleMentModel settleMentModel = (ShareSettleMentModel) this.items.get(i);
                    composer.startReplaceGroup(-165085472);
                    SettlementRow.Content(settleMentModel, null, composer, 0);
                    composer.endReplaceGroup();
                    break;
                }
                case 2: {
                    ShareIncomeModel incomeModel = (ShareIncomeModel) this.items.get(i);
                    composer.startReplaceGroup(-1994660111);
                    ShareIncomeItemKt.ShareIncomeItem(incomeModel, null, composer, 0);
                    composer.endReplaceGroup();
                    break;
                }
                // Draws the same ShareIncomeItem as kind 2, but under a different group key.
                case 3: {
                    ShareIncomeModel incomeModel = (ShareIncomeModel) this.items.get(i);
                    composer.startReplaceGroup(1523121480);
                    ShareIncomeItemKt.ShareIncomeItem(incomeModel, null, composer, 0);
                    composer.endReplaceGroup();
                    break;
                }
                case 4: {
                    MProductModel productModel = (MProductModel) this.items.get(i);
                    composer.startReplaceGroup(-605530518);
                    ProductCardKt.ProductCard(productModel, composer, 0);
                    composer.endReplaceGroup();
                    break;
                }
                case 5: {
                    BCSeriesModel seriesModel = (BCSeriesModel) this.items.get(i);
                    composer.startReplaceGroup(-1435854274);
                    BCSeriesButtonKt.BCSeriesButton(seriesModel, composer, 0);
                    composer.endReplaceGroup();
                    break;
                }
                // Kind 6 is also the one kind the Function4 entry casts to a staggered-grid scope.
                case 6: {
                    AvatarModel avatarModel = (AvatarModel) this.items.get(i);
                    composer.startReplaceGroup(731116249);
                    AvatarItemKt.AvatarItem(avatarModel, null, composer, 0);
                    composer.endReplaceGroup();
                    break;
                }
                default: {
                    CashOutLogModel cashOutLogModel = (CashOutLogModel) this.items.get(i);
                    composer.startReplaceGroup(-1766049043);
                    CashOutLogItem.Content(cashOutLogModel, composer, 0);
                    composer.endReplaceGroup();
                    break;
                }
            }
        } else {
            // When the flags show nothing changed and the composer allows it, the whole cell is
            // skipped.
            composer.skipToGroupEnd();
        }
    }
}
