/*
 * Holds nine shared ComposableLambda instances, each created once when the class loads with its
 * own fixed key, a content object and false as the third argument.
 */
package app.login;

import app.auth.ui.ComposeContent;
import app.profile.ProfileSlot;
import composablelambda.ComposableLambda;

public abstract class WidgetLambdaKeys {
    /**
     * The ComposeContent ids here run from 25 through 29 in steps of one, and the (byte) 0 is
     * passed unchanged to each.
     */
    public static final ComposableLambda loginTypeLambdaKey1 = new ComposableLambda(-1081949627, new ComposeContent(25, (byte) 0), false);
    public static final ComposableLambda loginTypeLambdaKey2 = new ComposableLambda(862189771, new ComposeContent(26, (byte) 0), false);
    public static final ComposableLambda loginTypeLambdaKey3 = new ComposableLambda(1641071948, new ComposeContent(27, (byte) 0), false);
    /**
     * The ProfileSlot ids here run from 3 through 6; RateConstants uses ProfileSlot 2.
     */
    public static final ComposableLambda loginTypeLambdaKey4 = new ComposableLambda(2128399121, new ProfileSlot(3), false);
    public static final ComposableLambda loginTypeLambdaKey5 = new ComposableLambda(1503864378, new ProfileSlot(4), false);
    public static final ComposableLambda loginTypeLambdaKey6 = new ComposableLambda(105940037, new ComposeContent(28, (byte) 0), false);
    public static final ComposableLambda loginTypeLambdaKey7 = new ComposableLambda(-428690116, new ComposeContent(29, (byte) 0), false);
    public static final ComposableLambda loginTypeLambdaKey8 = new ComposableLambda(1053077934, new ProfileSlot(5), false);
    public static final ComposableLambda loginTypeLambdaKey9 = new ComposableLambda(-1073694761, new ProfileSlot(6), false);
}
