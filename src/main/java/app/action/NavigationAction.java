/*
 * Runs one of three no-argument actions chosen by `kind`, using the stored index. Kind 0 creates a
 * list state scrolled to that index. Kind 1 opens the mall main route, and only for index 0. Any
 * other kind opens a settings screen, choosing between the protocol page and the user information
 * page by index.
 */
package app.action;

import java.lang.ref.WeakReference;

import app.navigation.RouteNavigator;

import com.valdevel.util.MmkvStore;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class NavigationAction implements Function0
{
    public final int index;

    public final int kind;

    public NavigationAction(int i, int kind) {
        this.kind = kind;
        this.index = i;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                // Used as a factory for a fresh list state starting at item `index` with a scroll
                // offset of 0.
                return new androidx.compose.foundation.lazy.LazyListState(this.index, 0);

            case 1:
                int i = this.index;
                // Only index 0 triggers navigation, and it always passes the route argument
                // "index" as 1; other indices do nothing.
                if (i == 0) {
                    WeakReference navigatorRef = RouteNavigator.navControllerRef;
                    RouteNavigator.navigateWithArgument("/mall/main/{index}", "index", 1);
                }

                return Unit.INSTANCE;

            default:

                int protocolIndex = this.index;
                // Indices 0, 1 and 3 are saved under "PROTOCOL_INDEX" before the protocol page
                // opens, so that page can read which entry was chosen. Any other index, such as 2,
                // goes to user information without writing the store.
                if (protocolIndex == 0 || protocolIndex == 1 || protocolIndex == 3) {
                    MmkvStore.kv.encode("PROTOCOL_INDEX", protocolIndex);
                    WeakReference protocolNavigatorRef = RouteNavigator.navControllerRef;
                    RouteNavigator.navigate("/recycle/setting/protocol");
                } else {
                    WeakReference infoNavigatorRef = RouteNavigator.navControllerRef;
                    RouteNavigator.navigate("/recycle/setting/userInformation");
                }
                return Unit.INSTANCE;
        }
    }
}
