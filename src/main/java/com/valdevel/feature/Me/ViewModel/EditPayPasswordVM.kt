/*
 * Collects a pay password twice, enables submission from canSubmit and, when both entries match,
 * sends the value through the recycle API service on the IO dispatcher.
 */
package com.valdevel.feature.Me.ViewModel

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.coroutine.CoroutineRunner
import app.coroutine.RequestExecutor
import app.account.ui.ApiErrorHandler
import app.di.ServiceLocator
import app.request.ApiCallContinuation
import app.notice.NoticeState
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class EditPayPasswordVM : ViewModel() {

    var isFirstInput by mutableStateOf(true)
    var input by mutableStateOf("")
    var enterInput by mutableStateOf("")

    /**
     * Each entry must be exactly 6 characters: "123456" passes, while "12345" or "1234567" fails.
     */
    fun canSubmit(): Boolean = input.length == 6 && enterInput.length == 6

    fun setPayPassword() {
        // Equality is checked only here; a mismatch shows a notice and sends nothing.
        if (input != enterInput) {
            NoticeState.showNotice("两次输入的密码不一致")
            return
        }
        viewModelScope.launch(Dispatchers.IO) {
            val response = CoroutineRunner.execute { ServiceLocator.recycleApiService().setPayPassword(input) }
            RequestExecutor.consumeResponse(response, ApiErrorHandler(2))
        }
    }
}
