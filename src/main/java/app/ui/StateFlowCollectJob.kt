/*
 * Watches a Compose state through snapshotFlow and drops null readings. For each new value it
 * switches to a fresh inner flow via transformLatest, cancelling the previous one, and hands the
 * results to the collector wrapper. caseIndex selects the supplier kind and is passed to both
 * later stages.
 */
package app.ui

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshotFlow
import app.action.StateValueSupplier
import app.data.ProductList
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.transformLatest

class StateFlowCollectJob(
    private val caseIndex: Int,
    private val state: MutableState<*>,
    private val flow: Flow<*>,
    private val collector: ProductList
) {
    suspend fun run() {
        // Case 0 maps to kind 5, and any other index, including negative ones, maps to 6.
        val kind = if (caseIndex == 0) 5 else 6
        snapshotFlow(StateValueSupplier(state, kind))
            .filterNotNull()
            .transformLatest(MapFlowLambda(null, flow, caseIndex))
            .collect(ColorStateListParser(collector, caseIndex))
    }
}
