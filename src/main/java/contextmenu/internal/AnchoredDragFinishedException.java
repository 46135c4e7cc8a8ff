/*
 * A cancellation with the fixed message "Anchored drag finished" that skips stack capture, because
 * fillInStackTrace installs an empty trace and returns itself.
 */
package contextmenu.internal;

import java.util.concurrent.CancellationException;

public final class AnchoredDragFinishedException extends CancellationException {
    public AnchoredDragFinishedException() {
        super("Anchored drag finished");
    }

    @Override // java.lang.Throwable
    public final Throwable fillInStackTrace() {
        setStackTrace(new StackTraceElement[0]);
        return this;
    }
}
