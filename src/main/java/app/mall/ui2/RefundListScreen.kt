/*
 * Lists the customer's refunds in a lazy column and overlays a cancel confirmation dialog. The
 * rows, the dialog and both start effects share one MallRefundListVM. The dialog shows while
 * showRefundCancelPopup is true, confirm runs RefundListLoadLambda case 1 in the screen's scope,
 * and dismiss only clears the flag.
 */
package app.mall.ui2

import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.hilt.navigation.compose.hiltViewModel
import app.theme.HexColors
import app.ui.drawLabeled
import com.valdevel.feature.Mall.MallMine.ViewModel.MallRefundListVM
import kotlinx.coroutines.launch
import widget.ConfirmDialogContainer

object RefundListScreen {
    /**
     * The customer's refunds with their state; an open one can be cancelled after the cancel
     * popup's confirm, which emits the list's cancel event.
     */
    @JvmStatic
    @Composable
    fun RefundListContent(viewModel: MallRefundListVM = hiltViewModel()) {
        val coroutineScope = rememberCoroutineScope()
        // Both Unit-keyed effects start once on entry in separate coroutines, loadRefundList and
        // case 0 of the load lambda, with no ordering between them.
        LaunchedEffect(Unit) { viewModel.loadRefundList() }
        LaunchedEffect(Unit) { RefundListLoadLambda(0, viewModel).invoke() }
        Scaffold(topBar = { drawLabeled("") }, containerColor = HexColors.hexColorWithAlpha("", 1.0f)) { paddingValues ->
            LazyColumn(Modifier.fillMaxSize().padding(paddingValues)) { RefundListCallback(0, viewModel).invoke(this) }
        }
        ConfirmDialogContainer(
            content = {},
            dialogContent = {},
            onConfirm = { coroutineScope.launch { RefundListLoadLambda(1, viewModel).invoke() } },
            show = viewModel.showRefundCancelPopup,
            onDismiss = { viewModel.showRefundCancelPopup = false },
        )
    }
}
