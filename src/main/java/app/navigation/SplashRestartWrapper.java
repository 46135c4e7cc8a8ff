/*
 * Restart callback that Compose invokes with a composer and a changed-flags integer to run one
 * bindSplashLifecycle call again. It keeps that call's route and result callback so the replay
 * gets the same arguments.
 */
package app.navigation;

import androidx.compose.runtime.Composer;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class SplashRestartWrapper implements Function2 {
    public final int mode;
    public final String route;
    public final Function1 action;

    public SplashRestartWrapper(String route, int i, int mode, Function1 function1) {
        this.mode = mode;
        this.route = route;
        this.action = function1;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int mode = this.mode;
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        switch (mode) {
            case 0:
                // Both modes make the same call. The flags are rebuilt from 1 through
                // updateChangedFlags instead of reusing the caller's mask, and the incoming
                // integer is unboxed and then ignored.
                int t2 = RecomposeScopeImplKt.updateChangedFlags(1);
                SplashRoutes.bindSplashLifecycle(route, this.action, composer, t2);
                return Unit.INSTANCE;
            default:
                int t22 = RecomposeScopeImplKt.updateChangedFlags(1);
                SplashRoutes.bindSplashLifecycle(route, this.action, composer, t22);
                return Unit.INSTANCE;
        }
    }
}
