/*
 * A suspend lambda over a CoroutineScope that picks one of several setup tasks by its integer kind
 * and casts its four untyped arguments to the types that task expects. Kind 0 prepares the site
 * list screen once per view model. Kind 1 fills the add-site form from cached JSON on its first
 * run and from the selected site on later runs. Kind 2 opens the image picker after a permission
 * prompt, and kinds 3 and 4 load large-item data. Kind 5 does nothing, and any other kind loads a
 * piece activity and logs an analytics event. State is shared only through the view models and
 * MmkvStore keys.
 */
package app.velravio

import android.content.Context
import android.content.Intent
/*PENDING
import androidx.compose.foundation.text.TextDragObserver
import androidx.compose.foundation.text.selection.o1_2
PENDING*/
import androidx.compose.runtime.MutableState
/*PENDING
import androidx.compose.ui.input.pointer.PointerInputScope
PENDING*/
import com.amap.api.maps.model.LatLng
import com.google.accompanist.permissions.ExperimentalPermissionsApi
import com.google.accompanist.permissions.MultiplePermissionsState
import com.google.gson.Gson
import com.valdevel.ImagePickerBridgeActivity
import com.valdevel.feature.GardaLia.ViewModel.AddSiteListVM
import com.valdevel.feature.GardaLia.ViewModel.AddSiteVM
import com.valdevel.feature.GardaLia.ViewModel.LargeConfirmVM
import com.valdevel.feature.GardaLia.ViewModel.LargeVM
import com.valdevel.feature.Mall.MallCatrgory.ViewModel.PieceVM
import com.valdevel.model.GardaLiaModel.ComeSiteListPageType
import com.valdevel.model.GardaLiaModel.SiteModel
import com.valdevel.model.GardaLiaModel.SiteType
import com.valdevel.util.MmkvStore
import com.umeng.analytics.MobclickAgent
/*PENDING
import app.coroutine.SuspendTaskLambda
import dispatch.OrderDetailFetch
PENDING*/
import com.valdevel.util.AppUtils
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.launch
import app.gardalia.large.WoodSpecListToken
import androidx.activity.result.ActivityResultLauncher

/** 按 kind 分派的协程任务：站点列表初始化 / 新增站点初始化 / 选图 / 大件确认 / 大件品类 / 文本拖动选择 / 凑单活动。 */
@OptIn(ExperimentalPermissionsApi::class)
internal class CoroutineActionLambda(
    private val kind: Int,
    private val first: Any?,
    private val second: Any?,
    private val third: Any?,
    private val fourth: Any?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope): Unit {
        when (kind) {
            0 -> {
                // Argument order for kind 0 is Context, AddSiteListVM, ComeSiteListPageType,
                // MultiplePermissionsState; a different order fails at these casts before any side
                // effect.
                val context = first as Context
                val listViewModel = second as AddSiteListVM
                val permission = third as ComeSiteListPageType
                val mapsPermissionsState = fourth as MultiplePermissionsState
                // 多次触发只执行一次
                if (listViewModel.hasExecuted) return
                // The flag is set before the work below, so a later invocation returns early even
                // if one of the following calls throws.
                listViewModel.hasExecuted = true

                // The permission state is stored first, then initLocation, setupCoverageType and
                // setupRegion run in that order.
                listViewModel.locationPermissionState = resolveSiteListPermissionState(
                    context,
                    mapsPermissionsState,
                    listViewModel,
                )
                listViewModel.initLocation(context)
                listViewModel.setupCoverageType(permission)
                listViewModel.setupRegion()
            }

            1 -> {
                // Argument order for kind 1 is Context, ComeSiteListPageType, AddSiteVM,
                // MultiplePermissionsState.
                val kv = MmkvStore.kv
                val context = first as Context
                val permission = second as ComeSiteListPageType
                val addViewModel = third as AddSiteVM
                val permissionsState = fourth as MultiplePermissionsState
                // 首次加载时初始化，之后只按已选站点更新部分字段
                if (!addViewModel.isInitialLoad) {
                    addViewModel.comePageType = permission
                    // A missing IS_EDIT key reads as false, so the form takes the new-site path.
                    val isEdit = kv.decodeBool("IS_EDIT", false)
                    addViewModel.isEdit = isEdit

                    if (isEdit) {
                        // 编辑模式：用缓存的站点信息回填表单
                        val siteInfoStr = MmkvStore.getString("EDIT_SITE")
                        // An empty cached string gives a null model instead of being parsed.
                        val siteInfoModel = if (siteInfoStr.isNotEmpty()) {
                            AppUtils.gson.fromJson(siteInfoStr, SiteModel::class.java)
                        } else {
                            null
                        }
                        if (siteInfoModel != null) {
                            addViewModel.editSite = siteInfoModel
                            addViewModel.siteModel = siteInfoModel
                            // Recycle sites split the address into building, unit, room and other
                            // inputs; every other type puts locationTypeAddress into the single
                            // POI input.
                            if (siteInfoModel.myAddressTyp == SiteType.Recycle) {
                                addViewModel.buildingInput = siteInfoModel.building ?: ""
                                addViewModel.unitInput = siteInfoModel.unit ?: ""
                                addViewModel.roomInput = siteInfoModel.room ?: ""
                                addViewModel.otherInput = siteInfoModel.locationTypeAddress ?: ""
                            } else {
                                addViewModel.poiInput = siteInfoModel.locationTypeAddress ?: ""
                            }
                            addViewModel.nameInput = siteInfoModel.customerName ?: ""
                            addViewModel.phoneInput = siteInfoModel.telNo ?: ""
                            // A null sexType becomes gender 0.
                            addViewModel.gender = siteInfoModel.sexType ?: 0

                            val lat = siteInfoModel.latitude
                            val lng = siteInfoModel.longitude
                            // If either coordinate is missing, centerPoint keeps its previous
                            // value.
                            if (lat != null && lng != null) {
                                addViewModel.centerPoint = LatLng(lat, lng)
                            }
                        }

                        // This also runs when no model was cached: a null model is not Recycle,
                        // its address is null, so annotationString becomes an empty string.
                        if (siteInfoModel?.myAddressTyp == SiteType.Recycle) {
                            addViewModel.annotationString = siteInfoModel.communityName ?: ""
                        } else {
                            addViewModel.annotationString = siteInfoModel?.address ?: ""
                        }
                    } else {
                        // 初始化时设置定位权限
                        resolveAddVelraVioState(context, permissionsState, addViewModel)
                    }
                    // 初始化只允许执行一次
                    addViewModel.isInitialLoad = true
                } else {
                    // On later runs, an empty SELECTED_SITE keeps the previously held siteModel.
                    val siteInfoStr = MmkvStore.getString("SELECTED_SITE")
                    val siteInfoModel = if (siteInfoStr.isNotEmpty()) {
                        AppUtils.gson.fromJson(siteInfoStr, SiteModel::class.java)
                    } else {
                        null
                    }

                    if (siteInfoModel != null) {
                        addViewModel.siteModel = siteInfoModel
                    }
                    // This is true only for Placeholder or Poi sites; a null siteModel gives
                    // false.
                    addViewModel.showTipNumberView = addViewModel.siteModel?.myAddressTyp == SiteType.Placeholder
                        || addViewModel.siteModel?.myAddressTyp == SiteType.Poi
                    val lat = addViewModel.siteModel?.latitude
                    val lng = addViewModel.siteModel?.longitude
                    if (lat != null && lng != null) {
                        addViewModel.centerPoint = LatLng(lat, lng)
                    }

                    // Poi / 占位站点：显示优化后的地址并填入地点搜索框
                    if (addViewModel.siteModel?.myAddressTyp == SiteType.Poi || addViewModel.siteModel?.myAddressTyp == SiteType.Placeholder) {
                        addViewModel.annotationString = addViewModel.siteModel?.optimizedAddress ?: ""
                        // poiInput reads the freshly parsed model, not siteModel. So when
                        // SELECTED_SITE is empty, poiInput becomes an empty string while
                        // annotationString still shows the old site's optimized address.
                        addViewModel.poiInput = siteInfoModel?.optimizedAddress ?: ""
                    } else {
                        addViewModel.annotationString = addViewModel.siteModel?.communityName ?: ""
                    }
                }
                // This check runs after both paths, so loadSiteConfig is called on every
                // invocation whose current site is Recycle.
                if (addViewModel.siteModel?.myAddressTyp == SiteType.Recycle) {
                    addViewModel.loadSiteConfig()
                }
            }

            2 -> {
                // 权限请求返回后，已授权则打开选图页
                val context = first as Context
                val launcher = second as ActivityResultLauncher<Intent>
                val permission = third as MultiplePermissionsState
                val state = fourth as MutableState<Boolean>
                // The state acts as a pending flag. Nothing happens unless it is true, and it is
                // reset after the permission check whether access was granted or not, so a denial
                // does not reopen the picker on the next run.
                if (!state.value) return
                if (permission.allPermissionsGranted) {
                    val intent = Intent(context, ImagePickerBridgeActivity::class.java).apply {
                        putExtra("NUMBER", 1)
                    }
                    launcher.launch(intent)
                }
                state.value = false
            }

            3 -> {
                // A null type, or any value other than 2, takes the else branch.
                val type = first as Int?
                val viewModel = second as LargeConfirmVM
                when (type) {
                    2 -> {
                        // Type 2 sets pageType 1 and fetches the category list and undone orders;
                        // every other type sets pageType 0 and rebuilds the spec list from
                        // storage.
                        viewModel.pageType = 1
                        viewModel.getWoodCategoryList(type, third as Int?, fourth as Int?)
                        viewModel.getUndoneOrderList()
                    }
                    else -> {
                        viewModel.pageType = 0
                        val jsonString = MmkvStore.kv.decodeString("large_specList", null)
                        // The list is cleared and refilled, so a missing large_specList key or a
                        // JSON parse failure leaves it empty rather than stale.
                        viewModel.specList.clear()
                        viewModel.specList.addAll(
                            if (jsonString == null) {
                                emptyList()
                            } else {
                                try {
                                    Gson().fromJson(jsonString, WoodSpecListToken().type)
                                } catch (e: Exception) {
                                    e.printStackTrace()
                                    emptyList()
                                }
                            }
                        )

                        // 品类名
                        viewModel.categoryName = MmkvStore.getString("categoryName")
                        // The stored category name is removed once it has been read, so a later
                        // run does not pick up the same value again.
                        MmkvStore.kv.removeValueForKey("categoryName")
                    }
                }
            }

            // Kind 4 makes the same two calls as type 2 of kind 3, but on LargeVM and without
            // setting pageType.
            4 -> {
                // 拉取品类列表与未完成订单
                val fragment = first as LargeVM
                val type = second as Int?
                val returnType = third as Int?
                val bPressed = fourth as Int?
                fragment.getWoodCategoryList(type, returnType, bPressed)
                fragment.getUndoneOrderList()
            }

            // Kind 5 is matched explicitly so that it does not fall into the else branch, where
            // first would be cast to PieceVM.
            5 -> Unit
/*PENDING
            5 -> {
                // 同时启动文本拖动与选区两个手势协程
                val inputScope = first as PointerInputScope
                val state = second as TextDragObserver
                val onSelect = third as o1_2
                // UNDISPATCHED runs each child in the caller's thread until its first suspension,
                // so both gesture handlers have started before the next launch. The enclosing
                // scope does not complete until both children finish.
                scope.launch(
                    start = CoroutineStart.UNDISPATCHED,
                    block = OrderDetailFetch(inputScope, state, null, 0),
                )
                scope.launch(
                    start = CoroutineStart.UNDISPATCHED,
                    block = SuspendTaskLambda(inputScope, onSelect, null, 28),
                )
            }
PENDING*/

            else -> {
                // 加载凑单活动信息与商品列表
                val fragment = first as PieceVM
                // Argument order for the else branch is PieceVM, activity id, activity type,
                // Context; the id and type may be null.
                val miniActivityId = second as Int?
                val miniActivityType = third as Int?
                val context1 = fourth as Context
                // Both loads receive the same id and type. The analytics event is sent after both
                // calls return, with fixed attribute values.
                fragment.loadPieceInfo(miniActivityId, miniActivityType)
                fragment.getPieceProductList(miniActivityId, miniActivityType)
                // 满减活动进入页埋点
                MobclickAgent.onEventObject(
                    context1,
                    "mall_full_reduction_enter",
                    mapOf("pageName" to "凑单活动", "viewSource" to "shopPage"),
                )
            }
        }
    }
}
