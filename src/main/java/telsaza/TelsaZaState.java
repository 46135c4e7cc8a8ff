/*
 * Holds the indicator's drawing values as Compose snapshot states, all starting at zero.
 * rememberTelsaZaState overwrites them on each call, so composables that read them are recomposed
 * when they change.
 */
package telsaza;

import androidx.compose.runtime.MutableFloatState;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.PrimitiveSnapshotStateKt;
import androidx.compose.runtime.SnapshotIntStateKt;

public final class TelsaZaState {
    public final MutableFloatState alpha;
    public final MutableFloatState arrowWidthScale;
    public final MutableFloatState rotation;
    public final MutableFloatState startProgress;
    public final MutableIntState sizeIndex;

    public TelsaZaState() {
        float f = 0.0f;
        int i = 0;
        this.sizeIndex = SnapshotIntStateKt.mutableIntStateOf(i);
        this.startProgress = PrimitiveSnapshotStateKt.mutableFloatStateOf(f);
        this.arrowWidthScale = PrimitiveSnapshotStateKt.mutableFloatStateOf(f);
        this.rotation = PrimitiveSnapshotStateKt.mutableFloatStateOf(f);
        this.alpha = PrimitiveSnapshotStateKt.mutableFloatStateOf(f);
    }
}
