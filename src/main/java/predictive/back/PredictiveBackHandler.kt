/*
 * Feeds a stream of a_2 events to a coroutine. s drops any earlier session and, when o() holds,
 * opens a channel plus a job that passes the channel as a flow to progressCollector. r pushes each
 * event into the channel. q closes the channel so the flow can finish, and p cancels everything.
 * pendingRestart tells q whether s already opened the session.
 */
package predictive.back

import androidx.activity.a_2
import androidx.activity.y_2
import androidx.appcompat.app.e0_2
import app.support.BackCallbackRegistry
import java.util.concurrent.CancellationException
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.channels.consumeAsFlow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.launch

class PredictiveBackHandler(
    val scope: CoroutineScope,
    info: PredictiveBackHandlerInfo
) : e0_2(info) {
    var channel: Channel<a_2>? = null
    /**
     * The default never collects, so completion is never seen and the check after invoke always
     * fires.
     */
    var progressCollector: suspend (Flow<a_2>) -> Unit = { }
    var job: Job? = null
    /**
     * True only from s until the next q or p.
     */
    var pendingRestart = false

    fun setCallbackEnabled(enabled: Boolean) {
        // Tears down only when o() holds and the job has already finished.
        if (!enabled && o()) {
            val localJob = job
            if (localJob != null && !localJob.isActive) {
                p()
            }
        }
        (a as BackCallbackRegistry).setEnabled(enabled)
        (b as y_2).c(enabled)
    }

    override fun p() {
        channel?.let {
            it.cancel(CancellationException("onBack cancelled"))
        }
        job?.cancel()
        channel = null
        job = null
        pendingRestart = false
    }

    override fun q() {
        // With no session from s, q builds a fresh channel and job, then closes it at once, so the
        // collector gets an empty flow that completes.
        if (channel != null && !pendingRestart) {
            p()
        }
        if (channel == null) {
            pendingRestart = false
            val localScope = scope
            // r uses trySend, so once the buffer is full further events are dropped, not waited
            // on.
            val localChannel = Channel<a_2>(Channel.BUFFERED, BufferOverflow.SUSPEND)
            channel = localChannel
            // The collector has to consume the whole progress flow
            job = localScope.launch {
                if (!o()) return@launch
                // Records whether the collector consumed the flow to its end.
                val completed = Ref.BooleanRef()
                progressCollector.invoke(
                    channel!!.consumeAsFlow().onCompletion {
                        completed.element = true
                    }
                )
                if (!completed.element) {
                    androidx.media3.extractor.mp4.a_2.y("You must collect the progress flow")
                }
            }
        }
        // Closing lets the flow complete once buffered events are drained.
        channel?.close()
        pendingRestart = false
    }

    override fun r(backEvent: a_2) {
        channel?.trySend(backEvent)
    }

    override fun s() {
        // Clearing first keeps an earlier job and channel from overlapping the new ones.
        p()
        if (o()) {
            pendingRestart = true
            val localScope = scope
            val localChannel = Channel<a_2>(Channel.BUFFERED, BufferOverflow.SUSPEND)
            channel = localChannel
            job = localScope.launch {
                if (!o()) return@launch
                val completed = Ref.BooleanRef()
                progressCollector.invoke(
                    channel!!.consumeAsFlow().onCompletion {
                        completed.element = true
                    }
                )
                if (!completed.element) {
                    androidx.media3.extractor.mp4.a_2.y("You must collect the progress flow")
                }
            }
        }
    }
}
