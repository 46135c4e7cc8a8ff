/*
 * Holds thirteen shared ComposableLambda instances, each built once when the class is initialized,
 * so every reader of a field gets the same object. Each one pairs a distinct integer key with a
 * content object and false. specA through specI wrap RowContentLambda with consecutive arguments
 * 21 to 29, and specJ through specM wrap ContentLambda with 0 to 3.
 */
package app.dialer;

import app.compose.ComposableLambda;
import app.mall.refund.RowContentLambda;

/**
 * Declared abstract and holding only static fields, so callers read the fields directly and no
 * instance is created for them.
 */
public abstract class SpecRegistry {
    public static final ComposableLambda specA = new ComposableLambda(-338555311, new RowContentLambda(21), false);
    public static final ComposableLambda specB = new ComposableLambda(2139169224, new RowContentLambda(22), false);
    public static final ComposableLambda specC = new ComposableLambda(-710835846, new RowContentLambda(23), false);
    public static final ComposableLambda specD = new ComposableLambda(970560305, new RowContentLambda(24), false);
    public static final ComposableLambda specE = new ComposableLambda(412576242, new RowContentLambda(25), false);
    public static final ComposableLambda specF = new ComposableLambda(-145407821, new RowContentLambda(26), false);
    public static final ComposableLambda specG = new ComposableLambda(-265298535, new RowContentLambda(27), false);
    public static final ComposableLambda specH = new ComposableLambda(1416097616, new RowContentLambda(28), false);
    public static final ComposableLambda specI = new ComposableLambda(858113553, new RowContentLambda(29), false);
    /**
     * From here the content object switches type, and its argument restarts at 0 instead of
     * continuing past 29.
     */
    public static final ComposableLambda specJ = new ComposableLambda(979699992, new ContentLambda(0), false);
    public static final ComposableLambda specK = new ComposableLambda(294966849, new ContentLambda(1), false);
    public static final ComposableLambda specL = new ComposableLambda(1055101088, new ContentLambda(2), false);
    public static final ComposableLambda specM = new ComposableLambda(-2029927098, new ContentLambda(3), false);
}
