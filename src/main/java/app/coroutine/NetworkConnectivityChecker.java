/*
 * Checks whether the active network offers capability 12, using the ConnectivityManager passed in.
 */
package app.coroutine;

import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;

import coil3.network.ConnectivityChecker;

public final class NetworkConnectivityChecker implements ConnectivityChecker {
    public final ConnectivityManager connectivityManager;

    public NetworkConnectivityChecker(ConnectivityManager connectivityManager) {
        this.connectivityManager = connectivityManager;
    }

    @Override
    public final boolean isOnline() {
        ConnectivityManager connectivityManager = this.connectivityManager;
        // With no active network the manager is asked about a null network. A null result then
        // counts as offline through the check below.
        NetworkCapabilities networkCapabilities = connectivityManager.getNetworkCapabilities(connectivityManager.getActiveNetwork());
        // Online requires both non-null capabilities and capability 12; either one missing returns
        // false.
        return networkCapabilities != null && networkCapabilities.hasCapability(12);
    }
}
