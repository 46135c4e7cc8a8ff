/*
 * Draws an order card from the view model's orderModel: a header with the customer order id, one
 * row per item with image, name, subtotal, unit price and amount, and a footer with the item count
 * and overall price. The footer figures come from getItemNumber and getAllPrice on the order
 * model. All values are read from vm.orderModel during composition, and no state is kept here.
 * When no vm is passed, hiltViewModel supplies one from the current ViewModelStoreOwner.
 */
package app.feature.calldetail

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Divider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.PlatformTextStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import app.theme.hexColorWithAlpha as screening
import com.valdevel.feature.GardaLia.ViewModel.LargeDetailVM
import com.valdevel.util.AppUtils
import com.valdevel.util.ImageShareHelper

/**
 * 訂單詳情
 * */
@Composable
fun OrderDetailContent(vm: LargeDetailVM = hiltViewModel()) {
  Column(
    modifier = Modifier.padding(horizontal = 12.dp)
  ) {
    // The white rounded background is applied before the horizontal padding, so the 10dp inset
    // sits inside the card rather than around it.
    Column(
      modifier = Modifier
        .fillMaxWidth(1f)
        .background(
          color = Color.White,
          shape = RoundedCornerShape(5.dp)
        )
        .padding(horizontal = 10.dp)
    ) {
      // The fixed 45dp height followed by wrapContentHeight centres the text vertically in that
      // band; a null orderModel or id is rendered by the string template as the text "null".
      Text(
        text = "${vm.orderModel?.customerOrderId}",
        modifier = Modifier
          .height(45.dp)
          .wrapContentHeight(),
        fontSize = 14.sp,
        color = "".screening(1f),
      )
      Divider(
        thickness = 0.5.dp,
        color = "".screening(1f)
      )

      // A null orderModel or itemList draws no item rows, leaving the two dividers directly
      // adjacent.
      vm.orderModel?.itemList?.let {
        // The 90dp height includes the 12dp top padding, so each row's content gets 78dp, which
        // fits the 68dp image.
        it.forEach { model ->
          Row(
            modifier = Modifier
              .fillMaxWidth(1f)
              .height(90.dp)
              .padding(horizontal = 10.dp)
              .padding(top = 12.dp),
          ) {
            ImageShareHelper.INSTANCE.NetworkImage(
              url = "${model.specImg}",
              modifier = Modifier.size(68.dp),
              contentScale = ContentScale.Crop,
            )
            // A padded empty Spacer takes 10dp on each side, giving a 20dp gap between image and
            // text column.
            Spacer(modifier = Modifier.padding(10.dp))
            // fillMaxHeight takes the row's 78dp and SpaceBetween spreads the three lines across
            // it, first at the top and amount at the bottom.
            Column(
              modifier = Modifier.fillMaxHeight(),
              verticalArrangement = Arrangement.SpaceBetween
            ) {
              Row(
                modifier = Modifier.fillMaxWidth(1f),
                horizontalArrangement = Arrangement.SpaceBetween
              ) {
                // includeFontPadding = false drops the font's extra top and bottom padding, so
                // SpaceBetween lines up the visible glyphs.
                Text(
                  text = model.specName ?: "",
                  fontSize = 15.sp,
                  fontWeight = FontWeight.Normal,
                  color = "".screening(1f),
                  style = TextStyle(platformStyle = PlatformTextStyle(includeFontPadding = false)),
                )
                // 小計 = 單價 × 數量
                Text(
                  text = "${AppUtils.formatFloat((model.specPrice ?: 0f) * model.itemAmount)}",
                  fontSize = 15.sp,
                  fontWeight = FontWeight.Normal,
                  color = "".screening(1f),
                  style = TextStyle(platformStyle = PlatformTextStyle(includeFontPadding = false)),
                )
              }
              Text(
                text = "${AppUtils.formatFloat(model.specPrice ?: 0f)}",
                fontSize = 13.sp,
                color = "".screening(1f),
                style = TextStyle(platformStyle = PlatformTextStyle(includeFontPadding = false)),
              )
              Text(
                text = "${model.itemAmount}",
                modifier = Modifier.padding(bottom = 5.dp),
                fontSize = 13.sp,
                color = "".screening(1f),
                style = TextStyle(platformStyle = PlatformTextStyle(includeFontPadding = false)),
              )
            }
          }
        }
      }

      Divider(
        thickness = 0.5.dp,
        color = "".screening(1f)
      )

      Row(
        modifier = Modifier
          .fillMaxWidth(1f)
          .height(45.dp),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically
      ) {
        // A null orderModel shows the text "null" for the count.
        Text(
          text = "${vm.orderModel?.getItemNumber()}",
          fontSize = 14.sp,
          color = "".screening(1f),
        )

        // let runs formatFloat only when orderModel exists; otherwise the template yields "null".
        Text(
          text = "${vm.orderModel?.let { AppUtils.formatFloat(it.getAllPrice()) }}",
          fontSize = 18.sp,
          fontWeight = FontWeight.Medium,
          color = "".screening(1f),
        )
      }
    }

    // Adds 20dp of space below the card.
    Spacer(modifier = Modifier.padding(10.dp))
  }
}
