/*
 * Routes results back into the HugeVM view model through one function object whose kind, fixed at
 * construction, selects the handler. The handlers cover parsed remark and site JSON, order
 * creation outcomes, region, store and location markers, pickup time lists, config data, dial
 * requests and unfinished order lookups. Several handlers start further view model loads. Kinds 11
 * and 16 build new callbacks of kind 13 and 17, so the follow-up result lands back here. Every
 * branch returns Unit.
 */
package app.action2

import androidx.compose.foundation.lazy.LazyListScope

import app.api.LocationPermissionState
import app.notice.NoticeState
import app.ui.MarkerData

import com.amap.api.maps.model.LatLng
import com.valdevel.R
import com.valdevel.feature.GardaLia.ViewModel.HugeVM
import com.valdevel.model.ApiResponseResult
import com.valdevel.model.GardaLiaModel.GardaLiaStatus
import com.valdevel.model.GardaLiaModel.CreateOrderData
import com.valdevel.model.GardaLiaModel.HugeLocationModel
import com.valdevel.model.GardaLiaModel.OrderEntity
import com.valdevel.model.GardaLiaModel.HugeSecretPhoneModel
import com.valdevel.model.GardaLiaModel.PreTimeResult
import com.valdevel.model.GardaLiaModel.RegionDetailModel
import com.valdevel.model.GardaLiaModel.SiteModel
import com.valdevel.model.GardaLiaModel.StoreLocationResult
import com.valdevel.model.HomeModel.HomeModel.ConfigDataModel
import com.valdevel.model.HomeModel.HomeModel.ConfigDataRegionModel
import com.valdevel.model.HomeModel.HomeModel.RemarkModel
import com.valdevel.util.AppUtils
import app.di.ServiceLocator

/*PENDING
import mall.home.ui.ScreenLambda
PENDING*/

class HugeVMCallback(private val vm: HugeVM, private val kind: Int) : (Any?) -> Any {
    /**
     * Exactly one branch runs per call, and every kind above 17 falls to the notice branch at the
     * end.
     */
    override operator fun invoke(p1: Any?): Any {
        when (kind) {
            0 -> {
                (p1 as? String)?.let {
                    // A non-string argument or JSON that fails to parse leaves the current remarks
                    // untouched; only a parsed list replaces them wholesale.
                    val list = try {
                        AppUtils.gson.fromJson(it, RemarkListType().type) as? List<RemarkModel>
                    } catch (e: Exception) {
                        null
                    }
                    if (list != null) {
                        vm.remarkList.clear()
                        vm.remarkList.addAll(list)
                    }
                }
            }

            1 -> {
                (p1 as? String)?.let {
                    val model = try {
                        AppUtils.gson.fromJson(it, SiteModel::class.java)
                    } catch (e: Exception) {
                        null
                    }
                    // Only a parsed site becomes current, and it then triggers the store location
                    // load.
                    if (model != null) {
                        vm.siteModel.value = model
                        vm.loadStoreLocation()
                    }
                }
            }

            2 -> {
                vm.loadUnfinishedOrder()
            }

            3 -> {
                // Keeps at most 11 characters, so a 13-character paste stores its first 11.
                vm.secretPhoneInput.value = (p1 as String).take(11)
            }

            4 -> {
                vm.checkSwitch.value = p1 as Boolean
            }

            5 -> {
                (p1 as LazyListScope).apply {
                    vm.timeList.forEach {
/*PENDING
                        item { ScreenLambda(8, it, vm).invoke(this) }
PENDING*/
                    }
                }
            }

            6 -> {
                (p1 as LazyListScope).apply {
                    vm.selectedTimeList.value?.timeList
                        ?.forEach { time ->
/*PENDING
                            item { ScreenLambda(9, time, vm).invoke(this) }
PENDING*/
                        }
                }
            }

            7 -> {
                (p1 as ApiResponseResult<*>).apply {
                    val msg = this.outerData
                    var model = this.innerData as CreateOrderData?
                    vm.createOrderData.value = model
                    // A missing message is stored as an empty string rather than null.
                    vm.failMessage.value = msg?.message ?: ""
                    // Status 0 means the order went through; the ordering state set here is what
                    // kind 16 checks to show the success dialog after the unfinished order is
                    // fetched.
                    if (msg?.status == 0) {
                        vm.gardaLiaStatus.value = GardaLiaStatus.ordering
                        vm.loadUnfinishedOrder()
                    } else if (model == null) {
                        // Without order data a dialog appears only when there is a message; an
                        // empty message ends with no dialog.
                        if ((msg?.message ?: "").isNotEmpty()) {
                            vm.showFailOrderDialog.value = true
                        }
                    } else {
                        // A commonNotice answer opens the notice dialog only when configModel is
                        // model1, while any other type opens the call failure dialog.
                        when (model.type ?: "") {
                            "commonNotice" -> {
                                when (model.data?.configModel ?: "") {
                                    "model1" -> {
                                        vm.showCommonNoticeDialog.value = true
                                    }

                                    "sysComponent" -> {
                                        model.data?.actionConfig
                                    }
                                }
                            }

                            else -> {
                                vm.showFailCallDialog.value = true
                            }
                        }
                    }
                }
            }

            8 -> {
                (p1 as RegionDetailModel?).apply {
                    val lat = this?.regionInfo?.latitude
                    val lng = this?.regionInfo?.longitude
                    // If either coordinate is absent, including for a null region, the map moves
                    // to the app default position instead.
                    if (lat == null || lng == null) {
                        vm.moveTo(AppUtils.defaultLatLng.latitude, AppUtils.defaultLatLng.longitude)
                    } else {
                        vm.moveTo(lat, lng)
                    }
                }
            }

            // Entries missing either coordinate are dropped; if none remain, updateMarkers is not
            // called and the markers already shown stay.
            9 -> {
                (p1 as List<HugeLocationModel>?).orEmpty()
                    .mapNotNull { site ->
                        site.latitude?.let { lat -> site.longitude?.let { lng -> MarkerData(LatLng(lat, lng), R.drawable.icon_region_huge) } }
                    }
                    ?.takeIf { it.isNotEmpty() }
                    ?.let { vm.updateMarkers(it) }
            }

            10 -> {
                (p1 as PreTimeResult?).apply {
                    // The time panel is shown even for a null result, which gives an empty list
                    // and no selected time.
                    vm.showPreUI.value = true
                    val list = this?.timeList ?: listOf()
                    vm.timeList.clear()
                    vm.timeList.addAll(list)
                    vm.selectedTimeList.value = list.firstOrNull()
                }
            }

            11 -> {
                (p1 as ConfigDataRegionModel?).apply {
                    // The region's configAddress, or an empty string when absent, is appended to a
                    // fixed base path, and the loaded config comes back through kind 13.
                    vm.loadJsonRecycleConfigData(
                        ServiceLocator.apiUrl("https://static.example/${this?.configAddress ?: ""}"),
                        HugeVMCallback(vm, 13)
                    )
                }
            }

            // Kinds 12 and 13 share this handler; a null config changes nothing, otherwise the
            // remarks are rebuilt from the config.
            12, 13 -> {
                (p1 as ConfigDataModel?)?.apply {
                    vm.configData.value = this
                    vm.remarkList.clear()
                    vm.remarkList.addAll(this.getRemarkArray())
                }
            }

            14 -> {
                (p1 as HugeSecretPhoneModel?)?.apply {
                    // Dialing happens only when a relation number is present.
                    this.relationNum?.let {
                        vm.emitDialIntent(it)
                    }
                }
            }

            // Unlike kind 9, markers are replaced even when nothing qualifies, so a null result
            // passes an empty list.
            15 -> {
                (p1 as StoreLocationResult?).let { location ->
                    buildList {
                        // Stores are added first and then the station, and each is kept only if it
                        // has both coordinates.
                        location?.storeList?.forEach { site ->
                            if (site.latitude != null && site.longitude != null)
                                add(MarkerData(LatLng(site.latitude, site.longitude), R.drawable.icon_location_dianpu))
                        }
                        location?.station?.let { site ->
                            if (site.latitude != null && site.longitude != null)
                                add(MarkerData(LatLng(site.latitude, site.longitude), R.drawable.icon_region_station))
                        }
                    }
                }.let {
                    vm.updateMarkers(it)
                }
            }

            16 -> {
                (p1 as List<*>?).takeIf { !it.isNullOrEmpty() }?.apply {
                    // An ordering state left by a freshly placed order is kept so the success
                    // dialog below fires; otherwise a found order marks the state ordered.
                    if (vm.gardaLiaStatus.value != GardaLiaStatus.ordering)
                        vm.gardaLiaStatus.value = GardaLiaStatus.ordered
                    vm.orderEntity.value = this.firstOrNull() as OrderEntity?
                    if (vm.gardaLiaStatus.value == GardaLiaStatus.ordering) vm.showSuccessOrderDialog.value = true
                    vm.loadHugeLocation()
                } ?: run {
                    vm.gardaLiaStatus.value = GardaLiaStatus.normal
                    vm.loadDefaultSite(HugeVMCallback(vm, 17))
                }
            }

            17 -> {
                (p1 as SiteModel?)?.apply {
                    vm.siteModel.value = this as SiteModel
                    vm.loadStoreLocation()
                } ?: run {
                    // Without a default site, the device position is requested when the permission
                    // state is second or third; otherwise a known region id leads to a region
                    // detail load.
                    if ((vm.locationPermissionState == LocationPermissionState.third)
                        || (vm.locationPermissionState == LocationPermissionState.second)
                    ) {
                        vm.locationService.startLocation()
                    } else {
                        if (AppUtils.getRegionModel()?.id != null)
                            vm.getRegionDetail()
                    }
                }
            }

            else -> {
                (p1 as String?)?.let {
                    // Any non-null string here is treated as a message: the urged flag is set and
                    // the text is shown as a notice.
                    vm.urged.value = true
                    NoticeState.showNotice(it)
                }
            }
        }
        return Unit
    }
}
