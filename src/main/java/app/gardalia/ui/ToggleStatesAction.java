/*
 * Click action that inverts two Boolean states in turn, first the first one and then the second.
 */
package app.gardalia.ui;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ToggleStatesAction implements Function0 {
    public final int kind;
    public final MutableState first;
    public final MutableState second;

    public ToggleStatesAction(MutableState mutableState, MutableState mutableState2, int i) {
        this.kind = i;
        this.first = mutableState;
        this.second = mutableState2;
    }

    @Override
    public final Object invoke() {
        // Both kinds act the same way. Each state must hold a Boolean: another type throws
        // ClassCastException, and null throws NullPointerException on unboxing. Example: first =
        // true and second = false become false and true. Calling it twice restores both states.
        switch (this.kind) {
            case 0:
                MutableState mutableState = this.first;
                mutableState.setValue(Boolean.valueOf(!((Boolean) mutableState.getValue()).booleanValue()));
                MutableState mutableState2 = this.second;
                mutableState2.setValue(Boolean.valueOf(!((Boolean) mutableState2.getValue()).booleanValue()));
                return Unit.INSTANCE;
            default:
                MutableState mutableState3 = this.first;
                mutableState3.setValue(Boolean.valueOf(!((Boolean) mutableState3.getValue()).booleanValue()));
                MutableState mutableState4 = this.second;
                mutableState4.setValue(Boolean.valueOf(!((Boolean) mutableState4.getValue()).booleanValue()));
                return Unit.INSTANCE;
        }
    }
}
