/*
 * Bundles many small UI callbacks into one function object: each ActionRunner captures three
 * untyped values and an integer kind, and invoke casts those values to the types the chosen branch
 * expects and runs it. Callers must pass values in the exact order and with the types that branch
 * casts to, or invoke throws ClassCastException. Most branches return Unit after calling view
 * models, navigation, dialers or permission helpers, while branches 0, 10, 11 and 15 build and
 * return a value. The secondary constructor fixes kind to 7, the branch that replays a slot table
 * through a composer whose state is swapped for the duration.
 */
package app.action

import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.widget.Toast

import androidx.compose.foundation.gestures.BringIntoViewSpec
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.changelist.OperationErrorContext
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.platform.SoftwareKeyboardController
import androidx.media3.common.Player

import com.google.accompanist.permissions.MultiplePermissionsState
import com.valdevel.AliDialogActivity
import com.valdevel.component.Other.PhoneDialer
import com.valdevel.feature.GardaLia.ViewModel.AddSiteListVM
import com.valdevel.feature.GardaLia.ViewModel.ExpressVM
import com.valdevel.feature.GardaLia.ViewModel.HugeVM
import com.valdevel.feature.Home.ViewModel.HomeVM
import com.valdevel.feature.Home.ViewModel.RegionVM
import com.valdevel.feature.Mall.MallCart.ViewModel.CartVM
import com.valdevel.feature.Mall.MallCatrgory.ViewModel.CategoryVM
import com.valdevel.feature.Mall.MallHome.ViewModel.MallDetailVM
import com.valdevel.feature.Mall.MallVM
import com.valdevel.feature.Me.ViewModel.AuthLAVM
import com.valdevel.feature.Me.ViewModel.IdeaVM
import com.valdevel.feature.Me.ViewModel.ServiceVM
import com.valdevel.feature.Splash.ViewModel.AppVM
import com.valdevel.model.GardaLiaModel.LocationSuccessHandleType
import com.valdevel.model.HomeModel.HomeModel.BannerConfig
import com.valdevel.model.HomeModel.HomeModel.BannerConfigAction
import com.valdevel.model.HomeModel.HomeModel.ResourceListModel
import com.valdevel.model.MallCategory.CouponSetModel
import com.valdevel.model.MallHome.BlockListModel
import com.valdevel.model.MallHome.CouponModel
import com.valdevel.model.MallHome.GoToGoodDetailType
import com.valdevel.model.MallHome.MProductModel
import com.valdevel.model.MallHome.ProductSpecModel
import com.valdevel.model.MallMine.MallCouponDrawStatus
import com.valdevel.model.Me.MineModel.QAQuestionModel
import com.valdevel.util.AppUtils
import com.valdevel.util.MmkvStore

import app.action2.GardaLiaScreen
import changes.SlotTable
import composition.ComposeHost
import composition.LayoutMeasureNode
import composition.MeasureCache
import composition.PagerOrientation
import composition.ScopeHolder
import app.coroutine3.ContentSlotHandler
import app.dispatch.LambdaDispatcher
import errors.ErrorHelper
import geometry.Bounds
import app.resources.ResourceIntervalList
import predictive.back.ActivityLauncher
import mallcategory.ProductDetailHandler
import malldetail.DetailLoadCallback
import market.StoreIntents
import app.navigation.RouteNavigator
import app.api.LocationPermissionState
import player.PlayerState
import popup.PopupLayout
import app.home3.RegionScreenUtil
import app.recycle.ui.BringIntoViewResponder
import app.recycle.ui.ResponderEntry
import app.recycle.ui.ZeroAnimator
import app.velravio.SiteLocationPermissionScreens
import trace.TraceCollector
import trace.TraceFrame
import tracking.SpUnits
import vector.ItemVector

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/** Zero-argument action that runs the branch selected by [kind] on three captured values. */
class ActionRunner(
    val first: Any?,
    val second: Any?,
    val third: Any?,
    val kind: Int,
) : () -> Any? {

    /**
     * Stores composer, table and scope holder as first, second and third, in the order branch 7
     * casts them back.
     */
    constructor(
        composer: ComposeHost,
        changes: SlotTable,
        scopeHolder: ScopeHolder,
        marker: PagerOrientation?,
    ) : this(composer, changes, scopeHolder, 7)

    /**
     * Dispatches on kind: kinds 0 to 27 each have their own branch, and any other value falls into
     * the final branch, which expects a Context, a QAQuestionModel and a ServiceVM.
     */
    override fun invoke(): Any? {
        when (kind) {
            0 -> {
                // The derived state is read on each invoke, so the returned controller is built
                // from the interval content current at that moment.
                val derivedContent = first as androidx.compose.runtime.d_2<*>
                val listState = second as ConsumedResult
                val itemScope = third as androidx.compose.foundation.lazy.a_2
                val intervalContent = derivedContent.value as IntervalContent
                // Pairs the list state's nearest index range with the content to build the
                // interval list handed to the new controller.
                val intervals = ResourceIntervalList(listState.scrollPosition.nearestRange.value as IntRange, intervalContent)
                return LazyListController(listState, intervalContent, itemScope, intervals)
            }
            1 -> {
                val vm = first as IdeaVM
                val focusManager = second as FocusManager
                val keyboardController = third as SoftwareKeyboardController?
                vm.createFeedBack(); focusManager.clearFocus(); keyboardController?.hide()
                return Unit
            }
            2 -> {
                val playback = first as PlayerState
                @Suppress("UNCHECKED_CAST")
                val playerState = second as MutableState<Player?>
                @Suppress("UNCHECKED_CAST")
                val restartState = third as MutableState<Boolean>
                // While playing, the player pauses; otherwise it seeks to 0 first when the restart
                // flag is set, so playback starts over instead of resuming. A null player turns
                // every call into a no-op.
                if (playback.isPlaying) playerState.value?.pause() else { if (restartState.value) playerState.value?.seekTo(0); playerState.value?.play() }
                return Unit
            }
            3 -> {
                val context = first as Context
                val resource = second as ResourceListModel
                @Suppress("UNCHECKED_CAST")
                val onComponent = third as (BannerConfig) -> Unit
                // The resource name is passed as an empty string when null; the component callback
                // runs afterwards only when the resource has a component.
                kotlin.collections.unsigned.a_2.x(context, "iconName", resource.resourceName ?: "", context, "homepage_icon")
                resource.component?.let { onComponent(it) }
                return Unit
            }
            4 -> {
                val vm = first as MallDetailVM
                val productId = second as Int?
                val context = third as Context
                // The pull flag is set before both reloads; the product detail and the product
                // list load one after the other.
                vm.setPull(true)
                vm.loadProductDetail(productId, DetailLoadCallback(context, vm, 0))
                vm.loadProductList()
                return Unit
            }
            5 -> {
                val config = first as BannerConfig?
                @Suppress("UNCHECKED_CAST")
                val onDone = second as () -> Unit
                val context = third as Context
                // An alert-type banner skips the store launch entirely and only runs the
                // completion callback.
                if (config?.getBannerConfigAction == BannerConfigAction.alert) { onDone.invoke(); return Unit }
                // The store package and link are picked by substring checks on the manufacturer
                // string, run in order, so the first match wins and an unmatched manufacturer gets
                // the default store intent.
                val manufacturer = Build.MANUFACTURER
                val intent = when {
                    manufacturer.contains("HUAWEI") || manufacturer.contains("HONOR") ->
                        StoreIntents.marketIntent("com.huawei.appmarket", "market://details?id=com.valdevel")
                    manufacturer.contains("XIAOMI") ->
                        StoreIntents.marketIntent("com.xiaomi.market", "market://details?id=com.valdevel")
                    manufacturer.contains("OPPO") ->
                        StoreIntents.marketIntent("com.oppo.market", "market://details?pname=com.valdevel")
                    manufacturer.contains("VIVO") ->
                        StoreIntents.marketIntent("com.bbk.appstore", "market://details?id=com.valdevel")
                    manufacturer.contains("SAMSUNG") ->
                        StoreIntents.marketIntent("com.sec.android.app.samsungapps", "samsungapps://ProductDetail/com.valdevel")
                    else -> StoreIntents.marketIntent("com.android.vending", "market://details?id=com.valdevel")
                }
                var ok = false
                // A direct launch is tried only when the intent names a package and that package
                // is installed; getApplicationInfo throws NameNotFoundException otherwise, which
                // leaves ok false.
                val pkg = intent.getPackage()
                if (pkg != null) {
                    try {
                        context.packageManager.getApplicationInfo(pkg, 0)
                        context.startActivity(intent); ok = true
                    } catch (_: PackageManager.NameNotFoundException) {
                    } catch (_: Exception) {}
                }
                // Store app missing or failed: try any handler of the market link, then a web page.
                if (!ok) {
                    try {
                        val intentWithoutPackage = Intent(
                            Intent.ACTION_VIEW, Uri.parse("market://details?id=com.valdevel")
                        )
                        // A null result means no installed app handles the market link, so ok
                        // stays false and the web fallback runs.
                        if (intentWithoutPackage.resolveActivity(context.packageManager) != null) {
                            context.startActivity(intentWithoutPackage); ok = true
                        }
                    } catch (_: Exception) {}
                }
                if (!ok) {
                    try {
                        // The manufacturer is checked again to choose a web page; this is the last
                        // attempt, and its failure only shows a short toast.
                        val fallbackManufacturer = Build.MANUFACTURER
                        val fallbackUrl = when {
                            fallbackManufacturer.contains("HUAWEI") || fallbackManufacturer.contains("XIAOMI") ||
                            fallbackManufacturer.contains("OPPO") || fallbackManufacturer.contains("VIVO") ||
                            fallbackManufacturer.contains("HONOR") -> "https://www.coolapk.com/apk/com.valdevel"
                            else -> "https://play.google.com/store/apps/details?id=com.valdevel"
                        }
                        context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(fallbackUrl)))
                    } catch (_: Exception) {
                        Toast.makeText(context, "无法打开应用商店", Toast.LENGTH_SHORT).show()
                    }
                }
                // The completion callback runs on every path past the alert check, whether or not
                // a store or page actually opened.
                onDone.invoke()
                return Unit
            }
            6 -> {
                val spec = first as ProductSpecModel
                @Suppress("UNCHECKED_CAST")
                val onSelect = second as (ProductSpecModel) -> Unit
                @Suppress("UNCHECKED_CAST")
                val selectedSpec = third as MutableState<ProductSpecModel?>
                // The held selection is updated before onSelect runs, so the callback already sees
                // the new value in state.
                selectedSpec.value = spec
                onSelect(spec)
                return Unit
            }
            7 -> {
                val composer = first as ComposeHost
                val changes = second as SlotTable
                val scopeHolder = third as ScopeHolder

                // Saves the writer's slot table, the composer's scope holder and both node-count
                // fields so the outer finally can put them back.
                val writer = composer.changeWriter
                val savedTable = writer.slotTable
                val savedHolder = composer.scopeHolder
                val savedNodeCounts = composer.nodeCounts
                val savedVirtualNodeCounts = composer.virtualNodeCounts
                try {
                    // For the duration, the writer points at the supplied table, both node-count
                    // fields are null and the given scope holder is installed, so processChanges
                    // works against the supplied changes.
                    writer.slotTable = changes; composer.nodeCounts = null; composer.virtualNodeCounts = null; composer.scopeHolder = scopeHolder
                    val savedImplicitRootStart = writer.implicitRootStart
                    try {
                        // Implicit root start is off only around processChanges, and the inner
                        // finally restores it even when processChanges throws.
                        writer.implicitRootStart = false; composer.processChanges(null, null)
                    } finally {
                        writer.implicitRootStart = savedImplicitRootStart
                    }
                } finally {
                    // Restoring all four saved values in finally means an exception from
                    // processChanges still leaves the composer as it was before this call.
                    composer.scopeHolder = savedHolder; composer.nodeCounts = savedNodeCounts; composer.virtualNodeCounts = savedVirtualNodeCounts; writer.slotTable = savedTable
                }
                return Unit
            }
            8 -> {
                val vm = first as HugeVM
                val context = second as Context
                val permissions = third as MultiplePermissionsState
                // Permission state is recomputed from the current grants; only Granted or
                // GrantedLimited triggers reLocation, and any other state leaves location
                // untouched.
                vm.locationPermissionState = GardaLiaScreen.locationPermissionState(context, permissions, vm)
                if (vm.locationPermissionState == LocationPermissionState.Granted ||
                    vm.locationPermissionState == LocationPermissionState.GrantedLimited) vm.reLocation()
                return Unit
            }
            9 -> {
                val vm = first as HugeVM
                val scope = second as CoroutineScope
                val context = third as Context
                // When the system can still ask, location is fetched in the given scope; otherwise
                // the request flag resets and the app settings screen opens.
                if (vm.locationPermissionState == LocationPermissionState.Requestable) {
                    scope.launch { vm.getLocation() }
                } else { vm.hasRequestedLocationPermission = false; AppUtils.openAppSettings(context) }
                // The rationale flag is cleared on both paths.
                vm.shouldShowRationale = false
                return Unit
            }
            10 -> {
                val contentState = first as MutableState<*>
                val keyState = second as MutableState<*>
                val countProvider = third as () -> Any?
                @Suppress("UNCHECKED_CAST")
                val itemContent = contentState.value as Function4<Any?, Any?, Any?, Any?, Any?>
                @Suppress("UNCHECKED_CAST")
                val itemKey = keyState.value as Function1<Any?, Any?>
                // The count provider must return a Number; it is read once here, so a later change
                // in count needs another invoke.
                val count = (countProvider.invoke() as Number).toInt()
                return ContentSlotHandler(count, itemKey, itemContent)
            }
            11 -> {
                val anchor = first as LayoutMeasureNode?
                val writer = second as MeasureCache
                val errorContext = third as OperationErrorContext
                // With an anchor, the cache moves by the gap between the anchor's index and the
                // current group, e.g. anchor index 12 with current group 9 advances by 3; a null
                // anchor keeps the position.
                anchor?.let { writer.advanceBy(writer.anchorIndex(it) - writer.currentGroup) }
                val frames = TraceCollector.collectFrames(writer, null, writer.currentGroup, null)

                // The offset of the last collected frame replaces the offset of the first
                // error-context frame, e.g. frames ending at offset 40 turn a first frame (source
                // S, offset 7) into (S, 40); with no frames or an empty trace the trace is kept as
                // built.
                val offset = frames.lastOrNull()?.offset
                val combinedStack = errorContext.buildStackTrace(offset)
                val finalStack = if (offset != null) {
                    if (combinedStack.isNotEmpty()) {
                        listOf(TraceFrame(combinedStack.first().source, offset)) + combinedStack.drop(1)
                    } else {
                        combinedStack
                    }
                } else {
                    combinedStack
                }
                // Collected frames come first, followed by the adjusted error-context frames.
                return frames + finalStack
            }
            12 -> {
                val vm = first as AddSiteListVM
                val context = second as Context
                val permissions = third as MultiplePermissionsState
                // This check runs only while the flag set by branch 13 is on, and the flag is
                // cleared afterwards whatever permission state results.
                if (vm.shouldCheckAfterSettings) {
                    vm.locationPermissionState = SiteLocationPermissionScreens.resolveSiteListPermissionState(context, permissions, vm)
                    if (vm.locationPermissionState == LocationPermissionState.Granted ||
                        vm.locationPermissionState == LocationPermissionState.GrantedLimited) {
                        // The success handling type is set to Relocation before toLocation starts,
                        // so the result is handled as a relocation.
                        vm.locationSuccessHandleType = LocationSuccessHandleType.Relocation
                        vm.toLocation()
                    }
                    vm.shouldCheckAfterSettings = false
                }
                return Unit
            }
            13 -> {
                val vm = first as AddSiteListVM
                val scope = second as CoroutineScope
                val context = third as Context
                if (vm.locationPermissionState == LocationPermissionState.Requestable) {
                    scope.launch { vm.collectEvents() }
                } else { vm.hasRequestedLocationPermission = false; vm.shouldCheckAfterSettings = true; AppUtils.openAppSettings(context) }
                vm.shouldShowRationale = false
                return Unit
            }
            14 -> {
                val vm = first as RegionVM
                val scope = second as CoroutineScope
                val context = third as Context
                // Same flow as branch 9 for the region view model, except that a requestable state
                // launches collectEvents.
                if (vm.locationPermissionState == LocationPermissionState.Requestable) {
                    scope.launch { vm.collectEvents() }
                } else { vm.hasRequestedLocationPermission = false; AppUtils.openAppSettings(context) }
                vm.shouldShowRationale = false
                return Unit
            }
            15 -> {
                val popup = first as PopupLayout
                val coordinates = second as LayoutCoordinates
                @Suppress("UNCHECKED_CAST")
                val boundsProvider = third as () -> Bounds?
                val bounds = PopupLayout.rectFor(popup, coordinates, boundsProvider)
                // Returns null when no bounds are available; otherwise the responder maps the
                // bounds into the parent's coordinates.
                return if (bounds != null) popup.responder.calculateRectForParent(bounds) else null
            }
            16 -> {
                val coupon = first as CouponModel
                @Suppress("UNCHECKED_CAST")
                val onUse = second as () -> Unit
                val vm = third as MallDetailVM
                // Draw claims the coupon by its id; ToUse opens the coupon-activity page with
                // record id -1 and then runs onUse; any other status does nothing. A null id skips
                // the claim or the navigation, but onUse still runs for ToUse.
                if (coupon.mallCouponDrawStatus == MallCouponDrawStatus.Draw) {
                    coupon.productCouponId?.let { vm.getCoupon(it.toInt()) }
                } else if (coupon.mallCouponDrawStatus == MallCouponDrawStatus.ToUse) {
                    coupon.productCouponActivityId?.let {
                        RouteNavigator.navigate(
                            "/mall/piece/{productCouponActivityId}/{productCouponRecordId}",
                            "productCouponActivityId" to it.toInt(),
                            "productCouponRecordId" to -1,
                        )
                    }
                    onUse.invoke()
                }
                return Unit
            }
            17 -> {
                val product = first as MProductModel
                val vm = second as CartVM
                @Suppress("UNCHECKED_CAST")
                val confirmRemove = third as MutableState<Boolean>
                // Decrementing from 1 asks for confirmation instead of sending 0, e.g. amount 3
                // updates the cart to 2 while amount 1 sets confirmRemove; a null amount does
                // nothing, and a null cartId is sent as 0.
                product.buyAmount?.let { amount ->
                    val count = amount.toInt()
                    if (count == 1) confirmRemove.value = true
                    else vm.updateCartAmount(count - 1, product.cartId?.toInt() ?: 0)
                }
                return Unit
            }
            18 -> {
                val dialer = first as PhoneDialer
                val phone = second as String
                val vm = third as ExpressVM
                dialer.dial(phone)
                // The dialog flag is cleared only after the dial call returns.
                vm.showPhoneDialog = false
                return Unit
            }
            19 -> {
                val dialer = first as PhoneDialer
                val phone = second as String
                @Suppress("UNCHECKED_CAST")
                val onDialed = third as () -> Unit
                dialer.dial(phone)
                onDialed.invoke()
                return Unit
            }
            20 -> {
                val vm = first as AuthLAVM
                val context = second as Context
                val launcher = third as ActivityLauncher
                // Sign-in runs only when the entered code is exactly six characters long; shorter
                // or longer input does nothing.
                if (vm.codeInput.length == 6) vm.fullSign(LambdaDispatcher(25, context, launcher))
                return Unit
            }
            21 -> {
                val product = first as MProductModel
                val context = second as Context
                val block = third as BlockListModel
                // The detail-source tag is stored before navigating; the click is tracked even
                // when productId is null and no page opens.
                product.productId?.let { productId ->
                    MmkvStore.putString("GoToGoodDetailType", GoToGoodDetailType.RecommandPage.value)
                    RouteNavigator.navigate("/mall/product/detail/{productId}", "productId" to productId.toInt())
                }
                // The block name goes through toString, so a null name is tracked as the text
                // "null".
                SpUnits.trackProductClick(context, product, block.blockName.toString())
                return Unit
            }
            22 -> {
                val vm = first as CategoryVM
                val product = second as MProductModel
                val mallVm = third as MallVM
                // The product id may be null here; it is passed on unchanged, with a handler built
                // on the mall view model.
                vm.loadProductDetail(product.productId, ProductDetailHandler(mallVm))
                return Unit
            }
            23 -> {
                val responder = first as BringIntoViewResponder
                val animator = second as ZeroAnimator
                val spec = third as BringIntoViewSpec
                val queue = responder.requestQueue
                // Resume and drop pending requests from the end while their bounds are gone or fully visible.
                while (true) {
                    val pending = queue.requests as ItemVector<*>
                    var size = pending.size
                    // An empty queue ends the loop.
                    if (size == 0) break
                    if (size == 0) {
                        ErrorHelper.throwNoSuchElement("MutableVector is empty.")
                        return null
                    }
                    size--
                    val bounds = (pending.content[size] as ResponderEntry).currentBounds.invoke() as Bounds?
                    if (bounds != null && !responder.isMaxVisible(bounds, responder.viewportSize)) break
                    val current = queue.requests as ItemVector<*>
                    (current.removeAt(current.size - 1) as ResponderEntry).continuation.resumeWith(Result.success(Unit))
                }
                if (responder.trackingFocusedChild) {
                    val focusedBounds = responder.focusedChildBounds()
                    // Focus tracking stops once the focused child's bounds are fully visible in
                    // the viewport.
                    if (focusedBounds != null && responder.isMaxVisible(focusedBounds, responder.viewportSize)) responder.trackingFocusedChild = false
                }
                // The animator target is computed after the queue has been trimmed, so resolved
                // requests no longer affect the scroll delta.
                animator.target = BringIntoViewResponder.calculateScrollDelta(responder, spec)
                return Unit
            }
            24 -> {
                val context = first as Context
                val launcher = second as ActivityLauncher
                val vm = third as AppVM
                val intent = Intent(context, AliDialogActivity::class.java)
                // The current protocol selection status travels to the dialog activity as an
                // extra; the launcher starts it and receives any result.
                intent.putExtra("protocol_status", vm.protocolSelectedStatus)
                launcher.launch(intent)
                return Unit
            }
            25 -> {
                val vm = first as HomeVM
                val scope = second as CoroutineScope
                val context = third as Context
                // Same flow as branch 9, but this view model keeps permission state and the
                // rationale flag in state holders, hence the reads and writes through value.
                if (vm.locationPermissionState.value == LocationPermissionState.Requestable) {
                    scope.launch { vm.getLocation() }
                } else { vm.hasRequestedLocationPermission = false; AppUtils.openAppSettings(context) }
                vm.shouldShowRationale.value = false
                return Unit
            }
            26 -> {
                val vm = first as RegionVM
                val context = second as Context
                val permissions = third as MultiplePermissionsState
                // Same as branch 8 for the region screen: only Granted or GrantedLimited leads to
                // relocation.
                vm.locationPermissionState = RegionScreenUtil.locationPermissionStatus(context, permissions, vm)
                if (vm.locationPermissionState == LocationPermissionState.Granted ||
                    vm.locationPermissionState == LocationPermissionState.GrantedLimited) vm.relocation()
                return Unit
            }
            27 -> {
                val product = first as MProductModel
                val context = second as Context
                val couponSet = third as CouponSetModel
                // Same as branch 21 but tagged with the coupon-set source; the tracking label
                // appends the activity name, which a null name turns into "null".
                product.productId?.let { productId ->
                    MmkvStore.putString("GoToGoodDetailType", GoToGoodDetailType.CouponSetPage.value)
                    RouteNavigator.navigate("/mall/product/detail/{productId}", "productId" to productId.toInt())
                }
                SpUnits.trackProductClick(context, product, "满减活动_${couponSet.activityName}")
                return Unit
            }
            else -> {
                val context = first as Context
                val question = second as QAQuestionModel
                val vm = third as ServiceVM
                // The question text is passed as an empty string when null, and then the question
                // is stored and showQA is set so the view model holds both.
                kotlin.collections.unsigned.a_2.x(context, "serviceName", question.question ?: "", context, "mall_contact_customer_service")
                vm.questionModel = question; vm.showQA = true
                return Unit
            }
        }
    }
}
