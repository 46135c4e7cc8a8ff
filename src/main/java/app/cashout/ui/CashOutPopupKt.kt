/*
 * Wraps CashOutFooterLayout in a dialog shown only while showReleasePopup is set. Dismissing it
 * runs CashOutAction kind 13.
 */
@file:JvmName("CashOutPopupKt")

package app.cashout.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.window.Dialog
import androidx.hilt.navigation.compose.hiltViewModel

import cashout.ui.CashOutAction
import cashout.ui.CashOutFooterLayout

import com.valdevel.feature.Home.ViewModel.CashOutVM

/** The unbind confirmation, shown while showReleasePopup holds; dismissing it hides it. */
@Composable
fun CashOutReleasePopup(viewModel: CashOutVM = hiltViewModel()) {
    val cashOutVM = viewModel
    if (cashOutVM.showReleasePopup) {
        // Remembered against cashOutVM, so dismissal keeps one callback instance across
        // recompositions while the view model stays the same.
        Dialog(onDismissRequest = remember(cashOutVM) { CashOutAction(cashOutVM, 13) }) {
            CashOutFooterLayout(cashOutVM)
        }
    }
}
