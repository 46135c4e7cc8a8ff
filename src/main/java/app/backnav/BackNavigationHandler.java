/*
 * Registers and removes back-press callbacks through one of two dispatchers, preferring the
 * NavigationDispatcher and falling back to the d0_2 dispatcher only when the first is null. The
 * constructor stores both and refuses to finish when neither is given. Add and remove test the
 * same final fields in the same order, so a callback is always removed along the same path it was
 * added.
 */
package app.backnav;

import app.navigation.NavigationDispatcher;
import app.support.BackCallbackRegistry;

import androidx.activity.d0_2;
import androidx.activity.y_2;
import androidx.activity.z_2;
import androidx.appcompat.app.e0_2;

public final class BackNavigationHandler {

    public final NavigationDispatcher navigationDispatcher;

    public final d0_2 backDispatcher;

    public BackNavigationHandler(NavigationDispatcher navigationDispatcher, d0_2 backDispatcher) {
        this.navigationDispatcher = navigationDispatcher;
        this.backDispatcher = backDispatcher;

        // Picks whichever dispatcher is non-null purely to test that at least one exists; if both
        // are null, the throw below always runs, so no instance exists without a dispatcher.
        Object dispatcher = navigationDispatcher == null ? backDispatcher : navigationDispatcher;
        if (dispatcher == null) {
            androidx.media3.extractor.mp4.a_2.A("At least one dispatcher (NavigationEventDispatcher or OnBackPressedDispatcher) must be non-null.");
            throw null;
        }
    }

    // 添加回调
    public final void addBackCallback(e0_2 handler) {
        // The navigation path registers the y_2 already held in handler.b, while the fallback path
        // builds a fresh y_2 around the registry in handler.a.
        if (navigationDispatcher != null) {
            NavigationDispatcher.addCallback(navigationDispatcher, (y_2) handler.b);

        } else if (backDispatcher != null) {
            BackCallbackRegistry registry = (BackCallbackRegistry) handler.a;
            z_2 eventHandler = new z_2(registry, null);
            y_2 eventCallback = new y_2(registry, eventHandler);
            // The new callback goes into the registry's own list before it is handed to the
            // dispatcher, which lets registry.remove() find it later.
            registry.callbacks.add(eventCallback);
            NavigationDispatcher.addCallback(backDispatcher.b, eventCallback);

        } else {
            androidx.media3.extractor.mp4.a_2.y("Unreachable");
        }

    }

    // 移除回调
    public final void removeBackCallback(e0_2 handler) {

        if (navigationDispatcher != null) {
            y_2 eventCallback = (y_2) handler.b;
            eventCallback.b();

        } else if (backDispatcher != null) {
            BackCallbackRegistry registry = (BackCallbackRegistry) handler.a;
            registry.remove();

        } else {
            androidx.media3.extractor.mp4.a_2.y("Unreachable");
        }

    }

}
