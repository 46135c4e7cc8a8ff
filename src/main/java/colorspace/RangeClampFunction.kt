/*
 * Adapts a TransferParams into a Double function. Mode 0 applies inputTransfer to a clamped
 * argument, and any other mode clamps the result of outputTransfer.
 */
package colorspace

import kotlin.ranges.coerceIn

/**
 * mode 为 0 时先把输入限制在 [min, max] 再变换；否则变换后再把结果限制在 [min, max]。
 */
class RangeClampFunction(
    val spec: TransferParams,
    val mode: Int
) : (Double) -> Double {
    override fun invoke(t: Double): Double {
        when (mode) {
            0 -> {
                val x = t
                // coerceIn throws if spec.min exceeds spec.max.
                return spec.inputTransfer.invoke(x.coerceIn(spec.min, spec.max))
            }
            else -> {
                val x = t
                return spec.outputTransfer.invoke(x).coerceIn(spec.min, spec.max)
            }
        }
    }
}
