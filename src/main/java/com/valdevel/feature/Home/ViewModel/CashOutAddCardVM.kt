package com.valdevel.feature.Home.ViewModel

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.valdevel.model.HomeModel.WalletModel.CardModel
import com.valdevel.model.SubCodeType
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class CashOutAddCardVM: ViewModel() {
    var showCancel by mutableStateOf(false)
    var cardModel by mutableStateOf<CardModel?>(null)
    var cardNoInput by mutableStateOf("")
    var bankNameInput by mutableStateOf("")
    var cardAccountNameInput by mutableStateOf("")
    var codeInput by mutableStateOf("")
    /**
     * -1 means no code has been sent yet, 0 means the countdown is over, and above 0 counts the
     * seconds left before a resend is allowed.
     */
    var countDownTime by mutableStateOf(-1)

    fun sendCode() {
        // Blocks a resend while the countdown runs.
        if (countDownTime != 0 && countDownTime != -1) {
            return
        }
        viewModelScope.launch(Dispatchers.IO) {
            val code = HomeApi.shared.sendCodeForCardAuth(cardModel?.phone)
            if (code?.subCode == SubCodeType.success) {
                // The countdown starts only after the server accepts the send.
                startCountDown()
            }
            code?.showToast()
        }
    }

    fun startCountDown(time: Int = 60) {
        countDownTime = time
        viewModelScope.launch {
            // One tick per second, so the default 60 reaches 0 after about a minute.
            while (countDownTime > 0) {
                delay(1000)
                countDownTime--
            }
        }
    }

    /**
     * The code must be exactly six characters; the other three fields need only be non-empty.
     */
    fun canSubmit(): Boolean {
        return (cardNoInput.isNotEmpty()) &&
                (bankNameInput.isNotEmpty()) &&
                (cardAccountNameInput.isNotEmpty()) &&
                (codeInput.length == 6)
    }

    fun bindCard() {
        viewModelScope.launch(Dispatchers.IO) {
            var code = HomeApi.shared.bindCar(
                cardModel?.phone,
                codeInput,
                cardNoInput,
                cardAccountNameInput,
                bankNameInput,
            )
            if (code?.subCode != SubCodeType.success) {
                code?.showToast()
                return@launch
            }
            if (code?.subCode == SubCodeType.success) {
                // Clear the form after a successful bind
                cardNoInput = ""
                bankNameInput = ""
                cardAccountNameInput = ""
                codeInput = ""
                showCancel = false
                // Back to -1, so the next visit starts with no countdown and can send at once.
                countDownTime = -1
            }
            code = code?.showToast()
            if (code?.model != null) {
                setCore { copy(cashOutAddCardVM = it.cashOutAddCardVM.copy(model = code.model)) }
                nav(CashOutAddSuccessPage)
            }
        }
    }
}
