/*
 * Holds two ComposableLambda constants that wrap the ContextMenuSessionContent instances
 * crosswise, with sessionComposable taking sessionContentAlt. Both kinds behave identically, so
 * the pairing does not change behavior.
 */
package textcontextmenu;

import composable.ComposableLambda;

public abstract class ContextMenuComposables {
    public static final ComposableLambda sessionComposable;
    public static final ComposableLambda sessionComposableAlt;

    static {
        boolean z = false;
        sessionComposable = new ComposableLambda(636288403, ContextMenuSessionContent.sessionContentAlt, z);
        sessionComposableAlt = new ComposableLambda(-1357803046, ContextMenuSessionContent.sessionContent, z);
    }
}
