/*
 * Wraps a text drag observer as a no-argument callback that ends the drag: mode 0 reports a normal
 * stop, and any other mode reports a cancel.
 */
package app.dispatch;

import androidx.compose.foundation.text.TextDragObserver;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class DragEndAction implements Function0 {
	public final TextDragObserver observer;
	public final int mode;

	public DragEndAction(TextDragObserver textDragObserver, int mode) {
		this.mode = mode;
		this.observer = textDragObserver;
	}

	@Override
	public final Object invoke() {
		switch (this.mode) {
			case 0:
				this.observer.onStop();
				return Unit.INSTANCE;
			default:
				this.observer.onCancel();
				return Unit.INSTANCE;
		}
	}
}
