/*
 * Packs many one-argument callbacks into one class, choosing a branch by kind. Each branch casts
 * target and the argument to the types it expects and uses index as an item position, tab, coupon
 * id, page or offset base. The branches forward nested prefetch for two list holders, apply
 * coupon-receive results, add wallet list items, pass loaded data to view models, set up WebView
 * layers and pause or resume them, and loop over a list of a1_2 items. Most branches return Unit;
 * kind 5 returns addAll's Boolean and kind 12 returns the result of getOrCreateWebView.
 */
package app.action

import android.content.Context
import android.util.Log
import android.webkit.WebView
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.layout.NestedPrefetchScope
import androidx.compose.ui.layout.a1_2
import androidx.compose.ui.layout.z0_2
import app.analytics.Analytics
import app.callback.DelegatingHolder
import app.compose.ComposableItemContent
import app.lazylist.LazyListController
import app.notice.NoticeState
import app.pager.WebPagerState
import app.util.CompatHelper
import app.wallet.ScoreSumItemLambda
import com.valdevel.feature.Home.ViewModel.LowCarbonVM
import com.valdevel.feature.Home.ViewModel.WalletVM
import com.valdevel.feature.Mall.MallCart.ViewModel.ConfirmFailVM
import com.valdevel.feature.Mall.MallCart.ViewModel.ConfirmVM
import com.valdevel.feature.Mall.MallCart.ViewModel.MallOrderVM
import com.valdevel.feature.Mall.MallCart.ViewModel.UnpayVM
import com.valdevel.feature.Mall.MallHome.ViewModel.MallDetailVM
import com.valdevel.feature.Mall.MallMine.ViewModel.MallRefundDetailVM
import com.valdevel.feature.Me.ViewModel.ProtocolVM
import com.valdevel.model.AbstractModel
import com.valdevel.model.ApiResponseResult
import com.valdevel.model.HomeModel.HomeModel.LowCModel
import com.valdevel.model.HomeModel.WalletModel.ScoreSumModel
import com.valdevel.model.MallHome.CouponModel
import com.valdevel.model.MallMine.DrawCouponModel
import com.valdevel.model.SubCodeType

/**
 * target, index and kind are fixed at construction, and invoke keeps no state between calls.
 */
class PageActionLambda(private val target: Any, private val index: Int, private val kind: Int) : Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? {
        when (this.kind) {
            0 -> {
                val self = this.target as CoroutineScopeHolder
                val prefetchScope = p1 as NestedPrefetchScope
                val handler = self.handler
                val resultScope = prefetchScope
                // Snapshot state is switched and restored before the nested prefetch
                val snapshot = CompatHelper.currentSnapshot()
                // With no current snapshot, both snapshot and record are null, and both are still
                // handed to CompatHelper before the handler runs.
                val record = snapshot?.readObserver()
                CompatHelper.restoreSnapshot(snapshot, CompatHelper.takeSnapshot(snapshot), record)
                // Prefetch is forwarded for item index; kind 1 repeats the same steps for a
                // LazyListController target.
                handler.onNestedPrefetch(resultScope, this.index)
                return Unit
            }
            1 -> {
                val self = this.target as LazyListController
                val prefetchScope = p1 as NestedPrefetchScope
                val handler = self.handler
                val resultScope = prefetchScope
                val snapshot = CompatHelper.currentSnapshot()
                val record = snapshot?.readObserver()
                CompatHelper.restoreSnapshot(snapshot, CompatHelper.takeSnapshot(snapshot), record)
                handler.onNestedPrefetch(resultScope, this.index)
                return Unit
            }
            2 -> {
                val self = this.target as MallDetailVM
                val apiData = p1 as DrawCouponModel?
                if (apiData != null) {
                    val msg = apiData.message
                    if (msg != null) {
                        NoticeState.showNotice(msg)
                    }
                    val status = apiData.code
                    if (status != null) {
                        val kindValue = status.toInt()
                        val targetId = this.index
                        // Code 4 marks the matching coupon as neither receivable nor received, and
                        // any other non-null code marks it received; a null code leaves the list
                        // unchanged.
                        if (kindValue == 4) {
                            var couponMatch: CouponModel? = null
                            val couponIter = self.productCouponList.listIterator()
                            // The search stops at the first coupon whose productCouponId equals
                            // index, so index 12 matches only a coupon with id 12; with no match
                            // the list is left as it is.
                            while (couponIter.hasNext()) {
                                val coupon = couponIter.next() as CouponModel
                                val couponId = coupon.productCouponId
                                if (couponId != null && couponId == targetId) {
                                    couponMatch = coupon
                                    break
                                }
                            }
                            if (couponMatch != null) {
                                val pos = self.productCouponList.indexOf(couponMatch)
                                // set swaps in a copy at the same position, so the list holds a
                                // new object with the changed flags.
                                self.productCouponList.set(pos, couponMatch.copy(
                                    canReceive = false,
                                    isReceived = false
                                ))
                            }
                        } else {
                            var couponMatch: CouponModel? = null
                            val couponIter = self.productCouponList.listIterator()
                            while (couponIter.hasNext()) {
                                val coupon = couponIter.next() as CouponModel
                                val couponId = coupon.productCouponId
                                if (couponId != null && couponId == targetId) {
                                    couponMatch = coupon
                                    break
                                }
                            }
                            if (couponMatch != null) {
                                val pos = self.productCouponList.indexOf(couponMatch)
                                self.productCouponList.set(pos, couponMatch.copy(
                                    isReceived = true
                                ))
                            }
                        }
                    }
                }
                return Unit
            }
            3 -> {
                val self = this.target as WalletVM
                val lazyScope = p1 as LazyListScope
                val tabIndex = this.index
                // Tab 0 shows allList, tab 1 incomeList and tab 2 speedList; any other tab adds no
                // items. Each entry becomes one lazy item whose renderer gets the tab and that
                // model.
                if (tabIndex == 0) {
                    val listIter = self.allList.listIterator()
                    while (listIter.hasNext()) {
                        val item = listIter.next() as ScoreSumModel
                        val renderer = ScoreSumItemLambda(tabIndex, item, 0)
                        lazyScope.item(content = ComposableItemContent(595770010, renderer, true))
                    }
                } else {
                    if (tabIndex == 1) {
                        val listIter = self.incomeList.listIterator()
                        while (listIter.hasNext()) {
                            val item = listIter.next() as ScoreSumModel
                            val renderer = ScoreSumItemLambda(tabIndex, item, 1)
                            lazyScope.item(content = ComposableItemContent(-990615933, renderer, true))
                        }
                        return Unit
                    }
                    if (tabIndex == 2) {
                        val listIter = self.speedList.listIterator()
                        while (listIter.hasNext()) {
                            val item = listIter.next() as ScoreSumModel
                            val renderer = ScoreSumItemLambda(tabIndex, item, 2)
                            lazyScope.item(content = ComposableItemContent(1700347490, renderer, true))
                        }
                    }
                }
                return Unit
            }
            4 -> {
                val self = this.target as LowCarbonVM
                val posterData = p1 as LowCModel?
                if (posterData != null) {
                    // The poster is stored before emitEvent, so anything that reacts to the event
                    // sees the new model; a null result leaves both untouched.
                    self.posterModel = posterData
                    self.emitEvent(this.index)
                }
                return Unit
            }
            5 -> {
                val self = this.target as Collection<*>
                // Inserts every element of target into the argument list starting at index, so
                // index 2 with [x,y] turns [a,b,c] into [a,b,x,y,c]. An index beyond the list size
                // throws IndexOutOfBoundsException.
                return (p1 as MutableList<Any?>).addAll(this.index, self)
            }
            6 -> {
                val self = this.target as MallRefundDetailVM
                val apiResult = p1 as ApiResponseResult
                val outerData = apiResult.outerData
                var outerSubCode: SubCodeType? = null
                var subCode = outerData?.subCode
                // A missing outerData gives a null subCode, which matches neither branch, so no
                // reload happens.
                if (subCode == SubCodeType.success) {
                    self.loadDetail(this.index)
                } else {
                    val outerData2 = apiResult.outerData
                    subCode = if (outerData2 != null) outerData2.subCode else outerSubCode
                    if (subCode == SubCodeType.permission_err) {
                        self.loadDetail(this.index)
                    }
                }
                return Unit
            }
            7 -> {
                val self = this.target as ConfirmFailVM
                val textValue = p1 as String?
                if (textValue != null) {
                    // Kinds 7, 8 and 10 follow the same pattern for different view models: a null
                    // string is ignored, otherwise it is emitted with index.
                    self.emitOrderInfo(textValue, this.index)
                }
                return Unit
            }
            8 -> {
                val self = this.target as ConfirmVM
                val textValue = p1 as String?
                if (textValue != null) {
                    self.emitOrderInfo(textValue, this.index)
                }
                return Unit
            }
            9 -> {
                val self = this.target as MallOrderVM
                val apiModel = p1 as AbstractModel?
                self.loadOrderDetail(this.index)
                return Unit
            }
            10 -> {
                val self = this.target as UnpayVM
                val textValue = p1 as String?
                if (textValue != null) {
                    self.emitOrderInfo(textValue, this.index)
                }
                return Unit
            }
            11 -> {
                val self = this.target as WebPagerState
                val webView = p1 as WebView
                val webViewType = webView.layerType
                val pos = this.index
                // Layer type 2 is View.LAYER_TYPE_HARDWARE; it is set only when not already in
                // use, so repeated updates do not reset the layer.
                if (webViewType != 2) {
                    Log.d("WebView", "update: Setting HARDWARE layer for page $pos")
                    webView.setLayerType(2, null)
                }
                // Only the WebView whose page equals the pager's current page is resumed and all
                // others are paused, so with current page 1 the views for pages 0 and 2 pause.
                if (self.currentPage() == pos) {
                    webView.onResume()
                } else {
                    webView.onPause()
                }
                return Unit
            }
            12 -> {
                val self = this.target as ProtocolVM
                val ctx = p1 as Context
                // The application context is kept, not the passed one, and only when none is
                // stored yet.
                if (self.context == null) {
                    self.context = ctx.applicationContext
                }
                Analytics.record("3540")
                DelegatingHolder.logVerbose()
                // Returns the WebView that getOrCreateWebView gives for index, after the analytics
                // event is recorded.
                return self.getOrCreateWebView(this.index)
            }
            else -> {
                val items = this.target as ArrayList<*>
                val scope = p1 as z0_2
                val size = items.size
                for (i in 0 until size) {
                    val widget = items[i] as a1_2
                    val widgetHeight = widget.b
                    // The value passed is (index - widget.b) / 2 with integer division, so index
                    // 100 and b 41 give 29.
                    z0_2.h(scope, widget, 0, (this.index - widgetHeight) / 2)
                }
                return Unit
            }
        }
    }
}
