/*
 * Holds one cached float keyed by an int and works in one of two modes. Built with an n_2 layout,
 * a memoizes a single horizontal position for one offset, direction and line-edge case, and the
 * key starts at -1 so no lookup matches. Built with a suspend transform, b adds each transformed
 * value to the running float.
 */
package androidx.compose.ui.text.android

class c_2 {
    @JvmField
    var b: Float = 0f

    @JvmField
    var a: Int

    @JvmField
    val c: Any

    constructor(layout: n_2) {
        c = layout
        a = -1
    }

    constructor(a: Int, transform: suspend (Float) -> Float) {
        this.a = a
        c = transform
    }

    fun a(upstream: Boolean, cache: Boolean, primary: Boolean, offset: Int): Float {
        val layout = c as n_2
        var kind = 1
        val atLineEdge: Boolean
        if (upstream) {
            val line = j_2.c(layout.f, offset, upstream)
            val lineStart = layout.f.getLineStart(line)
            val lineEnd = layout.f(line)
            atLineEdge = offset == lineStart || offset == lineEnd
        } else {
            atLineEdge = false
        }
        // Each offset owns four cache keys: primary/secondary combined with being on a line edge or not.
        if (primary) {
            if (atLineEdge) {
                kind = 0
            }
        } else {
            kind = if (atLineEdge) 2 else 3
        }
        // For example, offset 5 asked for the secondary position at a line edge gives 5*4+2 = 22;
        // since kind stays in 0..3, each non-negative offset and kind map to a distinct key.
        val key = offset * 4 + kind
        if (a == key) {
            return b
        }
        val position = if (primary) {
            layout.h(offset, upstream)
        } else {
            layout.i(offset, upstream)
        }
        // Only cache=true replaces the single stored entry; otherwise the earlier entry stays
        // cached.
        if (cache) {
            a = key
            b = position
        }
        return position
    }

    @Suppress("UNCHECKED_CAST")
    suspend fun b(value: Float) {
        val result = (c as suspend (Float) -> Float).invoke(value)
        b += result
    }
}
