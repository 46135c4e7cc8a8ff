package wallet

import account.Backend
import account.Backend.server
import account.passPrompt
import android.content.Intent
import android.hardware.biometrics.BiometricManager
import cashout.ui.CashOutAction
import com.valdevel.BiometricActivity
import com.valdevel.feature.Me.ViewModel.AuthLAVM
import com.valdevel.model.Me.MineModel.SoterAuthenticationStatus
import com.valdevel.util.BiometricKeyHelper
import stubkeystore.AndroidKeyStoreStandIn
import coil3.SingletonImageLoader
import com.google.zxing.BinaryBitmap
import com.google.zxing.RGBLuminanceSource
import com.google.zxing.common.HybridBinarizer
import com.google.zxing.qrcode.QRCodeReader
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
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stubserver.WalletArea
import javax.imageio.ImageIO
import java.time.LocalDate
import testsupport.waitFor
import testsupport.AppRun
import app.navigation.RouteNavigator
import app.notice.NoticeState
import app.wallet.WalletRefreshAction

/**
 * The wallet, its time filter, the payment code, binding accounts, cash-out and its log, each
 * from the app's start: the page opened by the route its control navigates to, driven through its
 * controls' actions and the view model the page holds.
 */
@RunWith(RobolectricTestRunner::class)
class WalletJobsTest {
    @Before
    fun setUp() = Backend.reset()

    private fun records(list: List<com.valdevel.model.HomeModel.WalletModel.ScoreSumModel>) = list.sumOf { it.scoreRecordList?.size ?: 0 }

    /** A customer (logged in on the login page) with the given points in the wallet, each one a record; the app started logged in as them. */
    private fun customer(phone: String, records: Int, points: Float = 10f): AppRun {
        Backend.logIn(phone)
        repeat(records) { WalletArea.addPoints(server.store, Backend.user(phone), points, "", 1) }
        return AppRun.start(phone)
    }

    /** Opens [route] as the control leading there does (RouteNavigator.navigate), and waits for it. */
    private fun AppRun.open(route: String) {
        RouteNavigator.navigate(route)
        settle(route)
    }

    /** Waits for [route] and its page's entry transition, after which the page below has left the composition. */
    private fun AppRun.settle(route: String) {
        until(route) { route() == route }
        frames(1000)
    }

    /** The next notice the app shows (over the page, in the root's notice popup). */
    private fun AppRun.notice(): String {
        until("a notice") { NoticeState.message.value.isNotEmpty() }
        return NoticeState.message.value.also { NoticeState.message.value = "" }
    }

    /** From the wallet's cash-out entry to the cash-out page, its balance loaded. */
    private fun AppRun.cashOutPage(): CashOutVM {
        open("/recycle/wallet")
        open("/recycle/cashOut")
        return vm<CashOutVM>().also { vm -> until("the cash-out page's balance") { vm.scoreResult != null } }
    }

    /** Binds a bank card at the cash-out page's card entry (/recycle/cashOut/addCard), back on the cash-out page. */
    private fun AppRun.bindCard(phone: String, cardNo: String) {
        open("/recycle/cashOut/addCard")
        val vm = vm<CashOutAddCardVM>()
        vm.sendCode()
        until("the code sent") { vm.countDownTime > 0 }
        vm.cardNoInput = cardNo
        vm.bankNameInput = "bank"
        vm.cardAccountNameInput = "holder"
        vm.codeInput = server.store.smsCodes[phone]!!
        assertTrue(vm.canSubmit())
        vm.bindCard()
        settle("/recycle/cashOut")
    }

    /** The device's Keystore (stand-in) and a strong fingerprint; the shadow lets a test take it away. */
    private fun strongBiometrics(): org.robolectric.shadows.ShadowBiometricManager {
        AndroidKeyStoreStandIn.install()
        val app = RuntimeEnvironment.getApplication()
        return org.robolectric.shadow.api.Shadow.extract<org.robolectric.shadows.ShadowBiometricManager>(app.getSystemService(BiometricManager::class.java)).apply { setCanAuthenticate(true); setAuthenticatorType(BiometricManager.Authenticators.BIOMETRIC_STRONG) }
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

    /** The cash-out sheet's BiometricActivity (started for its result): signed, its result given back to the page. */
    private fun AppRun.signInBiometricActivity() {
        val page = shadowOf(controller.get())
        var found: org.robolectric.shadows.ShadowActivity.IntentForResult? = null
        until("BiometricActivity started") {
            found = generateSequence { page.nextStartedActivityForResult }.firstOrNull { it.intent.component?.className == BiometricActivity::class.java.name }
            found != null
        }
        val started = found!!
        val signed = passPrompt(started.intent)
        page.receiveResult(started.intent, signed.resultCode, signed.resultIntent)
        frames()
    }

    /** /recycle/wallet shows the balance and the history, and its list's pull-up loads more. */
    @Test
    fun walletShowsBalanceAndHistoryWithLoadMore() {
        val run = customer("13900000401", 12)
        run.open("/recycle/wallet")
        val vm = run.vm<WalletVM>()
        run.until("the balance and the first page") { vm.scoreResult != null && records(vm.allList) == 10 && records(vm.incomeList) == 10 && !vm.isRefreshing.value }
        assertEquals(120f, vm.scoreResult?.totalScore)
        run.until("a record on the page") { vm.allList.first().scoreRecordList!!.first().createTimeStr in run.texts() }

        WalletRefreshAction(vm, 0, 1).invoke()
        run.until("the rest") { records(vm.allList) == 12 }
        assertEquals(1, vm.allList.size)
        WalletRefreshAction(vm, 0, 1).invoke()
        run.until("the end") { !vm.hasMoreData.value }
        run.close()
    }

    /** The all tab's range row opens /recycle/wallet/time; the chosen year comes back and the list reloads for it. */
    @Test
    fun timeFilterReloadsTheListForTheChosenRange() {
        val run = customer("13900000402", 3)
        run.open("/recycle/wallet")
        val wallet = run.vm<WalletVM>()
        run.until("the lists") { records(wallet.allList) == 3 && records(wallet.incomeList) == 3 && wallet.speedList.isNotEmpty() }

        fun pickYear(row: String, year: Int) {
            run.clickText(row)
            run.settle("/recycle/wallet/time")
            val time = run.vm<WalletTimeVM>()
            run.until("the stored range taken up") { time.timeModel != null }
            WalletTimeAction(time, 1).invoke()
            time.dateTime = SelectedDateTime(year, 1, 1, 0, 0)
            WalletTimeAction(time, 0).invoke()
            run.settle("/recycle/wallet")
        }
        pickYear(wallet.allList[0].year + "", 2020)
        // Only the all tab reloads, for 2020.
        run.until("the all tab for 2020") { wallet.allTimeModel?.startTime == "2020" && records(wallet.allList) == 0 }
        assertEquals(3, records(wallet.incomeList))
        assertEquals("", MmkvStore.getString("TIME_MODEL"))

        pickYear(wallet.allTimeModel!!.timeString, LocalDate.now().year)
        run.until("the all tab for this year") { records(wallet.allList) == 3 }
        run.close()
    }

    /** The wallet's payment-code entry opens /recycle/wallet/qr, which shows the QR code the server makes of the phone. */
    @Test
    fun paymentCodePageShowsTheCustomersQrCode() {
        val app = RuntimeEnvironment.getApplication()
        val run = customer("13900000406", 0)
        run.open("/recycle/wallet")
        run.open("/recycle/wallet/qr")
        val cache = SingletonImageLoader.get(app).memoryCache!!
        val key = { cache.keys.firstOrNull { "showUserQRCode/13900000406.png" in it.key } }
        run.until("the code's image") { key() != null }
        // The bytes the page fetched, as Coil's disk cache keeps them.
        val file = SingletonImageLoader.get(app).diskCache!!.openSnapshot(key()!!.key)!!.use { it.data.toFile() }
        val image = ImageIO.read(file)
        val pixels = image.getRGB(0, 0, image.width, image.height, null, 0, image.width)
        val code = QRCodeReader().decode(BinaryBitmap(HybridBinarizer(RGBLuminanceSource(image.width, image.height, pixels))))
        assertEquals("13900000406", code.text)
        run.close()
    }

    /** An Alipay account bound at /recycle/cashOut/addAli and a card at addCard are offered on the cash-out page. */
    @Test
    fun boundAlipayAndCardAreOfferedOnCashOut() {
        val run = customer("13900000403", 1)
        val page = run.cashOutPage()
        run.open("/recycle/cashOut/addAli")
        val ali = run.vm<CashOutAddAliVM>()
        ali.sendCode()
        run.until("the code sent") { ali.countDownTime > 0 }
        ali.payeeAccountInput = "ali@example"
        ali.payeeNameInput = "name"
        ali.codeInput = server.store.smsCodes["13900000403"]!!
        assertTrue(ali.canSubmit())
        ali.bindAli()
        run.settle("/recycle/cashOut")
        run.bindCard("13900000403", "6222000011112222")

        run.until("both accounts on the page") { page.aliModel?.payeeAccount == "ali@example" && page.cardModel?.cardNo == "6222000011112222" }
        assertTrue("6222000011112222" in run.texts())
        run.close()
    }

    /**
     * Cash out to the card by SMS code (/recycle/cashOut): the points move, the result
     * page shows success, and its link to the cash-out log (/recycle/cashOut/log) lists it.
     */
    @Test
    fun cashOutToCardBySmsCodeThenResultAndLog() {
        val run = customer("13900000404", 10)
        run.cashOutPage()
        run.bindCard("13900000404", "6222000033334444")
        val vm = run.vm<CashOutVM>()
        run.until("the bound card") { vm.cardModel?.cardNo == "6222000033334444" }
        vm.pageType = CashOutPageType.CART
        vm.updateInput("60")
        vm.cashOut(run.controller.get())
        run.until("the code sheet") { vm.cashOutType == CashOutType.CODE && vm.showCashOutView }
        vm.sendCode()
        run.until("the code sent") { vm.countDownTime > 0 }
        vm.codeInput = server.store.smsCodes["13900000404"]!!
        assertTrue(vm.canSubmit())
        vm.codeCashOut()
        run.until("the result page") { run.route() == "/recycle/cashOut/result" }
        assertEquals(40f, WalletArea.balance(server.store, Backend.user("13900000404")))
        val result = run.vm<CashOutResultVM>()
        run.until("the result") { result.model != null }
        assertEquals(SubCodeType.success, result.model?.subCode)
        assertEquals(result.icon_cashOut_success, result.getImage())

        run.open("/recycle/cashOut/log")
        val log = run.vm<CashOutLogVM>()
        run.until("the log") { log.logs.isNotEmpty() }
        assertEquals("6222000033334444", log.logs[0].cardNo)
        run.close()
    }

    /** A card bound with a number shorter than four digits is shown on the cash-out sheet. */
    @Test
    fun cashOutSheetShowsACardWithAShortNumber() {
        val run = customer("13900000409", 1)
        run.cashOutPage()
        run.bindCard("13900000409", "123")
        val vm = run.vm<CashOutVM>()
        run.until("the bound card") { vm.cardModel?.cardNo == "123" }
        vm.updateInput("5")
        vm.cashOut(run.controller.get())
        run.until("the sheet showing the card") { vm.showCashOutView && "bank123" in run.texts() }
        run.close()
    }

    /** Cash-out's refusals: an amount over the limit is cut to 300 with its message, a wrong code and a short balance are refused. */
    @Test
    fun cashOutRefusesTooLargeAmountsAndWrongCodes() {
        val run = customer("13900000405", 2)
        run.cashOutPage()
        run.bindCard("13900000405", "6222000055556666")
        val vm = run.vm<CashOutVM>()
        run.until("the bound card") { vm.cardModel != null }
        vm.updateInput("500")
        assertEquals("单笔体现至多300元", run.notice())
        assertEquals("300", vm.input)
        vm.cashOut(run.controller.get())
        run.until("the code sheet") { vm.cashOutType == CashOutType.CODE }
        vm.sendCode()
        run.until("the code sent") { vm.countDownTime > 0 }
        val code = server.store.smsCodes["13900000405"]!!
        vm.codeInput = if (code == "000000") "111111" else "000000"
        vm.codeCashOut()
        assertEquals("验证码错误", run.notice())

        vm.codeInput = code
        vm.codeCashOut()
        run.until("the result page") { run.route() == "/recycle/cashOut/result" }
        val result = run.vm<CashOutResultVM>()
        run.until("the result") { result.model != null }
        assertEquals(SubCodeType.fail, result.model?.subCode)
        assertEquals("积分不足", result.model?.subMessage)
        assertEquals(20f, WalletArea.balance(server.store, Backend.user("13900000405")))
        run.close()
    }

    /**
     * With biometric payment opened (/recycle/setting/la/auth), the cash-out sheet asks
     * for the signature; BiometricActivity, which the page starts, signs the pre-order content once its
     * prompt is passed, the server verifies it with the stored public key and moves the points. A key
     * made anew on the device (a new enrolment) signs what the server's key does not verify: refused,
     * back to the SMS code.
     */
    @Test
    fun cashOutSignedWithTheBiometricKey() {
        strongBiometrics()
        Backend.logIn("13900000407")
        openLA("13900000407")
        val run = customer("13900000407", 10)
        run.cashOutPage()
        run.bindCard("13900000407", "6222000077778888")

        fun cashOutByBiometrics(): CashOutVM {
            val vm = run.vm<CashOutVM>()
            vm.updateInput("60")
            vm.cashOut(run.controller.get())
            run.until("biometric payment found open") { vm.soterAuthenticationStatus == SoterAuthenticationStatus.Open }
            assertEquals(CashOutType.LA, vm.cashOutType)
            CashOutAction(vm, 12).invoke()
            run.signInBiometricActivity()
            return vm
        }
        cashOutByBiometrics()
        run.until("the result page") { run.route() == "/recycle/cashOut/result" }
        assertEquals(40f, WalletArea.balance(server.store, Backend.user("13900000407")))

        run.back()
        run.until("the cash-out page") { run.route() == "/recycle/cashOut" }
        BiometricKeyHelper.getInstance().generateKeyPair()
        NoticeState.message.value = ""
        val vm = cashOutByBiometrics()
        assertEquals("signature does not verify", run.notice())
        assertEquals(CashOutType.CODE, vm.cashOutType)
        assertEquals(40f, WalletArea.balance(server.store, Backend.user("13900000407")))
        run.close()
    }

    /**
     * Biometric cash-out on a device without a strong fingerprint (CODELA): the SMS code and a key made
     * anew for this cash-out, whose signature the server checks and then keeps as the customer's key.
     */
    @Test
    fun cashOutWithANewDeviceKeyBySmsCodeAndItsSignature() {
        val biometrics = strongBiometrics()
        Backend.logIn("13900000408")
        openLA("13900000408")
        val openedKey = account.accountArea("soterKeys")["13900000408"]
        biometrics.setCanAuthenticate(false)
        val run = customer("13900000408", 10)
        run.cashOutPage()
        run.bindCard("13900000408", "6222000099990000")
        val vm = run.vm<CashOutVM>()
        vm.updateInput("60")
        vm.cashOut(run.controller.get())
        run.until("the code and a new key asked") { vm.cashOutType == CashOutType.CODELA }
        vm.sendCode()
        run.until("the code sent") { vm.countDownTime > 0 }
        vm.codeInput = server.store.smsCodes["13900000408"]!!
        biometrics.setCanAuthenticate(true)
        CashOutAction(vm, 12).invoke()
        run.signInBiometricActivity()
        run.until("the result page") { run.route() == "/recycle/cashOut/result" }
        assertEquals(40f, WalletArea.balance(server.store, Backend.user("13900000408")))
        assertNotEquals(openedKey, account.accountArea("soterKeys")["13900000408"])
        run.close()
    }
}
