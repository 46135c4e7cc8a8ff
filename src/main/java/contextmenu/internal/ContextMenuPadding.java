/*
 * Exposes one padding constant, 16, which is assigned once in the static initializer.
 */
package contextmenu.internal;

import tokens.TokenDefaults;
import tokens.TokenValue;

public abstract class ContextMenuPadding {
    public static final float padding;

    static {
        TokenValue defaultValue = TokenDefaults.defaultValue;
        padding = 16;
    }
}
