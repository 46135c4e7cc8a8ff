/*
 * Acts as a suspending transform step. Each incoming value is cast to a nullable AMap, and
 * everything from a MapFlowWrapper over source and that map is emitted into the collector, with
 * any mode other than 0 passed on as 1.
 */
package app.ui

import com.amap.api.maps.AMap
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll

class MapFlowLambda(
    val source: Flow<*>,
    val mode: Int,
) : suspend (FlowCollector<Any?>, Any?) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Any?>, value: Any?) {
        val map = value as AMap?
        collector.emitAll(MapFlowWrapper(source, map, if (mode == 0) 0 else 1))
    }
}
