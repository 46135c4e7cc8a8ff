package cashout.ui

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavBackStackEntry

import app.api.CashOutLogCallback
import app.theme.HexColors
import app.ui.drawLabeled

import com.valdevel.feature.Home.ViewModel.CashOutAddAliVM
import com.valdevel.feature.Home.ViewModel.CashOutAddCardVM
import com.valdevel.feature.Home.ViewModel.CashOutLogVM
import com.valdevel.model.HomeModel.WalletModel.AliModel
import com.valdevel.model.HomeModel.WalletModel.CardModel
import com.valdevel.util.AppUtils
import com.valdevel.util.MmkvStore

// The entry screens of three cash-out pages, which the tree lacks: each is the top bar over the
// page's content, with the page's start-up work of initViewModel (app/profile/
// ViewModelInitCoroutine.kt, a merged function that is out of the build).

/** Bind an Alipay account (/recycle/cashOut/addAli). */
@Composable
fun CashOutAddAliPage(viewModel: CashOutAddAliVM = hiltViewModel()) {
    LaunchedEffect(viewModel) {
        // initViewModel mode 5: takes over a stored Alipay account once and clears it.
        MmkvStore.getString("ALI_MODEL").takeIf { it.isNotEmpty() }
            ?.let { json ->
                AppUtils.gson.fromJson(json, AliModel::class.java)?.let { m ->
                    viewModel.apply {
                        aliModel = m
                        payeeAccountInput = m.payeeAccount.orEmpty()
                        payeeNameInput = m.payeeName.orEmpty()
                    }
                    MmkvStore.kv.removeValueForKey("ALI_MODEL")
                }
            }
    }
    Scaffold(topBar = { drawLabeled("") }) { values -> CashOutAddAliContent(values, viewModel) }
}

/** Bind a bank card (/recycle/cashOut/addCard). */
@Composable
fun CashOutAddCardPage(viewModel: CashOutAddCardVM = hiltViewModel()) {
    LaunchedEffect(viewModel) {
        // initViewModel mode 6: takes over a stored bank card once and clears it.
        MmkvStore.getString("CARD_MODEL").takeIf { it.isNotEmpty() }
            ?.let { json ->
                AppUtils.gson.fromJson(json, CardModel::class.java)?.let { m ->
                    viewModel.apply {
                        cardModel = m
                        cardNoInput = m.cardNo.orEmpty()
                        bankNameInput = m.bankName.orEmpty()
                        cardAccountNameInput = m.cardAccountName.orEmpty()
                    }
                    MmkvStore.kv.removeValueForKey("CARD_MODEL")
                }
            }
    }
    val content = remember(viewModel) { CashOutAddCardContent(viewModel) }
    Scaffold(topBar = { drawLabeled("") }) { values -> content(values) }
}

/** The cash-out history (/recycle/cashOut/log): the list of ScreenLambda.renderCashOutLog. */
@Composable
fun CashOutLogPage(viewModel: CashOutLogVM = hiltViewModel()) {
    // initViewModel mode 7.
    LaunchedEffect(viewModel) { viewModel.loadCashLog() }
    Scaffold(topBar = { drawLabeled("") }) { values ->
        val content = remember(viewModel) { CashOutLogCallback(viewModel, 1) }
        LazyColumn(
            Modifier.fillMaxSize().padding(values)
                .background(HexColors.hexColorWithAlpha("", 1.0f), RectangleShape)
        ) { content(this) }
    }
}

/** The route contents of the three pages, for SplashRoutes. */
@JvmField
val addAliRoute: @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit = { CashOutAddAliPage() }

@JvmField
val addCardRoute: @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit = { CashOutAddCardPage() }

@JvmField
val cashOutLogRoute: @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit = { CashOutLogPage() }
