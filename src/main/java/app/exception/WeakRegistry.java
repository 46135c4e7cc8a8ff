/*
 * Process-wide set that holds its members weakly, so an entry drops out once nothing else
 * references it.
 */
package app.exception;

import java.util.Collections;
import java.util.Set;
import java.util.WeakHashMap;

public abstract class WeakRegistry {
    public static final Set REGISTRY = Collections.newSetFromMap(new WeakHashMap());
}
