/*
 * Shows a bottom sheet for picking a product spec and, unless only a cart line's spec is being
 * changed, a quantity, and works out the price for the current pick. The picked spec and the
 * quantity live in state held by ProductSpecSheet and are handed to ProductSpecItemContent along
 * with the callbacks. A pick updates the local state and calls onSpecSelected. resolvePrice reads
 * the same kind of spec state to choose between product-level and spec-level prices.
 */
@file:JvmName("ProductSpecSheetKt")

package mall.detail

import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import com.valdevel.model.MallHome.MHomeModelType
import com.valdevel.model.MallHome.MProductModel
import com.valdevel.model.MallHome.ProductSpecModel

/**
 * Spec and quantity sheet, shown while [cancelable] is true. [visible] marks a cart line's spec
 * change (no quantity is asked); [content] receives the product, the chosen spec and the quantity
 * (null when changing a spec).
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun ProductSpecSheet(
    productModel: MProductModel?,
    productSpec: ProductSpecModel?,
    visible: Boolean = false,
    cancelable: Boolean,
    onDismiss: () -> Unit,
    onSpecSelected: (ProductSpecModel) -> Unit = {},
    content: (MProductModel?, ProductSpecModel?, Int?) -> Unit,
) {
    val context = LocalContext.current
    val productSpecList = productModel?.productSpecList ?: emptyList()
    // Keyed on productSpec, so a new spec from the caller replaces the local pick, while the
    // user's own picks last across recompositions.
    val selectedSpecState = remember(productSpec) { mutableStateOf(productSpec) }
    // Not keyed, so the quantity survives the sheet being hidden and shown while this composable
    // stays composed.
    val quantity = remember { mutableIntStateOf(1) }
    val detailPrice = remember(selectedSpecState, productModel) {
        derivedStateOf { ProductPriceAction(productModel, selectedSpecState, 1).invoke() as Number }
    }
    // When cancelable is false nothing is drawn, but the remembered state above is kept.
    if (cancelable) {
        ModalBottomSheet(onDismissRequest = onDismiss) {
            LazyColumn {
                item {
                    ProductSpecItemContent(
                        context, detailPrice, quantity, selectedSpecState, productModel, productSpec,
                        productSpecList, onDismiss,
                        { selectedSpecState.value = it; onSpecSelected(it) },
                        content, visible,
                    ).invoke(this)
                }
            }
        }
    }
}

fun resolvePrice(productModel: MProductModel?, selectedSpecState: MutableState<ProductSpecModel?>, forDetail: Boolean): Float {
    val selected = selectedSpecState.value
    // A spec without an id counts as no pick, so the product's own prices are used.
    if (selected?.productSpecId == null) {
        return if (forDetail) productModel?.getPrice(MHomeModelType.Detail) ?: 0f
        else productModel?.productOriginalPrice ?: 0f
    }
    val promotion = selected.onlinePromotionProductSpecView
    return if (forDetail) {
        // Any promotion type takes precedence: a promotion with promotionPrice 9.9 gives 9.9
        // whatever productPrice is, and one with no promotionPrice gives 0.
        if (promotion?.promotionType != null) promotion.promotionPrice ?: 0f else selected.productPrice ?: 0f
    } else {
        selected.productOriginalPrice ?: 0f
    }
}
