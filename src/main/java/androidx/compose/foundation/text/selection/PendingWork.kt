/*
 * Dispatches on a fixed integer kind to one of many small jobs, each run against the captured
 * target. Most branches cast the target to a specific view model and start its loads. Others read
 * a value another screen left in the MMKV key-value store, apply it to the view model, then remove
 * the key so the hand-off is consumed once. The remaining branches create a text classification
 * session, test a connection state, dispose a held disposable, show a dialog, set up icons, or run
 * journal upkeep on a disk cache under its lock. Kind and target are fixed at construction, so
 * each kind must be paired with a target of the type its branch casts to, or the cast throws
 * ClassCastException.
 */
package androidx.compose.foundation.text.selection

import android.content.Context
import android.view.textclassifier.TextClassificationContext
import android.view.textclassifier.TextClassificationManager
import androidx.compose.runtime.MutableState
import analytics.Analytics
import cache.DiskCache2
import app.callback.DelegatingHolder
import app.mall.compose.ShareSettleListType
import app.mall.ui2.ProductListTypeToken
import app.navigation.RouteNavigator
import app.support.SwitchLambda
import com.amap.api.maps.model.LatLng
import com.valdevel.feature.GardaLia.ViewModel.AddSiteListVM
import com.valdevel.feature.GardaLia.ViewModel.AddSiteVM
import com.valdevel.feature.GardaLia.ViewModel.HugeVM
import com.valdevel.feature.GardaLia.ViewModel.LargeListVM
import com.valdevel.feature.GardaLia.ViewModel.OrderRateVM
import com.valdevel.feature.Mall.MallCatrgory.ViewModel.CouponActivityVM
import com.valdevel.feature.Mall.MallHome.ViewModel.MallCouponCenterVM
import com.valdevel.feature.Mall.MallMine.ViewModel.MallCouponVM
import com.valdevel.feature.Mall.MallMine.ViewModel.MallRefundListVM
import com.valdevel.feature.Mall.MallMine.ViewModel.MallRefundVM
import com.valdevel.feature.Mall.MallMine.ViewModel.MallShareCashOutVM
import com.valdevel.feature.Mall.MallMine.ViewModel.MallTalreVioVM
import com.valdevel.feature.Mall.MallMine.ViewModel.MallShareProductVM
import com.valdevel.feature.Mall.MallVM
import com.valdevel.feature.Me.ViewModel.BindVM
import com.valdevel.feature.Me.ViewModel.BlockDetailVM
import com.valdevel.feature.Me.ViewModel.BlockListVM
import com.valdevel.feature.Me.ViewModel.EditPasswordVM
import com.valdevel.feature.Me.ViewModel.IdeaVM
import com.valdevel.feature.Me.ViewModel.SafeCenterVM
import com.valdevel.feature.Me.ViewModel.ServiceAreaVM
import com.valdevel.feature.Splash.ViewModel.VisitorVM
import com.valdevel.model.GardaLiaModel.CustomOrderType
import com.valdevel.model.GardaLiaModel.OrderEntity
import com.valdevel.model.GardaLiaModel.PoiModel
import com.valdevel.model.GardaLiaModel.RegionModel
import com.valdevel.model.GardaLiaModel.UsePoiGetSiteType
import com.valdevel.model.GardaLiaModel.WoodOrderModel
import com.valdevel.model.MallHome.MProductModel
import com.valdevel.model.MallMine.TalreVioType
import com.valdevel.model.MallMine.ShareSettleMentModel
import com.valdevel.model.Me.MineModel.SetPasswordType
import com.valdevel.util.AppUtils
import com.valdevel.util.MmkvStore
import defaults.DisposableOwner
import dialog.PopupDialog
import errors.ErrorHandler
import icon.ImageIcon
import resolver.ViewModelResolver
import state.ConnectionState
import java.io.IOException
import java.util.Objects

// Runs the task selected by kind; target is the captured object, input the value passed on invocation.
class PendingWork(private val kind: Int, private val target: Any?) : suspend (Any?) -> Any? {

    /**
     * Only kind 1 reads the input. Kind 0 returns the new session, or null on an unexpected widget
     * type. Kind 1 returns a Boolean, and every other kind returns Unit.
     */
    override suspend fun invoke(input: Any?): Any? {
        when (kind) {
            0 -> {
                val holder = target as TextClassificationHolder
                val systemService = holder.context.getSystemService(TextClassificationManager::class.java)
                // The widget name is chosen by enum ordinal: 0 gives "edittext" and 1 gives
                // "textview". Any other ordinal is reported to ErrorHandler and returns null
                // before a session is created, so holder.classifier keeps its old value.
                val widgetName = when (holder.widgetType.ordinal) {
                    0 -> "edittext"
                    1 -> "textview"
                    else -> {
                        ErrorHandler.unexpectedValue()
                        return null
                    }
                }
                // The session context carries the app's package name plus the widget name chosen
                // above.
                val classifier = systemService.createTextClassificationSession(
                    TextClassificationContext.Builder(holder.context.packageName, widgetName).build()
                )
                // The session is kept on the holder as well as returned, so later code can reach
                // it without another invoke.
                holder.classifier = classifier
                return classifier
            }
            1 -> {
                // The input must be a ConnectionState, and a null input fails the cast. The result
                // is true only for ShutDown, so an input of Connected, say, gives false.
                return (input as ConnectionState) == ConnectionState.ShutDown
            }
            2 -> {
                val owner = target as DisposableOwner
                // Disposing and then nulling makes a repeat run a no-op, because the safe call
                // skips a null disposable.
                owner.disposable?.dispose()
                owner.disposable = null
                return Unit
            }
            3 -> {
                // The map place page's region and picked place from MMKV (moved to AddSiteListVM.loadStoredRegionAndPoi, which its page runs on each entry).
                (target as AddSiteListVM).loadStoredRegionAndPoi()
                return Unit
            }
            4 -> {
                (target as BlockDetailVM).setType()
                return Unit
            }
            5 -> {
                val vm = target as LargeListVM
                // Both order lists are requested, undone first, each through its own call on the
                // view model.
                vm.getUndoneOrderList()
                vm.getDoneOrderList()
                return Unit
            }
            6 -> {
                (target as MallRefundListVM).loadRefundList()
                return Unit
            }
            7 -> {
                val vm = target as MallRefundVM
                // Clearing first means re-entering the page rebuilds the refund list instead of
                // appending to the previous one.
                vm.refundList.clear()
                val mmkv = MmkvStore.kv
                val typeToken = ProductListTypeToken()
                val json = MmkvStore.kv.decodeString("refundProductList", null)
                // A missing key gives an empty list. Malformed JSON is logged and also treated as
                // empty, so no refund price requests go out in either case.
                val list: Iterable<*> = if (json == null) {
                    emptyList<Any>()
                } else {
                    try {
                        com.google.gson.Gson().fromJson<Any>(json, typeToken.type) as List<*>
                    } catch (e: Exception) {
                        e.printStackTrace()
                        emptyList<Any>()
                    }
                }
                // Each stored product gets one price request, keyed by its spec id and remaining
                // amount. The callback is a SwitchLambda of kind 22 that captures that product and
                // the view model.
                for (model in list as Iterable<MProductModel>) {
                    vm.loadRefundPrice(
                        model.venderSaleOrderProductSpecId,
                        model.leftAmount,
                        SwitchLambda(22, model, vm)
                    )
                }
                // The key is removed whether or not parsing succeeded, so a bad stored list is
                // dropped rather than retried.
                MmkvStore.kv.removeValueForKey("refundProductList")
                // Refund reasons load regardless of whether any products were stored.
                vm.loadReason()
                return Unit
            }
            8 -> {
                (target as MallCouponVM).getPlatformCoupon()
                return Unit
            }
            9 -> {
                var reviewText = ""
                val json = MmkvStore.getString("RECYCLE_ORDER_MODEL")
                // An empty stored string skips parsing. When parsing fails, the key stays in
                // storage and the view model is left untouched.
                val entity = if (json.length > 0) ViewModelResolver.fromJson(OrderEntity::class.java, json) else null
                if (entity != null) {
                    val vm = target as OrderRateVM
                    vm.orderEntity = entity
                    MmkvStore.kv.removeValueForKey("RECYCLE_ORDER_MODEL")
                    // An order of type doneUndiscuss is marked unrated and its other fields are
                    // not filled. Any other type copies rate, review text and anonymous status,
                    // using 0 or an empty string when the grade view or its fields are null.
                    if (entity.customOrderType == CustomOrderType.doneUndiscuss) {
                        vm.rated = false
                    } else {
                        vm.rated = true
                        vm.rate = entity.orderGradeView?.rateService ?: 0
                        val reviews = entity.orderGradeView?.reviews
                        if (reviews != null) {
                            reviewText = reviews
                        }
                        vm.inputText = reviewText
                        vm.anonymousStatus = entity.orderGradeView?.anonymousStatus ?: 0
                    }
                }
                return Unit
            }
            10 -> {
                val vm = target as MallShareCashOutVM
                vm.loadShareAccountInfo()
                vm.getShareSettlementList()
                return Unit
            }
            11 -> {
                val vm = target as MallTalreVioVM
                val typeValue = MmkvStore.getString("share_predict_type")
                // The type is only overwritten when the key holds a value. A value matching no
                // entry falls back to Normal. With no value stored, vm.type keeps whatever it
                // already had.
                if (typeValue.length > 0) {
                    val type = TalreVioType.entries.firstOrNull { it.value == typeValue }
                    vm.type = type ?: TalreVioType.Normal
                    MmkvStore.kv.removeValueForKey("share_predict_type")
                }
                // The Predict type only loads the predict list and leaves the stored selection
                // keys unread.
                if (vm.type == TalreVioType.Predict) {
                    vm.getPredictList()
                } else {
                    val itemJson = MmkvStore.getString("selected_item")
                    val model = if (itemJson.length > 0) ViewModelResolver.fromJson(ShareSettleMentModel::class.java, itemJson) else null
                    // The single selected item and its key are consumed only when the JSON parses.
                    if (model != null) {
                        vm.selectedItem = model
                        MmkvStore.kv.removeValueForKey("selected_item")
                    }
                    val typeToken = ShareSettleListType()
                    val listJson = MmkvStore.kv.decodeString("selected_item_list", null)
                    val collection: List<ShareSettleMentModel> = if (listJson == null) {
                        emptyList()
                    } else {
                        try {
                            com.google.gson.Gson().fromJson<Any>(listJson, typeToken.type) as List<ShareSettleMentModel>
                        } catch (e: Exception) {
                            e.printStackTrace()
                            emptyList()
                        }
                    }
                    // An empty or unparsable list leaves the current selection and the stored key
                    // as they are. A non-empty list replaces the selection outright.
                    if (!collection.isEmpty()) {
                        vm.selectedList.clear()
                        vm.selectedList.addAll(collection)
                        MmkvStore.kv.removeValueForKey("selected_item_list")
                    }
                    // The enter list loads in both cases, after any stored selection has been
                    // applied.
                    vm.getEnterList()
                }
                return Unit
            }
            12 -> {
                val vm = target as MallShareProductVM
                vm.getShareProductList()
                vm.shareSummaryInfo()
                return Unit
            }
            13 -> {
                (target as VisitorVM).loadHomeConfig()
                return Unit
            }
            14 -> {
                Analytics.instance.track("3540")
                // Login state is read once, and its value is cast to Boolean both for the hidden
                // flag and for the navigation check.
                val loggedIn = AppUtils.loggedInState
                Objects.toString(loggedIn)
                DelegatingHolder.logVerbose()
                val vm = target as AddSiteVM
                vm.hiddenLogin = loggedIn.value as Boolean
                // Only a logged-in user is sent on to the site list route, with the page's
                // comePageType filled in as its type argument.
                if (loggedIn.value as Boolean) {
                    val ref = RouteNavigator.navControllerRef
                    RouteNavigator.navigate("/recycle/huge/siteList/{type}", "type" to vm.comePageType)
                }
                return Unit
            }
            15 -> {
                (target as MallVM).getCartNumber()
                return Unit
            }
            16 -> {
                // Tracks the event and writes a verbose log, with no effect on the target.
                Analytics.instance.track("WEB")
                DelegatingHolder.logVerbose()
                return Unit
            }
            17 -> {
                // The target must be a Context, which is handed to ImageIcon for its setup.
                ImageIcon.setup(target as Context)
                return Unit
            }
            18 -> {
                (target as HugeVM).showPreUI.value = false
                return Unit
            }
            19 -> {
                (target as PopupDialog).show()
                return Unit
            }
            20 -> {
                val cache = target as DiskCache2
                // All upkeep runs while holding the cache lock. A cache that is not yet
                // initialized or already closed is left untouched.
                synchronized(cache.lock) {
                    if (!cache.initialized || cache.closed) {
                        return Unit
                    }
                    // A failure while processing the journal only sets journalFailed, and trimming
                    // is still attempted afterwards.
                    try {
                        cache.processJournal()
                    } catch (e: IOException) {
                        cache.journalFailed = true
                    }
                    try {
                        // Trimming starts once size reaches 2000, so a size of 1999 is skipped and
                        // 2000 is trimmed. An IOException here marks the write as failed and swaps
                        // in a new RealSink over an empty SinkBuffer as the journal writer.
                        if (cache.size >= 2000) {
                            cache.trimToSize()
                        }
                    } catch (e: IOException) {
                        cache.journalWriteFailed = true
                        cache.journalWriter = sink.RealSink(sink.SinkBuffer())
                    }
                }
                return Unit
            }
            21 -> {
                val vm = target as BindVM
                // decodeInt yields 0 when the key is absent. The key is then removed, so the id is
                // handed over only once.
                vm.appUserId = MmkvStore.kv.decodeInt("AppUserId", 0)
                MmkvStore.kv.removeValueForKey("AppUserId")
                return Unit
            }
            22 -> {
                (target as IdeaVM).loadFeedBackList()
                return Unit
            }
            23 -> {
                (target as ServiceAreaVM).getArea()
                return Unit
            }
            24 -> {
                val json = MmkvStore.getString("large_order_model")
                // Unlike kind 9, the key here is removed even when parsing fails. The MutableState
                // target is updated only on a successful parse.
                val model = if (json.length > 0) ViewModelResolver.fromJson(WoodOrderModel::class.java, json) else null
                if (model != null) {
                    (target as MutableState<WoodOrderModel>).value = model
                }
                MmkvStore.kv.removeValueForKey("large_order_model")
                return Unit
            }
            25 -> {
                val vm = target as EditPasswordVM
                val gson = AppUtils.gson
                val info = AppUtils.getUserInfo()
                // A passwordFlag of 1 selects modify mode. Any other value, including missing user
                // info, selects first-time setup.
                val type = if (info?.passwordFlag == 1) {
                    SetPasswordType.SetPasswordModify
                } else {
                    SetPasswordType.SetPasswordFirst
                }
                vm.type = type
                return Unit
            }
            26 -> {
                val vm = target as SafeCenterVM
                val gson = AppUtils.gson
                val info = AppUtils.getUserInfo()
                // The switch is on only when payPasswordFlag is exactly 1, so a null user info
                // leaves it off.
                val checked = info?.payPasswordFlag == 1
                vm.checkSwitch = checked
                return Unit
            }
            27 -> {
                (target as CouponActivityVM).loadCouponActivity()
                return Unit
            }
            28 -> {
                (target as MallCouponCenterVM).getCouponCenterConfig()
                return Unit
            }
            else -> {
                (target as BlockListVM).loadList()
                return Unit
            }
        }
    }
}
