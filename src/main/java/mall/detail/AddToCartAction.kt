/*
 * Runs the confirm step of a product spec picker as a callback: it requires a selected spec,
 * records the selection under an entry source chosen by addToCart, may call onConfirm, and then
 * closes through onDismiss.
 */
package mall.detail

import android.content.Context
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import com.valdevel.model.MallHome.MProductModel
import com.valdevel.model.MallHome.ProductSpecModel
import com.valdevel.util.EntrySource
import uf.SpUnits
import app.notice.NoticeState

class AddToCartAction(
    val addToCart: Boolean,
    val context: Context,
    val product: MProductModel?,
    val spec: ProductSpecModel?,
    val onDismiss: () -> Unit,
    val selectedSpecState: MutableState<ProductSpecModel?>,
    val onConfirm: (Int, Int, Int?) -> Unit,
    val quantity: MutableIntState
) : () -> Unit {

    override fun invoke() {
        val specId = selectedSpecState.value?.productSpecId
        // If no spec is selected, it only shows a notice and returns, so neither onConfirm nor
        // onDismiss runs.
        if (specId == null) {
            NoticeState.showNotice("")
            return
        }

        // In cart mode, a spec and a selection that both have id 5 confirm nothing; selecting id 7
        // calls onConfirm(quantity, 7, cartId).
        if (addToCart) {
            SpUnits.trackSpecSelection(
                context,
                product,
                spec,
                EntrySource.ShopCart
            )
            // Only report a change when the chosen spec differs from the current one
            if (spec?.productSpecId != selectedSpecState.value?.productSpecId) {
                selectedSpecState.value?.productSpecId?.let { onConfirm(quantity.intValue, it, product?.cartId) }
            }
        } else {
            SpUnits.trackSpecSelection(
                context,
                product,
                spec,
                EntrySource.ProductDetailPage
            )
            // Outside cart mode, every confirm reaches onConfirm, whatever spec was passed in.
            selectedSpecState.value?.productSpecId?.let { onConfirm(quantity.intValue, it, product?.cartId) }
        }
        onDismiss()
    }
}
