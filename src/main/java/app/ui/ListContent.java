/*
 * Captures the arguments of DateSelection.ValueColumn and calls it again with them when invoked
 * with a Composer and a changed mask: the item list, the selected index, a BRPickerStyle, the
 * selection callback, a modifier and a composable lambda.
 */
package app.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import app.lambda.ComposableLambda;
import app.runtime.ComposeUtils;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ListContent implements Function2 {
    public final List items;
    public final int changedFlags;
    public final ComposableLambda colors;
    public final int defaultFlags;
    public final Modifier modifier;
    public final Function1 onSelect;
    public final int selectedIndex;
    /**
     * Named state but holds the BRPickerStyle, which is forwarded as ValueColumn's third argument,
     * right after selectedIndex.
     */
    public final BRPickerStyle state;

    /**
     * The parameter order differs from the field order; each value is assigned by name, so only
     * this signature's order matters to callers.
     */
    public ListContent(List items, int selectedIndex, BRPickerStyle bRPickerStyle, Function1 onSelect, Modifier modifier, ComposableLambda composableLambda, int changedFlags, int defaultFlags) {
        this.items = items;
        this.selectedIndex = selectedIndex;
        this.state = bRPickerStyle;
        this.onSelect = onSelect;
        this.modifier = modifier;
        this.colors = composableLambda;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).getClass();
        // The incoming mask is only null-checked; bit 1 is forced onto the stored flags, while
        // defaultFlags is forwarded as captured.
        DateSelection.ValueColumn(this.items, this.selectedIndex, this.state, this.onSelect, this.modifier, this.colors, composer, ComposeUtils.updateChangedFlags(this.changedFlags | 1), this.defaultFlags);
        return Unit.INSTANCE;
    }
}
