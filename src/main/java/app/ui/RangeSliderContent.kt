/*
 * Composes a single-thumb slider from the constraints of a BoxWithConstraintsScope. It maps value
 * over valueRange onto a pixel position between two symmetric insets and keeps that position in
 * remembered state. A remembered effect block rewrites the position when the caller's value
 * changes, and a remembered pointer handler receives the same state, insets, range and callbacks.
 * The content is then emitted as an outer box holding a track node, a fill inside the track, and
 * an offset thumb. The remembered slots are read in a fixed order, so the sequence of
 * rememberedValue calls must not change between recompositions.
 */
package app.ui

import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.pointer.PointerInputEventHandler
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.Dp
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.CoroutineScope

class RangeSliderContent(
    val value: Float,
    val valueRange: Float,
    val onDragFinished: () -> Unit,
    val onValueChange: (Float) -> Unit,
    val trackWidth: Float,
    val trackHeight: Float,
    val activeColor: Long,
    val inactiveColor: Long,
    val thumbColor: Long,
) : Function3<BoxWithConstraintsScope, Composer, Int, Unit> {
    override fun invoke(
        scope: BoxWithConstraintsScope,
        composer: Composer,
        changed: Int
    ) {
        var dirty = changed
        // If the caller left the scope bits (2 and 4) unset, the composer is asked and 4 (changed)
        // or 2 (unchanged) is stored.
        if ((dirty and 6) == 0) {
            dirty = dirty or (if (composer.changed(scope)) 4 else 2)
        }
        // The body is skipped only when the bits under mask 19 are exactly 16 plus 2 with bit 1
        // clear. Bit 1 is also passed on.
        if (composer.shouldExecute((dirty and 0x13) != 18, dirty and 1)) {
            composer.consume(androidx.compose.ui.platform.a2_2.n)
            val maxWidthPx = m3.a_2.i(scope.constraints).toFloat()
            val empty = Composer.Empty

            // The first remembered slot holds a CoroutineScope that is created once and reused on
            // later recompositions.
            var scopeValue = composer.rememberedValue()
            if (scopeValue === empty) {
                scopeValue = d1.j0_2.h(EmptyCoroutineContext, composer)
                composer.updateRememberedValue(scopeValue)
            }
            val coroutineScope = scopeValue as CoroutineScope

            val density = composer.consume(LocalDensity)
            // The thumb radius is half of trackWidth in pixels. For example, trackWidth 20 at
            // density 2 gives 40px, so the radius is 20.
            val thumbRadius = with(density) { Dp(trackWidth).toPx() } / 2
            // The usable track starts at the larger of the thumb radius and half the track height
            val startPx = thumbRadius.coerceAtLeast(with(density) { Dp(trackHeight).toPx() } / 2)
            // The insets are symmetric. For example, maxWidthPx 300 with startPx 20 gives a usable
            // span from 20 to 280.
            val (start, end, radius) = Triple(startPx, maxWidthPx - startPx, thumbRadius)

            var stateValue = composer.rememberedValue()
            if (stateValue === empty) {
                // Value is mapped linearly onto the span. For example, value 25 of range 100 with
                // start 20 and end 280 gives 0.25 × 260 + 20 = 85px. A valueRange of 0 yields
                // Infinity or NaN.
                stateValue = d1.y_2.m(value / valueRange * (end - start) + start)
                composer.updateRememberedValue(stateValue)
            }
            @Suppress("UNCHECKED_CAST")
            val state = stateValue as MutableState<Float>

            // Moves the thumb whenever the value is changed from outside
            val effectChanged = composer.changed(start) or composer.changed(end) or
                composer.changed(valueRange) or composer.changed(value)
            var effect = composer.rememberedValue()
            if (effectChanged || effect === empty) {
                // The block captures the current value, range and insets, and overwrites state
                // with the recomputed position.
                val block: suspend CoroutineScope.() -> Unit = {
                    state.value = value / valueRange * (end - start) + start
                }
                effect = block
                composer.updateRememberedValue(effect)
            }
            @Suppress("UNCHECKED_CAST")
            d1.j0_2.d(composer, value, effect as suspend CoroutineScope.() -> Unit)

            // Every key is compared on every pass, including the constant true. The handler is
            // rebuilt when the scope instance, either callback, an inset or the range differs.
            val dragChanged = composer.changedInstance(coroutineScope) or composer.changed(onDragFinished) or
                composer.changed(true) or composer.changed(start) or composer.changed(end) or
                composer.changed(onValueChange) or composer.changed(valueRange)
            var handler = composer.rememberedValue()
            if (dragChanged || handler === empty) {
                // The handler gets the same MutableState that the thumb offset reads below.
                handler = PointerInputEventHandlerImpl(
                    coroutineScope,
                    onDragFinished,
                    state,
                    start,
                    end,
                    onValueChange,
                    valueRange
                )
                composer.updateRememberedValue(handler)
            }
            val pointerModifier = k2.e0_2.b(Modifier, Unit, handler as PointerInputEventHandler)

            // The fill width follows the caller's value, while the thumb position follows state.
            val fraction = value / valueRange
            val position = state.value
            val boxModifier = pointerModifier.then(androidx.compose.foundation.layout.h2.c)
            val boxAlignment = androidx.compose.ui.b_2.b
            val measurePolicy: MeasurePolicy = androidx.compose.foundation.layout.n_2.d(boxAlignment, false)
            val hashCode = composer.compositeKeyHashCode.hashCode()
            val localMap = composer.currentCompositionLocalMap
            val materialized = n5.a_2.F(composer, boxModifier)
            val constructor = p2.k.b
            // With no applier the call throws before any node is opened, so startReusableNode and
            // endNode stay balanced.
            if (composer.applier == null) {
                d1.y_2.l()
                throw NullPointerException()
            }
            composer.startReusableNode()
            // A new node is created on first insertion, and the existing node is reused on
            // recomposition.
            if (composer.inserting) {
                composer.createNode(constructor)
            } else {
                composer.useNode()
            }
            val setMeasurePolicy = p2.k.g
            d1.y_2.p(composer, measurePolicy, setMeasurePolicy)
            val setLocalMap = p2.k.f
            d1.y_2.p(composer, localMap, setLocalMap)
            val setKeyHash = p2.k.j
            // The key hash is written only on insertion or when it differs from the remembered
            // one.
            if (composer.inserting || composer.rememberedValue() != hashCode) {
                kotlin.collections.unsigned.a_2.w(hashCode, composer, hashCode, setKeyHash)
            }
            val setModifier = p2.k.d
            d1.y_2.p(composer, materialized, setModifier)

            // Track
            val trackModifier = androidx.compose.foundation.layout.h2.g(
                androidx.compose.foundation.layout.h2.e(Modifier, 1.0f),
                trackHeight
            )
            val boxScope = androidx.compose.foundation.layout.r_2.a
            val trackAlignment = androidx.compose.ui.b_2.e
            val alignedTrack = with(boxScope) { trackModifier.align(trackAlignment) }
            val shape = h0.f_2.a
            val trackBackground = androidx.compose.foundation.a_2.b(alignedTrack, activeColor, shape)
            val trackPolicy: MeasurePolicy = androidx.compose.foundation.layout.n_2.d(boxAlignment, false)
            val trackHashCode = composer.compositeKeyHashCode.hashCode()
            val trackLocalMap = composer.currentCompositionLocalMap
            val trackMaterialized = n5.a_2.F(composer, trackBackground)
            if (composer.applier == null) {
                d1.y_2.l()
                throw NullPointerException()
            }
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(constructor)
            } else {
                composer.useNode()
            }
            d1.y_2.p(composer, trackPolicy, setMeasurePolicy)
            d1.y_2.p(composer, trackLocalMap, setLocalMap)
            // Same guard as for the outer box, using the track's own key hash.
            if (composer.inserting || composer.rememberedValue() != trackHashCode) {
                kotlin.collections.unsigned.a_2.w(trackHashCode, composer, trackHashCode, setKeyHash)
            }
            d1.y_2.p(composer, trackMaterialized, setModifier)

            // Filled part of the track
            androidx.compose.foundation.layout.n_2.a(
                androidx.compose.foundation.a_2.b(
                    androidx.compose.foundation.layout.h2.g(
                        androidx.compose.foundation.layout.h2.e(Modifier, fraction),
                        trackHeight
                    ),
                    thumbColor,
                    shape
                ),
                composer,
                0
            )
            // Closes the track node, so the fill is emitted inside the track and the thumb is
            // emitted after it.
            composer.endNode()

            // Thumb
            val thumbBase = with(boxScope) { Modifier.align(trackAlignment) }
            // The offset is rebuilt only when position or radius changes. The `or` keeps both
            // comparisons running every time.
            val offsetChanged = composer.changed(position) or composer.changed(radius)
            var offset = composer.rememberedValue()
            if (offsetChanged || offset === empty) {
                offset = androidx.compose.foundation.layout.l1_2(position, radius, 2)
                composer.updateRememberedValue(offset)
            }
            androidx.compose.foundation.layout.n_2.a(
                androidx.compose.foundation.a_2.b(
                    androidx.compose.foundation.layout.h2.l(
                        androidx.compose.foundation.layout.j_2.m(thumbBase, offset as Function1<*, *>),
                        trackWidth
                    ),
                    inactiveColor,
                    shape
                ),
                composer,
                0
            )
            // Closes the outer box node opened by the first startReusableNode.
            composer.endNode()
        } else {
            // When skipped, the previous output of this group is kept unchanged.
            composer.skipToGroupEnd()
        }
    }
}
