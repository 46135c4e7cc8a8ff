/*
 * Runs one of three suspend actions chosen by kind: an animated scroll to an item, a coupon-tip
 * request whose response goes to a CouponTipFetcher, or setting a Boolean state and then scrolling
 * at once. The constructor stores all five arguments, and invoke reads them as they are. self and
 * other are cast to the type each kind expects, so a mismatched object throws ClassCastException.
 */
package app.action

import androidx.compose.foundation.gestures.ScrollScope
import androidx.compose.runtime.MutableState
import app.coroutine.RequestExecutor
import app.layout.LayoutScope
import app.coroutine.CoroutineRunner
import app.request.ApiRequestLambda
import app.animated.ScrollAnimator
import com.valdevel.feature.Mall.MallHome.ViewModel.MallCouponCenterVM
import com.valdevel.model.MallHome.CouponTipListModel
import com.valdevel.util.ModelResultHandler

class CouponTipCoroutine(kind: Int, normalValue: Int, self: Any?, other: Any?, normalCount: Int) : suspend (Any?) -> Unit {
    private var kind: Int = 0
    private var normalCount: Int = 0
    private var normalValue: Int = 0
    private var other: Any? = null
    private var self: Any? = null

    init {
        this.kind = kind
        this.normalValue = normalValue
        this.self = self
        this.other = other
        this.normalCount = normalCount
    }

    /**
     * The argument is used only by kind 0, as a ScrollScope; kinds 1 and above ignore it.
     */
    override suspend fun invoke(p1: Any?) {
        when (this.kind) {
            0 -> {
                val scrollScope = p1 as ScrollScope
                val container = this.other as CoroutineScopeHolder
                val itemCapture = OrderDetailFetch(scrollScope, container, 0)
                // Density is read from the holder's layout state each time invoke runs, not
                // captured when the object is built.
                val metrics = container.layoutInfoState.value as LayoutState
                val density = metrics.density
                ScrollAnimator.animateScrollToItem(itemCapture, this.normalValue, this.normalCount, 100, density)
                return Unit
            }
            1 -> {
                val request = ApiRequestLambda(this.normalValue, 4, null)
                val rawData = CoroutineRunner.execute(request)
                val model = this.self as CouponTipListModel
                val rawState = this.other as MallCouponCenterVM
                // The fetcher gets the model, the view model and normalCount, and handleResponse
                // passes the executed request's result to it.
                val collector = CouponTipFetcher(model, rawState, this.normalCount, 3)
                val helper = ModelResultHandler(14)
                RequestExecutor.handleResponse(rawData, collector, helper, null)
                return Unit
            }
            else -> {
                // The flag is set before the scroll call, so it is already true while the scroll
                // suspends.
                val trigger = this.other as MutableState<Boolean>
                trigger.value = true
                val scroller = this.self as LayoutScope
                // The offset is negated, so normalCount 24 scrolls to item normalValue with offset
                // -24.
                val step = -this.normalCount
                scroller.scrollToItem(this.normalValue, step)
                return Unit
            }
        }
    }
}
