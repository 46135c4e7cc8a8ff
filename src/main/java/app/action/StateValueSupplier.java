/*
 * Wraps a MutableState in a no-argument function whose behaviour is picked by `kind`. Some kinds
 * build a list, grid or staggered builder from a stored builder function. Others toggle media
 * playback, flip or set a boolean, or return the stored map, list or layout coordinates. One sends
 * the stored string back through navigation. The state's value must have the type expected by that
 * kind, or the cast fails.
 */
package app.action;

import androidx.compose.foundation.lazy.layout.LazyLayoutItemProvider;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.layout.LayoutCoordinates;
import androidx.media3.common.Player;

import app.check.Checks;
import app.debug.Debug;
import app.grid.GridScopeBuilder;
import app.navigation.RouteNavigator;
import app.staggered.StaggeredScopeBuilder;

import com.amap.api.maps.AMap;

import java.lang.ref.WeakReference;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class StateValueSupplier implements Function0
{

    public final MutableState state;

    public final int kind;

    public StateValueSupplier(MutableState mutableState, int i) {
        this.kind = i;
        this.state = mutableState;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                // The state holds the item builder function; a new builder runs it right away, so
                // each call gives a fresh interval list.
                return new LazyListBuilder((Function1) this.state.getValue());
            case 1:
                return new GridScopeBuilder((Function1) this.state.getValue());
            case 2:
                Player player = (Player) this.state.getValue();
                // The value is re-read before each call. A playing player is paused; a stopped or
                // absent player is played if present; a null value does nothing.
                if (player != null && player.isPlaying()) {
                    Player player2 = (Player) this.state.getValue();
                    if (player2 != null) {
                        player2.pause();
                    }
                } else {
                    Player player3 = (Player) this.state.getValue();
                    if (player3 != null) {
                        player3.play();
                    }
                }

                return Unit.INSTANCE;
            case 3:
                // Expects a non-null Boolean: true becomes false and false becomes true.
                this.state.setValue(!((Boolean) this.state.getValue()).booleanValue());
                return Unit.INSTANCE;
            case 4:
                // The state holds a provider factory, which is invoked on every call, so each call
                // may return a new provider.
                return (LazyLayoutItemProvider) ((Function0<? extends Object>) this.state.getValue()).invoke();
            case 5:
                return (AMap) this.state.getValue();
            case 6:
                return (AMap) this.state.getValue();
            case 7:
                return new StaggeredScopeBuilder((Function1) this.state.getValue());
            case 8:
                WeakReference navigatorRef = RouteNavigator.navControllerRef;
                // Sends the stored string back to the previous screen under the result key
                // "remark".
                RouteNavigator.backWithResult((String) this.state.getValue(), "remark");
                return Unit.INSTANCE;
            case 9:
                this.state.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            case 10:
                this.state.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 11:
                // A null state gives null instead of reading a value.
                return this.state != null ? (List)this.state.getValue() : null;
            case 12:
                Boolean  value =  (Boolean) this.state.getValue();
                value.booleanValue();
                return value;
            case 13:
                this.state.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 14:
                LayoutCoordinates layoutCoordinates = (LayoutCoordinates) this.state.getValue();
                if (layoutCoordinates == null) {
                    // A null value stops here through `Checks.fail` with the message shown, so
                    // non-null coordinates are returned.
                    Checks.fail("Required value was null.");
                    Debug.unreachable();
                }
                return layoutCoordinates;
            case 15:
                LayoutCoordinates layoutCoordinates2 = (LayoutCoordinates) this.state.getValue();
                if (layoutCoordinates2 == null) {
                    Checks.fail("Required value was null.");
                    Debug.unreachable();
                }
                return layoutCoordinates2;
            case 16:
                LayoutCoordinates layoutCoordinates3 = (LayoutCoordinates) this.state.getValue();
                if (layoutCoordinates3 == null) {
                    Checks.fail("Required value was null.");
                    Debug.unreachable();
                }
                return layoutCoordinates3;
            // Kinds above 16 set the value to true, the same as kind 9.
            default:
                this.state.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
        }
    }
}
