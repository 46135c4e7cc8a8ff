package app.velravio

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import com.amap.api.maps.AMapUtils
import com.amap.api.maps.model.LatLng
import com.valdevel.feature.GardaLia.ViewModel.AddSiteSearchVM
import com.valdevel.model.GardaLiaModel.PoiSearchResult

/** 按 kind 分派：构建 poiList 列表、关键字变更、poiSearch 结果按距离排序回写。 */
internal class PoiListHandler(private val kind: Int, private val vm: AddSiteSearchVM) : (Any?) -> Unit {

    override fun invoke(value: Any?) {
        when (kind) {
            0 -> Unit
/*PENDING
            0 -> {
                val scope = value as LazyListScope
                val poiList = vm.poiList
                // An empty list shows only the empty placeholder. The footer is added only after a
                // non-empty list.
                if (poiList.isEmpty()) {
                    scope.item { PoiListEmpty() }
                } else {
                    scope.items(poiList) { poi ->
                        PoiListItem(poi)
                    }
                    scope.item { PoiListFooter() }
                }
            }
PENDING*/

            1 -> {
                val value = value as String
                vm.valueInput = value
            }

            else -> {
                val result = value as PoiSearchResult?
                if (result != null) {
                    val tips = result.pois
                    if (tips != null) {
                        val centerPoint = vm.centerPoint
                        // Distance is the straight-line length in metres from vm.centerPoint. For
                        // example, results at 1200 m and 300 m end up ordered 300 then 1200. POIs
                        // without coordinates keep their existing distance, and sortedBy is
                        // stable, so ties keep the search order.
                        val first = tips.map { poi ->
                            if (poi.latitude != null && poi.longitude != null) {
                                val endPoint = LatLng(poi.latitude, poi.longitude)
                                val dis = AMapUtils.calculateLineDistance(centerPoint, endPoint)
                                poi.copy(myDistance = dis)
                            } else {
                                poi
                            }
                        }.sortedBy { it.myDistance }
                        // Clearing before adding replaces the whole list with the sorted results.
                        vm.poiList.clear()
                        vm.poiList.addAll(first)
                    }
                }
            }
        }
    }
}
