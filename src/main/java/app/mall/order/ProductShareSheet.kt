/*
 * Builds the product share sheet from the product that BannerActionHandler holds. A shareable
 * product shows its formatted extension price; any other state shows a single line instead. Below
 * that are two cards. The first calls shareProductToWechat, and the second only sets productReady
 * to false. shareProductToWechat logs an analytics event, shares through AppVM, and then clears
 * both productReady and product, so the sheet and the held product reset together.
 */
package app.mall.order

import android.content.Context
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.theme.HexColors.hexColorWithAlpha
import app.ui.VerticalSpacer
import app.ui.button.ClickableCard
import com.umeng.analytics.MobclickAgent
import com.valdevel.feature.Splash.ViewModel.AppVM
import com.valdevel.util.AppUtils
import com.valdevel.util.BannerActionHandler

/** The root's product share sheet (case 28 of ScreenContentLambda): the price and the WeChat share. */
@Composable
fun ProductShareSheet(context: Context, vm: AppVM) {
    Column(
        modifier = Modifier.padding(10.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        val model = BannerActionHandler.currentProduct()
        // A null product, or one whose isShareModelShare is false, takes the plain-text branch.
        if (model != null && model.isShareModelShare) {
            // The price is null when extentionPrice is null; otherwise it is formatted by
            // AppUtils.formatFloat.
            val price = model.extentionPrice?.let { AppUtils.formatFloat(it) }
            Column(horizontalAlignment = Alignment.CenterHorizontally) {
                Text(text = buildAnnotatedString {
                    withStyle(SpanStyle(color = hexColorWithAlpha("", 1f), fontSize = 15.sp)) {
                        append("")
                    }
                    withStyle(SpanStyle(color = hexColorWithAlpha("", 1f), fontSize = 20.sp)) {
                        append(price)
                    }
                })
                Text(
                    text = "" + price,
                    color = hexColorWithAlpha("", 1f),
                    fontSize = 12.sp
                )
            }
        } else {
            Text(
                text = "",
                color = hexColorWithAlpha("", 1f),
                fontSize = 15.sp
            )
        }
        VerticalSpacer(10.dp)
        ClickableCard(
            // The WeChat choice (UiActionLambda case 4).
            onClick = remember(context, vm) { { shareProductToWechat(context, vm) } },
            content = { Text(text = "") }
        )
        VerticalSpacer(20.dp)
        ClickableCard(
            modifier = Modifier.fillMaxWidth().height(40.dp),
            backgroundColor = hexColorWithAlpha("", 1f),
            cornerRadius = 20.dp,
            // Closes the sheet, as its dismiss does (a lambda with no captures).
            onClick = remember { { BannerActionHandler.productReady.value = false } },
            content = { Text(text = "") }
        )
    }
}

/** Reports the shared product, shares it to WeChat and closes the share prompt (UiActionLambda case 4). */
fun shareProductToWechat(context: Context, vm: AppVM) {
    val product = BannerActionHandler.currentProduct()
    // Null when there is no product or the product has no scene.
    val extScene = BannerActionHandler.currentProduct()?.extentionScene

    // The event is logged only when both the id and the name are present. The share below runs
    // either way.
    if (product != null && product.productId != null && product.productName != null) {
        val props: MutableMap<String, Any> = mutableMapOf(
            "productId" to product.productId!!,
            "productName" to product.productName!!
        )
        // queryScene is added only when present, because the map's values are non-null Any.
        if (extScene != null) props["queryScene"] = extScene
        MobclickAgent.onEventObject(context, "share_product_view", props)
    }

    vm.shareToWechat(context)
    // Closing the sheet and clearing the product happen after the share call.
    BannerActionHandler.productReady.value = false
    BannerActionHandler.product.value = null
}
