/*
 * Finds the navigation event dispatcher owner for the current composition. A value provided
 * through NavigationOwnerKey comes first. Without one, the search starts at the composition's
 * Android View and climbs its ancestors to the first one tagged with an owner under the
 * dispatcher-owner id. The result is null when neither source yields an owner.
 */
package navigation;

import android.view.View;
import android.view.ViewParent;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.navigationevent.NavigationEventDispatcherOwner;

import com.valdevel.R;

import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.SnapshotStateKt;

public abstract class ViewTreeNavigationOwnerKt {

    /**
     * Structural equality means readers recompose only when a newly provided owner is not equal to
     * the old one; the default is null.
     */
    public static final ProvidableCompositionLocal NavigationOwnerKey = CompositionLocalKt.compositionLocalOf(SnapshotStateKt.structuralEqualityPolicy(), () -> null);

    public static NavigationEventDispatcherOwner findNavigationOwner(Composer composer) {
        androidx.navigationevent.NavigationEventDispatcherOwner navigationEventDispatcherOwner;
        androidx.navigationevent.NavigationEventDispatcherOwner navigationEventDispatcherOwner2;
        androidx.navigationevent.NavigationEventDispatcherOwner navigationEventDispatcherOwner3 = (androidx.navigationevent.NavigationEventDispatcherOwner) composer.consume(NavigationOwnerKey);
        if (navigationEventDispatcherOwner3 == null) {
            // The two outcomes use different replace group keys, so the slot table stays
            // consistent when composition moves between them.
            composer.startReplaceGroup(950836184);
            View view = (View) composer.consume(AndroidCompositionLocals_androidKt.getLocalView());
            // Calling getClass throws NullPointerException if LocalView yields null, so the walk
            // never starts from a missing view.
            view.getClass();
            navigationEventDispatcherOwner = null;
            // Walk up the view tree until a view carries an owner tag
            while (view != null) {
                Object tag = view.getTag(R.id.view_tree_navigation_event_dispatcher_owner);
                if (tag instanceof androidx.navigationevent.NavigationEventDispatcherOwner) {
                    navigationEventDispatcherOwner2 = (androidx.navigationevent.NavigationEventDispatcherOwner) tag;
                } else {
                    navigationEventDispatcherOwner2 = null;
                }
                if (navigationEventDispatcherOwner2 != null) {
                    navigationEventDispatcherOwner = navigationEventDispatcherOwner2;
                    break;
                }
                ViewParent parent = view.getParent();
                // The walk stops when a parent is not a View, as at the root of the hierarchy, and
                // the owner then stays null.
                if (parent instanceof View) {
                    view = (View) parent;
                } else {
                    view = null;
                }
            }
            composer.endReplaceGroup();
            return navigationEventDispatcherOwner;
        }
        composer.startReplaceGroup(950834231);
        composer.endReplaceGroup();
        return navigationEventDispatcherOwner3;
    }
}
