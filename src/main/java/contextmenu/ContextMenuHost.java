/*
 * Collects menu entries as composable blocks and later draws them in insertion order.
 * addEntry$default appends to the entries list, and renderContent walks that list inside a restart
 * group, passing every entry the same colors.
 */
package contextmenu;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.Modifier;

import app.dispatch.ContextMenuEntryLambda;

import app.mall.order.ScreenContentLambda;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import lambdas.ComposableBlock;

import snapshot.ProductList;

public final class ContextMenuHost {
    public final ProductList entries = new ProductList();

    public static void addEntry$default(ContextMenuHost contextMenuHost, Function2 leadingIcon, ComposableBlock icon, Function0 onClick, int mask) {
        Modifier.Companion modifier = Modifier.Companion;
        // Bit 8 of mask marks the icon as defaulted, which here means no icon: mask 8 passes null,
        // while mask 0 passes the given icon.
        ComposableBlock entryIcon = (mask & 8) != 0 ? null : icon;
        ProductList list = contextMenuHost.entries;
        ContextMenuEntryLambda entry = new ContextMenuEntryLambda(2, leadingIcon, modifier, entryIcon, onClick);
        list.add(new ComposableBlock(424163756, entry, true));
    }

    public final void renderContent(ContextMenuColors colors, Composer composer, int changed) {
        Composer startRestartGroup = composer.startRestartGroup(1320309496);
        // Fresh change bits for colors (4 or 2) and for this host (32 or 16) are ORed onto the
        // caller's flags. With nothing changed and changed 0, dirty is 18, so dirty & 19 equals 18
        // and shouldExecute is asked with false.
        int dirty = (startRestartGroup.changed(colors) ? 4 : 2) | changed | (startRestartGroup.changed(this) ? 32 : 16);
        if (startRestartGroup.shouldExecute((dirty & 19) != 18, dirty & 1)) {
            ProductList list = this.entries;
            int size = list.size();
            // Each entry receives the colors and dirty & 14, which keeps the colors' change bits
            // (2 or 4) and drops the host's 16 or 32.
            for (int index = 0; index < size; index++) {
                ((Function3) list.get(index)).invoke(colors, startRestartGroup, Integer.valueOf(dirty & 14));
            }
        } else {
            startRestartGroup.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = startRestartGroup.endRestartGroup();
        if (endRestartGroup != null) {
            // Registers a ScreenContentLambda holding this host, the colors and the original
            // changed value, so this group can be re-run by itself later.
            endRestartGroup.updateScope(new ScreenContentLambda(this, colors, changed, 26));
        }
    }
}
