/*
 * Drives turning on biometric-key login: an SMS code input with a resend countdown, a device key
 * pair and a signed, encrypted submission. The order matters. fullSign builds the encrypted
 * payload, stores it in aes_string and passes it to block. openLA(sign) then sends that stored
 * aes_string with sign, the public key and the typed code. Calling openLA before fullSign sends a
 * null aes_string.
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
import app.account.ui.CountDownAction
import com.google.gson.Gson
import com.valdevel.model.Me.MineModel.LAAuthModel
import com.valdevel.model.Me.MineModel.LAAuthObject
import com.valdevel.model.Me.MineModel.LASignModel
import com.valdevel.util.AppUtils
import com.valdevel.util.BiometricKeyHelper
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import app.notice.NoticeState

class AuthLAVM : ViewModel() {

    private var codeInputState by mutableStateOf("")
    var codeInput: String
        get() = codeInputState
        set(value) {
            codeInputState = value
        }

    /**
     * -1 means no countdown has run yet and 0 means it has finished. sendCode proceeds only in
     * these two states.
     */
    private var countDownTimeState by mutableStateOf(-1)
    var countDownTime: Int
        get() = countDownTimeState
        set(value) {
            countDownTimeState = value
        }

    /**
     * Example: the default 60 drops by one each second and reaches 0 after about 60 s. The loop
     * lives in viewModelScope, so it stops when the view model is cleared.
     */
    fun startCountDown(time: Int = 60) {
        countDownTime = time

        viewModelScope.launch {
            while (countDownTime > 0) {
                delay(1000)
                countDownTime--
            }
        }
    }

    fun fullSign(block: (String) -> Unit) {
        val biometric = BiometricKeyHelper.getInstance()

        // A keystore error counts as "no key", so a new pair is generated instead of aborting.
        val containAlias: Boolean = try {
            biometric.keyStore.containsAlias("hugeCollectionSignPrivate")
        } catch (e: Exception) {
            false
        }

        if (!containAlias) biometric.generateKeyPair()

        val value = biometric.getFeatureCode()
        // With no feature code, a notice is shown and block is never called.
        value?.let {
            // The device UUID and the feature code are turned into JSON and then AES-encrypted.
            // The result is kept for openLA.
            val source = Gson().toJson(LASignModel(AppUtils.getDeviceUuid(), value, null))
            aes_string = AppUtils.encryptAes(source)
            block(aes_string!!)
        } ?: run {
            NoticeState.showNotice("没有生成秘钥特征码")
        }
    }

    var aes_string: String? = null

    fun openLA(sign: String) {
        // If the public key cannot be read, a notice is shown and no request is sent.
        val publicKey =
            BiometricKeyHelper.getInstance().getPublicKeyBase64() ?: run {
                NoticeState.showNotice("获取公钥失败")
                return
            }

        val para = LAAuthModel(LAAuthObject(aes_string, sign, publicKey), code = codeInput)
        viewModelScope.launch(Dispatchers.IO) {
            val response = CoroutineRunner.execute { ServiceLocator.recycleApiService().openLA(para) }
            // Errors are routed through ApiErrorHandler(2). This class changes none of its own
            // state on success.
            RequestExecutor.consumeResponse(response, ApiErrorHandler(2))
        }

    }


    fun sendCode() {
        // Example: countDownTime 42 means a code went out 18 s ago, so the call returns. Only -1
        // or 0 let a new code be requested.
        if (countDownTime != 0 && countDownTime != -1) return
        viewModelScope.launch(Dispatchers.IO) {
            CountDownAction(this@AuthLAVM, 0).run()
        }
    }

}
