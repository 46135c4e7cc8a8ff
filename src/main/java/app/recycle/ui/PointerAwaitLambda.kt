/*
 * Waits on pointer events until a gesture settles, then writes the result into a shared reference.
 * The result is a button content wrapping the first change when every pointer lifts, an ignored
 * result for classification 2, or a consumed result when a change is consumed or leaves the
 * bounds. Each round checks the chosen pass first, then checks the final pass.
 */
package app.recycle.ui

import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.PointerEventPass
import androidx.compose.ui.input.pointer.changedToUp
import androidx.compose.ui.input.pointer.isOutOfBounds
import kotlin.jvm.internal.Ref

class PointerAwaitLambda(
    private val pass: PointerEventPass,
    private val outcome: Ref.ObjectRef<Any?>,
) {
    suspend fun AwaitPointerEventScope.invoke() {
        var event =
            awaitPointerEvent(
                pass = pass,
            )
        while (true) {
            // Every change must report an up event, so one pointer still down keeps the loop
            // going.
            if (event.changes.all { it.changedToUp() }) {
                outcome.element = ButtonContent(
                    event.changes[0],
                )
                return
            }
            if (event.classification == 2) {
                outcome.element = IgnoredResult
                return
            }
            // A change counts as consumed if it is consumed or falls outside the size widened by
            // extendedTouchPadding.
            for (item in event.changes) {
                if (item.isConsumed ||
                    item.isOutOfBounds(
                        size,
                        extendedTouchPadding,
                    )
                ) {
                    outcome.element = ConsumedResult
                    return
                }
            }
            // Another handler may consume the event in the final pass.
            val finalEvent =
                awaitPointerEvent(
                    pass =
                        PointerEventPass
                            .Final,
                )
            for (item in finalEvent.changes) {
                if (item.isConsumed) {
                    outcome.element = ConsumedResult
                    return
                }
            }
            // Waiting again on the original pass starts the next round with a fresh event.
            event =
                awaitPointerEvent(
                    pass =
                        pass,
                )
        }
    }
}
