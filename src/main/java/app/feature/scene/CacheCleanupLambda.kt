/*
 * Suspend block that prunes a keyed cache once navState's transition has settled. It first
 * refreshes owner's holder with every current entry. It then deletes each occupied cache slot
 * whose key differs from the target state's contentKey. Slots are scanned through the map's packed
 * metadata words, one byte per slot and eight per Long. Each deletion rewrites that byte and
 * clears the matching key slot.
 */
package app.feature.scene

import androidx.compose.runtime.State
import app.support.AnimatedContentScopeItem
import app.support.AnimatedContentState
import kotlinx.coroutines.CoroutineScope
import o.i0_2
import o.t0_2
import r.m1_2

class CacheCleanupLambda(private val navState: m1_2, val cacheSpec: AnimatedContentState, private val targetEntry: AnimatedContentScopeItem, private val cache: i0_2, private val entries: State<List<AnimatedContentScopeItem>>, private val owner: EntryStateOwner) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val controller = navState
        val currentState = controller.a.d()
        val targetState = controller.d
        // 过渡已停在目标状态时才清理
        if (currentState == targetState.value && (cacheSpec.animation.current() == null ||
                    targetState.value == targetEntry)
        ) {
            entries.value.forEach { owner.holder().update(it) }
            // 移除键不是当前目标 contentKey 的缓存项
            val map: t0_2 = cache
            val metadata = map.a
            val lastGroup = metadata.size - 2
            if (lastGroup >= 0) {
                var group = 0
                while (true) {
                    var slots = metadata[group]
                    // 该组中至少有一个已占用的槽位
                    if (((slots.inv() shl 7) and slots and -0x7f7f7f7f7f7f7f80L) != -0x7f7f7f7f7f7f7f80L) {
                        // Every group before lastGroup scans 8 slots; for group == lastGroup,
                        // (0).inv() ushr 31 is 1, so only 7 are scanned, and the loop then breaks.
                        val count = 8 - ((group - lastGroup).inv() ushr 31)
                        for (slot in 0 until count) {
                            // Only slots whose low control byte is below 128 have their key
                            // checked; shifting slots right by 8 brings the next slot's byte down.
                            if ((slots and 0xffL) < 128L) {
                                val index = (group shl 3) + slot
                                val key = map.b[index] as String?
                                if (key != (targetState.value as AnimatedContentScopeItem).contentKey) {
                                    map.e--
                                    val meta = map.a
                                    val capacity = map.d
                                    val groupIndex = index shr 3
                                    val shift = (index and 7) shl 3
                                    // 标记为已删除，并同步镜像的控制字节
                                    meta[groupIndex] = (meta[groupIndex] and (255L shl shift).inv()) or (254L shl shift)
                                    meta[(((index - 7) and capacity) + (capacity and 7)) shr 3] = meta[groupIndex]
                                    map.b[index] = null
                                }
                            }
                            slots = slots shr 8
                        }
                        if (count != 8) {
                            break
                        }
                    }
                    if (group == lastGroup) {
                        break
                    }
                    group++
                }
            }
        }
    }
}
