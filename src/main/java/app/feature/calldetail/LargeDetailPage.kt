/*
 * Draws an order detail screen from the order held by a Hilt-provided view model. A header image
 * has two status texts and an address card stacked on top of it. The status texts are chosen by
 * comparing the order's status type against each known value in turn. The card shows the
 * community, address, customer name and phone. Every value is read from vm.orderModel on each
 * recomposition, so the screen shows whatever that property holds when it is drawn.
 */
package app.feature.calldetail

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel

import com.valdevel.R
import com.valdevel.feature.GardaLia.ViewModel.LargeDetailVM
import com.valdevel.model.GardaLiaModel.WoodOrderStatusType

import app.theme.HexColors

/**
 * When no view model is passed in, hiltViewModel() supplies one, and a caller or preview can pass
 * its own instead.
 */
@Suppress("unused")
@Composable
fun LargeDetailPage(
    vm: LargeDetailVM = hiltViewModel()
) {
    Column(
      verticalArrangement = Arrangement.Top,
      horizontalAlignment = Alignment.Start
    ) {
      // Box stacks its children in declaration order, so the header image is drawn first and the
      // column after it lands on top, both pinned to the top-left corner.
      Box(modifier = Modifier.fillMaxWidth(1f), contentAlignment = Alignment.TopStart) {
      Image(
        painter = painterResource(R.drawable.wood_icon_orderdetail_header),
        contentDescription = null,
        modifier = Modifier.fillMaxWidth(1f)
      )
      // Status texts and address card are laid over the header image
      Column(
        modifier = Modifier
            .fillMaxWidth(1f)
            .padding(horizontal = 12.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
      ) {
        // Pushes the status texts 20dp down from the top edge of the header image.
        Spacer(modifier = Modifier.height(20.dp))
        Text(
                text =
              if (vm.orderModel?.getWoodOrderStatusType() ==
                  WoodOrderStatusType.waitingAccept) "" else
                if (vm.orderModel?.getWoodOrderStatusType() ==
                  WoodOrderStatusType.accepted) "" else
                if (vm.orderModel?.getWoodOrderStatusType() ==
                  WoodOrderStatusType.arrived) "" else
                if (vm.orderModel?.getWoodOrderStatusType() ==
                  WoodOrderStatusType.waitingPay) "" else
                if (vm.orderModel?.getWoodOrderStatusType() ==
                  WoodOrderStatusType.rePay) "" else
                if (vm.orderModel?.getWoodOrderStatusType() ==
                  WoodOrderStatusType.done) "" else "",
                modifier = Modifier.padding(start = 10.dp),
                color = HexColors.hexColorWithAlpha("", 1.0f),
                fontSize = 20.sp,
                fontWeight = FontWeight.Medium,
              )
        // The branches run top to bottom, and the first status match wins. The final else covers
        // every other status. It also covers a null order: orderModel?. then yields null, no
        // comparison matches, and the cancelled-order message is shown.
        Text(
                text =
              if (vm.orderModel?.getWoodOrderStatusType() ==
                  WoodOrderStatusType.waitingAccept) "系统正在分派您的订单，请稍等" else
                if (vm.orderModel?.getWoodOrderStatusType() ==
                  WoodOrderStatusType.accepted) "小蓝已接单，正在飞速赶来" else
                if (vm.orderModel?.getWoodOrderStatusType() ==
                  WoodOrderStatusType.arrived) "订单明细以现场清点物件为准" else
                if (vm.orderModel?.getWoodOrderStatusType() ==
                  WoodOrderStatusType.waitingPay) "请您在核实费用后尽快支付，以便小蓝继续服务" else
                if (vm.orderModel?.getWoodOrderStatusType() ==
                  WoodOrderStatusType.rePay) "请您在核实费用后尽快支付，以便小蓝继续服务" else
                if (vm.orderModel?.getWoodOrderStatusType() ==
                  WoodOrderStatusType.done) "感谢您对小蓝的支持" else
                "订单已取消，期待与您下次相遇",
                modifier = Modifier.padding(start = 10.dp),
                color = HexColors.hexColorWithAlpha("", 1.0f),
                fontSize = 14.sp,
              )
        Spacer(modifier = Modifier.height(15.dp))
        // The background is set before the padding, so the 6dp and 10dp insets fall inside the
        // rounded, colored card rather than around it.
        Row(
        modifier = Modifier
            .fillMaxWidth(1f)
            .background(HexColors.hexColorWithAlpha("", 1.0f), RoundedCornerShape(5.dp))
            .padding(horizontal = 6.dp, vertical = 10.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
      ) {
      Image(
        painter = painterResource(R.drawable.wood_icon_site),
        contentDescription = null,
        modifier = Modifier.size(20.dp)
      )
        Spacer(modifier = Modifier.height(10.dp))
        Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
      ) {
        // Each part goes into a string template. When orderModel or a field is null, Kotlin writes
        // the word "null" in its place, so a missing order shows "null null".
        Text(
                text = "${vm.orderModel?.communityName} ${vm.orderModel?.address}",
                color = HexColors.hexColorWithAlpha("", 1.0f),
                fontSize = 15.sp)
        // Same template pattern as the line above, with the customer name and phone separated by
        // one space.
        Text(
                text = "${vm.orderModel?.customerName} ${vm.orderModel?.customerPhone}",
                color = HexColors.hexColorWithAlpha("", 1.0f),
                fontSize = 13.sp)
    }
      }
    }
      }
        // Adds 10dp below the header block, inside the outer top-aligned column.
        Spacer(modifier = Modifier.height(10.dp))
  }
}
