/*
 * Creates one AccountScope when the class loads and exposes it both alone and as the only element
 * of a one-item array.
 */
package app.ipc;

import app.util.AccountScope;

public abstract class Defaults {

    public static final AccountScope defaultInstance;
    public static final AccountScope[] defaultInstances;

    static {
        AccountScope aScope = new AccountScope();
        defaultInstance = aScope;
        defaultInstances = new AccountScope[] { aScope };
    }
}
