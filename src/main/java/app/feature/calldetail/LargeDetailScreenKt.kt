/*
 * Renders the bottom action bar of an order detail screen and the dialogs tied to it, both driven
 * by one LargeDetailVM. The order status picks which buttons appear, and each button only forwards
 * its click to a view model method. The dialogs below the bar read boolean flags from the same
 * view model and hand their callbacks back to it. enableGardaLiaForWorkPhone sets one of those
 * flags, so it affects the screen only when it is given the same view model instance the
 * composable uses.
 */
package app.feature.calldetail

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import com.valdevel.feature.GardaLia.ViewModel.LargeDetailVM
import com.valdevel.model.GardaLiaModel.WoodOrderStatusType
import app.ui.button.ClickableCard
import dialogs.ActionSectionContent
import dialogs.ContentToggleAltContent
import dialogs.ContentToggleContent
import dialogs.ExpandableSelectorContent
import dialogs.ToggleSectionContent
import app.ui.HorizontalSpacer
import app.theme.HexColors.hexColorWithAlpha as hexColor

// Action bar of the order detail: the buttons depend on the order status, the dialogs on the view model's flags.
@Composable
fun LargeDetailStatusBar(vm: LargeDetailVM = hiltViewModel()) {
    // Background comes after navigationBarsPadding, so the inset area is not painted white; only
    // the padded content area is, with the 12 dp horizontal and 9 dp vertical padding inside the
    // white.
    Column(modifier = Modifier.fillMaxWidth(1f)
        .navigationBarsPadding()
        .background(Color.White)
        .padding(12.dp, 9.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {

        // Arrangement.End keeps the buttons right-aligned, so for a one-button status such as
        // arrived the single 80 dp button sits at the right edge.
        Row(modifier = Modifier.fillMaxWidth(1f),
            horizontalArrangement = Arrangement.End,
            verticalAlignment = Alignment.CenterVertically
        ) {

            // The first matching branch wins, and the tested statuses are distinct, so at most one
            // button group shows. When orderModel is null every comparison is false and the else
            // branch leaves the row empty.
            when {
                vm.orderModel?.woodOrderStatusType == WoodOrderStatusType.waitingAccept -> {

                    // Every button is 80 by 30 dp with a 15 dp corner radius, half its height,
                    // which gives fully rounded ends. Only the waitingAccept buttons are outlined
                    // with a 0.5 dp border; the buttons of the other statuses use a filled
                    // background.
                    ClickableCard(modifier = Modifier.width(80.dp).height(30.dp),
                        borderColor = hexColor("",1f), borderWidth = 0.5.dp, cornerRadius = 15.dp,
                        onClick = {
                            vm.editReservation()
                        }, content = { composable14() })

                    HorizontalSpacer(10.dp)

                    ClickableCard(modifier = Modifier.width(80.dp).height(30.dp),
                        borderColor = hexColor("",1f), borderWidth = 0.5.dp, cornerRadius = 15.dp,
                        onClick = {
                            vm.cancelService()
                        }, content = { composable17() })

                }
                vm.orderModel?.woodOrderStatusType == WoodOrderStatusType.accepted -> {
                    ClickableCard(modifier = Modifier.width(80.dp).height(30.dp),
                        backgroundColor = hexColor("",1f), cornerRadius = 15.dp,
                        onClick = {
                            vm.messageOpponentParty()
                        }, content = { composable18() })

                    HorizontalSpacer(10.dp)

                    ClickableCard(modifier = Modifier.width(80.dp).height(30.dp),
                        backgroundColor = hexColor("",1f), cornerRadius = 15.dp,
                        onClick = {
                            vm.preparation()
                        }, content = { composable19() })

                }
                vm.orderModel?.woodOrderStatusType == WoodOrderStatusType.arrived -> {
                    ClickableCard(modifier = Modifier.width(80.dp).height(30.dp),
                        backgroundColor = hexColor("",1f), cornerRadius = 15.dp,
                        onClick = {
                            vm.finishService()
                        }, content = { composable20() })

                }
                vm.orderModel?.woodOrderStatusType == WoodOrderStatusType.waitingPay -> {
                    ClickableCard(modifier = Modifier.width(80.dp).height(30.dp),
                        backgroundColor = hexColor("",1f), cornerRadius = 15.dp,
                        onClick = {
                            vm.serviceHasBeenCompleted()
                        }, content = { composable21() })

                    HorizontalSpacer(10.dp)

                    ClickableCard(modifier = Modifier.width(80.dp).height(30.dp),
                        backgroundColor = hexColor("",1f), cornerRadius = 15.dp,
                        onClick = {
                            vm.cancelOrder()
                        }, content = { composable22() })

                }
                vm.orderModel?.woodOrderStatusType == WoodOrderStatusType.rePay -> {
                    ClickableCard(modifier = Modifier.width(80.dp).height(30.dp),
                        backgroundColor = hexColor("",1f), cornerRadius = 15.dp,
                        onClick = {
                            vm.showPriceDetails()
                        }, content = { composable23() })

                    HorizontalSpacer(10.dp)

                    ClickableCard(modifier = Modifier.width(80.dp).height(30.dp),
                        backgroundColor = hexColor("",1f), cornerRadius = 15.dp,
                        onClick = {
                            vm.disputeOfSettlement()
                        }, content = { composable24() })

                    HorizontalSpacer(10.dp)

                    // rePay is the only status with three buttons: 3 × 80 dp plus 2 × 10 dp of
                    // spacers needs 260 dp of row width.
                    ClickableCard(modifier = Modifier.width(80.dp).height(30.dp),
                        backgroundColor = hexColor("",1f), cornerRadius = 15.dp,
                        onClick = {
                            vm.goPay()
                        }, content = { composable15() })

                }
                vm.orderModel?.woodOrderStatusType == WoodOrderStatusType.done -> {
                    ClickableCard(modifier = Modifier.width(80.dp).height(30.dp),
                        backgroundColor = hexColor("",1f), cornerRadius = 15.dp,
                        onClick = {
                            vm.evaluation()
                        }, content = { composable16() })

                }
                else -> {
                }
            }
        }
    }

    // 是否显示点击服务
    ToggleSectionContent(vm.showService,
        { vm.showServiceAction() })

    // All dialogs are placed after the Column, outside the bar's layout. The phone falls back to
    // an empty string when the order or its service order is null, so this dialog always gets a
    // non-null String. Its second callback clears showGardaLia directly instead of calling a view
    // model method.
    ActionSectionContent(vm.showGardaLia, vm.orderModel?.serviceOrder?.workPhone ?: "",
        { vm.showGardaLia = false })

    // Here the second lambda calls showOrHideDetailAction rather than a matching done method as in
    // the two dialogs below.
    ExpandableSelectorContent(
        vm.showCancelOrder,
        { vm.cancelOrderAction() },
        { vm.showOrHideDetailAction() }
    )

    // The first lambda calls payAction and the second calls payDone; the reload dialog below
    // follows the same pairing with reloadAction and reloadDone.
    ContentToggleContent(
        vm.showPay,
        {vm.payAction()},
        { vm.payDone() }
    )

    ContentToggleAltContent(
        vm.showReload,
        {vm.reloadAction()},
        { vm.reloadDone() }
    )
}

/**
 * Turns on showGardaLia only when the work phone has at least one character. It never sets the
 * flag back to false, so closing is left to the dialog's callback above.
 */
fun enableGardaLiaForWorkPhone(vm: LargeDetailVM){
    // let is called with a plain dot, so it also runs when the phone is null. A missing phone
    // counts as 0, and so does an empty one, so neither sets the flag; an 11-character phone gives
    // 11 > 0 and sets it.
    if(vm.orderModel?.serviceOrder?.workPhone.let { (it?.count() ?: 0) > 0}) {
        vm.showGardaLia = true
    }
}
