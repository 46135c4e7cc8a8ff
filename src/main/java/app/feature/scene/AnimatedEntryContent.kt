/*
 * Renders one animated entry inside an AnimatedContentScope, wrapping its content in
 * ContentWrapper with the shared saveable state holder. When this instance is hidden and
 * targetEntry is not animState's current target, the caller's position is replaced by the last
 * equal item still in entries, so an entry that has left the list renders nothing.
 */
package app.feature.scene

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.saveable.SaveableStateHolder
import app.entry.ContentWrapper
import app.support.AnimatedContentScopeItem
import r.v0_2

class AnimatedEntryContent(
    private val animState: v0_2,
    val targetEntry: AnimatedContentScopeItem,
    stateHolder: m1.b_2,
    val visible: MutableState<Boolean>,
    private val entries: State<List<AnimatedContentScopeItem>>,
    ) {
    private val saveableHolder: SaveableStateHolder = stateHolder

    @Composable
    operator fun invoke(
        scope: AnimatedContentScope,
        position: AnimatedContentScopeItem?
    ) {
        var position2 = position
        val isTarget = animState.c.value == targetEntry
        // 非目标条目时，只显示仍在列表中的最后一个相同条目
        if (!visible.value && !isTarget) {
            val entries2 = entries.value
            position2 = entries2.lastOrNull { position == it }
        }
        val position3 = position2
        // A null position, including one with no equal item left in entries, draws nothing.
        if (position3 != null) {
            position3.ContentWrapper(saveableHolder) {
                with(position3) {
                    scope.Content()
                }
            }
        }
    }
}
