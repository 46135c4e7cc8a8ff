package app.cashout.ui

import android.content.Intent
import android.util.Log
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import androidx.hilt.navigation.compose.hiltViewModel

import app.notice.NoticeState
import app.ui.SheetLayouts

import cashout.ui.CashOutAction
import cashout.ui.CashOutDetailLayout

import com.valdevel.BiometricActivity
import com.valdevel.feature.Home.ViewModel.CashOutVM

object CashOutScreenKt2 {
    /**
     * The cash-out sheet, shown while showCashOutView holds, and the biometric signing it may start:
     * each signature the view model asks for opens BiometricActivity, whose result goes to
     * CashOutCallback kind 9.
     */
    @Composable
    fun CashOutScreen(viewModel: CashOutVM = hiltViewModel()) {
        val cashOutVM = viewModel
        // Passed to the effect task below and part of its rebuild check.
        val context = LocalContext.current
        // The result callback stays the same instance while cashOutVM is unchanged, so the
        // launcher is remembered against a stable callback.
        val onResult = remember(cashOutVM) { app.api.CashOutCallback(cashOutVM, 9) }
        val activityLauncher = rememberLauncherForActivityResult(ActivityResultContracts.StartActivityForResult()) { onResult(it) }
        // Keyed on Unit, so a rebuilt task does not by itself restart a running effect. The task
        // (PayTask2, which the tree lacks) hands each signature request to the launcher as
        // LambdaDispatcher case 25 does.
        LaunchedEffect(Unit) {
            cashOutVM.signEvent.collect { signature ->
                Log.d("3540", "UUID --- \u9700\u6c42\u7b7e\u540d\u7684\u5b57\u7b26\u4e32: $signature")
                if (signature.isNotEmpty()) {
                    val intent = Intent(context, BiometricActivity::class.java)
                    intent.putExtra("SIGN", signature)
                    activityLauncher.launch(intent)
                } else {
                    NoticeState.showNotice("\u7b7e\u540d\u53d1\u751f\u9519\u8bef!")
                }
            }
        }
        // Remembered per view model instance, like the other callbacks here.
        SheetLayouts.HeightLimitedSheet(cashOutVM.showCashOutView, remember(cashOutVM) { CashOutAction(cashOutVM, 8) }) {
            CashOutDetailLayout(cashOutVM)
        }
    }
}
