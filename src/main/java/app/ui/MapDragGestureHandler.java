/*
 * Pointer-input handler that wires press, release and drag callbacks into one gesture detector for
 * each pointer scope. On release it builds a swipe-dismiss action from the shared animatable,
 * threshold, end callback, scope, max distance and offset state. On press it starts an item action
 * with the same threshold, scope and animatable. All callbacks are created fresh on each invoke,
 * and the result follows the coroutine convention of returning the suspended marker or Unit.
 */
package app.ui;

import androidx.compose.runtime.MutableState;
import androidx.compose.ui.input.pointer.PointerInputEventHandler;
import androidx.compose.ui.input.pointer.PointerInputScope;

import animation.FloatAnimatable;

import app.recycle.ui.DragGestures;
import app.recycle.ui.PointerGestureDetector;
import app.recycle.ui.PressGestureBlock;

import cart.tasks.CartCallbackFunction;

import contextmenu.internal.IntFunction;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.CoroutineScope;

import mall.home.ui.ItemLambda;

public final class MapDragGestureHandler implements PointerInputEventHandler {
    /**
     * All six values are captured at construction and handed unchanged to the callbacks built in
     * invoke.
     */
    public final FloatAnimatable mapState;
    public final float dragThreshold;
    public final Function0 onDragEnd;
    public final CoroutineScope scope;
    public final float maxDistance;
    public final MutableState offsetState;

    public MapDragGestureHandler(FloatAnimatable mapState, float dragThreshold, Function0 onDragEnd, CoroutineScope scope, float maxDistance, MutableState offsetState) {
        this.mapState = mapState;
        this.dragThreshold = dragThreshold;
        this.onDragEnd = onDragEnd;
        this.scope = scope;
        this.maxDistance = maxDistance;
        this.offsetState = offsetState;
    }

    @Override
    public Object invoke(PointerInputScope scope, Continuation continuation) {
        SwipeDismissAction onRelease = new SwipeDismissAction(this.mapState, this.dragThreshold, this.onDragEnd, this.scope, this.maxDistance, this.offsetState);
        ItemLambda onPress = new ItemLambda(this.dragThreshold, this.scope, this.mapState, 1);
        float f = DragGestures.threshold;
        CartCallbackFunction canDrag = new CartCallbackFunction(26);
        IntFunction onDrag = new IntFunction(18);
        // Suspends while the detector processes gestures; the canDrag, onPress, onRelease and
        // onDrag callbacks go in that order, with null in the last slot.
        Object inputScope = PointerGestureDetector.detect(scope, new PressGestureBlock(canDrag, onPress, onRelease, onDrag, null), continuation);
        // Any result other than the suspended marker is replaced by Unit, so callers only ever see
        // COROUTINE_SUSPENDED or Unit.
        if (inputScope != IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
            inputScope = Unit.INSTANCE;
        }
        return inputScope == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? inputScope : Unit.INSTANCE;
    }
}
