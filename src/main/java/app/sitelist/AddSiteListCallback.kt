/*
 * Turns one function object into three callbacks, chosen by mode. Mode 0 takes a map LatLng,
 * stores it on the view model and starts the community-list and POI-site requests. Mode 1 takes a
 * LazyListScope and adds list rows built from the view model's community list. Any other mode
 * takes nullable AllCommonityData and replaces that list and the POI status. The view model holds
 * the shared state: the data mode writes communityList and mode 1 reads it.
 */
package app.sitelist

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.material3.HorizontalDivider as DividerComposable
import app.ui.emptyView
import com.amap.api.maps.model.LatLng
import com.valdevel.feature.GardaLia.ViewModel.AddSiteListVM
import com.valdevel.model.GardaLiaModel.AllCommonityData
import com.valdevel.model.GardaLiaModel.OpenPoiStatus
import com.valdevel.model.GardaLiaModel.UsePoiGetSiteType
import android.util.Log

class AddSiteListCallback(private val viewModel: AddSiteListVM, private val mode: Int) : (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        if (mode == 0) {//mapMarkerCallback
            // The cast throws if mode 0 receives anything but a LatLng.
            val latLng: LatLng = p1 as LatLng
            Log.v("3540", "")
            Log.d("mapMarkerCallback", "mapMarkerCallback: latLng:$latLng old:${viewModel.latLng}")
            // 单纯的记录地图操作位置
            viewModel.latLng = latLng
            // 请求小区列表
            viewModel.loadCommunityList()
            viewModel.usePOIGetSite(latLng.latitude, latLng.longitude, UsePoiGetSiteType.Annotation)
        } else if (mode == 1) {

            val scope: LazyListScope = p1 as LazyListScope
            if (viewModel.communityList.isNotEmpty()) {
                // The divider row is added above the sites only when POI status is Open.
                if (viewModel.poiStatus == OpenPoiStatus.Open) {
                    scope.item {
                        DividerComposable()
                    }
                }
                viewModel.communityList.forEachIndexed { index, siteModel ->

                    scope.item {
                        SiteItem(siteModel, viewModel)
                    }
                }

            } else {
                // With no communities, a single placeholder row is added instead of site rows.
                scope.item {
                    emptyView("")
                }
            }

        } else {
            // Null data is ignored, so the previous list and POI status stay in place.
            val allCommonityData: AllCommonityData? = p1 as AllCommonityData?
            if (allCommonityData != null) {
                viewModel.poiStatus = allCommonityData.openPoiStatus
                val list = allCommonityData.communityList ?: emptyList()
                // 更新站点列表
                viewModel.communityList.clear()
                viewModel.communityList.addAll(list)
            }
        }

    }
}
