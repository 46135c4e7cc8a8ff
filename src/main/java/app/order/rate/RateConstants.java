/*
 * One shared ComposableLambda, created once at class load, wrapping ProfileSlot(2).
 */
package app.order.rate;

import app.profile.ProfileSlot;
import composablelambda.ComposableLambda;

public abstract class RateConstants {
    public static final ComposableLambda rateLambdaKey = new ComposableLambda(-1151248342, new ProfileSlot(2), false);
}
