/*
 * Draws one white, full-width row of the product detail: a label, a rounded badge and a date text,
 * left-aligned and centred vertically. The badge and date read
 * MallDetailVM.detailProductModel.value, and any null along the way falls back to empty text
 * rather than hiding the row. Left at its default, vm comes from hiltViewModel, so it resolves to
 * the instance scoped to the current ViewModelStoreOwner. This is the same instance other
 * composables in that scope get, which lets the row show the product another screen loaded.
 */
package mall.detail

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import app.theme.hexColorWithAlpha
import com.valdevel.feature.Mall.MallHome.ViewModel.MallDetailVM

// The delivery row of the product detail (logistics text, start date); named apart from
// MallDetailScreen.kt's MallDetailScreen (the coupon-tag row), whose signature it shares.
@Composable
fun MallDetailDeliveryRow(
    vm:MallDetailVM = hiltViewModel()
) {
    // 纵向排列，内容水平居中
    Column(
        verticalArrangement = Arrangement.Top, // 内容向上靠齐
        horizontalAlignment = Alignment.CenterHorizontally // 内容水平居中
    ) {

        // 横向排列
        Row(
            modifier = Modifier
                .fillMaxWidth(1.0f)
                .background(Color.White, RectangleShape)
                .padding(horizontal = 15.dp, vertical = 10.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // 标签
            Text(
                text = "",
                color = "".hexColorWithAlpha(1.0f),
                fontSize = 13.sp
            )

            // 货运信息
            Spacer(
                modifier = Modifier.width(10.dp)
            )
            // A null model or null logisticsDesc gives an empty badge that still takes 23dp of
            // height. Because background comes before padding in the chain, the 5dp horizontal
            // padding sits inside the rounded fill.
            Text(
                text = vm.detailProductModel.value?.logisticsDesc ?: "",
                modifier = Modifier
                    .height(23.dp)
                    .background(color = "".hexColorWithAlpha(1.0f), shape = RoundedCornerShape(5.dp))
                    .wrapContentWidth()
                    .padding(
                        horizontal = 5.dp
                    ),
                color = Color.White,
                fontSize = 12.sp,
                textAlign = TextAlign.Center
            )

            // 日期
            Spacer(
                modifier = Modifier.width(3.dp)
            )
            // startStr is shown first. If the model, additionalObjectPo or startStr is null,
            // distributionExpires is used through the string template. For example, startStr null
            // and distributionExpires 3 give "3", and if both are null the text is empty.
            Text(
                text = vm.detailProductModel.value?.additionalObjectPo?.startStr
                    ?: "${vm.detailProductModel.value?.distributionExpires ?: ""}",
                color = "".hexColorWithAlpha(1.0f),
                fontSize = 13.sp
            )
        }

        // 间距
        Spacer(modifier = Modifier.width(8.dp))
    }
}
