package app.cart

import android.content.Context
import app.navigation.RouteNavigator
import app.notice.NoticeState

/** The cart's checkout button: with products selected it opens the confirm page, else a notice. */
class CheckoutClickLambda(private val context: Context, private val count: Int, private val kind: Int) : () -> Unit {
    override fun invoke() {
        if (count > 0) {
            RouteNavigator.navigate("/mall/cart/confirm")
        } else {
            NoticeState.showNotice("")
        }
    }
}
