/*
 * Builds three ComposableLambda holders once, at class load. One comes from ComposeContentFactory
 * case 3, which draws a fixed label, and two come from ComposeSlotLambda 11 and 12. The first two
 * keys are negative.
 */
package app.gardalia.large;

import app.feature.blockdetail.ComposeSlotLambda;

import composelambda.ComposableLambda;

public abstract class ListLambdasKt {
    public static final ComposableLambda lambda1840376421;
    public static final ComposableLambda lambda1489785248;
    public static final ComposableLambda lambda1099505751;

    static {
        ComposeContentFactory factory3 = new ComposeContentFactory(3, (byte) 0);
        lambda1840376421 = new ComposableLambda(-1840376421, factory3, false);
        ComposeSlotLambda factory11 = new ComposeSlotLambda(11);
        lambda1489785248 = new ComposableLambda(-1489785248, factory11, false);
        ComposeSlotLambda factory12 = new ComposeSlotLambda(12);
        lambda1099505751 = new ComposableLambda(1099505751, factory12, false);
    }
}
