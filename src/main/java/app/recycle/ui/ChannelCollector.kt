/*
 * Feeds pointer items from the tracker's channel to a callback, starting from a shared last-event
 * reference, until a closed or failed marker ends the loop.
 */
package app.recycle.ui

import kotlin.jvm.internal.Ref

class ChannelCollector(
    private val lastEvent: Ref.ObjectRef<ChannelEvent?>,
    private val state: GestureTracker,
) {
    suspend fun collect(
        processEvent: (PointerEventItem) -> Unit,
    ) {
        while (true) {
            // The shared reference is read on each pass, so the event received in one iteration is
            // handled in the next.
            val element = lastEvent.element
            if (element !is ChannelClosed &&
                element !is ChannelFailed
            ) {
                if (element is PointerEventItem) {
                    processEvent(element)
                }
                this.lastEvent.element = this.state.channel?.receive()
            } else {
                return
            }
        }
    }
}
