/*
 * Runs one of several setup blocks inside a launched coroutine, chosen by `$branch`. The three
 * untyped fields hold whatever that block captured, and each block casts them to the types it
 * expects. invoke builds a fresh copy through create and runs invokeSuspend on it at once. No
 * block suspends, so each one finishes within that single call. Every block returns Unit except
 * block 7, which returns the Job of its second launch.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
// SuspendLambda and TextDragObserver are internal to their libraries.

package app.coroutine2

import android.content.Context
import android.graphics.drawable.AnimatedImageDrawable
import android.os.Build
import androidx.compose.foundation.text.TextDragObserver
import androidx.compose.runtime.MutableState
import androidx.compose.ui.input.pointer.PointerInputScope
import androidx.core.content.ContextCompat
import androidx.media3.ui.PlayerView
import com.google.accompanist.permissions.MultiplePermissionsState
import com.valdevel.feature.GardaLia.ViewModel.AddSiteSearchVM
import com.valdevel.feature.GardaLia.ViewModel.AddSiteVM
import com.valdevel.feature.GardaLia.ViewModel.HugeCancelVM
import com.valdevel.feature.GardaLia.ViewModel.HugeVM
import com.valdevel.feature.Home.ViewModel.RegionVM
import com.valdevel.feature.Mall.MallHome.ViewModel.MallDetailVM
import com.valdevel.feature.Me.ViewModel.OpenLAVM
import com.valdevel.model.GardaLiaModel.RegionModel
import com.valdevel.model.MallHome.GoToGoodDetailType
import com.valdevel.util.BiometricKeyHelper
import com.valdevel.util.MmkvStore
import app.action2.GardaLiaScreen
import app.api.LocationPermissionState
import app.api.ViewModelCollectLambda
import app.api.ViewModelResolver
import app.auth.ui.currentPage
import app.coroutine3.ProtocolPagerState
import app.dispatch.OrderDetailFetch
import app.feature.scene.SceneController
import app.home3.RegionScreenUtil
import app.image.DrawableAnimationCallback
import app.velravio.SiteLocationPermissionScreens
import app.snapshots.ProductList
import app.support.AnimatedContentScopeItem
import app.videoplayer.VideoPlayerViewConfigurer
import mall.home.ui.MallShareAction
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.launch
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendLambda

// Several launched blocks share this class; `$branch` selects the one that runs.
internal class BackgroundTaskLambda(
    var `$this$launch`: Any?,
    val `$discardIntent`: Any?,
    val `$deliveredEffect`: Any?,
    completion: Continuation<Any?>?,
    val `$branch`: Int,
) : SuspendLambda(2, completion), Function2<CoroutineScope, Continuation<Unit>, Any?> {

    /**
     * Used for block 9. The scope goes into `$this$launch`, the pager state into `$discardIntent`
     * and the state into `$deliveredEffect`, which matches the casts that block applies.
     */
    constructor(
        scope: CoroutineScope,
        state: MutableState<*>,
        pagerState: ProtocolPagerState,
        completion: Continuation<Any?>?,
    ) : this(scope, pagerState, state, completion, 9)

    /**
     * Used for block 7. `$this$launch` starts null, and create later fills it with the scope the
     * block launches into.
     */
    constructor(
        pointerInputScope: PointerInputScope,
        observer: TextDragObserver,
        completion: Continuation<Any?>?,
    ) : this(null, pointerInputScope, observer, completion, 7)

    /**
     * Used for block 1. The scene controller becomes `$this$launch`, the product list
     * `$discardIntent` and the state `$deliveredEffect`.
     */
    constructor(
        state: MutableState<*>,
        sceneController: SceneController,
        productList: ProductList,
        completion: Continuation<Any?>?,
    ) : this(sceneController, productList, state, completion, 1)

    /**
     * Builds a new instance bound to the caller's scope and continuation and runs it straight
     * away. The success(Unit) result is never read.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: CoroutineScope, p2: Continuation<Unit>): Any? = (create(p1, p2) as BackgroundTaskLambda).invokeSuspend(Result.success(Unit))


    @Suppress("UNCHECKED_CAST")
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        // Copies every captured field into a new instance tied to the given completion.
        val r = BackgroundTaskLambda(`$this$launch`, `$discardIntent`, `$deliveredEffect`, completion as Continuation<Any?>, `$branch`)
        // Only block 7 uses `$this$launch` as a scope, so only there is the passed value stored.
        // The other blocks keep their captured object and ignore value.
        if (`$branch` == 7) r.`$this$launch` = value
        return r
    }

    @Suppress("UNCHECKED_CAST")
    public override fun invokeSuspend(`$result`: Result<Any?>): Any? {
        when (`$branch`) {
            0 -> VideoPlayerViewConfigurer.configure(`$this$launch` as PlayerView, ScreenCallbackFactory(0, `$discardIntent` as () -> Unit, `$deliveredEffect` as MutableState<Boolean>))
            1 -> {
                // Marks each item in the set complete unless it is still in progress or is held in
                // the product list. For example, with the set {a, b, c}, a in progress and b in
                // the list, only c is marked.
                for (animatedContentScopeItem in (`$deliveredEffect` as MutableState<Set<AnimatedContentScopeItem>>).value) {
                    val itemController = `$this$launch` as SceneController
                    if (!itemController.state().inProgress.value.contains(animatedContentScopeItem) && !(`$discardIntent` as ProductList).contains(animatedContentScopeItem)) {
                        itemController.state().markComplete(animatedContentScopeItem)
                    }
                }
            }

            2 -> {
                // Sets the initial-load flag before either load call below.
                val mallDetailVM = (`$this$launch` as MallDetailVM).apply { isInitialLoad.value = true }
                val str = MmkvStore.getString("GoToGoodDetailType")
                // A stored type is used only once. It is matched by value, any unknown value falls
                // back to MallHome, and the key is then removed so a later visit finds nothing.
                if (str.isNotEmpty()) {
                    mallDetailVM.goToGoodDetailType =
                        GoToGoodDetailType.entries
                            .find { it.value == str } ?: GoToGoodDetailType.MallHome
                    MmkvStore.kv.removeValueForKey("GoToGoodDetailType")
                }
                // The detail load gets the captured id, which may be null, and runs after
                // goToGoodDetailType is set. The list load follows it.
                mallDetailVM.loadProductDetail(`$discardIntent` as Int?, MallShareAction(`$deliveredEffect` as Context, mallDetailVM, 1))
                mallDetailVM.loadProductList()
            }

            3 -> {
                val hugeCancelVM = `$this$launch` as HugeCancelVM
                // The order id is set before the cancel reasons load, which takes the second
                // captured value, possibly null, as its argument.
                hugeCancelVM.orderId = `$discardIntent` as Int?
                hugeCancelVM.loadCancelReason(`$deliveredEffect` as Int?)
            }

            4 -> {
                val hugeVM = `$this$launch` as HugeVM
                // hasExecuted makes this a one-time step for each view model, so a relaunch with
                // the same instance skips both the permission check and initLocation.
                if (!hugeVM.hasExecuted) {
                    hugeVM.hasExecuted = true
                    hugeVM.locationPermissionState = GardaLiaScreen.setPermissionStatus(
                        `$discardIntent` as Context,
                        `$deliveredEffect` as MultiplePermissionsState,
                        hugeVM,
                    )
                    hugeVM.initLocation(`$discardIntent` as Context)
                }
            }

            5 -> {
                val addSiteVM = `$this$launch` as AddSiteVM
                // Uses the same one-time guard as block 4, with the add-site permission resolver.
                if (!addSiteVM.hasExecuted) {
                    addSiteVM.hasExecuted = true
                    addSiteVM.locationPermissionState = SiteLocationPermissionScreens.resolveAddVelraVioState(
                        `$discardIntent` as Context,
                        `$deliveredEffect` as MultiplePermissionsState,
                        addSiteVM,
                    )
                    addSiteVM.initLocation(`$discardIntent` as Context)
                }
            }

            6 -> {
                val addSiteSearchVM = `$this$launch` as AddSiteSearchVM
                val str2 = MmkvStore.getString("ADD_SITE_REGION")
                // A non-empty stored region is parsed as a RegionModel. If nothing is stored or
                // parsing gives null, the current region is kept.
                val regionModel = (if (str2.isNotEmpty()) ViewModelResolver.parse(RegionModel::class.java, str2) else null) as RegionModel?
                if (regionModel != null) {
                    addSiteSearchVM.regionModel = regionModel
                }
                val multiplePermissionsState = `$deliveredEffect` as MultiplePermissionsState
                // A checkSelfPermission result of 0 means the permission is granted. z is for fine
                // location and z2 for coarse.
                val z = ContextCompat.checkSelfPermission(`$discardIntent` as Context, "android.permission.ACCESS_FINE_LOCATION") == 0
                val z2 = ContextCompat.checkSelfPermission(`$discardIntent` as Context, "android.permission.ACCESS_COARSE_LOCATION") == 0
                // Maps grants, rationale and request history to a state, with first as the default
                // when no other case applies.
                var mapPermissionState = LocationPermissionState.first
                // From API level 31, a fine grant gives third and a coarse grant alone gives
                // second. Below that level, either grant gives third. With no grant, a pending
                // rationale gives sixth, and an earlier request with no rationale gives fifth. For
                // example, coarse only gives second on level 33 but third on level 30.
                if (Build.VERSION.SDK_INT >= 31) {
                    if (z) mapPermissionState = LocationPermissionState.third
                    else {
                        if (z2) mapPermissionState = LocationPermissionState.second
                        else if (!multiplePermissionsState.shouldShowRationale) {
                            if (addSiteSearchVM.hasRequestedLocationPermission) mapPermissionState = LocationPermissionState.fifth
                        } else mapPermissionState = LocationPermissionState.sixth
                    }
                } else {
                    if (z || z2) mapPermissionState = LocationPermissionState.third
                    else if (!multiplePermissionsState.shouldShowRationale) {
                        if (addSiteSearchVM.hasRequestedLocationPermission) mapPermissionState = LocationPermissionState.fifth
                    } else mapPermissionState = LocationPermissionState.sixth
                }
                // Unlike blocks 4 and 5 and the default block, this block has no hasExecuted
                // guard, so every launch recomputes the state and calls initLocation.
                addSiteSearchVM.locationPermissionState = mapPermissionState
                addSiteSearchVM.initLocation(`$discardIntent` as Context)
            }

            7 -> {
                val coroutineScope = `$this$launch` as CoroutineScope
                val pointerInputScope = `$discardIntent` as PointerInputScope
                val detectDragGestures = `$deliveredEffect` as TextDragObserver
                // UNDISPATCHED runs each child on the current thread up to its first suspension.
                // Both OrderDetailFetch variants, 1 and 2, share the same pointer scope and
                // observer, and both start before this block returns.
                coroutineScope.launch(start = CoroutineStart.UNDISPATCHED, block = OrderDetailFetch(pointerInputScope, detectDragGestures, null, 1))
                // The Job of the second launch becomes this block's result in place of Unit.
                return coroutineScope.launch(start = CoroutineStart.UNDISPATCHED, block = OrderDetailFetch(pointerInputScope, detectDragGestures, null, 2))
            }

            8 -> {
                // The status is loaded only when canAuthenticate2 returns true for the context.
                if (BiometricKeyHelper.canAuthenticate2(`$discardIntent` as Context)) (`$deliveredEffect` as OpenLAVM).loadLAStatus()
            }

            9 -> {
                val state = `$deliveredEffect` as MutableState<Int>
                // Restores the saved index, or 0 when nothing is stored, before the page check
                // reads it.
                state.value = MmkvStore.kv.decodeInt("PROTOCOL_INDEX", 0)
                // ViewModelCollectLambda variant 19 starts in the captured scope only when
                // currentPage gives 0 or 1 for the restored state.
                if (currentPage(state) == 0 || currentPage(state) == 1) {
                    (`$this$launch` as CoroutineScope).launch(block = ViewModelCollectLambda(`$discardIntent` as ProtocolPagerState, state, null, 19))
                }
            }

            10 -> (`$this$launch` as AnimatedImageDrawable).apply {
                // The callback is built from the two captured no-argument functions, in that
                // order.
                registerAnimationCallback(DrawableAnimationCallback(`$discardIntent` as Function0<Unit>, `$deliveredEffect` as Function0<Unit>))
            }

            else -> {
                // Reached for any branch number not listed above. It uses the same one-time guard
                // as blocks 4 and 5, with the region permission resolver.
                val regionVM = `$this$launch` as RegionVM
                if (!regionVM.hasExecuted) {
                    regionVM.hasExecuted = true
                    regionVM.locationPermissionState = RegionScreenUtil.locationPermissionStatus(
                        `$discardIntent` as Context,
                        `$deliveredEffect` as MultiplePermissionsState,
                        regionVM,
                    )
                    regionVM.initLocation(`$discardIntent` as Context)
                }
            }
        }
        // No block suspends, so the result is never the coroutine suspension marker.
        return Unit
    }
}
