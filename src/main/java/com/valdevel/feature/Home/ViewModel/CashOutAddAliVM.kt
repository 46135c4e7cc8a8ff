package com.valdevel.feature.Home.ViewModel

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.valdevel.model.HomeModel.WalletModel.AliModel
import com.valdevel.model.SubCodeType
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class CashOutAddAliVM: ViewModel() {
    var showCancel by mutableStateOf(false)
    var aliModel by mutableStateOf<AliModel?>(null)
    var payeeAccountInput by mutableStateOf("")
    var payeeNameInput by mutableStateOf("")
    var codeInput by mutableStateOf("")
    /**
     * -1 means no code has been sent yet, 0 means the countdown has ended, and above 0 counts the
     * seconds left.
     */
    var countDownTime by mutableStateOf(-1)

    fun sendCode() {
        // A new code may be sent only at -1 or 0, so there is no resend while counting down.
        if (countDownTime != 0 && countDownTime != -1) {
            return
        }
        viewModelScope.launch(Dispatchers.IO) {
            val code = HomeApi.shared.sendCodeForAliAuth(aliModel?.phone)
            if (code?.subCode == SubCodeType.success) {
                startCountDown()
            }
            code?.showToast()
        }
    }

    fun startCountDown(time: Int = 60) {
        countDownTime = time
        viewModelScope.launch {
            // Ticks once a second, so 60 reaches 0 after about 60 seconds. Setting the value to -1
            // or 0 ends the loop.
            while (countDownTime > 0) {
                delay(1000)
                countDownTime--
            }
        }
    }

    fun canSubmit(): Boolean {
        return (payeeAccountInput.isNotEmpty()) &&
                (payeeNameInput.isNotEmpty()) &&
                (codeInput.length == 6)
    }

    fun bindAli() {
        viewModelScope.launch(Dispatchers.IO) {
            var code = HomeApi.shared.bindAli(
                phone = aliModel?.phone,
                code = codeInput,
                account = payeeAccountInput,
                nickName = payeeNameInput
            )
            // On failure the inputs stay filled so the user can retry.
            if (code?.subCode != SubCodeType.success) {
                code?.showToast()
                return@launch
            }
            if (code?.subCode == SubCodeType.success) {
                // Clear the form after a successful bind
                payeeAccountInput = ""
                payeeNameInput = ""
                codeInput = ""
                showCancel = false
                // -1 stops a running countdown loop and lets a new code be sent.
                countDownTime = -1
            }
            code = code?.showToast()
            if (code?.model != null) {
                setCore { copy(cashOutAddAliVM = it.cashOutAddAliVM.copy(model = code.model)) }
                nav(CashOutAddSuccessPage)
            }
        }
    }
}
