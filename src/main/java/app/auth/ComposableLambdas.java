/*
 * Holds seven composable bodies that are created once during class initialization. Each is a
 * ComposableLambda keyed by a fixed int and backed by a SaverFactory or ProfileSlot variant. The
 * SaverFactory ones chain: confirmLambda (variant 4) applies AppTheme around cancelLambda, which
 * is variant 3 and draws ComposeScreens.centeredColumn. dismissLambda (variant 2) draws
 * LoginScreen2.LoginContent.
 */
package app.auth;

import app.profile.ProfileSlot;

import app.compose.ComposableLambda;

public abstract class ComposableLambdas {
    public static final ComposableLambda actionLambda;
    public static final ComposableLambda cancelLambda;
    public static final ComposableLambda confirmLambda;
    public static final ComposableLambda dismissLambda;
    public static final ComposableLambda pageLambda;
    public static final ComposableLambda sheetLambda;
    public static final ComposableLambda swipeLambda;

    static {
        ComposableLambda composableLambda = new ComposableLambda(-390128144, new SaverFactory(2), false);
        dismissLambda = composableLambda;
        ComposableLambda composableLambda2 = new ComposableLambda(-1814646327, new SaverFactory(3), false);
        cancelLambda = composableLambda2;
        // cancelLambda is assigned just above; confirmLambda's body reads it only when invoked,
        // which is after this block has finished.
        ComposableLambda composableLambda3 = new ComposableLambda(-227036698, new SaverFactory(4), false);
        confirmLambda = composableLambda3;
        ComposableLambda composableLambda4 = new ComposableLambda(501687065, new ProfileSlot(9), false);
        actionLambda = composableLambda4;
        ComposableLambda composableLambda5 = new ComposableLambda(-1354121351, new ProfileSlot(10), false);
        swipeLambda = composableLambda5;
        ComposableLambda composableLambda6 = new ComposableLambda(-1091358699, new ProfileSlot(11), false);
        sheetLambda = composableLambda6;
        ComposableLambda composableLambda7 = new ComposableLambda(1489900684, new ProfileSlot(12), false);
        pageLambda = composableLambda7;
    }
}
