package cashout.ui

import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.hilt.navigation.compose.hiltViewModel

import app.cashout.ui.ActionButtons
import app.cashout.ui.CashOutReleasePopup
import app.cashout.ui.CashOutReleaseView
import app.cashout.ui.CashOutScreenKt2
import app.cashout.ui.ToggleSheet
import app.theme.HexColors
import app.ui.BannerComponents
import app.ui.drawLabeled

import com.valdevel.feature.Home.ViewModel.CashOutVM
import com.valdevel.model.HomeModel.WalletModel.AliModel
import com.valdevel.model.HomeModel.WalletModel.CardModel
import com.valdevel.util.AppUtils
import com.valdevel.util.MmkvStore

/**
 * The cash-out page (/recycle/cashOut): the payout choice, the account and the amount, with the
 * cash-out sheet, the account sheet, the unbind popup, the progress banner and the open-LA prompt
 * over it.
 */
@Composable
fun CashOutPage(cashOutVM: CashOutVM = hiltViewModel()) {
    val viewModel = cashOutVM
    LaunchedEffect(viewModel) {
        // initViewModel mode 8 (app/profile/ViewModelInitCoroutine.kt, a merged function that is
        // out of the build). The two loads are started before any stored card or Alipay model is
        // applied; a model stored by the bind pages is taken once and removed.
        viewModel.apply {
            loadAllScore()
            loadCardAli()
            MmkvStore.getString("CARD_MODEL").takeIf { it.isNotEmpty() }
                ?.let { json ->
                    AppUtils.gson.fromJson(json, CardModel::class.java)?.let { m ->
                        cardModel = m
                        MmkvStore.kv.removeValueForKey("CARD_MODEL")
                    }
                }
            MmkvStore.getString("ALI_MODEL").takeIf { it.isNotEmpty() }
                ?.let { json ->
                    AppUtils.gson.fromJson(json, AliModel::class.java)?.let { m ->
                        aliModel = m
                        MmkvStore.kv.removeValueForKey("ALI_MODEL")
                    }
                }
        }
    }
    Scaffold(
        topBar = { drawLabeled("") },
        bottomBar = { ActionButtons(viewModel) },
        containerColor = HexColors.hexColorWithAlpha("", 1.0f),
    ) { values -> CashOutSlotContent(viewModel, 0, values) }
    CashOutScreenKt2.CashOutScreen(viewModel)
    CashOutReleasePopup(viewModel)
    CashOutReleaseView(viewModel)
    BannerComponents.showBanner(viewModel.showProgressView, "")
    ToggleSheet(viewModel.showOpenLA, remember(viewModel) { CashOutAction(viewModel, 0) })
}
