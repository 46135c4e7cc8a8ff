/*
 * Drag callback that moves a slider value by the horizontal drag amount, keeps it between a min
 * and a max, and reports the new position scaled to a range. The clamped value is written to
 * shared state first and then read back, so the reported progress matches what was stored. The
 * drag change is consumed after reporting.
 */
package app.ui;

import androidx.compose.runtime.MutableState;

import geometry.OffsetValue;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.ranges.RangesKt;

import pointer.DragState;

public final class SliderDragHandler implements Function2 {
    public final MutableState valueState;
    public final float minValue;
    public final float maxValue;
    public final Function1 onValueChange;
    /**
     * Upper end of the reported range: progress goes from 0 at minValue to scale at maxValue.
     */
    public final float scale;

    public SliderDragHandler(MutableState mutableState, float f, float f2, Function1 function1, float f3) {
        this.valueState = mutableState;
        this.minValue = f;
        this.maxValue = f2;
        this.onValueChange = function1;
        this.scale = f3;
    }

    @Override
    public Object invoke(Object dragState, Object offset) {
        DragState dragState2 = (DragState) dragState;
        OffsetValue offsetValue = (OffsetValue) offset;
        dragState2.getClass();
        // The x component is stored in the upper 32 bits of the packed offset.
        float floatVal = Float.intBitsToFloat((int) (offsetValue.packedValue >> 32));
        MutableState mutableState = this.valueState;
        float currentValue = ((Number) mutableState.getValue()).floatValue();
        float progress = floatVal;
        // Clamped before storing; e.g. value 95, drag +10 and range 0 to 100 store 100, not 105.
        mutableState.setValue(RangesKt.coerceIn(currentValue + progress, this.minValue, this.maxValue));
        progress = ((Number) mutableState.getValue()).floatValue();
        // Example: value 25 in the range 0 to 100 with scale 1 gives 0.25. Equal min and max give
        // 0/0, so NaN is reported.
        progress = (progress - this.minValue) / (this.maxValue - this.minValue) * this.scale;
        this.onValueChange.invoke(Float.valueOf(progress));
        // Consumed so that parent gesture handlers don't also act on this drag.
        dragState2.consume();
        return Unit.INSTANCE;
    }
}
