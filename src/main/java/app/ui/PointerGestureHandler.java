/*
 * Pointer-input handler that runs one gesture detector in the given pointer input scope, handing
 * it four callbacks: two fixed actions, a long-press wrapper that uses the coroutine scope, and a
 * SliderDragHandler that receives the pressed state, offset bounds, offset callback and threshold.
 * The fields only carry these values from construction into that single call.
 */
package app.ui;

import androidx.compose.runtime.MutableState;
import androidx.compose.ui.input.pointer.PointerInputEventHandler;
import androidx.compose.ui.input.pointer.PointerInputScope;

import actions.ClosePriceAction;
import app.coroutine.IndexedInvoker;
import app.support.SwitchingLambda;
import gestures.GestureDetectors;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.CoroutineScope;

public final class PointerGestureHandler implements PointerInputEventHandler {
    public final Function0 onLongPress;
    public final CoroutineScope scope;
    public final MutableState pressedState;
    public final float minOffset;
    public final float maxOffset;
    public final Function1 onOffsetChange;
    public final float threshold;

    public PointerGestureHandler(CoroutineScope coroutineScope, Function0 function0, MutableState mutableState, float f, float f2, Function1 function1, float f3) {
        this.scope = coroutineScope;
        this.onLongPress = function0;
        this.pressedState = mutableState;
        this.minOffset = f;
        this.maxOffset = f2;
        this.onOffsetChange = function1;
        this.threshold = f3;
    }

    @Override
    public final Object invoke(PointerInputScope pointerInputScope, Continuation continuation) {
        // A new set of callback objects is built on each invoke, all sharing the same stored
        // scope, state and callbacks.
        Object result = GestureDetectors.detect(pointerInputScope, new ClosePriceAction(23), new SwitchingLambda(8, this.scope, this.onLongPress), new IndexedInvoker(22), new SliderDragHandler(this.pressedState, this.minOffset, this.maxOffset, this.onOffsetChange, this.threshold), continuation);
        // If detect suspended, its COROUTINE_SUSPENDED marker is returned as is so the coroutine
        // machinery resumes later; any other result is replaced by Unit.
        return result == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? result : Unit.INSTANCE;
    }
}
