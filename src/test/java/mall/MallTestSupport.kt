package mall

import com.valdevel.feature.Mall.MallHome.ViewModel.MallCouponCenterVM
import com.valdevel.util.MmkvStore
import stubserver.StubServer
import testsupport.TestBackend
import testsupport.waitFor

/** A fresh stub server for each mall test class. */
object MallServer {
    lateinit var server: StubServer

    fun start() {
        server = TestBackend.fresh()
    }

    private var nextPhone = 13900000000L

    /** Logs a new customer in as the login page leaves it: the token stored under "login_model". */
    fun login(): String {
        val phone = (nextPhone++).toString()
        val token = server.store.login(phone, server.store.issueCode(phone))
        MmkvStore.putString("login_model", "{\"X-AUTH-TOKEN\":\"$token\"}")
        return phone
    }

    fun logout() = MmkvStore.putString("login_model", "")

    /** Claims the coupon centre's first block as its page does (/mall/couponCenter). */
    fun claimCentreCoupons() {
        val centre = MallCouponCenterVM()
        centre.getCouponCenterConfig()
        waitFor("centre") { centre.list.isNotEmpty() }
        centre.receiveCouponListOne(0, centre.list[0])
        waitFor("claimed") { centre.list[0].drawCouponStatus == 1 }
    }
}

