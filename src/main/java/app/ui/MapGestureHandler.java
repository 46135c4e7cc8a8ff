/*
 * Pointer-input handler with two preset instances that install different drag gesture setups on a
 * pointer scope. Mode 0 runs the shared gesture detector with a drag block of can-drag, down, drag
 * and drag-end callbacks. Any other mode calls the drag detector directly with its own callback
 * set. Both paths suspend while gestures run and return either the suspended marker or Unit.
 */
package app.ui;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;
import androidx.compose.ui.input.pointer.PointerInputScope;

import app.action.LambdaFactory;

import app.recycle.ui.DragGestureBlock;
import app.recycle.ui.DragGestures;
import app.recycle.ui.PointerGestureDetector;

import cart.tasks.CartCallbackFunction;

import contextmenu.internal.IntFunction;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

public final class MapGestureHandler implements PointerInputEventHandler {
    /**
     * Shared instances; because the handler holds only its mode, one object per mode is enough.
     */
    public static final MapGestureHandler primaryHandler = new MapGestureHandler(0);
    public static final MapGestureHandler secondaryHandler = new MapGestureHandler(1);
    public final int mode;

    public MapGestureHandler(int mode) {
        this.mode = mode;
    }

    @Override
    public Object invoke(PointerInputScope scope, Continuation continuation) {
        switch (this.mode) {
            case 0:
                LambdaFactory onDown = new LambdaFactory(11);
                float f = DragGestures.threshold;
                CartCallbackFunction canDrag = new CartCallbackFunction(28);
                IntFunction onDrag = new IntFunction(22);
                IntFunction onDragEnd = new IntFunction(17);
                // The callbacks are built on each invoke, and null fills the block's last slot.
                Object inputScope = PointerGestureDetector.detect(scope, new DragGestureBlock(canDrag, onDown, onDrag, onDragEnd, null), continuation);
                if (inputScope != IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                    inputScope = Unit.INSTANCE;
                }
                return inputScope == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? inputScope : Unit.INSTANCE;
            default:
                LambdaFactory onSecondaryDown = new LambdaFactory(12);
                // The argument order differs here: can-drag, then two drag callbacks, then the
                // down callback last.
                Object inputScope2 = DragGestures.detectDrag(scope, new CartCallbackFunction(27), new IntFunction(19), new IntFunction(20), onSecondaryDown, continuation);
                return inputScope2 == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? inputScope2 : Unit.INSTANCE;
        }
    }
}
