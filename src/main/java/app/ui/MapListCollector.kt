/*
 * Forwards every emitted value downstream, paired with the fixed map. A non-null value that is not
 * a List fails the cast.
 */
package app.ui

import com.amap.api.maps.AMap
import kotlinx.coroutines.flow.FlowCollector

class MapListCollector(
    val downstream: FlowCollector<Pair<AMap?, List<*>?>>,
    val map: AMap?,
    val mode: Int,
) : FlowCollector<Any?> {
    // Pairs every emitted list with the map
    override suspend fun emit(value: Any?) {
        downstream.emit(Pair(map, value as List<*>?))
    }
}
