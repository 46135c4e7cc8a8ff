/*
 * Holds four composable bodies built once at class initialization. errorLambda wraps SaverFactory
 * variant 0, the idea feedback screen, and dialogLambda wraps variant 1, which renders errorLambda
 * inside AppTheme. The settings and empty bodies come from SettingsComposableLambda variants 7 and
 * 8.
 */
package app.auth;

import app.navigation.SettingsComposableLambda;

import app.compose.ComposableLambda;

public abstract class ComposableSingletons {
    public static final ComposableLambda dialogLambda;
    public static final ComposableLambda emptyLambda;
    public static final ComposableLambda errorLambda;
    public static final ComposableLambda settingsLambda;

    static {
        ComposableLambda composableLambda = new ComposableLambda(1195156315, new SettingsComposableLambda(7), false);
        settingsLambda = composableLambda;
        ComposableLambda composableLambda2 = new ComposableLambda(-1355737935, new SettingsComposableLambda(8), false);
        emptyLambda = composableLambda2;
        ComposableLambda composableLambda3 = new ComposableLambda(477339721, new SaverFactory(0), false);
        errorLambda = composableLambda3;
        ComposableLambda composableLambda4 = new ComposableLambda(366293862, new SaverFactory(1), false);
        dialogLambda = composableLambda4;
    }
}
