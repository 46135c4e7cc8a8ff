/*
 * Routes one callback result into a CashOutVM, picking the action from the type code fixed at
 * construction. Each call casts the untyped argument to what that code expects, so a mismatched
 * argument throws ClassCastException. Codes 0 and 1 pass a response's outerData to
 * cashOutResultHandle. Codes 2, 3 and 4 store the first AliModel, a ScoreResult or the first
 * CardModel, and 5 and 6 clear a stored model after a successful unbind. Code 7 starts the
 * countdown, 8 and every code above 9 feed text into the view model, and 9 handles a signing
 * activity's result.
 */
package app.api

import android.util.Log
import androidx.activity.result.ActivityResult
import app.notice.showToast
import com.valdevel.feature.Home.ViewModel.CashOutVM
import com.valdevel.model.AbstractModel
import com.valdevel.model.ApiResponseResult
import com.valdevel.model.HomeModel.WalletModel.AliModel
import com.valdevel.model.HomeModel.WalletModel.CardModel
import com.valdevel.model.HomeModel.WalletModel.ScoreResult

class CashOutCallback(private val viewModel: CashOutVM, private val type: Int, ) : (Any?) -> Unit {
    override fun invoke(para: Any?) {
        when (type) {
            // Codes 0 and 1 behave the same; a null outerData skips the handler, so nothing is
            // reported for that response.
            0 -> {
                (para as ApiResponseResult<*>).outerData?.let {
                    viewModel.cashOutResultHandle(it)
                }
            }
            1 -> {
                (para as ApiResponseResult<*>).outerData?.let {
                    viewModel.cashOutResultHandle(it)
                }
            }
            2 -> {
                // An empty or null list stores null here, which clears any model set earlier.
                viewModel.aliModel = (para as List<AliModel>?)?.firstOrNull()
            }
            3 -> {
                // A null argument keeps the previous scoreResult rather than clearing it.
                para?.let {
                    viewModel.scoreResult = it as ScoreResult
                }
            }
            4 -> {
                viewModel.cardModel = (para as List<CardModel?>?)?.firstOrNull()
            }
            5 -> {
                para?.let {
                    // Only a result of exactly true clears the model; a false or null result
                    // leaves it and shows no toast.
                    if ((it as AbstractModel).result == true) {
                        "解绑成功".showToast()
                        viewModel.aliModel = null
                    }
                }
            }
            6 -> {
                para?.let {
                    if ((it as AbstractModel).result == true) {
                        "解绑成功".showToast()
                        viewModel.cardModel = null
                    }
                }
            }
            7 -> {
                viewModel.startCountDown()
            }
            8 -> {
                viewModel.updateInput(para as String)
            }
            9 -> {
                val res = para as ActivityResult
                when (res.resultCode) {
                    // Code 100 carries the signature in extra_signature and 101 carries an error
                    // in extra_error_message; any other code, including a plain back press, shows
                    // the cancel toast.
                    100 -> {
                        // 签名成功，获取签名数据
                        val signature = res.data?.getStringExtra("extra_signature")
                        if (signature != null) {
                            Log.d("3540", "UUID --- 签名后的Hex --- $signature")
                            viewModel.openLA(signature)
                        } else {
                            "未获取到签名".showToast()
                        }
                    }
                    101 -> {
                        val errorMessage = res.data?.getStringExtra("extra_error_message")
                        "签名错误: ${errorMessage ?: "未知错误"}".showToast()
                    }
                    else -> {
                        "操作取消".showToast()
                    }
                }
            }
            else -> {
                // Any code not matched above stores the argument directly as codeInput, while code
                // 8 goes through updateInput instead.
                viewModel.codeInput = para as String
            }
        }
    }
}
