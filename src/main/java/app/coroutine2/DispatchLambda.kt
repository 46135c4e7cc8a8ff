/*
 * Packs many unrelated zero-argument actions into one Function0. kind is fixed at construction and
 * picks the branch of invoke; that branch casts captured to the one type it expects, so pairing a
 * kind with the wrong object fails with ClassCastException. Most branches act for their side
 * effect and return Unit. A few return a value instead, such as an InputMethodManager, a list, a
 * Boolean or a layer cache. Apart from what the captured objects hold, nothing is kept between
 * calls.
 */
package app.coroutine2

import android.os.Trace
import android.view.inputmethod.BaseInputConnection
import android.view.inputmethod.InputMethodManager
import androidx.compose.animation.SharedTransitionScope
import androidx.compose.runtime.ReusableComposition
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.layout.f0_2
import androidx.compose.ui.layout.n1_2
import androidx.compose.ui.platform.c1_2
import animation.VisibilityPhase
import connection.SecureConnection
import drawing.DrawNode
import drawing.LayerCache
import input.InputHost
import invalidation.Invalidatable
import java.security.cert.Certificate
import java.security.cert.X509Certificate
import javax.net.ssl.SSLPeerUnverifiedException
import kotlin.jvm.internal.Lambda
import kotlinx.coroutines.cancel
import modifiers.NodeUpdateBatch
import modifiers.UpdateKey
import nodes.LayerCoordinator
import nodes.LookaheadState
import nodes.NodeOwners
import popup.PopupLayout
import positioning.PositionDispatcher
import textinput.InputConnectionHost
import tracking.VersionTracker
import transition.TransitionHolder
import values.ValueHolder
import values.ValueSource
import vectors.ObjectVector
import vectors.VectorView

class DispatchLambda(@JvmField val kind: Int, @JvmField val captured: Any?) : Lambda<Any?>(0), Function0<Any?> {

    /**
     * Wraps a Function0 under kind 11, whose branch invokes it, casts the result to a List and
     * turns SSLPeerUnverifiedException into an empty list; any other exception propagates.
     */
    constructor(function: Function0<*>) : this(11, function)

    override fun invoke(): Any? {
        val target = captured
        when (kind) {
            0 -> {
                (target as PlayerAction).invoke()
                return Unit
            }
            1 -> {
                val state = target as f0_2
                // The composition in c is deactivated only when the Boolean read from g's value is
                // false; a null composition is left alone.
                if (!(state.g.value as Boolean)) {
                    val composition: ReusableComposition? = state.c
                    composition?.deactivate()
                }
                return Unit
            }
            2 -> {
                val measureScope = (target as n1_2).a()
                val node = measureScope.a
                val currentCount = ((node.l() as VectorView).vector as ObjectVector).size
                // Nothing happens unless the recorded count n differs from the size of the node's
                // current vector, e.g. n = 3 against size 4.
                if (measureScope.n != currentCount) {
                    val slots = measureScope.f
                    val values = slots.values
                    val metadata = slots.metadata
                    // Each metadata Long covers eight entries of values, at index group * 8 +
                    // slot; with fewer than two words lastGroup is negative and the scan never
                    // runs.
                    val lastGroup = metadata.size - 2
                    if (lastGroup >= 0) {
                        var group = 0
                        while (true) {
                            var word = metadata[group]
                            // A group whose masked word equals the constant is skipped whole; any
                            // other group is walked byte by byte.
                            if ((word.inv() shl 7) and word and -0x7f7f7f7f7f7f7f80L != -9187201950435737472L) {
                                // For a group before lastGroup the difference is negative, its
                                // inverse is non-negative and ushr 31 gives 0, so 8 slots; at
                                // lastGroup the inverse of 0 is -1, ushr 31 gives 1, so 7 slots,
                                // and the loop then stops.
                                val slotCount = 8 - ((group - lastGroup).inv() ushr 31)
                                for (slot in 0 until slotCount) {
                                    // The low byte belongs to the current slot: below 128 sets d
                                    // on that entry, and shifting by 8 brings the next slot's byte
                                    // down.
                                    if ((0xffL and word) < 128L) {
                                        (values[(group shl 3) + slot] as f0_2).d = true
                                    }
                                    word = word shr 8
                                }
                                if (slotCount != 8) break
                            }
                            if (group == lastGroup) break
                            group++
                        }
                    }
                    // The follow-up call depends on whether h is set, and each path has a guard: N
                    // is skipped while lookaheadMeasurePending is true, P while n() returns true.
                    if (node.h != null) {
                        if (!node.G.lookaheadMeasurePending) {
                            androidx.compose.ui.node.c_2.N(node, false, 7)
                        }
                    } else if (!node.n()) {
                        androidx.compose.ui.node.c_2.P(node, false, 7)
                    }
                }
                return Unit
            }
            3 -> {
                (target as androidx.compose.ui.platform.b1_2).c.cancel()
                return Unit
            }
            4 -> {
                (target as c1_2).b = null
                return Unit
            }
            5 -> {
                val tracker = target as VersionTracker
                // version is bumped only while it still equals lastVersion: with both at 4, one
                // call makes it 5 and later calls change nothing until lastVersion reads 5.
                val lastVersion = tracker.lastVersion
                val version = tracker.version
                if (lastVersion == version.intValue) {
                    version.intValue = version.intValue + 1
                }
                return Unit
            }
            // Kinds 6 to 10 return values: the view's input method service, a new non-full-editor
            // BaseInputConnection on the host view, a held value, a freshly computed value, or the
            // captured list itself.
            6 -> return (target as InputHost).view.context.getSystemService("input_method") as InputMethodManager
            7 -> return BaseInputConnection((target as InputConnectionHost).view, false)
            8 -> return (target as ValueHolder).value
            9 -> return (target as ValueSource).compute()
            10 -> return target as List<*>
            11 -> return try {
                (target as Function0<*>).invoke() as List<*>
            } catch (e: SSLPeerUnverifiedException) {
                emptyList<Any?>()
            }
            12 -> {
                val batch = target as NodeUpdateBatch
                val modifierKeys = batch.modifierKeys
                val modifierNodes = batch.modifierNodes
                val layoutKeys = batch.layoutKeys
                // scheduled is cleared before the queues drain; the key vectors run parallel to
                // their node vectors, index for index.
                batch.scheduled = false
                // Collecting into a HashSet means a node reached from several queued entries gets
                // o() only once.
                val set = HashSet<Any?>()
                val layoutNodes = batch.layoutNodes
                val layoutContent = layoutNodes.content
                val layoutCount = layoutNodes.size
                for (index in 0 until layoutCount) {
                    val layoutNode = layoutContent[index] as androidx.compose.ui.node.c_2
                    val key = layoutKeys.content[index] as UpdateKey
                    val head = layoutNode.F.f
                    if (head.isAttached) {
                        NodeUpdateBatch.collectAffected(head, key, set)
                    }
                }
                // Entries whose node was detached are dropped here too; they are not kept for a
                // later pass.
                layoutNodes.clear()
                layoutKeys.clear()
                val modifierContent = modifierNodes.content
                val modifierCount = modifierNodes.size
                for (index in 0 until modifierCount) {
                    val modifierNode = modifierContent[index] as androidx.compose.ui.node.b_2
                    val key = modifierKeys.content[index] as UpdateKey
                    if (modifierNode.isAttached) {
                        NodeUpdateBatch.collectAffected(modifierNode, key, set)
                    }
                }
                modifierNodes.clear()
                modifierKeys.clear()
                for (affected in set as HashSet<androidx.compose.ui.node.b_2>) {
                    affected.o()
                }
                return Unit
            }
            13 -> {
                (target as androidx.compose.ui.node.b_2).o()
                return Unit
            }
            14 -> {
                val delegate = (target as androidx.compose.ui.node.c_2).G
                delegate.measureState.layoutPending = true
                val lookahead: LookaheadState? = delegate.lookaheadState
                if (lookahead != null) {
                    lookahead.layoutPending = true
                }
                return Unit
            }
            15 -> {
                val function = target as Function1<Any?, Unit>
                val scope = LayerCoordinator.sharedLayerScope
                function.invoke(scope)
                // The block mutates the shared LayerCoordinator scope first, so the outline is
                // rebuilt from whatever shape, size, direction and density it left there.
                scope.outline = scope.shape.createOutline_Pq9zytI(scope.size, scope.layoutDirection, scope.density)
                return Unit
            }
            16 -> {
                val holder = target as TransitionHolder
                val current = holder.state.current()
                val postExit = VisibilityPhase.PostExit
                return current == postExit && holder.target.value == postExit
            }
            17 -> return (target as SharedTransitionScope).isTransitionActive
            18 -> {
                val popup = target as PopupLayout
                var coordinates: LayoutCoordinates? = PopupLayout.parentCoordinates(popup)
                // Detached parent coordinates count as absent, so the result is true only with
                // attached coordinates and a known content size.
                if (coordinates == null || !coordinates.isAttached) coordinates = null
                return coordinates != null && popup.getPopupContentSize_bOM6tXw() != null
            }
            19 -> {
                val handshake = (target as SecureConnection).handshake
                val iterable = handshake.peerCertificates()
                val list = ArrayList<X509Certificate>(kotlin.collections.CollectionsKt.i(iterable))
                for (certificate in iterable as Iterable<Certificate>) list.add(certificate as X509Certificate)
                return list
            }
            20 -> {
                val node = target as DrawNode
                var cache = node.layerCache
                if (cache == null) {
                    cache = LayerCache().also { node.layerCache = it }
                }
                // The cache is created on first use; a cache with no graphicsContext is reset
                // before it receives the owner's context.
                if (cache.graphicsContext == null) {
                    val graphicsContext = NodeOwners.requireOwner(node).graphicsContext
                    cache.reset()
                    cache.graphicsContext = graphicsContext
                }
                return cache
            }
            21 -> {
                (target as Invalidatable).invalidate()
                return Unit
            }
            else -> {
                val dispatcher = target as PositionDispatcher
                // Every kind not listed above, including negatives, lands here; pendingDispatch is
                // cleared before dispatching, and the finally closes the trace section even if
                // dispatch throws.
                dispatcher.pendingDispatch = null
                Trace.beginSection("OnPositionedDispatch")
                try {
                    dispatcher.dispatch()
                } finally {
                    Trace.endSection()
                }
                return Unit
            }
        }
    }
}
