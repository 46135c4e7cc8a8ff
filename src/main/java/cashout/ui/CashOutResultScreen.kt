@file:JvmName("CashOutResultScreen")

package cashout.ui

import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.hilt.navigation.compose.hiltViewModel

import app.ui.drawLabeled

import com.valdevel.feature.Home.ViewModel.CashOutResultVM
import com.valdevel.model.AbstractModel
import com.valdevel.util.AppUtils
import com.valdevel.util.MmkvStore

/** The cash-out result page (/recycle/cashOut/result): the outcome the cash-out page stored. */
@Composable
fun CashOutResultPage(cashOutResultVM: CashOutResultVM = hiltViewModel()) {
    val viewModel = cashOutResultVM
    LaunchedEffect(viewModel) {
        // initViewModel's last branch (app/profile/ViewModelInitCoroutine.kt, a merged function that
        // is out of the build): the result stored under CASHOUT_RESULT.
        MmkvStore.getString("CASHOUT_RESULT").takeIf { it.isNotEmpty() }
            ?.let { json ->
                AppUtils.gson.fromJson(json, AbstractModel::class.java)
                    ?.let { m -> viewModel.model = m }
            }
    }
    Scaffold(topBar = { drawLabeled("") }, content = CashOutResultContent(viewModel))
}
