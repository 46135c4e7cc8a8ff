/*
 * Reports connectivity by delegating to ConnectivityChecker.ONLINE.
 */
package app.coroutine;

import coil3.network.ConnectivityChecker;

public final class DefaultConnectivityChecker implements ConnectivityChecker {
    @Override
    public final boolean isOnline() {
        return ConnectivityChecker.ONLINE.isOnline();
    }
}
