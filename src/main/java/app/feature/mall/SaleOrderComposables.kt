/*
 * Renders one vendor's sale order as a rounded card built only from the passed model and index,
 * with no state of its own. The card shows a header with the order's display number and the
 * model's start text, then one ProductItem per product. Below that is a remark row, which becomes
 * clickable only when a callback is supplied, and a totals row from the model's unpaid-page price
 * data.
 */
package app.feature.mall

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.material3.Text
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.ui.HorizontalSpacer
import app.theme.hexColorWithAlpha
import app.dialer.ProductItem
import com.valdevel.R
import com.valdevel.model.MallCart.VenderSaleOrderModel
import com.valdevel.model.MallHome.OrderPriceType
import com.valdevel.util.AppUtils
import com.valdevel.util.ImageShareHelper

/**
 * Stateless holder, so each call to SaleOrderItem depends only on its arguments.
 */
object SaleOrderComposables {

    /**
     * caseIndex is the zero-based position of this order in its list, and model supplies all other
     * content. A 10dp spacer follows the card so that stacked items stay apart.
     */
    @Composable
    fun SaleOrderItem(
        caseIndex : Int,
        model: VenderSaleOrderModel,
        // The confirm page edits the vendor order's remark here; other pages show it only.
        onRemark: (() -> Unit)? = null,
    ) {
        Column {
            Column(modifier = Modifier
                .fillMaxWidth()
                .background(
                    color = "".hexColorWithAlpha(1f),
                    shape = RoundedCornerShape(5.dp)
                )
                .padding(10.dp)
            ) {
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.SpaceBetween,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Row {
                        ImageShareHelper.INSTANCE.NetworkImage("", modifier = Modifier.size(20.dp))
                        HorizontalSpacer(5.dp)
                        // Shifts the zero-based index to a one-based display number, so caseIndex
                        // 0 shows 1 and caseIndex 2 shows 3.
                        Text(text = "" + (caseIndex + 1) + "", fontSize = 14.sp, color = "".hexColorWithAlpha(1f))
                    }
                    // A null additionalObjectPo or startStr falls back to an empty string rather
                    // than failing. The color branch checks the same null case.
                    Text(text = "" + (model.additionalObjectPo?.startStr ?: ""), fontSize = 14.sp, color = if (model.additionalObjectPo?.startStr == null) "".hexColorWithAlpha(1f)
                    else
                        "".hexColorWithAlpha(1f))
                }
                val productList = model.productList
                // A null product list draws no product rows, and an empty list likewise draws
                // none.
                if (productList != null) {
                    for (product in productList) {
                        ProductItem(model = product)
                    }
                }
                Column(modifier = Modifier.fillMaxWidth()) {
                    Row(verticalAlignment = Alignment.CenterVertically, modifier = Modifier
                        .fillMaxWidth()
                        .clickable(enabled = onRemark != null) { onRemark?.invoke() }
                        .padding(top = 10.dp, bottom = 5.dp)
                    ) {
                        Text(text = "", fontSize = 14.sp, color = "".hexColorWithAlpha(1f))
                        HorizontalSpacer(5.dp)
                        Row(verticalAlignment = Alignment.CenterVertically) {
                            Text(
                                text = if ((model.remark ?: model.orderComment ?: "").length > 0) model.remark ?: model.orderComment ?: "" else "",
                                textAlign = TextAlign.End,
                                modifier = Modifier.weight(1f),
                                fontSize = 13.sp,
                                color = "".hexColorWithAlpha(1f),
                            )
                            HorizontalSpacer(5.dp)
                            Image(painter = painterResource(id = R.drawable.right_arrow), contentDescription = null, modifier = Modifier.size(15.dp))
                        }
                    }
                    Row(
                        modifier = Modifier.fillMaxWidth(),
                        horizontalArrangement = Arrangement.End,
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        // Price data is requested for the unpaid-page type on every recomposition
                        // and supplies the count, price and original price used below.
                        val productPrice = model.getProductPriceData(OrderPriceType.UnPayPage)
                        Text(text = "" + productPrice.number + "", fontSize = 13.sp, color = "".hexColorWithAlpha(1f))
                        HorizontalSpacer(5.dp)
                        Text(text = "", fontSize = 13.sp, color = "".hexColorWithAlpha(1f), fontWeight = FontWeight.Bold)
                        Text(text = "" + productPrice.price?.let { AppUtils.formatFloat(it) }, fontSize = 15.sp, color = "".hexColorWithAlpha(1f), fontWeight = FontWeight.Bold)
                        HorizontalSpacer(5.dp)
                        // Missing prices count as 0 in this check. With originPrice 12.5 and price
                        // 9.9 the struck-through original is shown. With originPrice null it is
                        // hidden. With originPrice 5 and price null, 5 > 0 shows it.
                        if ((productPrice.originPrice ?:0f) > (productPrice.price ?: 0f)) {
                            Text(
                                text = "" + productPrice.originPrice?.let { AppUtils.formatFloat(it) },
                                fontSize = 14.sp,
                                color = "".hexColorWithAlpha(1f),
                                textDecoration = TextDecoration.LineThrough
                            )
                        }
                    }
                }
            }
            // Outside the card's background, so the gap stays unfilled between consecutive cards.
            HorizontalSpacer(10.dp)
        }
    }

}
