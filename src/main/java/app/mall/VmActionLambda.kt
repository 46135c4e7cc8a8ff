/*
 * Runs one of eleven coroutine bodies chosen by `kind`, using the constructor fields as captured
 * values whose meaning changes per branch. The request branches (0, 2, 3) run a call through
 * CoroutineRunner.execute, pass the response to RequestExecutor.handleResponse with a success
 * handler and an error handler, and some then clear loading flags. Branches 1 and 6 to 8 push a
 * string and index pair into a view model's _aliPayEvent flow. The rest scroll a list, update
 * order selection, or collect an event flow, and any `kind` outside 0 to 9 takes the region
 * branch.
 */
package app.mall

import app.account.ui.ApiErrorHandler
import app.account.ui.GroupKeys
import app.account.ui.OrderApiCall
import app.account.ui.OrderListLoader
import app.action.ListScroller
import app.action.OrderResultLambda
import app.compose.content.CancelOrderCollector
import app.coroutine.CoroutineRunner
import app.coroutine.RequestExecutor
import app.interaction.InteractionCollector
import app.request.ApiRequestLambda
import app.support.SwitchLambda
import com.google.accompanist.permissions.MultiplePermissionsState
import com.valdevel.feature.Home.ViewModel.RegionVM
import com.valdevel.feature.Mall.MallCart.ViewModel.ConfirmFailVM
import com.valdevel.feature.Mall.MallCart.ViewModel.ConfirmVM
import com.valdevel.feature.Mall.MallCart.ViewModel.UnpayVM
import com.valdevel.feature.Mall.MallHome.ViewModel.MallDetailVM
import com.valdevel.feature.Me.ViewModel.IdeaVM
import com.valdevel.feature.Me.ViewModel.OrderVM
import com.valdevel.model.MallMine.MOrderModel
import com.valdevel.model.Me.OrderModel.EMPara
import com.valdevel.model.Me.OrderModel.OrderCenterListType
import com.valdevel.util.ModelResultHandler
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableSharedFlow

// Coroutine bodies launched by the mall, order, idea and region view models.
//
// `kind` selects the body; `state`/`index`/`vm`/`payload` carry the
// captured values that the body works on.
internal class VmActionLambda(
    private val kind: Int,
    private val state: Int = 0,
    private val index: Int = 0,
    private val vm: Any? = null,
    private val payload: Any? = null,
) {
    suspend fun run() {
        // Each `as` cast below throws ClassCastException if `vm` or `payload` does not hold that
        // branch's expected type.
        when (kind) {
            0 -> {
                val mallDetailVM = vm as MallDetailVM
                val callback = payload as () -> Unit
                CoroutineRunner.execute(ApiRequestLambda(index, 6)).let { response ->
                    RequestExecutor.handleResponse(
                        response,
                        SwitchLambda(21, mallDetailVM, callback),
                        ModelResultHandler(17),
                    )
                }
                // Cleared only after handleResponse returns, so the refresh indicator stays on
                // while the response is handled.
                mallDetailVM.isRefreshing.value = false
            }

            1 -> {
                val orderVM = vm as OrderVM
                val emit: MutableSharedFlow<Pair<String, Int>> = orderVM._aliPayEvent
                emit.emit(Pair(payload as String, index))
            }

            2 -> {
                val viewModel = vm as OrderVM
                val req = payload as EMPara
                val tab = index
                // `tab` goes to OrderListLoader so the loaded list is applied to that order tab.
                CoroutineRunner.execute(GroupKeys(req, 0)).let { response ->
                    RequestExecutor.handleResponse(
                        response,
                        OrderListLoader(viewModel, tab, 3),
                        ApiErrorHandler(22),
                    )
                }
                // Both flags are reset after handling, which covers a pull-to-refresh as well as a
                // paged load.
                viewModel.isRefreshing.value = false
                viewModel.isLoading.value = false
            }

            3 -> {
                // Here the roles are swapped: `vm` carries the nullable order id and `payload`
                // carries the OrderVM.
                val id = vm as Int?
                val orderVM = payload as OrderVM
                CoroutineRunner.execute(OrderApiCall(0, id)).let { response ->
                    RequestExecutor.handleResponse(
                        response,
                        OrderResultLambda(id, orderVM, index, 4),
                        ApiErrorHandler(27),
                    )
                }
            }

            4 -> {
                val ideaVM = vm as IdeaVM
                val listState = payload as ListScroller
                // A non-positive index or an empty list means there is nothing to scroll to. For
                // example, with index 2 and five items, the body waits and then scrolls to item 4.
                if (index <= 0 || ideaVM.backList.isEmpty()) {
                    return
                }
                // Give the list a moment to lay out the new item before scrolling to it
                delay(100L)
                ListScroller.scrollTo(listState, ideaVM.backList.size - 1)
            }

            5 -> {
                val orderVM = vm as OrderVM
                // -1 means no selection yet, so only the first run sets both indices and loads the
                // order center, and later runs do nothing.
                if (orderVM.selectedIndex == -1) {
                    orderVM.selectedIndex = state
                    orderVM.mallSelectedIndex = index
                    orderVM.getOrderCenterCSS(payload as OrderCenterListType)
                }
            }

            // Branches 6, 7 and 8 repeat branch 1 for other view models, emitting the payload
            // string with `index` into that model's _aliPayEvent.
            6 -> {
                val confirmFailVM = vm as ConfirmFailVM
                val emit: MutableSharedFlow<Pair<String, Int>> = confirmFailVM._aliPayEvent
                emit.emit(Pair(payload as String, index))
            }

            7 -> {
                val confirmVM = vm as ConfirmVM
                val emit: MutableSharedFlow<Pair<String, Int>> = confirmVM._aliPayEvent
                emit.emit(Pair(payload as String, index))
            }

            8 -> {
                val unpayVM = vm as UnpayVM
                val emit: MutableSharedFlow<Pair<String, Int>> = unpayVM._aliPayEvent
                emit.emit(Pair(payload as String, index))
            }

            9 -> {
                val flowModel = vm as OrderVM
                val order = payload as MOrderModel
                val cancelType = index
                // collect suspends this body until the flow completes or the coroutine is
                // cancelled.
                flowModel.mallOrderBtnEvent.collect(CancelOrderCollector(order, flowModel, cancelType))
            }

            else -> {
                val regionVM = vm as RegionVM
                val permissionsState = payload as MultiplePermissionsState
                // Set before collecting so that InteractionCollector sees the page value when
                // events arrive.
                regionVM.comePage = index
                regionVM.locationEvents.collect(InteractionCollector(10, regionVM, permissionsState))
            }
        }
    }
}
