/*
 * Immutable value holding the five color longs a context menu uses: background, text, icon, and
 * disabled text and icon. Equality compares the colors one by one, hashing folds them in a fixed
 * order, and toString lists them by field name. Two instances built from the same five values are
 * therefore interchangeable as map keys or as recomposition inputs.
 */
package contextmenu;

import common.ViewModelResolver;

import kotlin.ULong;

import palette.ColorPalette;

public final class ContextMenuColors {
    public final long backgroundColor;
    public final long disabledIconColor;
    public final long disabledTextColor;
    public final long iconColor;
    public final long textColor;

    /**
     * The parameter order (background, text, icon, disabledText, disabledIcon) differs from the
     * field declaration order, so positional callers must follow this signature and not the
     * fields.
     */
    public ContextMenuColors(long backgroundColor, long textColor, long iconColor, long disabledTextColor, long disabledIconColor) {
        this.backgroundColor = backgroundColor;
        this.textColor = textColor;
        this.iconColor = iconColor;
        this.disabledTextColor = disabledTextColor;
        this.disabledIconColor = disabledIconColor;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj != null && obj instanceof ContextMenuColors) {
            ContextMenuColors contextMenuColors = (ContextMenuColors) obj;
            long otherBackgroundColor = contextMenuColors.backgroundColor;
            int stable = ColorPalette.stable;
            // Comparison stops at the first mismatching color, and ULong.equals_impl0 compares the
            // raw 64 bits, so patterns with the top bit set are matched exactly too.
            if (!ULong.equals_impl0(this.backgroundColor, otherBackgroundColor)) {
                return false;
            }
            if (!ULong.equals_impl0(this.textColor, contextMenuColors.textColor)) {
                return false;
            }
            if (!ULong.equals_impl0(this.iconColor, contextMenuColors.iconColor)) {
                return false;
            }
            if (!ULong.equals_impl0(this.disabledTextColor, contextMenuColors.disabledTextColor)) {
                return false;
            }
            if (!ULong.equals_impl0(this.disabledIconColor, contextMenuColors.disabledIconColor)) {
                return false;
            }
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        int stable = ColorPalette.stable;
        // The background hash times 31 seeds a chain of mixHash calls, each given 31 and the next
        // color in field order, and the disabled icon hash is added last.
        int hash = ViewModelResolver.mixHash(ViewModelResolver.mixHash(ViewModelResolver.mixHash(ULong.hashCode_impl(this.backgroundColor) * 31, 31, this.textColor), 31, this.iconColor), 31, this.disabledTextColor);
        return ULong.hashCode_impl(this.disabledIconColor) + hash;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("ContextMenuColors(backgroundColor=");
        // Each appendColor call gets a color plus the label of the field that follows it; the last
        // color has no following label, so it is written with colorToString directly.
        ViewModelResolver.appendColor(this.backgroundColor, ", textColor=", sb);
        ViewModelResolver.appendColor(this.textColor, ", iconColor=", sb);
        ViewModelResolver.appendColor(this.iconColor, ", disabledTextColor=", sb);
        ViewModelResolver.appendColor(this.disabledTextColor, ", disabledIconColor=", sb);
        return sb.append((Object) ColorPalette.colorToString(this.disabledIconColor)).append(')').toString();
    }
}
