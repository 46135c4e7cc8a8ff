/*
 * Turns a picker index into one field of a SelectedDateTime held in Compose state. The index is
 * looked up in items; when it is in range, the current state value is copied with one slot
 * replaced by that item, written back into selectionState, then read again and passed to onSelect.
 * Variant chooses which of the five slots is replaced. An out-of-range index changes nothing and
 * calls nothing.
 */
package app.ui;

import androidx.compose.runtime.MutableState;

import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

public final class SelectionUpdater implements Function1 {
    public final int variant;
    /**
     * Maps picker positions to stored values; elements are cast to Integer, so any other element
     * type throws ClassCastException when chosen.
     */
    public final List items;
    public final Function1 onSelect;
    /**
     * Shared with the creator; it must hold a non-null SelectedDateTime before the first in-range
     * call, since each branch reads and copies it.
     */
    public final MutableState selectionState;

    public SelectionUpdater(List list, Function1 function1, MutableState mutableState, int i) {
        this.variant = i;
        this.items = list;
        this.onSelect = function1;
        this.selectionState = mutableState;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit;
        // A null argument throws NullPointerException here, before any branch runs.
        int intValue = ((Integer) obj).intValue();
        switch (this.variant) {
            case 0:
                // getOrNull returns null for negative or too-large indexes: with items [0, 15, 30,
                // 45], index 2 gives 30 while index 4 or -1 gives null, leaving state and callback
                // untouched.
                Integer num = (Integer) CollectionsKt.getOrNull(this.items, intValue);
                if (num != null) {
                    int intValue2 = num.intValue();
                    MutableState mutableState = this.selectionState;
                    SelectedDateTime selectedDateTime = (SelectedDateTime) mutableState.getValue();
                    selectedDateTime.getClass();
                    // The item goes into the third slot; 27 is 31 minus 4, leaving only bit 2
                    // clear, and in each branch the single clear bit of the mask matches the slot
                    // given the item while the other slots get 0.
                    mutableState.setValue(SelectedDateTime.copy(selectedDateTime, 0, 0, intValue2, 0, 0, 27));
                    // The callback receives the value read back from the state after setValue, so
                    // it sees exactly what was stored.
                    SelectedDateTime selectedDateTime2 = (SelectedDateTime) mutableState.getValue();
                    unit = Unit.INSTANCE;
                    this.onSelect.invoke(selectedDateTime2);
                } else {
                    unit = Unit.INSTANCE;
                }
                return unit;
            case 1:
                Integer num2 = (Integer) CollectionsKt.getOrNull(this.items, intValue);
                if (num2 != null) {
                    int intValue3 = num2.intValue();
                    MutableState mutableState2 = this.selectionState;
                    SelectedDateTime selectedDateTime3 = (SelectedDateTime) mutableState2.getValue();
                    selectedDateTime3.getClass();
                    // Fourth slot; 23 is 31 minus 8, leaving bit 3 clear.
                    mutableState2.setValue(SelectedDateTime.copy(selectedDateTime3, 0, 0, 0, intValue3, 0, 23));
                    SelectedDateTime selectedDateTime4 = (SelectedDateTime) mutableState2.getValue();
                    unit = Unit.INSTANCE;
                    this.onSelect.invoke(selectedDateTime4);
                } else {
                    unit = Unit.INSTANCE;
                }
                return unit;
            case 2:
                Integer num3 = (Integer) CollectionsKt.getOrNull(this.items, intValue);
                if (num3 != null) {
                    int intValue4 = num3.intValue();
                    MutableState mutableState3 = this.selectionState;
                    SelectedDateTime selectedDateTime5 = (SelectedDateTime) mutableState3.getValue();
                    selectedDateTime5.getClass();
                    // Fifth slot; 15 is 31 minus 16, leaving bit 4 clear.
                    mutableState3.setValue(SelectedDateTime.copy(selectedDateTime5, 0, 0, 0, 0, intValue4, 15));
                    SelectedDateTime selectedDateTime6 = (SelectedDateTime) mutableState3.getValue();
                    unit = Unit.INSTANCE;
                    this.onSelect.invoke(selectedDateTime6);
                } else {
                    unit = Unit.INSTANCE;
                }
                return unit;
            case 3:
                Integer num4 = (Integer) CollectionsKt.getOrNull(this.items, intValue);
                if (num4 != null) {
                    int intValue5 = num4.intValue();
                    MutableState mutableState4 = this.selectionState;
                    SelectedDateTime selectedDateTime7 = (SelectedDateTime) mutableState4.getValue();
                    selectedDateTime7.getClass();
                    // First slot; 30 is 31 minus 1, leaving bit 0 clear.
                    mutableState4.setValue(SelectedDateTime.copy(selectedDateTime7, intValue5, 0, 0, 0, 0, 30));
                    SelectedDateTime selectedDateTime8 = (SelectedDateTime) mutableState4.getValue();
                    unit = Unit.INSTANCE;
                    this.onSelect.invoke(selectedDateTime8);
                } else {
                    unit = Unit.INSTANCE;
                }
                return unit;
            default:
                Integer num5 = (Integer) CollectionsKt.getOrNull(this.items, intValue);
                if (num5 != null) {
                    int intValue6 = num5.intValue();
                    MutableState mutableState5 = this.selectionState;
                    SelectedDateTime selectedDateTime9 = (SelectedDateTime) mutableState5.getValue();
                    selectedDateTime9.getClass();
                    // Any variant other than 0 to 3 fills the second slot; 29 is 31 minus 2,
                    // leaving bit 1 clear.
                    mutableState5.setValue(SelectedDateTime.copy(selectedDateTime9, 0, intValue6, 0, 0, 0, 29));
                    SelectedDateTime selectedDateTime10 = (SelectedDateTime) mutableState5.getValue();
                    unit = Unit.INSTANCE;
                    this.onSelect.invoke(selectedDateTime10);
                } else {
                    unit = Unit.INSTANCE;
                }
                return unit;
        }
    }

}
