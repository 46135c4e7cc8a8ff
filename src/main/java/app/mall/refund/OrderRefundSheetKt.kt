/*
 * Builds the refund bottom sheet and its product rows. OrderRefundSheet reads the view model's
 * sheet flag and lays out a fixed-height column. Its list items come from MallOrderAction case 0,
 * and its close, dismiss and confirm actions go through MallOrderAction2. RefundProductItem draws
 * one product and routes its tap through ActionDispatcher case 4. Each row's pick mark follows the
 * model's returnStatus, so the mark changes only when that field does.
 */
@file:JvmName("OrderRefundSheetKt")

package app.mall.refund

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import app.action2.ActionDispatcher
import app.theme.HexColors
import com.valdevel.R
import com.valdevel.feature.Mall.MallCart.ViewModel.MallOrderVM
import com.valdevel.model.MallHome.MProductModel
import com.valdevel.util.AppUtils
import com.valdevel.util.ImageShareHelper

/**
 * Refund sheet of an order, shown while the view model's refund sheet flag is set: the refundable
 * products to pick (MallOrderAction 0), the close icon and the button that takes the picked ones to
 * the refund page (MallOrderAction2 1 and 2; the body is the merged ScreenLambda case 2). It is
 * 0.625 of the screen high (SheetLayouts.FractionBottomSheet, missing).
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun OrderRefundSheet(vm: MallOrderVM = hiltViewModel()) {
    // Nothing is composed while the flag is false, so the sheet leaves the composition when it is
    // closed.
    if (vm.showRefundSheet) {
        // Dismissing by swipe or outside tap goes through MallOrderAction2 case 0, separate from
        // the close icon's case 1.
        ModalBottomSheet(onDismissRequest = MallOrderAction2(vm, 0)::invoke) {
            // The height is taken in dp from the configuration. For example, an 800 dp tall screen
            // gives a 500 dp sheet.
            Column(Modifier.fillMaxWidth().height((LocalConfiguration.current.screenHeightDp * 0.625f).dp)) {
                // weight(1f) gives the title and list all the height the button leaves. This keeps
                // the button at the bottom, and the list scrolls within the rest.
                Column(Modifier.weight(1.0f).padding(horizontal = 17.dp)) {
                    Box(Modifier.fillMaxWidth()) {
                        // The title is centred in the full-width box and the close icon is aligned
                        // to its end, so both share one line.
                        Text("", Modifier.align(Alignment.Center), color = HexColors.hexColorWithAlpha("", 1.0f), fontSize = 18.sp, fontWeight = FontWeight.Medium)
                        // The 15 dp close icon has no content description. Its tap runs
                        // MallOrderAction2 case 1.
                        Image(painterResource(R.drawable.login_dismiss), null,
                            Modifier.size(15.dp).align(Alignment.CenterEnd).clickable(onClick = MallOrderAction2(vm, 1)::invoke))
                    }
                    // MallOrderAction case 0 runs in this LazyListScope and adds the rows.
                    LazyColumn { MallOrderAction(vm, 0).invoke(this) }
                }
                // The button takes 80 dp of height: 50 dp of button inside 15 dp of padding on
                // every side. It sits outside the weighted column.
                Button(onClick = MallOrderAction2(vm, 2)::invoke, modifier = Modifier.fillMaxWidth().padding(15.dp).height(50.dp),
                    shape = RoundedCornerShape(10.dp), colors = ButtonDefaults.buttonColors(containerColor = HexColors.hexColorWithAlpha("", 1.0f))) {
                    Text("", color = HexColors.hexColorWithAlpha("", 1.0f), fontSize = 16.sp)
                }
            }
        }
    }
}

/**
 * One refundable product of the sheet (the merged ComposeScreenContent kind 5): its picture, name,
 * spec, price and amount left, and its pick mark; a tap picks or unpicks it (ActionDispatcher 4).
 */
@Composable
fun RefundProductItem(index: Int, vm: MallOrderVM, model: MProductModel) {
    // The whole row is the tap target. ActionDispatcher receives the model, the view model, the
    // row index and case 4.
    Row(Modifier.fillMaxWidth().padding(top = 15.dp).clickable(onClick = ActionDispatcher(model, vm, index, 4)::invoke),
        verticalAlignment = Alignment.CenterVertically) {
        // The picture's address is the model's productImgAddress appended to a fixed prefix. It is
        // cropped to fill an 80 dp square.
        ImageShareHelper.INSTANCE.NetworkImage("https://oss.company.example" + model.productImgAddress, Modifier.size(80.dp), contentScale = ContentScale.Crop)
        Spacer(Modifier.size(15.dp))
        Column(Modifier.weight(1.0f)) {
            // A null name shows as empty text.
            Text(model.productName ?: "", color = HexColors.hexColorWithAlpha("", 1.0f), fontSize = 14.sp, fontWeight = FontWeight.Medium)
            // The spec sits in a 22 dp tall pill with 11 dp corners, half its height, so both ends
            // are fully round.
            Text("" + (model.productSpec ?: ""), Modifier.height(22.dp)
                .background(HexColors.hexColorWithAlpha("", 1.0f), RoundedCornerShape(11.dp))
                .border(0.5.dp, HexColors.hexColorWithAlpha("", 1.0f), RoundedCornerShape(11.dp)).padding(horizontal = 6.dp),
                color = HexColors.hexColorWithAlpha("", 1.0f), fontSize = 12.sp)
            // A null price is formatted as 0 through AppUtils.formatFloat.
            Text("" + AppUtils.formatFloat(model.productPrice ?: 0f), color = HexColors.hexColorWithAlpha("", 1.0f), fontSize = 13.sp, fontWeight = FontWeight.Medium)
            // A null amount left shows as 0. The 15 dp bottom padding matches the row's 15 dp top
            // padding.
            Text("" + (model.leftAmount ?: 0) + "", Modifier.padding(bottom = 15.dp), color = HexColors.hexColorWithAlpha("", 1.0f), fontSize = 12.sp)
        }
        Spacer(Modifier.size(15.dp))
        // The mark reads returnStatus: true shows the selected icon and false the unselected one.
        Image(painterResource(if (model.returnStatus) R.drawable.icon_shop_selected else R.drawable.icon_shop_unselected), null, Modifier.size(20.dp))
    }
}
