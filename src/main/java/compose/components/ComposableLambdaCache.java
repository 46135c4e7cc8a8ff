/*
 * Holds two static p_2 instances, each built once at class load around its own ContentLambda.
 */
package compose.components;

import app.dialer.ContentLambda;
import l1.p_2;

public abstract class ComposableLambdaCache {
    public static final p_2 lambdaFirst = new p_2(
            -592969503, new ContentLambda(6), false);
    public static final p_2 lambdaSecond = new p_2(
            334513791, new ContentLambda(7), false);
}
