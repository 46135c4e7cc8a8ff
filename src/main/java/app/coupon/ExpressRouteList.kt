/*
 * Renders a vertical timeline of delivery route steps, one row per model in list order, each with
 * a status icon and three text lines. The icon depends on the step's acceptStatus and its position
 * in the list, and the image is loaded by prefixing the chosen path with a fixed asset host. Text
 * fields fall back to empty strings when they are absent.
 */
package app.coupon

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.theme.HexColors.hexColorWithAlpha
import androidx.compose.ui.text.font.FontWeight
import com.valdevel.model.Me.OrderModel.EMExpressRouteModel
import com.valdevel.util.ImageShareHelper

@Suppress("UnresolvedReference")
@Composable
fun ExpressRouteList(routes: List<EMExpressRouteModel>) {

    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 12.dp, vertical = 20.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // An empty list draws only the padded outer column; index feeds the icon choice so that
        // the first entry, shown at the top, can be highlighted.
        routes.forEachIndexed { index, model ->

            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top,
            ) {
                // Timeline icon for this route step, chosen by status and position
                val acceptStatus = model.acceptStatus
                // Nested comparisons of acceptStatus pick among collect, delivery, sign-for and
                // dot icons; in every branch that looks at index, index 0 gets the -active variant
                // and later rows get the plain one.
                val imagePath = if (acceptStatus == "") {
                    if (index == 0) "/static/app_v4/recycleClothes/icon-collect-active.png" else "/static/app_v4/recycleClothes/icon-collect.png"
                } else {
                    if (model.acceptStatus == "") {
                        if (index == 0) "/static/app_v4/recycleClothes/icon-delivery-active.png" else "/static/app_v4/recycleClothes/icon-collect.png"
                    } else {
                        if (model.acceptStatus != "") {
                            if (model.acceptStatus == "") {
                                "/static/app_v4/recycleClothes/icon-signFor.png"
                            } else {
                                if (index == 0) "/static/app_v4/recycleClothes/icon-dot-active.png" else "/static/app_v4/recycleClothes/icon-dot.png"
                            }
                        } else {
                            if (index != 0) "/static/app_v4/recycleClothes/icon-delivery.png" else "/static/app_v4/recycleClothes/icon-delivery-active.png"
                        }
                    }
                }

                // The relative path is appended straight to the asset host, so it must begin with
                // a slash, as every path above does; the image is drawn as a 25dp square.
                ImageShareHelper.INSTANCE.NetworkImage(
                    "https://assets.example$imagePath",
                    modifier = Modifier.size(25.dp),
                )
                Spacer(modifier = Modifier.width(5.dp))
                // weight(1f) gives the text column whatever width remains after the 25dp icon and
                // 5dp spacer, so long remarks wrap instead of pushing past the screen edge.
                Column(
                    modifier = Modifier.weight(1f),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start,
                ) {
                    // Missing status, time or remark fields render as empty lines rather than
                    // failing, which keeps the row layout stable.
                    Text(
                        model.acceptStatus ?: "",
                        color = hexColorWithAlpha("", 1f),
                        fontSize = 14.sp,
                        fontWeight = FontWeight.Medium,
                    )
                    Text(
                        model.acceptTime ?: "",
                        color = hexColorWithAlpha("", 1f),
                        fontSize = 11.sp,
                    )
                    Text(
                        model.remark ?: "",
                        color = hexColorWithAlpha("", 1f),
                        fontSize = 11.sp,
                    )
                }
            }
        }
    }
}
