package o8

import androidx.compose.material.DraggableAnchors
import com.google.android.material.shape.CornerSize
import d1.f1_2
import d1.j1_2
import kotlin.math.abs
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope
import app.pager.w0
import contextmenu.internal.v0_2

/**
 * Twelve shared slots. The no-argument constructor fills them with shape defaults that b() copies
 * into a shape model; the drag members read slot d as the value-change check, e as the drag mutex,
 * f as the current value state, h as the offset state and k as the anchors state.
 */
@Suppress("UNCHECKED_CAST")
class i_2 {
    @JvmField var a: Any? = null
    @JvmField var b: Any? = null
    @JvmField var c: Any? = null
    @JvmField var d: Any? = null
    @JvmField var e: Any? = null
    @JvmField var f: Any? = null
    @JvmField var g: Any? = null
    @JvmField var h: Any? = null
    @JvmField var i: Any? = null
    @JvmField var j: Any? = null
    @JvmField var k: Any? = null
    @JvmField var l: Any? = null

    constructor() {
        a = h_2()
        b = h_2()
        c = h_2()
        d = h_2()
        e = a_2(0.0f)
        f = a_2(0.0f)
        g = a_2(0.0f)
        h = a_2(0.0f)
        i = d_2(0)
        j = d_2(0)
        k = d_2(0)
        l = d_2(0)
    }

    // Leaves every slot unset.
    constructor(@Suppress("UNUSED_PARAMETER") variant: Int)

    suspend fun a(priority: w0, block: ec.b_2) {
        val confirmValueChange = d as (Any?) -> Boolean
        val offsetState = h as f1_2
        try {
            val mutex = e as v0.w0
            val dragBlock = n0.f_2(this, block, null, 2)
            coroutineScope(v0_2(priority, mutex, dragBlock, null) as suspend CoroutineScope.() -> Any?)
        } finally {
            // Snap to the nearest anchor once the offset sits within half a pixel of it.
            val closestAnchor = c().closestAnchor(offsetState.floatValue)
            if (closestAnchor != null &&
                abs(offsetState.floatValue - c().positionOf(closestAnchor)) <= 0.5f &&
                confirmValueChange(closestAnchor)
            ) {
                e(closestAnchor)
            }
        }
    }

    fun b(): j_2 {
        val model = j_2(0)
        model.a_5 = a as a.a_2
        model.b = b as a.a_2
        model.c = c as a.a_2
        model.d = d as a.a_2
        model.e = e as CornerSize
        model.f = f as CornerSize
        model.g = g as CornerSize
        model.h = h as CornerSize
        model.i = i as d_2
        model.j = j as d_2
        model.k = k as d_2
        model.l = l as d_2
        return model
    }

    fun c(): DraggableAnchors<Any?> {
        return (k as j1_2<Any?>).value as DraggableAnchors<Any?>
    }

    fun d(delta: Float): Float {
        val offsetState = h as f1_2
        val current = if (offsetState.floatValue.isNaN()) 0.0f else offsetState.floatValue
        return (current + delta).coerceIn(c().minAnchor(), c().maxAnchor())
    }

    fun e(value: Any?) {
        (f as j1_2<Any?>).value = value
    }
}
