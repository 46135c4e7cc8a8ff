/*
 * Polls the map camera target every 100 ms and treats it as settled once three samples in a row
 * differ by less than 1e-6 degrees in both latitude and longitude. The settled position goes to
 * onSettled and is stored in targetState, unless targetState already holds it. If 30 polls pass
 * without settling, the last sampled position is reported the same way. The function returns at
 * once when mapRef holds no map.
 */
package app.ui

import androidx.compose.runtime.MutableState
import com.amap.api.maps.AMap
import com.amap.api.maps.model.LatLng
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlin.math.abs

/**
 * 等待地图停稳后再汇总，避免动画过程中的多次抖动。
 */
class CameraIdleWatcher(
    private val scope: CoroutineScope,
    private val onSettled: (LatLng) -> Unit,
    private val mapRef: MutableState<AMap?>,
    private val targetState: MutableState<LatLng?>
) {

    suspend fun watch() {
        val map = mapRef.value ?: return
        var lastTarget = map.cameraPosition.target
        var stableCount = 0
        val threshold = 1e-6
        val maxIterations = 30
        var iterations = 0

        // The loop ends on cancellation or after 30 polls, which is about three seconds.
        while (scope.isActive && iterations < maxIterations) {
            delay(100)
            iterations++
            val current = map.cameraPosition.target
            val isStable = abs(current.latitude - lastTarget.latitude) < threshold &&
                    abs(current.longitude - lastTarget.longitude) < threshold
            if (isStable) {
                stableCount++
                if (stableCount >= 3) {
                    if (targetState.value != current) {
                        onSettled(current)
                        targetState.value = current
                    }
                    break
                }
            } else {
                // Any movement resets the streak, so only consecutive stable samples count toward
                // the three needed.
                stableCount = 0
            }
            lastTarget = current
        }

        // 超过最大轮询次数仍未停稳时，以最后一次的位置为准
        if (iterations >= maxIterations && targetState.value != lastTarget) {
            onSettled(lastTarget)
            targetState.value = lastTarget
        }
    }
}
