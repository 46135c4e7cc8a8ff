/*
 * Supplies the body of one list entry or row slot. The constructor captures an item, its index and
 * a kind, and invoke casts the item and the scope receiver to what that kind expects, then calls
 * the matching item composable. Kind 4 expects a RowScope and an IntRef, while every other kind
 * expects a LazyItemScope. Callers must pair each kind with its item type, or the casts throw
 * ClassCastException.
 */
package app.gardalia.large

import a.b_2
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.h2
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import category.SpUnits
import com.valdevel.R
import com.valdevel.model.GardaLiaModel.WoodCategoryModel
import com.valdevel.model.GardaLiaModel.WoodSpecModel
import com.valdevel.model.MallHome.MallChildModel
import com.valdevel.model.MallMine.OrderExpressModel
import com.valdevel.model.MallMine.RefundCellModel
import express.ShowOrderExpress
import app.home2.MallChildItem
import kotlin.jvm.internal.Ref
import app.mall.refund.RefundCell
import app.values.WoodSpecItem
import app.theme.HexColors
import z0.h0_2

/** Lazy item and row contents, selected by [kind]. */
class CategoryItemContent(
    private val item: Any?,
    private val index: Int,
    private val kind: Int,
) : (Any, Composer, Int) -> Unit {

    /**
     * Takes the same three values with index first and builds the same object as the primary
     * constructor.
     */
    constructor(index: Int, item: Any?, kind: Int) : this(item, index, kind)

    override fun invoke(p1: Any, p2: Composer, p3: Int) {
        when (kind) {
            0 -> {
                item as WoodCategoryModel
                p1 as LazyItemScope
                // shouldExecute decides whether the body runs. With p3 = 0b10000 the first
                // argument is false and the composer may skip, while 0 or 0b10001 in those bits
                // force the call. A skipped body calls skipToGroupEnd so the composer's groups
                // stay aligned.
                if (p2.shouldExecute((p3 and 0b10001) != 0b10000, p3 and 1)) {
                    SpUnits(item, index, null, p2, 0)
                } else p2.skipToGroupEnd()
            }
            1 -> {
                item as WoodSpecModel
                p1 as LazyItemScope
                if (p2.shouldExecute((p3 and 0b10001) != 0b10000, p3 and 1)) {
                    WoodSpecItem(item, index, null, p2, 0)
                } else p2.skipToGroupEnd()
            }
            2 -> {
                item as RefundCellModel
                p1 as LazyItemScope
                if (p2.shouldExecute((p3 and 0b10001) != 0b10000, p3 and 1)) {
                    RefundCell(index, item, null, p2, 0)
                } else p2.skipToGroupEnd()
            }
            3 -> {
                item as OrderExpressModel
                p1 as LazyItemScope
                if (p2.shouldExecute((p3 and 0b10001) != 0b10000, p3 and 1)) {
                    ShowOrderExpress(index, item, p2, 0)
                } else p2.skipToGroupEnd()
            }
            4 -> {
                item as Ref.IntRef
                p1 as RowScope
                if (p2.shouldExecute((p3 and 0b10001) != 0b10000, p3 and 1)) {
                    // The color string is chosen by comparing the shared IntRef's element with
                    // this slot's index, so updating that element changes which slot gets the
                    // first string.
                    h0_2.a(
                        b_2.y(R.drawable.mall_refund_add, p2, 0),
                        null,
                        h2.l(Modifier, 16f),
                        HexColors.hexColorWithAlpha(
                            if (item.element == index) "" else "",
                            1.0f,
                        ),
                        p2,
                        432,
                        0,
                    )
                } else p2.skipToGroupEnd()
            }
            else -> {
                item as MallChildModel
                p1 as LazyItemScope
                if (p2.shouldExecute((p3 and 0b10001) != 0b10000, p3 and 1)) {
                    MallChildItem(item, index, null, p2, MallChildModel.`$stable`)
                } else p2.skipToGroupEnd()
            }
        }
    }
}
