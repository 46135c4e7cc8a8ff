/*
 * Draws one item row for a ContextMenuColors value, acting as a Function3 over (colors, composer,
 * changed flags). It fills in the colors' change bits when the caller left them unset. Then it
 * either builds a modifier from the ContextMenuSizes paddings and the icon color and emits the
 * row, or skips the group.
 */
package contextmenu;

import androidx.compose.foundation.layout.h2;
import androidx.compose.foundation.layout.j_2;
import androidx.compose.foundation.layout.n_2;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

import palette.BorderStyle;

public final class ContextMenuItemsContent implements Function3 {
    public static final ContextMenuItemsContent INSTANCE = new ContextMenuItemsContent();

    @Override // kotlin.jvm.functions.Function3
    public final Object invoke(Object colorsArg, Object composerArg, Object changedArg) {
        ContextMenuColors itemColors = (ContextMenuColors) colorsArg;
        Composer composer = (Composer) composerArg;
        int changed = ((Number) changedArg).intValue();
        // When neither bit 2 nor bit 4 is set, the caller did not report the colors' state, so the
        // composer is asked directly.
        if ((changed & 6) == 0) {
            changed |= composer.changed(itemColors) ? 4 : 2;
        }
        if (composer.shouldExecute((changed & 19) != 18, changed & 1)) {
            n_2.a(androidx.compose.foundation.a_2.b(h2.g(h2.e(j_2.s(Modifier.Companion, 0.0f, ContextMenuSizes.ItemPaddingHorizontal, 1), 1.0f), ContextMenuSizes.ItemPaddingBottom), itemColors.iconColor, BorderStyle.Default), composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
