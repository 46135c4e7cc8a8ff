/*
 * Holds the password-change form and submits it. The screen binds the three text fields and type,
 * enables its button from canSubmit, then calls updatePassword. updatePassword checks that the new
 * entry matches its confirmation before launching the request on the IO dispatcher.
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
import app.account.ui.PasswordRequestCoroutine
import com.valdevel.model.Me.MineModel.SetPasswordType
import com.valdevel.model.Me.MineModel.UpdatePasswordPara
import app.notice.NoticeState
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class EditPasswordVM : ViewModel() {

    var type by mutableStateOf(SetPasswordType.SetPasswordFirst)
    var firstInput by mutableStateOf("")
    var newInput by mutableStateOf("")
    var enterInput by mutableStateOf("")

    /**
     * With type SetPasswordFirst only the new and confirm fields count, so "abcdef"/"abcdef"
     * passes even with firstInput empty; any other type also needs firstInput of at least 6
     * characters.
     */
    fun canSubmit(): Boolean =
            if (type == SetPasswordType.SetPasswordFirst) {
                newInput.length >= 6 && enterInput.length >= 6
            } else {
                firstInput.length >= 6 && newInput.length >= 6 && enterInput.length >= 6
            }

    fun updatePassword() {
        // Lengths aren't checked again here, so callers rely on canSubmit; a mismatch stops before
        // any request is built.
        if (newInput != enterInput) {
            NoticeState.showNotice("原密码与新密码不相同")
            return
        }
        // The old password is only sent when one has already been set
        val para = UpdatePasswordPara(
            oldPassword = if (type == SetPasswordType.SetPasswordFirst) null else firstInput,
            newPassword = newInput
        )
        viewModelScope.launch(Dispatchers.IO) {
            val response = CoroutineRunner.execute { PasswordRequestCoroutine(0, para).run() }
            RequestExecutor.consumeResponse(response, ApiErrorHandler(3))
        }
    }
}
