/*
 * Wraps a no-argument action and runs it when invoked; the kind chosen at construction decides
 * whether a navigation step comes first. Kind 15 navigates to the service center route with
 * questionType 2. Kind 28 pops the back stack. Any kind outside 0 to 28 navigates to the
 * /recycle/setting/openLA route. Every other kind just runs the action. In every branch the
 * navigation call comes before the action, and the return value is always Unit.
 */
package app.tasks;

import java.lang.ref.WeakReference;

import app.navigation.RouteNavigator;

import kotlin.TuplesKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class TrackedActionLambda implements Function0 {
    /**
     * Selects the switch branch. Kinds 0 to 14 and 16 to 27 behave identically, so only 15, 28 and
     * values outside 0 to 28 change what happens.
     */
    public final int kind;
    public final Function0 action;

    /**
     * Any int is accepted without a range check, so an unexpected value such as -1 or 29 reaches
     * the default navigation branch.
     */
    public TrackedActionLambda(Function0 action, int kind) {
        this.kind = kind;
        this.action = action;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0: {
                // Kinds 0 to 14 and 16 to 27 all follow this path: run the wrapped action and
                // return Unit.
                action.invoke();
                return Unit.INSTANCE;
            }
            case 1: {
                action.invoke();
                return Unit.INSTANCE;
            }
            case 2: {
                action.invoke();
                return Unit.INSTANCE;
            }
            case 3: {
                action.invoke();
                return Unit.INSTANCE;
            }
            case 4: {
                action.invoke();
                return Unit.INSTANCE;
            }
            case 5: {
                action.invoke();
                return Unit.INSTANCE;
            }
            case 6: {
                action.invoke();
                return Unit.INSTANCE;
            }
            case 7: {
                action.invoke();
                return Unit.INSTANCE;
            }
            case 8: {
                action.invoke();
                return Unit.INSTANCE;
            }
            case 9: {
                action.invoke();
                return Unit.INSTANCE;
            }
            case 10: {
                action.invoke();
                return Unit.INSTANCE;
            }
            case 11: {
                action.invoke();
                return Unit.INSTANCE;
            }
            case 12: {
                action.invoke();
                return Unit.INSTANCE;
            }
            case 13: {
                action.invoke();
                return Unit.INSTANCE;
            }
            case 14: {
                action.invoke();
                return Unit.INSTANCE;
            }
            case 15: {
                WeakReference navigatorRef = RouteNavigator.navControllerRef;
                // The pair questionType=2 is passed along with the route template; the navigation
                // is requested before the action runs.
                RouteNavigator.navigate("/recycle/mine/serviceCenter/{questionType}", TuplesKt.to("questionType", 2));
                action.invoke();
                return Unit.INSTANCE;
            }
            case 16: {
                action.invoke();
                return Unit.INSTANCE;
            }
            case 17: {
                action.invoke();
                return Unit.INSTANCE;
            }
            case 18: {
                action.invoke();
                return Unit.INSTANCE;
            }
            case 19: {
                action.invoke();
                return Unit.INSTANCE;
            }
            case 20: {
                action.invoke();
                return Unit.INSTANCE;
            }
            case 21: {
                action.invoke();
                return Unit.INSTANCE;
            }
            case 22: {
                action.invoke();
                return Unit.INSTANCE;
            }
            case 23: {
                action.invoke();
                return Unit.INSTANCE;
            }
            case 24: {
                action.invoke();
                return Unit.INSTANCE;
            }
            case 25: {
                action.invoke();
                return Unit.INSTANCE;
            }
            case 26: {
                action.invoke();
                return Unit.INSTANCE;
            }
            case 27: {
                action.invoke();
                return Unit.INSTANCE;
            }
            case 28: {
                WeakReference navigatorRef = RouteNavigator.navControllerRef;
                // The back stack pop is requested before the wrapped action runs.
                RouteNavigator.popBackStack();
                action.invoke();
                return Unit.INSTANCE;
            }
            // Any kind above 28 or below 0 lands here; for example, kind 29 opens the settings
            // route and then runs the action.
            default: {
                WeakReference navigatorRef = RouteNavigator.navControllerRef;
                RouteNavigator.navigate("/recycle/setting/openLA");
                action.invoke();
                return Unit.INSTANCE;
            }
        }
    }

}
