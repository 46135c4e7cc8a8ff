/*
 * Drives the cash-out screen: it keeps the amount, the chosen bank card or Alipay account, the SMS
 * code and the check type as Compose state, and sends each request on viewModelScope. The amount
 * is cleaned and clamped to 1–300 as it is typed, cashOut opens the sheet once an account and an
 * amount exist, and loadLAStatus picks the check type. For a biometric check, fullSign must run
 * before openLA, because fullSign stores the encrypted payload in aes_string and openLA puts it
 * into the request; code-only submits go through codeCashOut. cashOutResultHandle either saves a
 * final result and navigates, or shows a notice and may change the check type for the next try.
 */
package com.valdevel.feature.Home.ViewModel

import android.content.Context
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.api.CashOutCountdownLambda
import app.api.CashOutSignLambda
import app.api.CashOutSubmitLambda
import app.account.ui.laStatusCoroutine
import app.coroutine.CoroutineRunner
import app.coroutine.RequestExecutor
import app.dispatch.ModelToastCallback
import app.navigation.RouteNavigator
import app.notice.NoticeState
import com.google.gson.Gson
import com.valdevel.model.AbstractModel
import com.valdevel.model.HomeModel.WalletModel.AliModel
import com.valdevel.model.HomeModel.WalletModel.CardModel
import com.valdevel.model.HomeModel.WalletModel.CashOutPageType
import com.valdevel.model.HomeModel.WalletModel.CashOutPara
import com.valdevel.model.HomeModel.WalletModel.CashOutType
import com.valdevel.model.HomeModel.WalletModel.ScoreResult
import com.valdevel.model.Me.MineModel.LAAuthObject
import com.valdevel.model.Me.MineModel.LAPara
import com.valdevel.model.Me.MineModel.LASignModel
import com.valdevel.model.Me.MineModel.LAStatusModel
import com.valdevel.model.Me.MineModel.SoterAuthenticationStatus
import com.valdevel.model.SubCodeType
import com.valdevel.util.AppUtils
import com.valdevel.util.BiometricKeyHelper
import com.valdevel.util.MmkvStore
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch

class CashOutVM : ViewModel() {
    /**
     * Selects the target account: CART uses cardModel and ALIPAY uses aliModel, in canCashOut,
     * openLA and codeCashOut.
     */
    var pageType by mutableStateOf(CashOutPageType.CART)
    var input by mutableStateOf("")
    var showReleaseView by mutableStateOf(false)
    var showReleasePopup by mutableStateOf(false)
    var scoreResult by mutableStateOf<ScoreResult?>(null)
    var cardModel by mutableStateOf<CardModel?>(null)
    var aliModel by mutableStateOf<AliModel?>(null)
    var showCashOutView by mutableStateOf(false)
    var codeInput by mutableStateOf("")
    /**
     * Which check a submit needs: CODE, LA or CODELA; loadLAStatus and cashOutResultHandle set it,
     * while canSubmit, fullSign and openLA read it.
     */
    var cashOutType by mutableStateOf(CashOutType.LA)
    var showProgressView by mutableStateOf(false)
    var showOpenLA by mutableStateOf(false)
    /**
     * -1 means no countdown has been started yet; sendCode only sends while this is 0 or -1.
     */
    var countDownTime by mutableStateOf(-1)
    var soterAuthenticationStatus = SoterAuthenticationStatus.Close
    /**
     * Written by fullSign and read by openLA, so openLA always uses the payload from the latest
     * fullSign call.
     */
    var aes_string: String? = null
    var signEvent = MutableSharedFlow<String>()
    /**
     * Set by loadCardAli after its first call, for the life of this view model.
     */
    var inited = false
    var isFingerprintSupported = false

    fun canCashOut(): Boolean {
        if (pageType == CashOutPageType.CART) {
            // Both page types need an account and a non-empty amount; only the account checked
            // differs.
            return cardModel != null && input.isNotEmpty()
        } else {
            return aliModel != null && input.isNotEmpty()
        }
    }

    fun updateInput(newInput: String) {
        // 使用 StringBuilder 来处理字符过滤
        val filteredInput = StringBuilder()

        // 只允许数字和小数点
        for (char in newInput) {
            // Every other character is dropped, so minus signs, commas, spaces and letters
            // disappear.
            if (char.isDigit() || char == '.') {
                filteredInput.append(char)
            }
        }

        var result = filteredInput.toString()

        // 确保只有一个小数点
        if (result.count { it == '.' } > 1) {
            // Keeps the first dot and removes the later ones, e.g. "1.2.345" becomes "1." + "2345"
            // = "1.2345".
            val firstDotIndex = result.indexOf('.')
            result = result.substring(0, firstDotIndex + 1) +
                    result.substring(firstDotIndex + 1).replace(".", "")
        }

        // 处理小数点后最多保留两位数字
        if (result.contains('.')) {
            val parts = result.split('.')
            // Cuts the fraction to two digits, so "1.2345" becomes "1.23"; at most one dot remains
            // here, so parts has two entries.
            if (parts.size > 1 && parts[1].length > 2) {
                result = "${parts[0]}.${parts[1].substring(0, 2)}"
            }
        }

        // 处理以小数点开头的情况，在前面添加0
        if (result.startsWith('.')) {
            // ".5" becomes "0.5", which validateAndCorrect then raises to "1".
            result = "0$result"
        }

        // 更新输入值
        input = result

        // Runs after every edit, so a partial entry such as "0" is replaced by "1" at once.
        validateAndCorrect()
    }

    private fun validateAndCorrect() {
        val inputAmount = input

        // 处理空输入或仅有小数点的情况
        if (inputAmount.isEmpty() || inputAmount == ".") {
            // Empty input is left unchanged, so canCashOut stays false until a digit is typed.
            return
        }

        try {
            val value = inputAmount.toDouble()

            when {
                // Values below 1 are set to "1" and values above 300 to "300", each with a notice;
                // anything from 1 to 300 is kept as typed, e.g. "1.23".
                value < 1 -> {
                    NoticeState.showNotice("单笔体现至少1元")
                    input = "1" // 自动修改为1元
                }

                value > 300 -> {
                    NoticeState.showNotice("单笔体现至多300元")
                    input = "300" // 自动修改为300元
                }
            }
        } catch (e: NumberFormatException) {
            // 解析失败时重置为1
            input = "1"
        }
    }

    fun loadPreCode() { viewModelScope.launch(Dispatchers.IO, block = CashOutSignLambda(this, 1)) }
    fun loadCardList() { viewModelScope.launch(Dispatchers.IO, block = CashOutCountdownLambda(this, 2)) }
    fun loadAliList() { viewModelScope.launch(Dispatchers.IO, block = CashOutCountdownLambda(this, 0)) }
    fun cashOutBank(para: CashOutPara) { viewModelScope.launch(Dispatchers.IO, block = CashOutSubmitLambda(this, para, 1)) }
    fun cashOutAli(para: CashOutPara) { viewModelScope.launch(Dispatchers.IO, block = CashOutSubmitLambda(this, para, 0)) }
    /**
     * The start value is set before the launch, and this launch uses the main dispatcher instead
     * of IO.
     */
    fun startCountDown(time: Int = 60) { countDownTime = time; viewModelScope.launch(block = CashOutCountdownLambda(this, 6)) }

    fun sendCode() {
        // A countdown above 0 means a code was sent recently, so the call does nothing.
        if (countDownTime == 0 || countDownTime == -1) {
            viewModelScope.launch(Dispatchers.IO, block = CashOutCountdownLambda(this, 5))
        }
    }

    fun cashOutResultHandle(model: AbstractModel) {
        when (model.subCode) {
            // Final states save the model as JSON under "CASHOUT_RESULT" before navigating to the
            // result route.
            SubCodeType.success, SubCodeType.fail, SubCodeType.processing -> {
                MmkvStore.putJson(model, "CASHOUT_RESULT")
                RouteNavigator.navigate("/recycle/cashOut/result")
            }
            // These errors fall back to a code-only check for the next submit.
            SubCodeType.exist_err, SubCodeType.crypt_err, SubCodeType.sign_err -> {
                NoticeState.showNotice(model.toastString())
                cashOutType =CashOutType.CODE
            }
            // Switching to CODELA makes the next fullSign delete and regenerate the signing key.
            SubCodeType.match_err -> {
                NoticeState.showNotice(model.toastString())
                cashOutType = CashOutType.CODELA
            }
            else ->  NoticeState.showNotice(model.toastString())
        }
    }

    /**
     * The cash-out button: with an account and an amount, asks which check the server wants (LA
     * status) and opens the cash-out sheet.
     */
    fun cashOut(context: Context) {
        if (canCashOut()) {
            loadLAStatus(context)
            // The sheet opens while the status request is still running, so cashOutType keeps its
            // previous value until the response arrives.
            showCashOutView = true
        }
    }

    fun loadLAStatus(context: Context) { viewModelScope.launch(Dispatchers.IO) {
        // The status request and its result handler (LambdaDispatcher case 1, a merged class that is
        // out of the build): a closed status means SMS code only, no strong biometric means code
        // plus a new key, else biometric only.
        RequestExecutor.handleResponse(CoroutineRunner.execute { laStatusCoroutine(1, LAPara()) }, { model: Any? ->
            (model as LAStatusModel?)?.let {
                // Read again on every status load, so the choice below follows the device's
                // current biometric state.
                isFingerprintSupported = BiometricKeyHelper.canAuthenticate2(context)
                soterAuthenticationStatus = it.getStatus
                if (soterAuthenticationStatus == SoterAuthenticationStatus.Close) {
                    cashOutType = CashOutType.CODE
                } else if (!isFingerprintSupported) {
                    cashOutType = CashOutType.CODELA
                } else {
                    cashOutType = CashOutType.LA
                }
            }
        }, ModelToastCallback(11))
    } }

    fun fullSign(preOrder: String) {
        val keyHelper = BiometricKeyHelper.getInstance()
        val keyStore = keyHelper.keyStore
        // In CODELA the key pair is always rotated, even when the old one still exists.
        if (cashOutType == CashOutType.CODELA) {
            // 删除旧的签名密钥并重新生成
            if (keyStore.containsAlias("hugeCollectionSignPrivate")) { keyStore.deleteEntry("hugeCollectionSignPrivate"); keyHelper.appendLog("密钥对已删除") }
            keyHelper.generateKeyPair()
            keyHelper.appendLog("密钥对已轮换")
        }
        // A keystore error counts as no key, so a fresh pair is generated.
        val hasKey = try { keyStore.containsAlias("hugeCollectionSignPrivate") } catch (e: Exception) { false }
        if (!hasKey) { keyHelper.generateKeyPair() }
        // A null feature code stops the flow here with the progress view hidden and a notice.
        val featureCode = keyHelper.getFeatureCode()
        if (featureCode != null) {
            // The payload joins the device id, the key's feature code and the pre-order value, and
            // is AES-encrypted before it is stored.
            val str = Gson().toJson(LASignModel(AppUtils.getDeviceUuid(), featureCode, preOrder))
            aes_string = AppUtils.encryptAes(str)
            viewModelScope.launch(block = CashOutSignLambda(this, 0))?.let { return } ?: kotlin.run { showProgressView = false; NoticeState.showNotice("没有生成秘钥特征码") }
        } else {
            showProgressView = false
            NoticeState.showNotice("没有生成秘钥特征码")
        }
    }

    fun openLA(sign: String) {
        showProgressView = true
        val publicKey = BiometricKeyHelper.getInstance().getPublicKeyBase64()
        if (publicKey != null) {
            val lp = LAAuthObject(aes_string, sign, publicKey)
            // LA sends authMethod 2 and the code types send 1; only CODELA sets the sign flag, and
            // LA sends no SMS code.
            val type = if (cashOutType==CashOutType.LA)2 else 1
            val isSign = if (cashOutType==CashOutType.CODELA)1 else null
            val code = if(cashOutType==CashOutType.LA)null else codeInput
            // Only the fields of the current page type are filled; the other account's fields stay
            // null.
            val card = if(pageType==CashOutPageType.CART) cardModel?.bankCardId else null
            val aliAccount = if(pageType==CashOutPageType.ALIPAY) aliModel?.payeeAccount else null
            val aliPer = if(pageType==CashOutPageType.ALIPAY) aliModel?.payeeName else null
            val para = CashOutPara(isSign,input,card,code,type,aliAccount,aliPer,lp)
            // ActionSuspendLambda case 9 (a merged class that is out of the build): the card page
            // cashes out to the bank, the other to Alipay.
            viewModelScope.launch { if (pageType == CashOutPageType.CART) cashOutBank(para) else cashOutAli(para) }?.let { return } ?: kotlin.run { showProgressView = false; NoticeState.showNotice("获取公钥失败") }
        } else {
            showProgressView = false
            NoticeState.showNotice("获取公钥失败")
        }
    }

    fun codeCashOut() {
        when (pageType) {
            // The code path sends no sign flag and no biometric response, with authMethod 1 as in
            // openLA's code types.
            CashOutPageType.CART -> cashOutBank(CashOutPara(drawScore=input,bankCardId=cardModel?.bankCardId,code = codeInput,authMethod=1,response=null))
            CashOutPageType.ALIPAY -> cashOutAli(CashOutPara(drawScore=input, payeeAccount=aliModel?.payeeAccount, payeeRealName=aliModel?.payeeName, code =  codeInput,authMethod=1,response=null))
        }
    }

    fun loadAllScore() { viewModelScope.launch(Dispatchers.IO, block = CashOutCountdownLambda(this, 1)) }

    // 预先加载第一次
    fun loadCardAli() {
        // The flag is set right after both loads are launched, not after they succeed, so a failed
        // load is not retried through this method.
        if (!inited) {
            loadCardList()
            loadAliList()
            inited = true
        }
    }
    fun canSubmit() =
        when (cashOutType) {
            // Both code types need exactly six characters in codeInput; LA needs no code.
            CashOutType.CODE, CashOutType.CODELA -> codeInput.length == 6
            CashOutType.LA -> true
            else -> false
        }

    fun releaseAlipay() { viewModelScope.launch(Dispatchers.IO, block = CashOutCountdownLambda(this, 3)) }
    fun releaseBankCard() { viewModelScope.launch(Dispatchers.IO, block = CashOutCountdownLambda(this, 4)) }
}
