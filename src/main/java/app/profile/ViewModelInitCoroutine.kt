/*
 * Runs the first-load work of one of several view model types, chosen by mode; being suspend, it
 * needs a coroutine caller. Some branches only call a view model's load method. The others read a
 * JSON string from MmkvStore under a fixed key, skip it when empty, decode it with the shared Gson
 * and copy the result into the view model. CARD_MODEL and ALI_MODEL are one-shot hand-offs that
 * the first decoding branch removes, so modes 5 and 6 compete with mode 8 for them, whereas
 * TIME_MODEL and CASHOUT_RESULT stay stored and are reapplied on every call. A viewModel of the
 * wrong type throws ClassCastException once its cast is reached.
 */
package app.profile

import com.valdevel.feature.Home.ViewModel.CashOutAddAliVM
import com.valdevel.feature.Home.ViewModel.CashOutAddCardVM
import com.valdevel.feature.Home.ViewModel.CashOutLogVM
import com.valdevel.feature.Home.ViewModel.CashOutResultVM
import com.valdevel.feature.Home.ViewModel.CashOutVM
import com.valdevel.feature.Home.ViewModel.SortVM
import com.valdevel.feature.Home.ViewModel.WalletTimeVM
import com.valdevel.feature.Me.ViewModel.BlockVM
import com.valdevel.feature.Me.ViewModel.OrderVM
import com.valdevel.feature.Me.ViewModel.UserInfoVM
import com.valdevel.model.AbstractModel
import com.valdevel.model.HomeModel.WalletModel.AliModel
import com.valdevel.model.HomeModel.WalletModel.CardModel
import com.valdevel.model.HomeModel.WalletModel.IncomeTimeModel
import com.valdevel.util.MmkvStore
import com.valdevel.util.AppUtils

// Start-up work of the screens' view models; mode picks the view model type.
suspend fun initViewModel(mode: Int, viewModel: Any) {
    when (mode) {
        0 -> (viewModel as BlockVM).loadBCIcon()
        1 -> (viewModel as UserInfoVM).customerInfo()
        2 -> {
            val vm = viewModel as OrderVM
            // The flag is set first, so it is already true while loadRecycleOrder runs.
            vm.isInitialLoad.value = true
            vm.loadRecycleOrder()
        }
        3 -> (viewModel as SortVM).loadRecycleConfig()
        // Restores the stored time selection
        4 -> MmkvStore.getString("TIME_MODEL").takeIf { it.isNotEmpty() }
            ?.let { json ->
                AppUtils.gson.fromJson(json, IncomeTimeModel::class.java)?.let { m ->
                    (viewModel as WalletTimeVM).apply { timeModel = m; dateTime = m.selectedDateTime }
                }
            }
        // Takes over a stored Alipay account once and clears it
        5 -> MmkvStore.getString("ALI_MODEL").takeIf { it.isNotEmpty() }
            ?.let { json ->
                AppUtils.gson.fromJson(json, AliModel::class.java)?.let { m ->
                    (viewModel as CashOutAddAliVM).apply {
                        // Nullable fields from the decoded model fill the inputs, with null
                        // becoming an empty string.
                        aliModel = m
                        payeeAccountInput = m.payeeAccount.orEmpty()
                        payeeNameInput = m.payeeName.orEmpty()
                    }
                    // The key is removed only after a non-null decode; malformed JSON makes
                    // fromJson throw before this, and the key then stays.
                    MmkvStore.kv.removeValueForKey("ALI_MODEL")
                }
            }
        // Takes over a stored bank card once and clears it
        6 -> MmkvStore.getString("CARD_MODEL").takeIf { it.isNotEmpty() }
            ?.let { json ->
                AppUtils.gson.fromJson(json, CardModel::class.java)?.let { m ->
                    (viewModel as CashOutAddCardVM).apply {
                        cardModel = m
                        cardNoInput = m.cardNo.orEmpty()
                        bankNameInput = m.bankName.orEmpty()
                        cardAccountNameInput = m.cardAccountName.orEmpty()
                    }
                    // Once removed here, a later mode 8 call finds no card to apply.
                    MmkvStore.kv.removeValueForKey("CARD_MODEL")
                }
            }
        7 -> (viewModel as CashOutLogVM).loadCashLog()
        // The two loads run first, then any handed-off card and Alipay account are applied and
        // cleared.
        8 -> (viewModel as CashOutVM).apply {
            loadAllScore()
            loadCardAli()
            MmkvStore.getString("CARD_MODEL").takeIf { it.isNotEmpty() }
                ?.let { json ->
                    AppUtils.gson.fromJson(json, CardModel::class.java)?.let { m ->
                        cardModel = m
                        // Clearing here also hides this card from a later mode 6 call.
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
        else -> MmkvStore.getString("CASHOUT_RESULT").takeIf { it.isNotEmpty() }
            ?.let { json ->
                AppUtils.gson.fromJson(json, AbstractModel::class.java)
                    ?.let { m -> (viewModel as CashOutResultVM).model = m }
            }
    }
}
