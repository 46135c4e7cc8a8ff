/*
 * Receives the Remeasurement handle once it is available and stores it in the scroll state given
 * at construction. The `kind` value decides which state class that is: list state (0), grid (1),
 * staggered layout scope (2) or pager (any other value). The state must be an instance of the
 * class matching `kind`, or the cast throws.
 */
package app.action;

import androidx.compose.foundation.gestures.ScrollableState;
import androidx.compose.ui.layout.Remeasurement;
import androidx.compose.ui.layout.RemeasurementModifier;

import app.coroutine3.PagerScrollState;
import app.grid.GridScrollState;
import app.staggered.LayoutScope;

public final class RemeasurementSetter implements RemeasurementModifier {

    public final int kind;

    public final ScrollableState state;


    public RemeasurementSetter(ScrollableState scrollableState, int i) {
        this.kind = i;
        this.state = scrollableState;
    }

    @Override
    public final void onRemeasurementAvailable(Remeasurement remeasurement) {
        switch (kind) {
            case 0:
                ((ConsumedResult) this.state).remeasurement = remeasurement;
                return;
            case 1:
                ((GridScrollState) this.state).remeasurement = remeasurement;
                return;
            case 2:
                ((LayoutScope) this.state).remeasurement = remeasurement;
                return;
            default:
                ((PagerScrollState) this.state).remeasurementState.setValue(remeasurement);
                return;
        }
    }
}
