/*
 * A single FlowCollector whose emit runs one of six unrelated reactions, chosen by kind and fed by
 * the untyped state, target and extra fields. Each branch casts those fields to the types it
 * needs, so a collector built with the wrong kind or argument order throws ClassCastException on
 * its first emission. Branch 1 and the default branch launch work on a supplied CoroutineScope
 * rather than suspending the collector.
 */
package app.feature.scene

import android.content.Context
import androidx.compose.foundation.interaction.Interaction
import androidx.compose.foundation.lazy.staggeredgrid.LazyStaggeredGridItemInfo
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.ProduceStateScope
import app.gardalia.large.OrderDetailAction
import com.valdevel.feature.GardaLia.ViewModel.LargeDetailVM
import com.valdevel.feature.Mall.MallCatrgory.ViewModel.RecommendVM
import com.valdevel.util.ImageShareHelper
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch
import r.c_2
import r.m1_2
import contextmenu.internal.n0_2

class MultiStateCollector : FlowCollector<Any?> {

    // 选择 emit 中的分支
    private val kind: Int
    private val state: Any?
    private val target: Any?
    private val extra: Any?

    constructor(scope: CoroutineScope, isPressed: MutableState<Boolean>, pressAlpha: c_2) {
        kind = 1
        target = scope
        state = isPressed
        extra = pressAlpha
    }

    constructor(state: Any?, target: Any?, extra: Any?, kind: Int) {
        this.kind = kind
        this.state = state
        this.target = target
        this.extra = extra
    }

    /**
     * A call whose third argument is a MutableState binds here rather than to the all-Any?
     * overload, so that argument is stored as state.
     */
    constructor(target: Any?, extra: Any?, state: MutableState<*>, kind: Int) {
        this.kind = kind
        this.target = target
        this.extra = extra
        this.state = state
    }

    override suspend fun emit(value: Any?) {
        when (kind) {
            0 -> {
                val backEvent = value as androidx.activity.a_2
                val backStackSize = state as MutableState<List<*>>
                val isPredictive = target as MutableState<Boolean>
                val predictiveProgress = extra as MutableFloatState
                // A list of one or zero entries leaves both flags untouched; otherwise predictive
                // mode is switched on and backEvent.c is copied into the float state.
                if (backStackSize.value.size > 1) {
                    isPredictive.value = true
                    predictiveProgress.floatValue = backEvent.c
                }
            }
            1 -> {
                value as String
                val scope = target as CoroutineScope
                val isPressed = state as MutableState<Boolean>
                val pressAlpha = extra as c_2
                // While isPressed stays true, further emissions launch no new pressScale
                // coroutine.
                if (!isPressed.value) {
                    isPressed.value = true
                    scope.launch {
                        pressScale(pressAlpha, isPressed)
                    }
                }
            }
            2 -> {
                val orderString = value as String
                val context = state as Context
                val viewModel = target as LargeDetailVM
                val orderId = extra as Int?
                ImageShareHelper().payWithAlipay(
                    context,
                    orderString,
                    OrderDetailAction(viewModel, orderId, 0)
                )
            }
            3 -> {
                val predictiveBack = value as Boolean
                val result = target as ProduceStateScope<Boolean>
                val requestBack = (state as MutableState<(Any?, Any?) -> Boolean>).value
                val transition = extra as m1_2

                // The && short-circuits, so requestBack is not called when predictiveBack is
                // false; true with requestBack returning false still yields false.
                result.value = predictiveBack && requestBack(
                    transition.a.d(),
                    transition.d.value
                )
            }
            4 -> {
                value as List<LazyStaggeredGridItemInfo>
                val headerItem = value.firstOrNull { item ->
                    item.key?.toString()?.contains("ListHeader_") == true
                }
                if (headerItem != null) {
                    val regexNumber = target as Regex
                    val viewModel = extra as RecommendVM
                    val isHeaderVisible = state as MutableState<Boolean>
                    // A missing or non-integer match leaves headerId null and sends nothing; a
                    // header at y = 45 qualifies and one at y = 61 does not, and isHeaderVisible
                    // is never reset to false here.
                    val headerId = regexNumber.find(headerItem.key.toString())?.value?.toIntOrNull()
                    // 标题距顶部不超过 60px 时视为到达顶部
                    if (headerId != null && headerItem.offset.y <= 60) {
                        isHeaderVisible.value = true
                        viewModel.emitTopHeaderEvent(headerId)
                    }
                }
            }
            else -> {
                val interaction = value as Interaction
                val interactions = state as ArrayList<Interaction>
                // Instances of x.f_2, x.d_2 and x.j_2 are appended; x.g_2, x.e_2, x.k and x.i_2
                // remove the object in their a property; any other Interaction leaves the list
                // unchanged.
                when (interaction) {
                    is x.f_2 -> interactions.add(interaction)
                    is x.g_2 -> interactions.remove(interaction.a)
                    is x.d_2 -> interactions.add(interaction)
                    is x.e_2 -> interactions.remove(interaction.a)
                    is x.j_2 -> interactions.add(interaction)
                    is x.k -> interactions.remove(interaction.a)
                    is x.i_2 -> interactions.remove(interaction.a)
                }
                // The newest remaining interaction, or null when the list is empty, is animated to
                // in a new coroutine on each emission.
                val lastInteraction = interactions.lastOrNull()
                val stateLayer = extra as n0_2
                (target as CoroutineScope).launch {
                    animateToInteraction(stateLayer, lastInteraction)
                }
            }
        }

    }
}
