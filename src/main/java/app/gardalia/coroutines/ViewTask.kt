/*
 * Runs one of several view-model jobs, chosen by an integer kind, and casts receiver and argument
 * to whatever types that kind expects. Some kinds start a request through CoroutineRunner.execute
 * and pass its outcome, with two handlers, to RequestExecutor.handleResponse. Others emit a string
 * into a view model's flow, load a JSON file of cancel reasons into a list, or collect a flow.
 * Build the task with a matching receiver, argument and kind, then call run from a coroutine.
 */
package app.gardalia.coroutines

import android.content.Context

import androidx.compose.animation.core.AnimationSpec
import androidx.compose.foundation.interaction.InteractionSource
import androidx.compose.runtime.MutableState

import com.google.gson.Gson
import com.valdevel.feature.GardaLia.ViewModel.AddSiteVM
import com.valdevel.feature.GardaLia.ViewModel.HugeCancelVM
import com.valdevel.feature.GardaLia.ViewModel.LargeDetailVM
import com.valdevel.feature.GardaLia.ViewModel.LargeListVM
import com.valdevel.feature.GardaLia.ViewModel.OrderDetailVM
import com.valdevel.feature.GardaLia.ViewModel.SiteListVM
import com.valdevel.feature.Home.ViewModel.LowCarbonVM
/*PENDING
import com.valdevel.feature.Me.ViewModel.OrderVM
PENDING*/
import com.valdevel.model.GardaLiaModel.OrderCancelResult
import com.valdevel.model.GardaLiaModel.SiteModel
import com.valdevel.model.GardaLiaModel.WoodPayPara
import com.valdevel.model.Me.LoginModel.LoginPara

import app.account.ui.LoginRequestTask
import app.account.ui.OrderApiCall
import app.gardalia.large.LargeListAction
import app.coroutine.RequestExecutor
import app.interaction.LowCarbonShareCollector
/*PENDING
import app.interaction.InteractionCollector
PENDING*/
import app.di.ServiceLocator
/*PENDING
import app.mall.order.OrderResultCollector
PENDING*/
import app.recycle.ui.ResultHandler
import app.recycle.ui.ScrollCallback
/*PENDING
import app.ui.OverlayCollector
import app.backnav.RippleState
PENDING*/
import textcontextmenu.ContextMenuShowLambda
import app.ui.gardalia.OrderDetailCallback
/*PENDING
import app.tracking.InteractionTracker
PENDING*/
import app.coroutine.CoroutineRunner
/*PENDING
import app.animation.FloatAnimatable
import app.state.ProductList
PENDING*/
import addsite.AddSiteCallback
import cart.tasks.siteApiLambda
import kotlinx.coroutines.CoroutineScope

/**
 * receiver and argument are untyped and each kind casts them. A mismatched pair throws
 * ClassCastException out of run, except in kind 2, where the try block swallows it.
 */
class ViewTask(
    private val receiver: Any?,
    private val argument: Any?,
    private val kind: Int,
) {
/*PENDING
    constructor(rippleState: RippleState) : this(null, rippleState, 12)
PENDING*/

    // Runs the task selected by kind; the scope is only used by kind 12.
    suspend fun run(scope: CoroutineScope) {
        // Kinds 9, 10, 12 and 13, and any kind without a branch, return at once without touching
        // receiver, argument or scope.
        when (kind) {
            0 -> {
                // The request calls siteApiLambda with code 1 and the SiteModel receiver, and the
                // AddSiteVM argument is wrapped in the first handler.
                RequestExecutor.handleResponse(
                    CoroutineRunner.execute { siteApiLambda(1, (receiver as SiteModel)) },
                    AddSiteCallback((argument as AddSiteVM), 8),
                    ResultHandler(10),
                )
            }
            // Both handlers wrap the same AddSiteVM and differ only in their integer code.
            1 -> RequestExecutor.handleResponse(
                CoroutineRunner.execute { LoginRequestTask((receiver as LoginPara), 6).run() },
                AddSiteCallback(argument as AddSiteVM, 10),
                AddSiteCallback(argument as AddSiteVM, 11),
            )
            2 -> {
                try {
                    // Any failure here goes to the empty catch, whether from the network, from
                    // parsing or from a wrong cast, and leaves the view model's list as it was.
                    val cancelResponse = ServiceLocator.jsonApiService.value.loadRecycleConfigData(ServiceLocator.apiUrl("https://assets.example/static/app_v4/config/recycleCancelReason.json"))
                    // 转换Json内容为 模型
                    val result: OrderCancelResult = Gson().fromJson(cancelResponse.string(), OrderCancelResult::class.java)
                    // receiver picks the set of reasons: 7 loads appointmentOrderCancelReasons,
                    // while null or any other value, such as 3, loads orderCancelReasons.
                    if ((receiver as Int?) != 7) {
                        (argument as HugeCancelVM).list.apply {
                            // Clearing before adding replaces the list's contents instead of
                            // appending to them, so a null reasons field leaves the list empty.
                            clear()
                            addAll(result.orderCancelReasons ?: emptyList())
                        }
                    } else {
                        (argument as HugeCancelVM).list.apply {
                            clear()
                            addAll(result.appointmentOrderCancelReasons ?: emptyList())
                        }
                    }
                } catch (e: Exception) {
                }
            }
            // emit suspends run if the flow cannot take the string right away.
            3 -> (receiver as LargeDetailVM)._aliPayEvent.emit(argument as String)
            // Works like kind 3, but the string goes to the LargeListVM.
            4 -> (receiver as LargeListVM)._aliPayEvent.emit(argument as String)
            // receiver serves twice: as the view model handed to the request lambda with the
            // WoodPayPara argument, and as the view model inside the LargeListAction handler.
            5 -> RequestExecutor.handleResponse(
                CoroutineRunner.execute { ContextMenuShowLambda((receiver as LargeListVM), argument as WoodPayPara, 4).invoke() },
                LargeListAction((receiver as LargeListVM), 5),
                UiActionHandler(2),
            )
            // The string goes into the OrderDetailVM's dial-intent flow, with the same suspension
            // as kind 3.
            6 -> (receiver as OrderDetailVM)._dialIntent.emit(argument as String)
            // Here receiver is a nullable Int passed to OrderApiCall, and the OrderDetailVM is the
            // argument.
            7 -> RequestExecutor.handleResponse(
                CoroutineRunner.execute { OrderApiCall(14, (receiver as Int?)).invoke() },
                OrderDetailCallback((argument as OrderDetailVM), 2),
                UiActionHandler(5),
            )
            // Unlike kind 0, the site also goes to ScrollCallback along with the SiteListVM, so
            // the handler gets the site the request was for.
            8 -> RequestExecutor.handleResponse(
                CoroutineRunner.execute { siteApiLambda(3, (receiver as SiteModel)) },
                ScrollCallback(2, (argument as SiteListVM), (receiver as SiteModel)),
                UiActionHandler(10),
            )
            9 -> Unit
/*PENDING
            9 -> (receiver as OrderVM).aliPayEvent.collect(OrderResultCollector((argument as Context), 3))
PENDING*/
            10 -> Unit
/*PENDING
            10 -> (receiver as InteractionSource).interactions.collect(InteractionCollector(7, mutableListOf(), argument as MutableState<*>))
PENDING*/
            11 -> (receiver as LowCarbonVM).shareEvent.collect(LowCarbonShareCollector((receiver as LowCarbonVM), argument as Context))
            // Kind 11 above stays suspended inside collect for as long as shareEvent keeps going,
            // so its coroutine is busy until the flow ends or the coroutine is cancelled.
            12 -> Unit
/*PENDING
            12 -> (argument as RippleState).interactionSource.interactions.collect(InteractionCollector(11, (argument as RippleState), scope))
PENDING*/
            13 -> Unit
/*PENDING
            // Suspends until the animation back to 0f finishes or is cancelled.
            13 -> ((receiver as InteractionTracker).animatable as FloatAnimatable).animateTo(0f, argument as AnimationSpec<Float>)
PENDING*/
            else -> Unit
/*PENDING
            else -> (receiver as InteractionSource).interactions.collect(OverlayCollector(2, argument as ProductList))
PENDING*/
        }
    }
}
