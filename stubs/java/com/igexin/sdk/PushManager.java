// Stand-in for the Getui push SDK's PushManager (com.igexin.sdk), because Getui is not served by the
// package registry and its push channel needs a device and a Getui app id. It keeps what the app
// hands it (that it was initialised, the alias bound to the user) and pushes nothing.
package com.igexin.sdk;

import android.content.Context;

public class PushManager {
    private static final PushManager INSTANCE = new PushManager();

    private volatile boolean preInitialized;
    private volatile String alias;

    public static PushManager getInstance() {
        return INSTANCE;
    }

    public void preInit(Context context) {
        preInitialized = true;
    }

    /** Binds the alias (the app passes the user id); returns true when it was taken. */
    public boolean bindAlias(Context context, String alias) {
        if (alias == null || alias.isEmpty()) {
            return false;
        }
        this.alias = alias;
        return true;
    }

    /** For tests: whether preInit ran. */
    public boolean isPreInitialized() {
        return preInitialized;
    }

    /** For tests: the alias last bound, or null. */
    public String getBoundAlias() {
        return alias;
    }
}
