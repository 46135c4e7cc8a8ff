/*
 * Runs one of thirty suspend bodies, chosen by an integer fixed at construction, so that one
 * function type can stand in for many small coroutine blocks. A caller builds an instance with the
 * case number and up to two captured values, then calls invoke with an optional argument. The
 * chosen branch casts the captured values to the types it expects. It then does one of these:
 * checks or converts the argument, collects a flow, drives an animation or scroll, or runs a
 * request and hands the result to success and error callbacks. Instances share no state, and each
 * reads only its own two captured values.
 */
package app.coroutine

import app.coroutine.RequestExecutor

import actions.ActionTarget
import app.action.ClickActionLambda
import android.content.Context
import android.view.View
import android.view.textclassifier.TextClassifier
import androidx.compose.foundation.text.selection.e1_2
import androidx.compose.foundation.text.selection.h0_2
import androidx.compose.foundation.text.selection.o1_2
import androidx.compose.foundation.text.selection.o_2
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.ProduceStateScope
import androidx.compose.ui.input.pointer.PointerInputScope
import androidx.compose.ui.platform.b1_2
import androidx.compose.ui.platform.n2_2
import androidx.compose.ui.platform.q3_2
import androidx.compose.ui.platform.s2
import androidx.compose.ui.platform.v3_2
import androidx.media3.extractor.mp4.a_2
import animation.AnimatedFloat
import animation.AnimationSpecs
import animation.Easings
import cancel.CancellationAction
import app.action.ActionRunner
import com.google.accompanist.permissions.MultiplePermissionsState
import com.valdevel.R
import com.valdevel.component.Other.PhoneDialer
import com.valdevel.feature.GardaLia.ViewModel.AddSiteListVM
import com.valdevel.feature.GardaLia.ViewModel.HugeVM
import com.valdevel.feature.GardaLia.ViewModel.OrderDetailVM
import com.valdevel.feature.Home.ViewModel.RegionVM
import com.valdevel.feature.Mall.MallHome.ViewModel.MallDetailVM
import com.valdevel.feature.Me.ViewModel.BlockVM
import com.valdevel.feature.Me.ViewModel.ForgetPasswordVM
import com.valdevel.feature.Me.ViewModel.IdeaVM
import com.valdevel.feature.Me.ViewModel.OpenLAVM
import com.valdevel.feature.Me.ViewModel.ReleaseVM
import com.valdevel.feature.Me.ViewModel.ServiceVM
import com.valdevel.feature.Me.ViewModel.UserInfoVM
import com.valdevel.model.GardaLiaModel.HugePara
import com.valdevel.model.GardaLiaModel.SitePara
import com.valdevel.model.Me.LoginModel.LoginPara
import com.valdevel.model.Me.LoginModel.ThirdLoginPara
import com.valdevel.model.Me.MineModel.BlockPara
import com.valdevel.model.Me.MineModel.FeedBackPara
import com.valdevel.model.Me.MineModel.LAPara
import com.valdevel.model.Me.MineModel.UpdatePasswordPara
import com.valdevel.util.DownloadBitmapLambda
import com.lantelix.valdevel.feature.Mall.MallHome.ViewModel.DetailVideoViewModel
import composition.ProduceStateCollector
import composition.RecompositionRunner
import app.action2.DialIntentHandler
import dragging.SelectionDragObserver
import feedback.ApiRequestLambda
import fetching.FetchedImage
import app.recycle.ui.PointerGestureDetector
import app.recycle.ui.PointerGestureHandler
import app.idea.IdeaActionHandler
import imaging.ImageOrigin
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext
import lists.ListScrollState
import app.coroutine.CoroutineRunner
import player.PlayerState
import popup.PopupLayout
import app.home.region.RegionSelectHandler
import app.account.ui.ActionCallback
import app.account.ui.BlockIconLambda
import app.account.ui.BlockIconsCallback
import app.account.ui.ForgetPasswordCallback
import app.account.ui.LaStatusCoroutine
import app.account.ui.LoginRequestTask
import app.account.ui.OrderApiCall
import app.account.ui.PasswordRequestCoroutine
import app.account.ui.ReleaseInputCallback
import requests.RequestErrorCallback
import app.account.ui.ServiceListCallback
import app.account.ui.ThirdLoginCoroutine
import app.account.ui.UrgeOrderLambda
import app.account.ui.UserInfoCallback
import app.api.SiteRequestCall
import support.PopupSupport
import textinput.TextInputConnection
import app.dispatch.ModelToastCallback

/**
 * Several coroutine bodies merged into one class; [caseIndex] selects the body that runs.
 * Cases 0, 1 and 3 work on the value passed to [invoke], the others on [primary] and [secondary].
 */
class SuspendTaskLambda(
    private val primary: Any?,
    private val secondary: Any?,
    private val caseIndex: Int,
) : suspend (Any?) -> Any? {

    /**
     * Leaves primary null, so it suits cases that read only secondary and the argument, such as 0,
     * 1, 3 and 23.
     */
    constructor(secondary: Any?, caseIndex: Int) : this(null, secondary, caseIndex)

    /**
     * Wraps a suspend function as case 0, so every response is checked for its status before the
     * function sees it.
     */
    constructor(function: suspend (Any?) -> Any?) : this(null, function, 0)

    /**
     * Fixes case 2, with the classifier kept in primary and the function in secondary.
     */
    constructor(classifier: TextClassifier?, function: suspend (Any?) -> Any?) : this(classifier, function, 2)

    /**
     * Every branch begins by casting its captured values or the argument, so a value of the wrong
     * type, or a null where a non-null type is expected, throws at that cast before any work is
     * done.
     */
    override suspend fun invoke(input: Any?): Any? {
        when (caseIndex) {
            0 -> {
                val response = input as HttpResponseData
                // Only 2xx and 304 responses are passed on.
                if (response.code !in 200..299 && response.code != 304) {
                    // For example, a 404 throws with the message "HTTP 404" and the wrapped
                    // function is never called, while a 304 is passed on like a 200.
                    throw ApiException("HTTP ${response.code}")
                }
                // The whole response object is handed on, not just its body, and the function's
                // result becomes the result of invoke.
                return (secondary as suspend (Any?) -> Any?)(response)
            }
            1 -> {
                val fetcher = secondary as NetworkImageFetcher
                val response = input as HttpResponseData
                // With no body, the branch calls a_2.y with a message and returns null, so callers
                // of case 1 must accept a null result in place of an image.
                val body = response.body ?: run {
                    a_2.y("body == null")
                    return null
                }
                // The source is read from the body first, and the MIME type is then taken from the
                // fetcher's URL together with the response's Content-Type header. The result is
                // always tagged as coming from the network.
                val source = NetworkImageFetcher.readImageSource(fetcher, body)
                val mimeType = NetworkImageFetcher.resolveMimeType(fetcher.url, response.headers.contentType())
                return FetchedImage(source, mimeType, ImageOrigin.NETWORK)
            }
            2 -> {
                // A null classifier returns null without calling the function; otherwise the
                // classifier itself, not the argument, is passed in.
                val text = primary as TextClassifier? ?: return null
                return (secondary as suspend (Any?) -> Any?).invoke(text)
            }
            3 -> {
                val session = input as n2_2
                val holder = secondary as b1_2
                // Starts text input and stays suspended until cancelled.
                suspendCancellableCoroutine<Nothing> { continuation ->
                    val inputState = holder.b
                    val inputService = inputState.inputService
                    // Input is started before the new connection is stored, so the stored
                    // connection refers to a service that has already started.
                    inputService.startInput()
                    inputState.activeConnection.set(TextInputConnection(inputState, inputService))
                    continuation.invokeOnCancellation(CancellationAction(5, session, holder))
                }
            }
            4 -> {
                val holder = primary as RecompositionRunner
                val view = secondary as View
                try {
                    // Suspends until currentState emits a value accepted by the o_2 predicate.
                    holder.currentState.first(o_2(2, null))
                } finally {
                    // The finally block runs on return, on exception and on cancellation. The
                    // view's tag is cleared only if it still holds this same holder, so a
                    // different holder stored there later is left alone.
                    if (v3_2.b(view) === holder) {
                        view.setTag(R.id.androidx_compose_ui_view_composition_context, null)
                    }
                }
                return Unit
            }
            5 -> {
                val flow = primary as StateFlow<*>
                // Collecting a StateFlow never completes normally, so this branch ends only by
                // cancellation or by an exception from the collector.
                flow.collect(q3_2(0, secondary as s2))
            }
            6 -> {
                val vm = primary as DetailVideoViewModel
                // Each play or pause event is handled by an ActionRunner tied to this view model
                // and the captured state.
                vm.playPauseEvent.collect(ActionRunner(2, vm, secondary as MutableState<*>))
                return Unit
            }
            7 -> {
                val state = secondary as MutableState<Boolean>
                // The condition is checked once at the start. For example, if the flag is true and
                // the player is playing, the flag turns false 3000 ms later without a second check
                // of playback; if the flag is false, the branch returns at once.
                if (state.value && (primary as PlayerState).isPlaying) {
                    delay(3000L)
                    state.value = false
                }
                return Unit
            }
            8 -> {
                (primary as MallDetailVM).isInitialLoad.value = true
                val scope = secondary as ListScrollState
                // The load flag is set before the list scrolls to item 0 at offset 0.
                scope.scrollToItem(0, 0)
                return Unit
            }
            9 -> {
                val c = primary as AnimatedFloat
                // The flag is cleared only after animateTo returns, and the value is then snapped
                // back to 0 so the next run starts from zero.
                c.animateTo(1.0f, AnimationSpecs.tween(1200, 2, Easings.defaultEasing))
                (secondary as MutableState<Boolean>).value = false
                c.snapTo(0.0f)
                return Unit
            }
            10 -> {
                val c = primary as AnimatedFloat
                c.animateTo(0.0f)
                (secondary as () -> Unit).invoke()
                return Unit
            }
            11 -> {
                val context = primary as Context
                // The download block runs on the IO dispatcher, using the context and the string
                // from secondary, and its result is returned to the caller of invoke.
                return withContext(Dispatchers.IO, DownloadBitmapLambda(context, secondary as String, null, 1))
            }
            12 -> {
                val flow = primary as Flow<*>
                // Every value from the flow goes to the produce-state scope through the collector,
                // and Unit is returned once the flow completes.
                flow.collect(ProduceStateCollector(secondary as ProduceStateScope<*>, 1))
                return Unit
            }
            13 -> {
                val vm = primary as HugeVM
                // Each location event is handled together with the captured permission state.
                vm.locationEvents.collect(ActionRunner(3, vm, secondary as MultiplePermissionsState))
            }
            // Dial intents from this view model go to the phone dialer through a DialIntentHandler
            // built with tag 0.
            14 -> {
                (primary as HugeVM).dialIntent.collect(DialIntentHandler(secondary as PhoneDialer, 0))
            }
            15 -> {
                val scope = primary as PointerInputScope
                // The drag observer, wrapped by h0_2, receives the gestures found on this pointer
                // scope.
                PointerGestureDetector.detectGestures(scope, h0_2(secondary as SelectionDragObserver, null, 1))
                return Unit
            }
            16 -> {
                val vm = primary as AddSiteListVM
                vm.locationEvents.collect(ActionRunner(4, vm, secondary as MultiplePermissionsState))
            }
            17 -> {
                // The popup layout is attached to the action target, and Unit is returned.
                PopupSupport.attach(primary as PopupLayout, secondary as ActionTarget)
                return Unit
            }
            18 -> {
                // Cases 18 to 26 and the fallback share one pattern. A request object is built
                // from the captured parameter and run through CoroutineRunner.execute, and its
                // result goes to callbacks bound to the view model.
                val response = CoroutineRunner.execute(BlockIconLambda(primary as BlockPara, null, 2))
                val vm = secondary as BlockVM
                // Only a success callback is given here, and it goes through consumeResponse, not
                // the handleResponse used by the next cases.
                RequestExecutor.consumeResponse(response, BlockIconsCallback(vm, 1))
                return Unit
            }
            19 -> {
                val response = CoroutineRunner.execute(PasswordRequestCoroutine(primary as UpdatePasswordPara, null, 1))
                val vm = secondary as ForgetPasswordVM
                RequestExecutor.handleResponse(response, ForgetPasswordCallback(vm, 0), RequestErrorCallback(8))
                return Unit
            }
            20 -> {
                val response = CoroutineRunner.execute(LoginRequestTask(primary as LoginPara, null, 2))
                val vm = secondary as ForgetPasswordVM
                RequestExecutor.handleResponse(response, ForgetPasswordCallback(vm, 1), RequestErrorCallback(9))
                return Unit
            }
            21 -> {
                val response = CoroutineRunner.execute(ApiRequestLambda(primary as FeedBackPara, null, 7))
                val vm = secondary as IdeaVM
                RequestExecutor.handleResponse(response, IdeaActionHandler(vm, 1), RequestErrorCallback(10))
                return Unit
            }
            22 -> {
                val response = CoroutineRunner.execute(LaStatusCoroutine(primary as LAPara, null, 1))
                val vm = secondary as OpenLAVM
                RequestExecutor.handleResponse(response, ClickActionLambda(26, vm), RequestErrorCallback(17))
                return Unit
            }
            23 -> {
                // The id comes only from secondary, may be null, and is wrapped in HugePara. Only
                // an error callback is passed, so a successful result is not sent on to anything
                // here.
                val para = HugePara(secondary as Int?)
                val response = CoroutineRunner.execute(UrgeOrderLambda(para, null, 0))
                RequestExecutor.handleResponse(response, RequestErrorCallback(29))
                return Unit
            }
            24 -> {
                val response = CoroutineRunner.execute(LoginRequestTask(primary as LoginPara, null, 5))
                val vm = secondary as ReleaseVM
                RequestExecutor.handleResponse(response, ReleaseInputCallback(vm, 0), ActionCallback(2))
                return Unit
            }
            25 -> {
                val response = CoroutineRunner.execute(OrderApiCall(1, primary as Int?, null))
                val vm = secondary as ServiceVM
                // Cases 25, 26 and the fallback send their results through
                // ApiErrorHandler.handleResult in place of RequestExecutor.
                ApiErrorHandler.handleResult(response, ServiceListCallback(vm, 0), ActionCallback(5))
                return Unit
            }
            26 -> {
                val response = CoroutineRunner.execute(ThirdLoginCoroutine(primary as ThirdLoginPara, null, 1))
                val vm = secondary as UserInfoVM
                ApiErrorHandler.handleResult(response, UserInfoCallback(vm, 3), ActionCallback(8))
                return Unit
            }
            27 -> {
                val vm = primary as OrderDetailVM
                // Works like case 14, but reads from an OrderDetailVM and builds the handler with
                // tag 1.
                vm.dialIntent.collect(DialIntentHandler(secondary as PhoneDialer, 1))
            }
            28 -> {
                val scope = primary as PointerInputScope
                // Taps on this pointer scope are sent to the handler that e1_2 builds from
                // secondary.
                PointerGestureHandler.detectTaps(scope, onTap = e1_2(secondary as o1_2, 2))
                return Unit
            }
            else -> {
                // Any caseIndex not listed above lands here, including negative values and values
                // above 28.
                val vm = primary as RegionVM
                val response = CoroutineRunner.execute(SiteRequestCall(secondary as SitePara, null, 1))
                ApiErrorHandler.handleResult(response, RegionSelectHandler(vm, 1), ModelToastCallback(26))
                // The loading flag is reset only after the result has been handled, so it keeps
                // its old value if execute or the handler throws.
                vm.isLoading.value = false
                return Unit
            }
        }
    }
}
