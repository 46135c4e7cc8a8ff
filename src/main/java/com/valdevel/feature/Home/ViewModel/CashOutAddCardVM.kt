package com.valdevel.feature.Home.ViewModel

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.valdevel.model.HomeModel.WalletModel.CardModel
import app.api.CashOutAddCardLambda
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
        // The code request; its success starts the countdown, its failure shows the message.
        viewModelScope.launch(Dispatchers.IO, block = CashOutAddCardLambda(this, 1))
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
        // The bind request; on success the bound account is stored for the cash-out page, which
        // this page goes back to; on failure the message shows and the inputs stay filled.
        viewModelScope.launch(Dispatchers.IO, block = CashOutAddCardLambda(this, 0))
    }
}
