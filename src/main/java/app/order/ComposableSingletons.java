/*
 * Holds shared ComposableLambda instances as static finals, so each is built once when the class
 * is initialized and reused by every caller. Each one wraps a SettingsComposableLambda,
 * SlotContent or OrderSlotContent, and the integer given to that wrapper picks which body it runs.
 * OrderListScreen, for example, passes slotLambda22 and slotLambda23 straight into its
 * ExpandableSheet instead of creating its own.
 */
package app.order;

import app.compose.content.SlotContent;
import app.navigation.SettingsComposableLambda;

import l1.ComposableLambda;

public abstract class ComposableSingletons {

    public static final ComposableLambda settingsLambda11 = new ComposableLambda(-218055922, new SettingsComposableLambda(11), false);

    public static final ComposableLambda settingsLambda12 = new ComposableLambda(1939207544, new SettingsComposableLambda(12), false);

    /**
     * slotLambda22 and slotLambda23 are the two content slots that OrderListScreenKt hands to
     * SheetLayouts.ExpandableSheet.
     */
    public static final ComposableLambda slotLambda22 = new ComposableLambda(2013600901, new SlotContent(22), false);

    public static final ComposableLambda slotLambda23 = new ComposableLambda(75061604, new SlotContent(23), false);

    public static final ComposableLambda slotLambda24 = new ComposableLambda(1206359881, new SlotContent(24), false);

    public static final ComposableLambda slotLambda25 = new ComposableLambda(496391730, new SlotContent(25), false);

    public static final ComposableLambda slotLambda26 = new ComposableLambda(80332626, new SlotContent(26), false);

    public static final ComposableLambda settingsLambda13 = new ComposableLambda(-1389926066, new SettingsComposableLambda(13), false);

    public static final ComposableLambda settingsLambda14 = new ComposableLambda(308633272, new SettingsComposableLambda(14), false);

    public static final ComposableLambda slotLambda27 = new ComposableLambda(-1479651223, new SlotContent(27), false);

    public static final ComposableLambda slotLambda28 = new ComposableLambda(1003415328, new SlotContent(28), false);

    public static final ComposableLambda slotLambda29 = new ComposableLambda(1935997010, new SlotContent(29), false);

    /**
     * OrderSlotContent ids start again at 0, separate from the SettingsComposableLambda and
     * SlotContent numbering used above.
     */
    public static final ComposableLambda orderSlotLambda0 = new ComposableLambda(161135945, new OrderSlotContent(0), false);

    public static final ComposableLambda orderSlotLambda1 = new ComposableLambda(1016219057, new OrderSlotContent(1), false);
}
