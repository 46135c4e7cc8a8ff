package contextmenu.internal;

import java.util.concurrent.CancellationException;

import traces.StackTraceCache;

public final class AnchoredDragFinishedException extends CancellationException {
    public AnchoredDragFinishedException() {
        super("Anchored drag finished");
    }

    @Override // java.lang.Throwable
    public final Throwable fillInStackTrace() {
        setStackTrace(StackTraceCache.EMPTY_STACK);
        return this;
    }
}
