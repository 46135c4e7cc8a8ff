/*
 * Holds nine prebuilt composable lambdas as static singletons, each wrapping a
 * HomeComposableLambda chosen by its integer argument, so callers share one instance instead of
 * allocating a lambda on every composition.
 */
package app.pagination;

import app.action2.HomeComposableLambda;

import l1.ComposableLambda;

public abstract class LambdaHolder {
    /**
     * The integer passed to each HomeComposableLambda selects which body it runs; the values go
     * from 14 to 22 in field order, one per field.
     */
    public static final ComposableLambda lambda1 = new ComposableLambda(2054383557, new HomeComposableLambda(14), false);
    public static final ComposableLambda lambda2 = new ComposableLambda(-1638233331, new HomeComposableLambda(15), false);
    public static final ComposableLambda lambda3 = new ComposableLambda(-939813834, new HomeComposableLambda(16), false);
    public static final ComposableLambda lambda4 = new ComposableLambda(-1373777515, new HomeComposableLambda(17), false);
    public static final ComposableLambda lambda5 = new ComposableLambda(-86999465, new HomeComposableLambda(18), false);
    public static final ComposableLambda lambda6 = new ComposableLambda(-323379010, new HomeComposableLambda(19), false);
    public static final ComposableLambda lambda7 = new ComposableLambda(-1630726987, new HomeComposableLambda(20), false);
    public static final ComposableLambda lambda8 = new ComposableLambda(348532234, new HomeComposableLambda(21), false);
    public static final ComposableLambda lambda9 = new ComposableLambda(593136833, new HomeComposableLambda(22), false);
}
