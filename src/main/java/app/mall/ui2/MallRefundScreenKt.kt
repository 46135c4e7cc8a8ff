@file:JvmName("MallRefundScreenKt")

package app.mall.ui2

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.hilt.navigation.compose.hiltViewModel
import app.mall.refund.RefundScreen
import app.mall.refund.RefundSummary
import app.mall.refund.refundReasonPanel
import app.mall.refund.refundSubReasonPanel
import app.theme.HexColors
import app.ui.BannerComponents
import app.ui.drawLabeled
import com.google.gson.Gson
import com.valdevel.feature.Mall.MallMine.ViewModel.MallRefundVM
import com.valdevel.model.MallHome.MProductModel
import com.valdevel.model.MallMine.RefundCellModel
import com.valdevel.model.MallMine.ReturnReasonModel
import com.valdevel.util.MmkvStore
import kotlinx.coroutines.launch
import widget.ConfirmDialogContainer

/**
 * Refund apply page of vendor order num: a card for each product the order detail handed over
 * (reason, sub-reason, amount, description, photos), the refund total and submit at the bottom,
 * the reason sheets and the delete popup.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun MallRefundContent(num: Int?, mallRefundVM: MallRefundVM = hiltViewModel()) {
    // The page's start (PendingWork case 7, a merged class not in the build): each product stored
    // under "refundProductList" gets a cell once its refund price for the full amount comes
    // (SwitchLambda case 22); the key is removed, then the reasons load.
    LaunchedEffect(Unit) {
        mallRefundVM.refundList.clear()
        val json = MmkvStore.kv.decodeString("refundProductList", null)
        val list: List<MProductModel> = if (json == null) emptyList() else try {
            Gson().fromJson(json, ProductListTypeToken().type)
        } catch (e: Exception) {
            e.printStackTrace()
            emptyList()
        }
        for (model in list) {
            mallRefundVM.loadRefundPrice(model.venderSaleOrderProductSpecId, model.leftAmount) {
                mallRefundVM.refundList.add(RefundCellModel(model, model.venderSaleOrderProductSpecId, refundAmount = model.leftAmount, refundOrderProduct = it))
            }
        }
        MmkvStore.kv.removeValueForKey("refundProductList")
        mallRefundVM.loadReason()
    }
    Scaffold(
        topBar = { drawLabeled("") },
        bottomBar = { RefundSummary(num, mallRefundVM) },
        containerColor = HexColors.hexColorWithAlpha("", 1.0f),
    ) { paddingValues ->
        LazyColumn(Modifier.fillMaxSize().padding(paddingValues)) { RefundFormCallback(0, mallRefundVM).invoke(this) }
    }
    // The goods-status and refund-reason sheets, each with the reason picked in it.
    val reason = remember { mutableStateOf<ReturnReasonModel?>(null) }
    if (mallRefundVM.showReasonSheet) {
        ModalBottomSheet(onDismissRequest = RefundPageAction(mallRefundVM, 8)::invoke) { Box { refundReasonPanel(mallRefundVM, reason)(this) } }
    }
    val childReason = remember { mutableStateOf<ReturnReasonModel?>(null) }
    if (mallRefundVM.showChildReasonSheet) {
        ModalBottomSheet(onDismissRequest = RefundPageAction(mallRefundVM, 6)::invoke) { Box { refundSubReasonPanel(mallRefundVM, childReason)(this) } }
    }
    // The add-photo sheet, and the tip before a permission is asked for: its confirmation emits
    // the media type (MallRefundEventLambda 0) that the sheet's collector turns into a request.
    RefundScreen(mallRefundVM)
    if (mallRefundVM.showCameraTip) {
        val scope = rememberCoroutineScope()
        AlertDialog(
            onDismissRequest = RefundPageAction(mallRefundVM, 2)::invoke,
            confirmButton = { TextButton(onClick = { scope.launch(block = MallRefundEventLambda(mallRefundVM, 0)); mallRefundVM.showCameraTip = false }) { Text("") } },
            dismissButton = { TextButton(onClick = RefundPageAction(mallRefundVM, 2)::invoke) { Text("") } },
            text = { Text("") },
        )
    }
    BannerComponents.showBanner(mallRefundVM.showProgress, "")
    ConfirmDialogContainer(
        content = {},
        dialogContent = {},
        onConfirm = RefundPageAction(mallRefundVM, 1)::invoke,
        show = mallRefundVM.showDeletePopup,
        onDismiss = RefundPageAction(mallRefundVM, 0)::invoke,
    )
}
