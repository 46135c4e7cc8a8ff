/*
 * Dispatches on a fixed integer kind to one of fifteen suspend actions, each applied to a target
 * object that is cast to the type that kind expects. Most kinds run a request through
 * CoroutineRunner.execute and pass its response to RequestExecutor along with a target-bound
 * result callback and, for most of them, a numbered error handler. Kinds 1 and 3 emit index into a
 * view-model flow, and kind 4 scrolls a list. Kind 5 repositions a staggered layout, reading label
 * as the item index and index as the scroll offset; no other kind reads label.
 */
package app.request

import app.account.ui.AccountErrorHandler
import app.account.ui.OrderPageCallback
import app.account.ui.UserInfoCallback
import app.action.ActionErrorHandler
import app.action.PageActionLambda
import app.address.AddressCallback
import app.callback.ErrorCallback
import app.compare.IndexCallback
import app.confirm.ConfirmErrorHandler
import app.coroutine.RequestExecutor
import app.coupon.CouponCallback
import app.home.HomeResultCallback
import app.list.ListStateHolder
import addsite.AddSiteCallback
import app.recycle.ui.ResultHandler
import app.recycle.ui.ScrollOrientation
import app.coroutine.CoroutineRunner
import app.site.SiteErrorHandler
import app.site.SiteRequestLambda
import app.staggered.LayoutScope
import app.staggered.StaggeredScrollPosition

import com.valdevel.feature.GardaLia.ViewModel.AddSiteVM
import com.valdevel.feature.Home.ViewModel.HomeVM
import com.valdevel.feature.Mall.MallCart.ViewModel.ConfirmFailVM
import com.valdevel.feature.Mall.MallCart.ViewModel.ConfirmVM
import com.valdevel.feature.Mall.MallCart.ViewModel.MeditSiteVM
import com.valdevel.feature.Mall.MallCatrgory.ViewModel.CategoryVM
import com.valdevel.feature.Mall.MallCatrgory.ViewModel.CommonRichDetailVM
import com.valdevel.feature.Mall.MallCatrgory.ViewModel.RecommendVM
import com.valdevel.feature.Mall.MallHome.ViewModel.MallDetailVM
import com.valdevel.feature.Mall.MallMine.ViewModel.MallCouponVM
import com.valdevel.feature.Mall.MallMine.ViewModel.MallRefundDetailVM
import com.valdevel.feature.Me.ViewModel.OrderVM
import com.valdevel.feature.Me.ViewModel.UserInfoVM
import com.valdevel.util.ModelResultHandler

/**
 * Runs one of several view-model or list-state actions, selected by [kind].
 */
internal class VmActionLambda(
    private val kind: Int,
    private val label: Int,
    private val index: Int,
    private val target: Any? = null,
) {
    /**
     * The unchecked cast to Function2 cannot be verified at runtime because of erasure; any other
     * cast fails with ClassCastException when target is not the expected type.
     */
    @Suppress("UNCHECKED_CAST")
    suspend fun run() {
        // Any kind outside 0 to 14, negative values included, falls to the else branch.
        when (kind) {
            0 -> {
                // Here index is passed both as the request argument and, for several later kinds,
                // to the result callback as well.
                val response = CoroutineRunner.execute(RequestCallLambda(index, 0, null))
                RequestExecutor.handleResponse(
                    response,
                    FunctionResultHandler(0, target as Function2<Any?, Any?, Any?>),
                    ActionErrorHandler(11)
                )
            }

            1 -> {
                (target as CategoryVM)._selectedIndex.emit(index)
            }

            2 -> {
                val response = CoroutineRunner.execute(RequestCallLambda(index, 1, null))
                RequestExecutor.handleResponse(
                    response,
                    RichDetailHandler(target as CommonRichDetailVM, 0),
                    ActionErrorHandler(12)
                )
            }

            3 -> {
                (target as RecommendVM).topHeaderEvent.emit(index)
            }

            4 -> {
                (target as ListStateHolder).semanticState.scrollToItem(index)
            }

            // Moves the staggered layout so that item label sits at scroll offset index, reusing
            // the visible item's measured position when it can.
            5 -> {
                val state = target as LayoutScope
                val itemIndex = label
                val scrollOffset = index
                val position = state.scrollPosition
                val indexState = position.indexState
                val offsetState = position.offsetState
                // False only when both the stored item index and the stored offset already equal
                // the requested ones, so a repeated request for the same position leaves the
                // tracker alone.
                val positionChanged =
                    !(indexState.intValue == itemIndex && offsetState.intValue == scrollOffset)

                if (positionChanged) {
                    val tracker = state.placementTracker
                    tracker.e()
                    tracker.b = null
                    tracker.c = -1
                }

                val layoutInfo = state.layoutInfoState.value
                val visibleItems = layoutInfo.visibleItems

                // The item is only searched for when its index lies within the visible range
                val item = if (visibleItems.isNotEmpty() &&
                    itemIndex <= visibleItems.last().index &&
                    visibleItems.first().index <= itemIndex
                ) {
                    // A missing match gives binarySearch a negative insertion point, which
                    // getOrNull turns into null, so an index in the visible range but absent from
                    // the list takes the reset path.
                    visibleItems.getOrNull(
                        visibleItems.binarySearch(comparison = IndexCallback(itemIndex, 1))
                    )
                } else {
                    // An empty visible list or an index outside the first..last range skips the
                    // search entirely.
                    null
                }

                if (item != null && positionChanged) {
                    // Keep the lanes where they are and only shift them by the visible item's offset
                    val currentOffset = if (layoutInfo.orientation == ScrollOrientation.Vertical) {
                        item.offset.y
                    } else {
                        item.offset.x
                    }
                    // The requested offset is added to the item's current main-axis offset. With
                    // lane offsets [0, 10], item.offset.y = -40 and scrollOffset 5, delta is -35
                    // and the new offsets are [-35, -25], so the lanes keep their spacing.
                    val delta = currentOffset + scrollOffset
                    val laneOffsets = layoutInfo.laneOffsets
                    val offsets = IntArray(laneOffsets.size) { laneOffsets[it] + delta }
                    position.offsets = offsets
                    // The stored index is left unchanged on this path; only the per-lane offsets
                    // and the derived offset state move.
                    offsetState.intValue = StaggeredScrollPosition.calculateOffset(position.indices, offsets)
                } else {
                    // Also reached when the item is visible but the position is unchanged. Every
                    // lane gets an index built from itemIndex, keeping the lane count from
                    // position.indices.size, and every lane gets the same scrollOffset.
                    val indices = position.fillIndices(itemIndex, position.indices.size)
                    val offsets = IntArray(indices.size) { scrollOffset }
                    position.indices = indices
                    position.indexState.intValue = StaggeredScrollPosition.calculateIndex(indices)
                    position.offsets = offsets
                    offsetState.intValue = StaggeredScrollPosition.calculateOffset(indices, offsets)
                    // The pending key is cleared after the nearest range is updated, so the
                    // explicit index wins over any key-based restoration.
                    position.nearestRange.update(itemIndex)
                    position.pendingKey = null
                }

                // The remeasure runs on both paths; when remeasurement is null the new position
                // only takes effect at the next ordinary measure.
                state.remeasurement?.forceRemeasure()
            }

            6 -> {
                val response = CoroutineRunner.execute(RequestCallLambda(index, 5, null))
                RequestExecutor.handleResponse(
                    response,
                    PageActionLambda(target as MallDetailVM, index, 2),
                    ModelResultHandler(16)
                )
            }

            7 -> {
                val response = CoroutineRunner.execute(RequestCallLambda(index, 7, null))
                RequestExecutor.handleResponse(
                    response,
                    OrderPageCallback(target as OrderVM, index, 0),
                    AccountErrorHandler(18)
                )
            }

            8 -> {
                val response = CoroutineRunner.execute(RequestCallLambda(index, 11, null))
                // consumeResponse is given only a result callback, so this kind passes no numbered
                // error handler.
                RequestExecutor.consumeResponse(response, UserInfoCallback(target as UserInfoVM, 1))
            }

            9 -> {
                val vm = target as HomeVM
                val response = CoroutineRunner.execute(RequestCallLambda(index, 12, null))
                RequestExecutor.handleResponse(response, HomeResultCallback(vm, 5))
                // The flag is cleared only after handleResponse returns normally; an exception
                // thrown by the request or the callback leaves isLoading unchanged.
                vm.isLoading.value = false
            }

            10 -> {
                val response = CoroutineRunner.execute(RequestCallLambda(index, 14, null))
                RequestExecutor.handleResponse(
                    response,
                    CouponCallback(index, target as MallCouponVM, 1),
                    ErrorCallback(21)
                )
            }

            11 -> {
                val response = CoroutineRunner.execute(RequestCallLambda(index, 17, null))
                // As with kind 8, only a result callback is given, with no error handler.
                RequestExecutor.consumeResponse(response, PageActionLambda(target as MallRefundDetailVM, index, 6))
            }

            12 -> {
                val response = CoroutineRunner.execute(RequestCallLambda(index, 20, null))
                RequestExecutor.handleResponse(
                    response,
                    PageActionLambda(target as ConfirmFailVM, index, 7),
                    ConfirmErrorHandler(27)
                )
            }

            13 -> {
                val response = CoroutineRunner.execute(RequestCallLambda(index, 22, null))
                RequestExecutor.handleResponse(
                    response,
                    PageActionLambda(target as ConfirmVM, index, 8),
                    SiteErrorHandler(2)
                )
            }

            14 -> {
                val response = CoroutineRunner.execute(RequestCallLambda(index, 27, null))
                RequestExecutor.handleResponse(
                    response,
                    AddressCallback(target as MeditSiteVM, 2),
                    SiteErrorHandler(11)
                )
            }

            else -> {
                // Unlike every other request kind, this branch builds its call with
                // SiteRequestLambda rather than RequestCallLambda.
                val response = CoroutineRunner.execute(SiteRequestLambda(index, 1, null))
                RequestExecutor.handleResponse(
                    response,
                    AddSiteCallback(target as AddSiteVM, 9),
                    ResultHandler(13)
                )
            }
        }
    }
}
