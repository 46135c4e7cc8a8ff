/*
 * Pairs an interaction source with a snapshot-backed integer state that starts at 0, so
 * composables that read the integer recompose whenever it changes.
 */
package app.dispatch;

import androidx.compose.foundation.interaction.InteractionSource;
import androidx.compose.foundation.interaction.MutableInteractionSource;

import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.SnapshotIntStateKt;

public final class InteractionHolder {
	public final InteractionSource source;
	public final MutableIntState interactionState;

	public InteractionHolder(MutableInteractionSource mutableInteractionSource) {
		this.source = mutableInteractionSource;
		this.interactionState = SnapshotIntStateKt.mutableIntStateOf(0);
	}
}
