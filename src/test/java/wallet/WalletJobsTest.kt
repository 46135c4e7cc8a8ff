package wallet

import account.Backend
import account.Backend.nextNotice
import account.Backend.server
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import android.content.Intent
import android.hardware.biometrics.BiometricManager
import android.os.Looper
import androidx.biometric.BiometricPrompt
import androidx.biometric.BiometricViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.activity.result.ActivityResult
import androidx.lifecycle.viewModelScope
import app.api.CashOutCallback
import kotlinx.coroutines.launch
import cashout.ui.CashOutAction
import com.valdevel.BiometricActivity
import com.valdevel.feature.Me.ViewModel.AuthLAVM
import com.valdevel.model.Me.MineModel.SoterAuthenticationStatus
import com.valdevel.util.BiometricKeyHelper
import stubkeystore.AndroidKeyStoreStandIn
import app.home3.PaymentQrContent
import coil3.ImageLoader
import coil3.decode.BitmapFactoryDecoder
import coil3.SingletonImageLoader
import com.google.zxing.BinaryBitmap
import com.google.zxing.RGBLuminanceSource
import com.google.zxing.common.HybridBinarizer
import com.google.zxing.qrcode.QRCodeReader
import com.valdevel.model.AbstractModel
import com.valdevel.model.HomeModel.WalletModel.IncomeTimeModel
import com.valdevel.util.AppUtils
import app.ui.SelectedDateTime
import app.ui.wallet.WalletTimeAction
import com.valdevel.feature.Home.ViewModel.CashOutAddAliVM
import com.valdevel.feature.Home.ViewModel.CashOutAddCardVM
import com.valdevel.feature.Home.ViewModel.CashOutLogVM
import com.valdevel.feature.Home.ViewModel.CashOutResultVM
import com.valdevel.feature.Home.ViewModel.CashOutVM
import com.valdevel.feature.Home.ViewModel.WalletTimeVM
import com.valdevel.feature.Home.ViewModel.WalletVM
import com.valdevel.model.HomeModel.WalletModel.CashOutPageType
import com.valdevel.model.HomeModel.WalletModel.CashOutType
import com.valdevel.model.SubCodeType
import com.valdevel.util.MmkvStore
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stubserver.WalletArea
import java.time.Duration
import javax.imageio.ImageIO
import java.time.LocalDate
import testsupport.waitFor

/** Issue 8: the wallet, its time filter, binding accounts, cash-out and its log. */
@RunWith(RobolectricTestRunner::class)
class WalletJobsTest {
    @Before
    fun setUp() = Backend.reset()

    private fun records(list: List<com.valdevel.model.HomeModel.WalletModel.ScoreSumModel>) = list.sumOf { it.scoreRecordList?.size ?: 0 }

    /** Logs in with the given points in the wallet, each one a record. */
    private fun customer(phone: String, records: Int, points: Float = 10f) {
        Backend.logIn(phone)
        repeat(records) { WalletArea.addPoints(server.store, Backend.user(phone), points, "", 1) }
    }

    /** Binds a bank card at /recycle/cashOut/addCard as the page does (SMS code), back to the cash-out page. */
    private fun bindCard(phone: String, cardNo: String) {
        val vm = CashOutAddCardVM()
        vm.sendCode()
        waitFor { vm.countDownTime == 60 }
        vm.cardNoInput = cardNo
        vm.bankNameInput = "bank"
        vm.cardAccountNameInput = "holder"
        vm.codeInput = server.store.smsCodes[phone]!!
        assertTrue(vm.canSubmit())
        vm.bindCard()
        waitFor { MmkvStore.getString("CARD_MODEL").isNotEmpty() }
    }

    /** The cash-out page as it opens (/recycle/cashOut): balance and the bound accounts loaded. */
    private fun cashOutPage(): CashOutVM {
        val vm = CashOutVM()
        // As CashOutScreen starts it (the stored bound account is also in the loaded lists).
        vm.loadAllScore()
        vm.loadCardAli()
        waitFor { vm.scoreResult != null && vm.cardModel != null }
        return vm
    }

    /** As WalletTimeScreen starts its view model: the range the wallet stored. */
    private fun timeFilterPage(vm: WalletTimeVM) {
        val m = AppUtils.gson.fromJson(MmkvStore.getString("TIME_MODEL"), IncomeTimeModel::class.java)
        vm.timeModel = m
        vm.dateTime = m.selectedDateTime
    }

    /** As CashOutResultPage starts its view model: the result stored under CASHOUT_RESULT. */
    private fun resultPage(vm: CashOutResultVM) {
        vm.model = AppUtils.gson.fromJson(MmkvStore.getString("CASHOUT_RESULT"), AbstractModel::class.java)
    }

    /** The device's Keystore (stand-in) and a strong fingerprint; the shadow lets a test take it away. */
    private fun strongBiometrics(): org.robolectric.shadows.ShadowBiometricManager {
        AndroidKeyStoreStandIn.install()
        val app = RuntimeEnvironment.getApplication()
        return org.robolectric.shadow.api.Shadow.extract<org.robolectric.shadows.ShadowBiometricManager>(app.getSystemService(BiometricManager::class.java)).apply { setCanAuthenticate(true); setAuthenticatorType(BiometricManager.Authenticators.BIOMETRIC_STRONG) }
    }

    /** BiometricActivity with the content to sign: its prompt is passed through the callback the code gave it. */
    private fun passPrompt(intent: Intent): org.robolectric.shadows.ShadowActivity {
        val activity = Robolectric.buildActivity(BiometricActivity::class.java, intent).setup().get()
        val prompt = ViewModelProvider(activity)[BiometricViewModel::class.java]
        val field = { name: String -> BiometricViewModel::class.java.getDeclaredField(name).apply { isAccessible = true }.get(prompt) }
        val result = BiometricPrompt.AuthenticationResult::class.java.getDeclaredConstructor(BiometricPrompt.CryptoObject::class.java, Int::class.java)
            .apply { isAccessible = true }.newInstance(field("mCryptoObject"), BiometricPrompt.AUTHENTICATION_RESULT_TYPE_BIOMETRIC)
        (field("mClientCallback") as BiometricPrompt.AuthenticationCallback).onAuthenticationSucceeded(result)
        return shadowOf(activity)
    }

    /** Opens biometric payment (/recycle/setting/la/auth): SMS code, the key signed in BiometricActivity. */
    private fun openLA(phone: String) {
        val app = RuntimeEnvironment.getApplication()
        val auth = AuthLAVM()
        auth.sendCode()
        waitFor { server.store.smsCodes.containsKey(phone) }
        auth.codeInput = server.store.smsCodes[phone]!!
        auth.fullSign { auth.openLA(passPrompt(Intent(app, BiometricActivity::class.java).putExtra("SIGN", it)).resultIntent.getStringExtra("extra_signature")!!) }
        waitFor { account.accountArea("soterKeys").containsKey(phone) }
    }

    /** The contents the cash-out sheet (CashOutScreenKt2) would hand to BiometricActivity. */
    private fun signContents(vm: CashOutVM) = mutableListOf<String>().also { contents -> vm.viewModelScope.launch { vm.signEvent.collect { contents += it } } }

    /** Signs the first content in BiometricActivity and gives its result to CashOutCallback 9, as the sheet's launcher does. */
    private fun signInBiometricActivity(vm: CashOutVM, contents: List<String>) {
        waitFor { contents.isNotEmpty() }
        val signed = passPrompt(Intent(RuntimeEnvironment.getApplication(), BiometricActivity::class.java).putExtra("SIGN", contents[0]))
        CashOutCallback(vm, 9)(ActivityResult(signed.resultCode, signed.resultIntent))
    }

    /** Job 1: /recycle/wallet shows the balance and the history, and loads more at the end. */
    @Test
    fun walletShowsBalanceAndHistoryWithLoadMore() {
        customer("13900000401", 12)
        val vm = WalletVM()
        vm.loadBills()
        waitFor { vm.scoreResult != null && records(vm.allList) == 10 && records(vm.incomeList) == 10 && !vm.isRefreshing.value }
        assertEquals(120f, vm.scoreResult?.totalScore)

        vm.isPull = false
        vm.loadAllScore()
        waitFor { records(vm.allList) == 12 }
        assertEquals(1, vm.allList.size)
        vm.loadAllScore()
        waitFor { !vm.hasMoreData.value }

        // The page (app.home3.WalletScreen) shows the history in its pager: a record's time is on it.
        val page = Robolectric.buildActivity(ComponentActivity::class.java).setup()
        page.get().setContent { app.home3.WalletScreen(vm) }
        waitFor("a record on the page") { vm.allList.firstOrNull()?.scoreRecordList?.first()?.createTimeStr in com.valdevel.StartTest.texts(page.get().window.decorView) }
        page.pause().stop().destroy()
    }

    /** Job 2: /recycle/wallet/time: the chosen year comes back and the wallet's list reloads for it. */
    @Test
    fun timeFilterReloadsTheListForTheChosenRange() {
        customer("13900000402", 3)
        val wallet = WalletVM()
        wallet.loadBills()
        waitFor { records(wallet.allList) == 3 && records(wallet.incomeList) == 3 && wallet.speedList.isNotEmpty() }

        // The wallet's range row stores this tab's range and opens the filter, which takes it up.
        MmkvStore.putJson(wallet.allList[0].getTimeModel().copy(index = 0), "TIME_MODEL")
        val time = WalletTimeVM()
        timeFilterPage(time)
        WalletTimeAction(time, 1).invoke()
        time.dateTime = SelectedDateTime(2020, 1, 1, 0, 0)
        WalletTimeAction(time, 0).invoke()

        // Back on the wallet: only the all tab reloads, for 2020.
        wallet.loadBills()
        assertEquals("2020", wallet.allTimeModel?.startTime)
        waitFor { records(wallet.allList) == 0 }
        assertEquals(3, records(wallet.incomeList))
        assertEquals("", MmkvStore.getString("TIME_MODEL"))

        MmkvStore.putJson(wallet.allTimeModel!!.copy(), "TIME_MODEL")
        val again = WalletTimeVM()
        timeFilterPage(again)
        again.dateTime = SelectedDateTime(LocalDate.now().year, 1, 1, 0, 0)
        WalletTimeAction(again, 0).invoke()
        wallet.loadBills()
        waitFor { records(wallet.allList) == 3 }
    }

    /** Job 5: an Alipay account bound at /recycle/cashOut/addAli and a card at addCard are offered on the cash-out page. */
    @Test
    fun boundAlipayAndCardAreOfferedOnCashOut() {
        customer("13900000403", 1)
        val ali = CashOutAddAliVM()
        ali.sendCode()
        waitFor { ali.countDownTime == 60 }
        ali.payeeAccountInput = "ali@example"
        ali.payeeNameInput = "name"
        ali.codeInput = server.store.smsCodes["13900000403"]!!
        assertTrue(ali.canSubmit())
        ali.bindAli()
        waitFor { MmkvStore.getString("ALI_MODEL").isNotEmpty() }
        bindCard("13900000403", "6222000011112222")

        val vm = cashOutPage()
        waitFor { vm.aliModel != null } // the Alipay list loads beside the card list
        assertEquals("ali@example", vm.aliModel?.payeeAccount)
        assertEquals("6222000011112222", vm.cardModel?.cardNo)
    }

    /**
     * Job 4 and 6: cash out to the card by SMS code (/recycle/cashOut): the points move, the result
     * page shows success, and the cash-out log (/recycle/cashOut/log) lists it.
     */
    @Test
    fun cashOutToCardBySmsCodeThenResultAndLog() {
        customer("13900000404", 10)
        bindCard("13900000404", "6222000033334444")
        val vm = cashOutPage()
        vm.pageType = CashOutPageType.CART
        vm.updateInput("60")
        vm.cashOut(RuntimeEnvironment.getApplication())
        waitFor { vm.cashOutType == CashOutType.CODE }
        assertTrue(vm.showCashOutView)
        vm.sendCode()
        waitFor { vm.countDownTime == 60 }
        vm.codeInput = server.store.smsCodes["13900000404"]!!
        assertTrue(vm.canSubmit())
        vm.codeCashOut()
        waitFor { MmkvStore.getString("CASHOUT_RESULT").isNotEmpty() }
        assertEquals(40f, WalletArea.balance(server.store, Backend.user("13900000404")))

        val result = CashOutResultVM()
        resultPage(result)
        assertEquals(SubCodeType.success, result.model?.subCode)
        assertEquals(result.icon_cashOut_success, result.getImage())

        val log = CashOutLogVM()
        log.loadCashLog()
        waitFor { log.logs.isNotEmpty() }
        assertEquals("6222000033334444", log.logs[0].cardNo)
    }

    /** Cash-out's refusals: an amount over the limit is cut to 300 with its message, a wrong code and a short balance are refused. */
    @Test
    fun cashOutRefusesTooLargeAmountsAndWrongCodes() {
        customer("13900000405", 2)
        bindCard("13900000405", "6222000055556666")
        val vm = cashOutPage()
        vm.updateInput("500")
        assertEquals("单笔体现至多300元", nextNotice())
        assertEquals("300", vm.input)
        vm.cashOut(RuntimeEnvironment.getApplication())
        waitFor { vm.cashOutType == CashOutType.CODE }
        vm.sendCode()
        waitFor { vm.countDownTime == 60 }
        val code = server.store.smsCodes["13900000405"]!!
        vm.codeInput = if (code == "000000") "111111" else "000000"
        vm.codeCashOut()
        assertEquals("验证码错误", nextNotice())

        vm.codeInput = code
        vm.codeCashOut()
        waitFor { MmkvStore.getString("CASHOUT_RESULT").isNotEmpty() }
        val result = CashOutResultVM()
        resultPage(result)
        assertEquals(SubCodeType.fail, result.model?.subCode)
        assertEquals("积分不足", result.model?.subMessage)
        assertEquals(20f, WalletArea.balance(server.store, Backend.user("13900000405")))
    }

    /** Job 3: /recycle/wallet/qr shows the customer's payment code: the QR code the server makes of the phone. */
    @Test
    fun paymentCodePageShowsTheCustomersQrCode() {
        customer("13900000406", 0)
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        // Robolectric's legacy graphics have no ImageDecoder (Coil's default on API 29+): decode with BitmapFactory.
        SingletonImageLoader.setUnsafe(ImageLoader.Builder(activity).components { add(BitmapFactoryDecoder.Factory()) }.build())
        activity.setContent { PaymentQrContent() }
        val cache = SingletonImageLoader.get(activity).memoryCache!!
        val key = { cache.keys.firstOrNull { "showUserQRCode/13900000406.png" in it.key } }
        waitFor { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20)); key() != null }
        // The bytes the page fetched, as Coil's disk cache keeps them.
        val file = SingletonImageLoader.get(activity).diskCache!!.openSnapshot(key()!!.key)!!.use { it.data.toFile() }
        val image = ImageIO.read(file)
        val pixels = image.getRGB(0, 0, image.width, image.height, null, 0, image.width)
        val code = QRCodeReader().decode(BinaryBitmap(HybridBinarizer(RGBLuminanceSource(image.width, image.height, pixels))))
        assertEquals("13900000406", code.text)
    }

    /**
     * Job 4, biometric: with biometric payment opened (/recycle/setting/la/auth), the cash-out sheet asks
     * for the signature; BiometricActivity signs the pre-order content once its prompt is passed, the
     * server verifies it with the stored public key and moves the points. A key made anew on the device
     * (a new enrolment) signs what the server's key does not verify: refused, back to the SMS code.
     */
    @Test
    fun cashOutSignedWithTheBiometricKey() {
        val app = RuntimeEnvironment.getApplication()
        strongBiometrics()
        customer("13900000407", 10)
        bindCard("13900000407", "6222000077778888")
        openLA("13900000407")

        // The cash-out page; submit asks for the pre-order and the content to sign, which the sheet
        // (CashOutScreenKt2) hands to BiometricActivity, its result to CashOutCallback 9.
        fun cashOutByBiometrics(): CashOutVM {
            val vm = cashOutPage()
            val contents = signContents(vm)
            vm.updateInput("60")
            vm.cashOut(app)
            waitFor { vm.soterAuthenticationStatus == SoterAuthenticationStatus.Open }
            assertEquals(CashOutType.LA, vm.cashOutType)
            CashOutAction(vm, 12).invoke()
            signInBiometricActivity(vm, contents)
            return vm
        }
        cashOutByBiometrics()
        waitFor { MmkvStore.getString("CASHOUT_RESULT").isNotEmpty() }
        assertEquals(40f, WalletArea.balance(server.store, Backend.user("13900000407")))

        BiometricKeyHelper.getInstance().generateKeyPair()
        val vm = cashOutByBiometrics()
        assertEquals("signature does not verify", nextNotice())
        assertEquals(CashOutType.CODE, vm.cashOutType)
        assertEquals(40f, WalletArea.balance(server.store, Backend.user("13900000407")))
    }

    /**
     * Job 4, biometric on a device without a strong fingerprint (CODELA): the SMS code and a key made
     * anew for this cash-out, whose signature the server checks and then keeps as the customer's key.
     */
    @Test
    fun cashOutWithANewDeviceKeyBySmsCodeAndItsSignature() {
        val biometrics = strongBiometrics()
        customer("13900000408", 10)
        bindCard("13900000408", "6222000099990000")
        openLA("13900000408")
        val openedKey = account.accountArea("soterKeys")["13900000408"]
        biometrics.setCanAuthenticate(false)
        val vm = cashOutPage()
        val contents = signContents(vm)
        vm.updateInput("60")
        vm.cashOut(RuntimeEnvironment.getApplication())
        waitFor { vm.cashOutType == CashOutType.CODELA }
        vm.sendCode()
        waitFor { vm.countDownTime == 60 }
        vm.codeInput = server.store.smsCodes["13900000408"]!!
        biometrics.setCanAuthenticate(true)
        CashOutAction(vm, 12).invoke()
        signInBiometricActivity(vm, contents)
        waitFor { MmkvStore.getString("CASHOUT_RESULT").isNotEmpty() }
        assertEquals(40f, WalletArea.balance(server.store, Backend.user("13900000408")))
        assertNotEquals(openedKey, account.accountArea("soterKeys")["13900000408"])
    }
}
