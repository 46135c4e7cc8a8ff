/*
 * Lets a list schedule prefetch of an item by index. It reads the owner's current layout info and
 * passes that layout's child constraints, the owner's prefetch mode and a completion callback to
 * the owner's prefetch state. The returned handle comes straight from that schedule call.
 */
package app.action;

import androidx.compose.foundation.lazy.LazyListPrefetchScope;
import androidx.compose.foundation.lazy.layout.LazyLayoutPrefetchState$PrefetchHandle;

import app.snapshot.SnapshotHandle;
import app.util.CompatHelper;

import kotlin.jvm.functions.Function1;

public final class PrefetchScopeAdapter implements LazyListPrefetchScope {
    public final ConsumedResult owner;
    public PrefetchScopeAdapter(ConsumedResult owner) {
        this.owner = owner;
    }

    @Override // androidx.compose.foundation.lazy.LazyListPrefetchScope
    public final LazyLayoutPrefetchState$PrefetchHandle schedulePrefetch(int i, Function1 function1) {
        ConsumedResult owner = this.owner;
        // The current snapshot and its read observer are saved first so they can be put back after
        // the state read.
        SnapshotHandle localSnapshot = CompatHelper.currentSnapshot();
        Function1 readObserver = null;
        if (localSnapshot != null) {
            readObserver = localSnapshot.getReadObserver();
        }
        SnapshotHandle takenSnapShot = CompatHelper.takeSnapshot(localSnapshot);
        LayoutState resultValue;
        // Reading the layout info between `takeSnapshot` and `restoreSnapshot` keeps the read
        // inside the taken snapshot. The `finally` block restores the previous snapshot even if
        // `getValue` throws.
        try {
            resultValue = (LayoutState) owner.layoutInfoState.getValue();
        } finally {
            CompatHelper.restoreSnapshot(localSnapshot, takenSnapShot, readObserver);
        }
        // The callback receives the caller's function, the index and the layout info that was just
        // read, so it works with the same layout that the constraints came from.
        LazyLayoutPrefetchState$PrefetchHandle handle = owner.prefetchState.schedule(i, resultValue.childConstraints, owner.prefetchMode, new CouponTipFetcher(function1, i, resultValue, 0));
        return handle;
    }
}
