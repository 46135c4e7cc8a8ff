/*
 * Pointer-input handler for a selectable text area. When invoked in a PointerInputScope, it hands
 * gesture detection to PointerGestureHandler.detectGestures and passes an e0_2 built from the
 * focus state, the AnnotatedText and the ListState. All three fields are fixed at construction and
 * are read only when the handler runs.
 */
package app.auth;

import app.support.ListState;

import androidx.compose.foundation.text.selection.e0_2;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.input.pointer.PointerInputEventHandler;
import androidx.compose.ui.input.pointer.PointerInputScope;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

import app.recycle.ui.PointerGestureHandler;

import app.text.AnnotatedText;

public final class SelectionPointerHandler implements PointerInputEventHandler {
    public final MutableState focusState;
    public final AnnotatedText selection;
    public final ListState state;

    public SelectionPointerHandler(MutableState mutableState, AnnotatedText annotatedText, ListState listState) {
        this.focusState = mutableState;
        this.selection = annotatedText;
        this.state = listState;
    }

    @Override
    public final Object invoke(PointerInputScope pointerInputScope, Continuation continuation) {
        Object result = PointerGestureHandler.detectGestures(pointerInputScope, null, new e0_2(this.focusState, this.selection, this.state, 26), continuation, 7);
        // Follows the coroutine convention: if detection suspended, COROUTINE_SUSPENDED is passed
        // back so the caller resumes later; otherwise completion is reported as Unit.
        return result == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? result : Unit.INSTANCE;
    }
}
