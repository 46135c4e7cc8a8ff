/*
 * Feeds the cash-out signing flow of CashOutVM. Kind 0 re-emits the stored aes_string on
 * signEvent. Any other kind fetches a pre-order, decrypts its encryptCode with AES/CBC using the
 * key and IV from AppUtils, and hands the resulting text to fullSign.
 */
package app.api

import com.valdevel.feature.Home.ViewModel.CashOutVM

import android.util.Log
import app.notice.NoticeState
import com.valdevel.model.HomeModel.WalletModel.LAPreOrderModel
import com.valdevel.util.AppUtils
import java.nio.charset.Charset
import java.util.Base64
import javax.crypto.Cipher
import javax.crypto.spec.IvParameterSpec
import javax.crypto.spec.SecretKeySpec
import app.dispatch.ModelToastCallback
import app.coroutine.CoroutineRunner
import app.coroutine.RequestExecutor

import kotlinx.coroutines.CoroutineScope

class CashOutSignLambda(
    private val viewModel: CashOutVM,
    private val kind: Int
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        if (kind == 0) {
            val sign = viewModel.aes_string
            // A null aes_string emits nothing, so collectors of signEvent get no value in that
            // case.
            if (sign != null) viewModel.signEvent.emit(sign)
            return
        }
        // Failures of the pre-order request are routed to ModelToastCallback code 12 below.
        val raw = CoroutineRunner.execute(ApiCallLambda(0))
        // The pre-order result handler (LambdaDispatcher case 2, a merged class that is out of the
        // build): the decrypted pre-order code is signed by fullSign.
        RequestExecutor.handleResponse(raw, { input: Any? ->
            val model = input as LAPreOrderModel?
            val encryptCode = model?.encryptCode
            // A missing model or a missing encryptCode shows a notice and skips fullSign entirely.
            if (encryptCode != null) {
                var jsonStr = ""
                try {
                    val cipher = Cipher.getInstance("AES/CBC/PKCS5Padding")
                    cipher.init(
                        Cipher.DECRYPT_MODE,
                        SecretKeySpec(AppUtils.aesKey, "AES"),
                        IvParameterSpec(AppUtils.aesIv)
                    )
                    // encryptCode is Base64 text: it is decoded to bytes before decryption, and
                    // the plaintext bytes are read as UTF-8.
                    val bytes = cipher.doFinal(Base64.getDecoder().decode(encryptCode))
                    jsonStr = String(bytes, Charset.forName("UTF-8"))
                } catch (e: Exception) {
                    // a failed decryption leaves the code empty
                }
                Log.d("3540", "UUID --- preCode --- $jsonStr")
                // fullSign still runs when decryption threw, and then receives the empty string
                // jsonStr started with.
                viewModel.fullSign(jsonStr)
            } else {
                NoticeState.showNotice("\u9884\u4e0b\u5355\u7f16\u53f7\u83b7\u53d6\u5931\u8d25")
            }
            Unit
        }, ModelToastCallback(12), null)
    }
}
