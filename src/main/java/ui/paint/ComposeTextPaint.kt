/*
 * Extends TextPaint with stored copies of the last color, shadow, draw style, decoration, brush
 * and blend mode, so each setter skips work when the value has not changed. Stroke, shader and
 * blend settings go through nativePaint. Color and shader brush exclude each other: applyColor
 * clears the brush, shader and size fields, and a shader brush resets color to null so the next
 * applyColor takes effect.
 */
package ui.paint

import android.graphics.Shader
import android.text.TextPaint
import androidx.compose.runtime.d_2
import androidx.compose.ui.graphics.Paint
import androidx.navigation.internal.r_2
import d1.y_2
import x1.o_2
import x1.q0_2
import x1.t0_2
import x1.u0_2
import x1.w0
import z1.g_2
import z1.h_2

class ComposeTextPaint(flags: Int) : TextPaint(flags) {

    /**
     * Built from this paint on first access and kept in nativePaintInternal, so later calls reuse
     * it; nulling that field makes the next access build a new one.
     */
    val nativePaint: Paint
        get() {
            return nativePaintInternal ?: r_2(this)
                .also { nativePaintInternal = it }
        }

    @JvmField
    var nativePaintInternal: r_2? = null

    @JvmField
    var color: x1.r_2? = null

    @JvmField
    var shadow: u0_2? = null
    fun setShadow(value: u0_2?) {
        if (value != null && shadow != value) {
            shadow = value
            // The offset keeps x in its high 32 bits and y in its low 32 bits
            if (value == u0_2.d)
                // A value equal to u0_2.d clears the layer. Otherwise a zero blur is passed as
                // Float.MIN_VALUE, since Android removes the shadow when the radius is 0. For
                // example, b = 0x400000003F800000 gives x = 2.0f and y = 1.0f.
                clearShadowLayer()
            else
                setShadowLayer(
                    if (value.c == 0f) Float.MIN_VALUE else value.c,
                    Float.fromBits((value.b shr 32).toInt()),
                    Float.fromBits((value.b and 0xffffffffL).toInt()),
                    q0_2.t(value.a)
                )
        }
    }

    @JvmField
    var drawStyle: z1.e_2? = null
    fun setDrawStyle(value: z1.e_2?) {
        if (value != null && drawStyle != value) {
            drawStyle = value
            // Any other h_2 value switches to stroke and copies its a, b, d and c fields into
            // width, miter limit, join and cap, dropping any path effect.
            if (value == g_2.a)
                style = android.graphics.Paint.Style.FILL
            else if (value is h_2) {
                // 1 is the stroke painting style
                (nativePaint as r_2).setStyle_k9PVt8s(1)
                (nativePaint as r_2).strokeWidth = value.a
                (nativePaint as r_2).strokeMiterLimit = value.b
                (nativePaint as r_2).setStrokeJoin_Ww9F2mQ(value.d)
                (nativePaint as r_2).setStrokeCap_BeK7IIE(value.c)
                (nativePaint as r_2).setPathEffect(null)
            } else
                ng.d_2.I()
        }
    }

    @JvmField
    var textDecoration: j3.l_2? = null
    fun setTextDecoration(value: j3.l_2?) {
        if (value != null && textDecoration != value) {
            textDecoration = value
            // Bit 1 marks underline, bit 2 marks line-through
            isUnderlineText = (value.a or 1) == value.a
            // For a = 2, (2 or 1) = 3 differs from 2, so underline is off and strike-through is
            // on; a = 3 turns on both.
            isStrikeThruText = (value.a or 2) == value.a
        }
    }

    @JvmField
    var brush: o_2? = null
    @JvmField
    var shaderState: d_2? = null
    @JvmField
    var shaderSize: w1.e_2? = null

    fun setBrush(brush: o_2?, size: Long, alpha: Float) {
        if (brush == null) {
            shaderState = null
            this.brush = null
            shaderSize = null
            setShader(null)
            return
        }

        if (brush is w0) {
            applyColor(xg.l_2.H(alpha, brush.a))
            return
        }

        if (brush is t0_2) {
            // The shader is rebuilt only for a new brush or a size differing from shaderSize. With
            // an unspecified size, the stored fields stay as they were and whatever shaderState
            // holds is applied.
            val shaderNotChanged = this.brush == brush &&
                shaderSize.let { it != null && w1.e_2.a(it.a, size) }

            // 9205357640488583168 marks an unspecified size
            if (!shaderNotChanged && size != 9205357640488583168L) {
                this.brush = brush
                shaderSize = w1.e_2(size)
                shaderState = y_2.i(FontFileEntry(brush, size))
            }
            (nativePaint as r_2).setShader(shaderState?.value as Shader?)
            color = null

            applyAlpha(this, alpha)
            return
        }

        ng.d_2.I()
    }

    @JvmField
    var blendMode: Int = 0

    /**
     * Only a change is forwarded, so a first call with 0 never reaches the native paint.
     */
    fun setBlendMode(blendMode: Int) {
        if (blendMode != this.blendMode) {
            (nativePaint as r_2).setBlendMode_s9anfk8(blendMode)
            this.blendMode = blendMode
        }
    }

    fun applyColor(color: Long) {
        // The new value is read as ULong and compared with the stored color's a field. An
        // unspecified color leaves everything in place, including any shader.
        if (this.color == null || this.color?.a != color.toULong()) {
            // 16 marks an unspecified color
            if (color != 16L) {
                this.color = x1.r_2(color.toULong())
                setColor(q0_2.t(color))
                shaderState = null
                brush = null
                shaderSize = null
                setShader(null)
            }
        }
    }
}
