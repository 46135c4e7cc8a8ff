package com.valdevel.feature.Home.ViewModel

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.valdevel.model.HomeModel.WalletModel.AliModel
import app.api.CashOutAddAliLambda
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
        // The code request; its success starts the countdown, its failure shows the message.
        viewModelScope.launch(Dispatchers.IO, block = CashOutAddAliLambda(this, 1))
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
        // The bind request; on success the bound account is stored for the cash-out page, which
        // this page goes back to; on failure the message shows and the inputs stay filled.
        viewModelScope.launch(Dispatchers.IO, block = CashOutAddAliLambda(this, 0))
    }
}
