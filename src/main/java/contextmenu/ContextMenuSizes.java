/*
 * Central dimension, style and color constants for the context menu. Float sizes are plain
 * numbers, while the elevation, corner radius and divider color are packed longs built through
 * SpUnits.
 */
package contextmenu;

import app.font.FontDefaults;

import units.SpUnits;

public abstract class ContextMenuSizes {
    public static final float MenuMinWidth = 112;
    public static final float MenuMaxWidth = 280;
    public static final float ItemMinHeight = 48;
    public static final float DividerThickness = 3;
    public static final float IconSpacing = 4;
    public static final androidx.compose.ui.d_2 MenuTextStyle = androidx.compose.ui.b_2.l;
    public static final int MenuItemCount = 5;
    public static final float ItemPaddingStart = 12;
    public static final float ItemPaddingEnd = 8;
    public static final float ItemPaddingTop = 24;
    public static final float ItemPaddingBottom = 1;
    /**
     * Aliases ItemPaddingEnd, so changing that value also changes the horizontal item padding,
     * currently 8.
     */
    public static final float ItemPaddingHorizontal = ItemPaddingEnd;
    public static final long MenuShadowElevation = SpUnits.sp(14);
    public static final FontDefaults MenuAlignment = FontDefaults.Default;
    public static final long MenuCornerRadius = SpUnits.sp(20);
    public static final long MenuDividerColor = SpUnits.withAlpha(0.1f, 4294967296L);
}
