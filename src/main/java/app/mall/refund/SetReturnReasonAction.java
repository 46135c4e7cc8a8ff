/*
 * Callback that writes a ReturnReasonModel captured at construction into a MutableState, also
 * captured at construction, and returns Unit. Because the model is fixed, a second invoke writes
 * the same reference and leaves the state's value as it was after the first.
 */
package app.mall.refund;

import androidx.compose.runtime.MutableState;

import com.valdevel.model.MallMine.ReturnReasonModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Stores the return reason in the given state; both modes do the same.
 */
public final class SetReturnReasonAction implements Function0 {

    /**
     * Stored as passed; whatever this holds, null included, is what the state receives.
     */
    public final ReturnReasonModel model;
    public final MutableState state;
    public final int mode;

    public SetReturnReasonAction(ReturnReasonModel model, MutableState state, int mode) {
        this.mode = mode;
        this.model = model;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        // Mode 0 and all other modes run the same write, so the mode value does not change the
        // outcome.
        switch (mode) {
            case 0: {
                state.setValue(model);
                return Unit.INSTANCE;
            }
            default: {
                state.setValue(model);
                return Unit.INSTANCE;
            }
        }
    }
}
