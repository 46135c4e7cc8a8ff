/*
 * Implements a single-argument function with two behaviours picked by kind, each set up by its own
 * constructor. Kind 0 sets two boolean refs and then forwards a back-stack entry, the boolean flag
 * and a deque to an m_2 instance. Kind 1 handles a tap on a text field. When the field lacks
 * focus, it calls ResetController.request; otherwise it shows the keyboard. Then, when the flag
 * allows, it either moves the cursor to the tapped offset or passes the offset to the selection
 * object.
 */
package androidx.navigation.internal

import androidx.compose.foundation.text.selection.o1_2
import androidx.compose.ui.text.input.OffsetMapping

import focus.ResetController
import geometry.OffsetValue
import nav.BackStackEntry
import app.dispatch.SelectionState
import app.dispatch.TextFieldState
import textinput.FieldValue
import textrange.TextRanges

import kotlin.collections.ArrayDeque
import kotlin.jvm.internal.Ref

/**
 * Only the two constructors set kind, to 0 or 1, and invoke treats any value other than 0 as the
 * text-field branch.
 */
public class i_2 : (Any?) -> Any? {
    public val kind: Int

    /**
     * This field holds a TextFieldState for kind 1 and a boolean ref for kind 0.
     */
    public val first: Any?

    public val second: Any?

    public val flag: Boolean

    /**
     * This field holds the o1_2 selection object for kind 1 and the m_2 instance for kind 0.
     */
    public val third: Any?

    public val fourth: Any?

    public constructor(
        state: TextFieldState,
        startHandleDrag: ResetController,
        selectAll: Boolean,
        selectState: o1_2,
        gotoInitialValue: OffsetMapping,
    ) {
        this.kind = 1
        this.first = state
        this.second = startHandleDrag
        this.flag = selectAll
        this.third = selectState
        this.fourth = gotoInitialValue
    }

    override fun invoke(p1: Any?): Any? {
        when (this.kind) {
            0 -> {
                val temp1 = first as Ref.BooleanRef
                val temp2 = second as Ref.BooleanRef
                val p1Pre = third as m_2
                val scrollCallback = fourth as ArrayDeque<*>
                val currentAnimationItem = p1 as BackStackEntry
                // Both refs are set before the forwarded call, so they read true even if that call
                // throws.
                temp1.element = true
                temp2.element = true
                p1Pre.p(currentAnimationItem, flag, scrollCallback)
                return Unit
            }

            else -> {
                val state = first as TextFieldState
                val coreAction = second as ResetController
                val selectState = third as o1_2
                val offsetMapping = fourth as OffsetMapping
                val p1Pre = p1 as OffsetValue
                // Focus is checked again below instead of reusing this result, so the cursor step
                // depends on the state after the request.
                if (!state.hasFocus()) ResetController.request(coreAction)
                else {
                    val toolbar = state.keyboardController
                    toolbar?.show()
                }

                // flag carries the selectAll argument; when it is false, a tap never moves the
                // cursor or the selection.
                if (state.hasFocus() && flag) {
                    if (state.handleState() != SelectionState.Selection) {
                        // Place the cursor at the tapped position
                        val cursorRect = state.layoutResult()
                        if (cursorRect != null) {
                            // The tapped position becomes an offset in the displayed text and is
                            // then mapped back to the original text. For example, a displayed
                            // offset of 7 that maps to 5 gives the collapsed range 5..5.
                            val startHandle =
                                cursorRect.offsetAt(p1Pre.packed, true)
                            val annotatedString = state.processor
                            val action = state.onValueChange
                            val newOriginalStartHandle = offsetMapping.transformedToOriginal(
                                startHandle
                            )
                            action.invoke(
                                FieldValue.copyDefault(
                                    annotatedString.current,
                                    null,
                                    TextRanges.of(newOriginalStartHandle, newOriginalStartHandle),
                                    5
                                )
                            )

                            val text = state.textDelegate.text
                            // With empty text, the handle state keeps its previous value instead
                            // of switching to Cursor.
                            if (text.raw.isNotEmpty()) {
                                val newState = SelectionState.Cursor
                                state.handleStateHolder.value = newState
                            }
                        }
                    } else {
                        // When a selection is active, the tap goes to the selection object and the
                        // cursor is not moved.
                        selectState.g(p1Pre)
                    }
                }
                return Unit
            }
        }
    }

    public constructor(
        cellTemp: Ref.BooleanRef,
        startInfinityLoad: Ref.BooleanRef,
        itemSlotScope: m_2,
        selectedKeys: Boolean,
        rangeAnchorKey: ArrayDeque<*>,
    ) {
        // The kind-0 constructor stores selectedKeys in flag, and branch 0 forwards that flag
        // unchanged.
        this.kind = 0
        this.first = cellTemp
        this.second = startInfinityLoad
        this.third = itemSlotScope
        this.flag = selectedKeys
        this.fourth = rangeAnchorKey
    }
}
