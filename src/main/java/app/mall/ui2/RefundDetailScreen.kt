/*
 * Shows one refund's detail on a scrolling page, with actions in the bottom bar and a cancel
 * confirmation dialog. The detail body, the bottom bar and the dialog share one view model. The
 * dialog shows while showRefundCancelPopup is true, and its confirm runs RefundDetailCancelLambda
 * case 1 in the screen's coroutine scope.
 */
package app.mall.ui2

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.hilt.navigation.compose.hiltViewModel
import app.theme.HexColors
import app.ui.drawLabeled
import com.valdevel.feature.Mall.MallMine.ViewModel.MallRefundDetailVM
import kotlinx.coroutines.launch
import mall.refund.ui.RefundDetail
import mall.refund.ui.showActions
import widget.ConfirmDialogContainer

object RefundDetailScreen {
    /**
     * Refund num: its state, amounts, products, reasons and photos, with cancel and service at the
     * bottom; cancelling asks first, then the refund is cancelled and loaded again.
     */
    @JvmStatic
    @Composable
    fun RefundDetailContent(num: Int?, viewModel: MallRefundDetailVM = hiltViewModel()) {
        // Confirm launches its work here, so that work is cancelled if the screen leaves
        // composition.
        val coroutineScope = rememberCoroutineScope()
        // These two Unit-keyed effects each start once on entry in their own coroutine, loadDetail
        // and case 0 of the cancel lambda, so neither waits for the other to finish.
        LaunchedEffect(Unit) { viewModel.loadDetail(num) }
        LaunchedEffect(Unit) { RefundDetailCancelLambda(0, viewModel).invoke() }
        Scaffold(
            topBar = { drawLabeled("") },
            bottomBar = { showActions(viewModel) },
            containerColor = HexColors.hexColorWithAlpha("", 1.0f),
        ) { paddingValues ->
            Box(Modifier.padding(paddingValues).verticalScroll(rememberScrollState())) { RefundDetail(viewModel) }
        }
        ConfirmDialogContainer(
            content = {},
            dialogContent = {},
            onConfirm = { coroutineScope.launch { RefundDetailCancelLambda(1, viewModel).invoke() } },
            show = viewModel.showRefundCancelPopup,
            onDismiss = { viewModel.showRefundCancelPopup = false },
        )
    }
}
