/*
 * Renders the detail panel of one refund order as a single Compose column built from a
 * RefundOrderDetailModel. Each row pairs a bold label on the left with a model value on the right,
 * and a null field falls back to empty text or zero. The refund total is computed here as
 * refundPrice plus refundScore. A rounded card below it breaks the total into its two parts, with
 * an upward arrow drawn across the card's top edge. A wrapping grid of refund photos closes the
 * panel and is left out when there are none.
 */
package mall.refund.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import app.theme.HexColors
import com.valdevel.R
import com.valdevel.feature.Mall.MallMine.ViewModel.MallRefundDetailVM
import com.valdevel.model.MallMine.RefundOrderDetailModel
import com.valdevel.util.AppUtils
import com.valdevel.util.ImageShareHelper

@Composable
fun RefundDetailContent(
    model: RefundOrderDetailModel,
    vm: MallRefundDetailVM = hiltViewModel()
) {
    // Width of one refund image: four images share the row after the paddings
    val screenWidth = LocalConfiguration.current.screenWidthDp - 30
    // The 10 and 3 match the grid's start padding and each image's end padding. On a 390 dp screen
    // this gives (360 - 10 - 3) / 4 = 86.75 dp per image.
    val imageSize = (screenWidth - 10f - 3f) / 4

    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(Color.White)
            .padding(top = 10.dp)
    ) {
        // The label and value rows all use SpaceBetween, which pushes the bold label to the start
        // and the value to the end of the full-width row.
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween
        ) {
            Text(
                text = "",
                color = HexColors.hexColorWithAlpha("", 1.0f),
                fontSize = 14.sp,
                fontWeight = FontWeight.Bold
            )
            Text(
                text = model.parentRefundReason ?: "",
                color = HexColors.hexColorWithAlpha("", 1.0f),
                fontSize = 14.sp
            )
        }
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween
        ) {
            Text(
                text = "",
                color = HexColors.hexColorWithAlpha("", 1.0f),
                fontSize = 14.sp,
                fontWeight = FontWeight.Bold
            )
            Text(
                text = model.childRefundReason ?: "",
                color = HexColors.hexColorWithAlpha("", 1.0f),
                fontSize = 14.sp
            )
        }
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween
        ) {
            Text(
                text = "",
                color = HexColors.hexColorWithAlpha("", 1.0f),
                fontSize = 14.sp,
                fontWeight = FontWeight.Bold
            )
            // A null amount is shown as "0" rather than hidden.
            Text(
                text = (model.amount ?: 0).toString(),
                color = HexColors.hexColorWithAlpha("", 1.0f),
                fontSize = 14.sp
            )
        }

        // Both parts default to 0f so the sum below never meets a null; a price of 12.5 with no
        // score gives a total of 12.5.
        val refundPrice = model.refundPrice ?: 0.0f
        val refundScore = model.refundScore ?: 0.0f
        // The Box stacks its children instead of laying them out in sequence. The breakdown card
        // only appears below the total row because of the top paddings on the inner Box and the
        // card.
        Box {
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.SpaceBetween
            ) {
                Text(
                    text = "",
                    color = HexColors.hexColorWithAlpha("", 1.0f),
                    fontSize = 14.sp,
                    fontWeight = FontWeight.Bold
                )
                // The sum is interpolated with Float.toString and not formatted, so 10f + 2.5f
                // shows as "12.5" and two zeros show as "0.0".
                Text(
                    text = "${refundPrice + refundScore}",
                    color = HexColors.hexColorWithAlpha("", 1.0f),
                    fontSize = 14.sp
                )
            }

            // The 15 dp top padding puts the arrow's top 15 dp below the total row. The card's
            // extra 11 dp starts its background at 26 dp, so the 15 dp arrow overlaps the card by
            // 4 dp.
            Box(modifier = Modifier.padding(top = 15.dp)) {
                Column(
                    modifier = Modifier
                        .padding(top = 11.dp)
                        .fillMaxWidth()
                        .background(HexColors.hexColorWithAlpha("", 1.0f), RoundedCornerShape(10.dp))
                        .padding(15.dp)
                ) {
                    Row(
                        modifier = Modifier.fillMaxWidth(),
                        horizontalArrangement = Arrangement.SpaceBetween
                    ) {
                        Text(
                            text = "",
                            color = HexColors.hexColorWithAlpha("", 1.0f),
                            fontSize = 14.sp
                        )
                        // Unlike the raw total above, each part of the breakdown goes through
                        // AppUtils.formatFloat.
                        Text(
                            text = "" + AppUtils.formatFloat(refundPrice),
                            color = HexColors.hexColorWithAlpha("", 1.0f),
                            fontSize = 14.sp,
                            fontWeight = FontWeight.Bold
                        )
                    }
                    Row(
                        modifier = Modifier.fillMaxWidth(),
                        horizontalArrangement = Arrangement.SpaceBetween
                    ) {
                        Text(
                            text = "",
                            color = HexColors.hexColorWithAlpha("", 1.0f),
                            fontSize = 14.sp
                        )
                        Text(
                            text = "" + AppUtils.formatFloat(refundScore),
                            color = HexColors.hexColorWithAlpha("", 1.0f),
                            fontSize = 14.sp,
                            fontWeight = FontWeight.Bold
                        )
                    }

                    // This is a note line with a 10 dp network icon, a 3 dp gap and 12 sp text,
                    // centred vertically against each other.
                    Row(
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        val shareInstance = ImageShareHelper.INSTANCE
                        shareInstance.NetworkImage(
                            url = "",
                            modifier = Modifier.size(10.dp)
                        )
                        Spacer(modifier = Modifier.width(3.dp))
                        Text(
                            text = "",
                            color = HexColors.hexColorWithAlpha("", 1.0f),
                            fontSize = 12.sp
                        )
                    }
                }

                val arrowIcon: Painter = painterResource(id = R.drawable.mall_arrow_up)
                // Aligned TopEnd within the inner Box and inset 15 dp from the end, so it sits
                // over the card's right corner, not inside its padded content.
                Icon(
                    painter = arrowIcon,
                    contentDescription = null,
                    modifier = Modifier
                        .padding(end = 15.dp)
                        .size(15.dp)
                        .align(Alignment.TopEnd),
                    tint = HexColors.hexColorWithAlpha("", 1.0f)
                )
            }
        }

        // The fixed 50 dp height keeps this row the same size however long reasonDetail is.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .height(50.dp),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Text(
                text = "",
                color = HexColors.hexColorWithAlpha("", 1.0f),
                fontSize = 14.sp,
                fontWeight = FontWeight.Bold
            )
            Text(
                text = model.reasonDetail ?: "",
                color = HexColors.hexColorWithAlpha("", 1.0f),
                fontSize = 14.sp
            )
        }

        // A null image list is treated as empty, and an empty list removes the whole photo
        // section, background included.
        val refundImgList = model.refundOrderProductImgList ?: emptyList()
        if (refundImgList.isNotEmpty()) {
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .background(HexColors.hexColorWithAlpha("", 1.0f), RoundedCornerShape(5.dp))
                    .padding(top = 10.dp)
            ) {
                // FlowRow wraps images onto new lines. Because the end padding is applied after
                // size, each image occupies exactly imageSize and draws within imageSize minus 3
                // dp. Four images plus the 10 dp start inset fill the computed width.
                FlowRow(
                    modifier = Modifier.padding(start = 10.dp)
                ) {
                    // The photos (RefundImageItems, missing: the thumbnails that open vm's browser).
                    refundImgList.forEach { img ->
                        ImageShareHelper.INSTANCE.NetworkImage(img.imgPath, Modifier.size(imageSize.dp).padding(end = 3.dp))
                    }
                }
            }
        }
    }
}
