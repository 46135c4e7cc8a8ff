/*
 * Holds one shared composable block whose body is ContextMenuItemsContent.INSTANCE.
 */
package contextmenu;

import lambdas.ComposableBlock;

public abstract class ContextMenuDefaults {
    public static final ComposableBlock DefaultMenuShape = new ComposableBlock(-355168742, ContextMenuItemsContent.INSTANCE, false);
}
