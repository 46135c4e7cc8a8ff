/*
 * Applies API results to a HomeVM, with kind choosing how data is cast and which view-model state
 * changes. Region results are saved under the REGION_MODEL key and followed by loadHomeConfig. The
 * home config result decides which further loads start. Any kind outside 0 to 9 reads data as
 * region JSON text.
 */
package app.api

import android.util.Log
import app.dispatch.ModelToastCallback
import com.google.gson.Gson
import com.valdevel.feature.Home.ViewModel.HomeVM
import com.valdevel.model.GardaLiaModel.DefaultSiteResult
import com.valdevel.model.GardaLiaModel.OrderEntity
import com.valdevel.model.GardaLiaModel.RegionModel
import com.valdevel.model.GardaLiaModel.SiteEntity
import com.valdevel.model.HomeModel.HomeModel.ConfigDataRegionModel
import com.valdevel.model.HomeModel.HomeModel.GradeModel
import com.valdevel.model.HomeModel.HomeModel.HomeConfigureModel
import com.valdevel.model.HomeModel.HomeModel.NewsResult
import com.valdevel.model.Me.LoginModel.UserInfo
import com.valdevel.util.AppUtils
import com.valdevel.util.MmkvStore

class HomeUpdateHandler(
    private val kind: Int,
    private val vm: HomeVM
) : Function1<Any?, Any?> {

    override fun invoke(data: Any?) {
        if (kind == 0) {
            // A null user ends here, so nothing is stored and the recycle grade is not loaded.
            val userInfo = data as UserInfo? ?: return
            MmkvStore.putJson(userInfo, "UserInfo")
            vm.loadRecycleGrade()
            return
        }

        if (kind == 1) {
            val model = data as DefaultSiteResult?
            val address = model?.latestLocationAddress
            if (address != null) {
                val regionModel = RegionModel(
                    address.regionId,
                    address.region
                )
                vm.regionModel.value = regionModel
                MmkvStore.putJson(regionModel, "REGION_MODEL")
                vm.loadHomeConfig()
                vm.loadRecycleConfig()
            }
            return
        }

        // Same as kind 1 without the recycle config load, but location permissions are requested
        // even when no address came back.
        if (kind == 2) {
            val model = data as DefaultSiteResult?
            val address = model?.latestLocationAddress
            if (address != null) {
                val regionModel = RegionModel(
                    address.regionId,
                    address.region
                )
                vm.regionModel.value = regionModel
                MmkvStore.putJson(regionModel, "REGION_MODEL")
                vm.loadHomeConfig()
            }
            vm.getLocationPermissions()
            return
        }

        if (kind == 3) {
            // The config is stored first, then each flag that is true on it starts its own load; a
            // null config starts nothing.
            vm.homeConfig.value = data as HomeConfigureModel?
            if (vm.homeConfig.value?.showArticle == true) {
                vm.loadNewsData(size = 5)
            }
            if (vm.homeConfig.value?.showLowCarbon == true) {
                vm.customerInfo()
            }
            if (vm.homeConfig.value?.showGardaLia == true) {
                vm.loadUnfinishedOrder()
            }
            if (vm.homeConfig.value?.showPopActivity == true) {
                vm.showHotActivityPopup = true
                // Only the first pop-up resource is used; an empty or missing list leaves
                // hotActivityModel null.
                val resourceList =
                    vm.homeConfig.value?.recyclePopActivity?.resourceList
                        ?: emptyList()
                vm.hotActivityModel = resourceList.firstOrNull()
            }
            if (vm.homeConfig.value?.showProductList == true) {
                // Setting isPull makes the next kind 5 result replace the product list rather than
                // append to it.
                vm.isPull = true
                vm.loadProductList()
            }
            return
        }

        if (kind == 4) {
            vm.newsResult.value = data as NewsResult?
            return
        }

        if (kind == 5) {
            val list = data as List<Any?>?
            if (list != null) {
                // This branch does not reset isPull, so each result replaces the list for as long
                // as it stays true.
                if (vm.isPull) {
                    vm.productList.clear()
                    vm.productList.addAll(list)
                    return
                }
                vm.productList.addAll(list)
            }
            return
        }

        if (kind == 6) {
            val configAddress = (data as ConfigDataRegionModel?)?.configAddress ?: ""
            // The config address is appended to a fixed base path; ModelToastCallback(20) receives
            // the loader's callback value.
            vm.loadJsonRecycleConfigData("https://oss.files.example/$configAddress") { ModelToastCallback(20).invoke(it) }
            return
        }

        if (kind == 7) {
            vm.gradeModel.value = data as GradeModel?
            return
        }

        if (kind == 8) {
            // Only the first order is kept; an empty or null list gives null.
            vm.orderEntity = (data as List<OrderEntity>?)?.firstOrNull()
            return
        }

        if (kind == 9) {
            val model = data as SiteEntity?
            val regionModel = RegionModel(
                model?.address?.regionId,
                model?.address?.distinct,
                latitude = model?.address?.latitude,
                longitude = model?.address?.longitude
            )
            if (regionModel.id == null) {
                vm.showRegionPopup = false
                return
            }

            // With no saved region, the detected one is adopted and saved without showing a popup.
            if (AppUtils.getRegionModel() == null) {
                vm.showRegionPopup = false
                vm.regionModel.value = regionModel
                MmkvStore.putJson(regionModel, "REGION_MODEL")
                vm.loadHomeConfig()
                return
            }

            // Only offer the detected region when it differs from the saved one
            if (AppUtils.getRegionModel()?.id == regionModel.id) {
                vm.showRegionPopup = false
            } else {
                vm.showRegionPopup = true
                vm.popupRegionModel.value = regionModel
            }
            return
        }

        // Region model given as JSON text
        val regionData = data as? String

        // Non-String data skips this block, so unmatched kinds with other payloads change nothing.
        if (regionData != null) {
            try {
                // Unlike the other region branches, this parsed region is not saved to storage; a
                // parse failure leaves regionModel unchanged.
                val regionModel = Gson().fromJson(regionData, RegionModel::class.java)
                vm.regionModel.value = regionModel
                vm.loadHomeConfig()
            } catch (e: Exception) {
                Log.v("3540", "")
            }
        }
    }
}
