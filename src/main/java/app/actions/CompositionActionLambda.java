/*
 * Packs thirty small two-argument callbacks into one Function2. The kind field picks the branch in
 * invoke, and target holds the single object that branch works on. Most kinds treat the arguments
 * as a Composer and a boxed int, call one composable with target as its first argument and return
 * Unit. Other kinds turn alignment results into packed offsets, filter changed-state sets into a
 * pending set or a channel, merge change notifications into an atomic reference, check saver
 * output, or pass their arguments to coroutine and text-selection helpers. Kind and target are
 * fixed at construction, so one instance always runs the same branch.
 */
package app.actions;

import androidx.navigation.NavHostController;

import app.idea.FeedBackItemKt;

import androidx.compose.foundation.lazy.grid.LazyGridItemSpanScope;
import androidx.compose.foundation.text.TextDragObserver;
import androidx.compose.foundation.text.selection.SelectionRegistrar;
import androidx.compose.foundation.text.selection.o1_2;
import androidx.compose.foundation.text.selection.y0_2;
import androidx.compose.runtime.ComposeNodeLifecycleCallback;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RememberManager;
import androidx.compose.runtime.e_2;
import androidx.compose.runtime.saveable.SaverScope;
import androidx.compose.ui.Alignment;

import app.grid.GridItemSpanValue;

import app.feature.scene.SceneState;

import app.carbon.LowCarbonLogItem;

import com.valdevel.feature.GardaLia.ViewModel.LargeListVM;
import com.valdevel.feature.Mall.MallCart.ViewModel.ConfirmSuccessVM;
import com.valdevel.feature.Mall.MallMine.ViewModel.MallCouponVM;
import com.valdevel.feature.Mall.MallMine.ViewModel.MallRefundListVM;
import com.valdevel.feature.Splash.ViewModel.VisitorVM;
import com.valdevel.model.GardaLiaModel.SiteModel;
import com.valdevel.model.HomeModel.HomeModel.LowCLogModel;
import com.valdevel.model.HomeModel.HomeModel.RecycleProductModel;
import com.valdevel.model.HomeModel.WalletModel.CashOutLogModel;
import com.valdevel.model.Me.MineModel.BCSeriesModel;
import com.valdevel.model.Me.MineModel.FeedBackModel;

import app.runtime.ComposeViewHolder;
import app.runtime.ConnectionState;
import app.runtime.ComposeUtils;
import app.runtime.RuntimeErrors;
import app.runtime.RememberedHolder;

import app.gardalia.large.LargeListScreen;

import app.mall.ui2.MallCouponScreenKt;
import app.mall.ui2.RefundListScreen;

import app.dispatch.InputHelpers;
import app.dispatch.DispatchContent;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.concurrent.atomic.AtomicReference;

import kotlin.Result;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CancellableContinuation;
import kotlinx.coroutines.CompletableDeferred;
import kotlinx.coroutines.channels.Channel;
import kotlinx.coroutines.flow.internal.SafeCollector;
import kotlinx.coroutines.flow.internal.SafeCollector_commonKt;
import kotlinx.coroutines.future.FutureKt;

import app.ui.density.IntOffsetValue;
import app.ui.density.IntSizeValue;
import app.ui.density.LayoutDirectionValue;

import app.snapshot.TrackedState;
import app.snapshot.ObserverHandle;
import app.snapshot.ChangeWatcher;

import app.collection.PackedSet;
import app.collection.MutablePackedSet;

import app.wrapper.SetWrapper;

import app.render.RenderContent;

import app.coupon.ProductItemScreen;

import app.feature.blockdetail.BCSeriesButtonKt;

import app.mall.nav.ConfirmSuccessScreenKt;

import app.navigation.AppNavHost;

import app.home.VisitorScreenKt;

import ui.sitelist.SiteItem;

import app.geometry.OffsetValue;

import app.font.FontHelper;

import app.debug.Debug;

import app.tasks.TaskLambda;

public final class CompositionActionLambda implements Function2 {
    /**
     * Branch selector for invoke: values 0 to 28 pick a case, and any other value falls to the
     * default RenderContent branch.
     */
    public final int kind;
    /**
     * The object each branch casts to the type it expects; a kind paired with a target of another
     * type fails with ClassCastException only when invoke runs.
     */
    public final Object target;

    /**
     * Stores the pair unchanged; nothing here checks that kind and target belong together.
     */
    public CompositionActionLambda(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object p0, Object p1) {
        // Arguments are cast per branch: composable kinds expect (Composer, Number), kinds 3 and 5
        // expect a packed size and a layout direction, and kinds 10, 11 and 26 expect a changed
        // set and an observer handle.
        switch (this.kind) {
            case 0:
                Composer composer = (Composer) p0;
                ((Number) p1).intValue();
                // The boxed int is only unboxed above, and the composable gets
                // ComposeUtils.updateFlags(1) as its flags; every Composer branch below follows
                // this pattern except kind 12.
                CashOutLogItem.Content((CashOutLogModel) this.target, composer, ComposeUtils.updateFlags(1));
                return Unit.INSTANCE;
            case 1:
                Composer composer2 = (Composer) p0;
                ((Number) p1).intValue();
                FeedBackItemKt.FeedBackItem((FeedBackModel) this.target, composer2, ComposeUtils.updateFlags(1));
                return Unit.INSTANCE;
            case 2:
                // Aligns within the size given in p0, passing 0 as the first argument, and boxes
                // the int result.
                return Integer.valueOf(((androidx.compose.ui.d_2) this.target).align(0, ((Number) p0).intValue()));
            case 3:
                // The width sits in the upper 32 bits of the packed size, and the aligned x goes
                // back into the upper half while y stays 0. Example: if align returns 12, the
                // packed value is 12L << 32, which is the offset (12, 0).
                return new IntOffsetValue((((long) ((Alignment.Horizontal) this.target).align(0, (int) (((IntSizeValue) p0).packedValue >> 32), (LayoutDirectionValue) p1)) << 32) | (0 & 4294967295L));
            case 4:
                // The height is the lower 32 bits. Masking the aligned y with 0xFFFFFFFF keeps a
                // negative result from sign-extending into the x half, so a result of -5 becomes
                // 0x00000000FFFFFFFB and x stays 0.
                return new IntOffsetValue((0 << 32) | (((Alignment.Vertical) this.target).align(0, (int) (((IntSizeValue) p0).packedValue & 4294967295L)) & 4294967295L));
            case 5:
                // Two-axis alignment works on whole packed values: a zero size and the given size
                // go in, and the packed result is wrapped as an offset directly.
                return new IntOffsetValue(((Alignment) this.target).align_KFBX0sM(0L, ((IntSizeValue) p0).packedValue, (LayoutDirectionValue) p1));
            case 6:
                // Span calculation is handed to the wrapped function; the cast fails if that
                // function returns anything other than a GridItemSpanValue.
                return (GridItemSpanValue) ((Function1) this.target).invoke((LazyGridItemSpanScope) p0);
            case 7:
                Composer composer3 = (Composer) p0;
                ((Number) p1).intValue();
                FontHelper.render((SceneState) this.target, composer3, ComposeUtils.updateFlags(1));
                return Unit.INSTANCE;
            case 8:
                Composer composer4 = (Composer) p0;
                ((Number) p1).intValue();
                LowCarbonLogItem.LogItemContent((LowCLogModel) this.target, composer4, ComposeUtils.updateFlags(1));
                return Unit.INSTANCE;
            case 9:
                ((Number) p0).intValue();
                // Each check below is independent, so an object implementing several of these
                // types is released, then forgotten, then has c() called, in that order.
                RememberManager rememberManager = (RememberManager) this.target;
                if (p1 instanceof ComposeNodeLifecycleCallback) {
                    rememberManager.releasing((ComposeNodeLifecycleCallback) p1);
                }
                if (p1 instanceof RememberedHolder) {
                    rememberManager.forgetting((RememberedHolder) p1);
                }
                if (p1 instanceof e_2) {
                    ((e_2) p1).c();
                }
                return Unit.INSTANCE;
            case 10:
                Set changed = (Set) p0;
                ObserverHandle handle = (ObserverHandle) p1;
                ComposeViewHolder composeViewHolder = (ComposeViewHolder) this.target;
                CancellableContinuation continuation = null;
                // Filtering the changes and taking the continuation both happen under stateLock,
                // so the pending set and the continuation are updated together.
                synchronized (composeViewHolder.stateLock) {
                    // Changes are recorded only while the state is Idle or later in
                    // ConnectionState order; in earlier states they are dropped, and no
                    // continuation is taken.
                    if (((ConnectionState) composeViewHolder.state.getValue()).compareTo(ConnectionState.Idle) >= 0) {
                        MutablePackedSet pending = composeViewHolder.pendingChanges;
                        // A SetWrapper is read through its packed backing arrays instead of an
                        // iterator; both paths apply the same filter.
                        if (changed instanceof SetWrapper) {
                            PackedSet snapshotMap = ((SetWrapper) changed).set;
                            Object[] elements = snapshotMap.elements;
                            long[] metadata = snapshotMap.metadata;
                            // The scan stops at index length - 2, so the last metadata word is
                            // never read.
                            int lastIndex = metadata.length - 2;
                            if (lastIndex >= 0) {
                                int i = 0;
                                // Scan the packed metadata words; a byte below 0x80 marks a filled slot.
                                while (true) {
                                    long j = metadata[i];
                                    // When this test equals the constant, the whole word is
                                    // skipped without looking at its eight slots.
                                    if ((((~j) << 7) & j & (-9187201950435737472L)) != -9187201950435737472L) {
                                        // This gives 8 for each word before lastIndex and 7 for
                                        // the word at lastIndex, because ~(i - lastIndex) >>> 31
                                        // is 1 only when i equals lastIndex. Example: with four
                                        // metadata words, lastIndex is 2, so words 0 and 1 scan
                                        // eight slots each and word 2 scans seven.
                                        int i2 = 8 - ((~(i - lastIndex)) >>> 31);
                                        for (int i3 = 0; i3 < i2; i3++) {
                                            if ((255 & j) < 128) {
                                                // Byte i3 of word i maps to element 8 * i + i3, so
                                                // byte 3 of word 1 is element 11.
                                                Object obj = elements[(i << 3) + i3];
                                                // Plain objects are always kept, and TrackedState
                                                // entries are kept only when flag 1 is set.
                                                if (!(obj instanceof TrackedState) || ((TrackedState) obj).hasFlag(1)) {
                                                    pending.add(obj);
                                                }
                                            }
                                            // Shifts the next slot's byte into the low eight bits
                                            // tested above.
                                            j >>= 8;
                                        }
                                        // Only the word at lastIndex scans fewer than eight slots,
                                        // so the scan ends after it.
                                        if (i2 != 8) {
                                            break;
                                        }
                                    }
                                    // Also ends the scan at lastIndex when that word was skipped
                                    // as a whole by the test above.
                                    if (i == lastIndex) {
                                        break;
                                    }
                                    i++;
                                }
                            }
                        } else {
                            Iterator<Object> it = changed.iterator();
                            while (it.hasNext()) {
                                Object next = it.next();
                                if (!(next instanceof TrackedState) || ((TrackedState) next).hasFlag(1)) {
                                    pending.add(next);
                                }
                            }
                        }
                        // The continuation is fetched only when the state check passed; otherwise
                        // it stays null and nothing is resumed.
                        continuation = composeViewHolder.takeContinuation();
                    }
                }
                // The continuation is resumed after the synchronized block has ended, so code run
                // by the resume does not run while stateLock is held.
                if (continuation != null) {
                    Result.Companion companion = Result.Companion;
                    continuation.resumeWith(Result.constructor_impl(Unit.INSTANCE));
                }
                return Unit.INSTANCE;
            case 11:
                Set changed2 = (Set) p0;
                ObserverHandle handle2 = (ObserverHandle) p1;
                // The channel receives the whole changed set, not just the entries that matched.
                Channel channel = (Channel) this.target;
                if (changed2 instanceof SetWrapper) {
                    PackedSet snapshotMap2 = ((SetWrapper) changed2).set;
                    Object[] elements2 = snapshotMap2.elements;
                    long[] metadata2 = snapshotMap2.metadata;
                    int lastIndex2 = metadata2.length - 2;
                    if (lastIndex2 >= 0) {
                        int i4 = 0;
                        while (true) {
                            long j2 = metadata2[i4];
                            if ((((~j2) << 7) & j2 & (-9187201950435737472L)) != -9187201950435737472L) {
                                int i5 = 8 - ((~(i4 - lastIndex2)) >>> 31);
                                for (int i6 = 0; i6 < i5; i6++) {
                                    if ((255 & j2) < 128) {
                                        Object obj2 = elements2[(i4 << 3) + i6];
                                        // This branch checks flag 4, whereas kind 10 checks flag
                                        // 1. The first plain object or flagged TrackedState sends
                                        // the set once and returns, so the rest of the scan is
                                        // skipped.
                                        if (!(obj2 instanceof TrackedState) || ((TrackedState) obj2).hasFlag(4)) {
                                            channel.trySend_JP2dKIU(changed2);
                                            return Unit.INSTANCE;
                                        }
                                    }
                                    j2 >>= 8;
                                }
                                if (i5 != 8) {
                                    break;
                                }
                            }
                            if (i4 == lastIndex2) {
                                break;
                            }
                            i4++;
                        }
                    }
                } else {
                    // Same rule as the packed path: at most one send per notification, and no send
                    // at all when every entry is a TrackedState without flag 4.
                    Iterator<Object> it2 = ((Iterable) changed2).iterator();
                    while (true) {
                        if (it2.hasNext()) {
                            Object next2 = it2.next();
                            if (!(next2 instanceof TrackedState) || ((TrackedState) next2).hasFlag(4)) {
                                channel.trySend_JP2dKIU(changed2);
                                break;
                            }
                        } else {
                            break;
                        }
                    }
                }
                return Unit.INSTANCE;
            case 12:
                Composer composer5 = (Composer) p0;
                int intValue = ((Number) p1).intValue();
                // The composable runs only when shouldExecute allows it, given whether the low two
                // bits differ from 2 and given the lowest bit. Example: 3 passes (true, 1), while
                // 2 passes (false, 0).
                if (composer5.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    // Passes null and 0 directly instead of updateFlags(1), unlike the other
                    // composable branches.
                    SiteItem.SiteItemContent((SiteModel) this.target, null, composer5, 0);
                } else {
                    composer5.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 13:
                Composer composer6 = (Composer) p0;
                ((Number) p1).intValue();
                ProductItemScreen.ProductItemContent((RecycleProductModel) this.target, composer6, ComposeUtils.updateFlags(1));
                return Unit.INSTANCE;
            case 14:
                Composer composer7 = (Composer) p0;
                ((Number) p1).intValue();
                BCSeriesButtonKt.BCSeriesButton((BCSeriesModel) this.target, composer7, ComposeUtils.updateFlags(1));
                return Unit.INSTANCE;
            case 15:
                Composer composer8 = (Composer) p0;
                ((Number) p1).intValue();
                LargeListScreen.LargeListContent((LargeListVM) this.target, composer8, ComposeUtils.updateFlags(1));
                return Unit.INSTANCE;
            case 16:
                Composer composer9 = (Composer) p0;
                ((Number) p1).intValue();
                RefundListScreen.RefundListContent((MallRefundListVM) this.target, composer9, ComposeUtils.updateFlags(1));
                return Unit.INSTANCE;
            case 17:
                Composer composer10 = (Composer) p0;
                ((Number) p1).intValue();
                MallCouponScreenKt.MallCouponContent((MallCouponVM) this.target, composer10, ComposeUtils.updateFlags(1));
                return Unit.INSTANCE;
            case 18:
                Composer composer11 = (Composer) p0;
                ((Number) p1).intValue();
                VisitorScreenKt.VisitorScreen((VisitorVM) this.target, composer11, ComposeUtils.updateFlags(1));
                return Unit.INSTANCE;
            case 19:
                Long offset = (Long) p1;
                // Returns the same Long when y0_2.a accepts it together with the target registrar,
                // otherwise null; p0 is not read.
                return y0_2.a((SelectionRegistrar) this.target, offset.longValue()) ? offset : null;
            case 20:
                Composer composer12 = (Composer) p0;
                ((Number) p1).intValue();
                InputHelpers.SelectionHandles((o1_2) this.target, composer12, ComposeUtils.updateFlags(1));
                return Unit.INSTANCE;
            case 21:
                ((TextDragObserver) this.target).onDrag_k_4lQ0M(((OffsetValue) p1).packedValue);
                return Unit.INSTANCE;
            case 22:
                Composer composer13 = (Composer) p0;
                ((Number) p1).intValue();
                ((DispatchContent) this.target).Content(composer13, ComposeUtils.updateFlags(1));
                return Unit.INSTANCE;
            case 23:
                // Passes the target collector, the int in p0 and the context element in p1 on, and
                // returns the helper's result unchanged.
                return SafeCollector_commonKt.a((SafeCollector) this.target, ((Number) p0).intValue(), (CoroutineContext.Element) p1);
            case 24:
                return FutureKt.c((CompletableDeferred) this.target, p0, (Throwable) p1);
            case 25:
                // Runs the wrapped save function first; its result must be a List, or the cast
                // fails.
                List invoke = (List) ((Function2) this.target).invoke((SaverScope) p0, p1);
                int size = invoke.size();
                for (int i7 = 0; i7 < size; i7++) {
                    Object obj3 = invoke.get(i7);
                    // Null entries pass without a check, and any other element the scope cannot
                    // save aborts with its index. Example: for [a, null, b] with b unsavable, the
                    // message reads item at index 2 can't be saved: b.
                    if (obj3 != null && !((SaverScope) p0).canBeSaved(obj3)) {
                        throw new IllegalArgumentException(("item at index " + i7 + " can't be saved: " + obj3).toString());
                    }
                }
                // An empty result is saved as null. Otherwise a new ArrayList copy is returned, so
                // later changes to the function's list do not reach the saved value.
                return !invoke.isEmpty() ? new ArrayList(invoke) : null;
            case 26:
                Set changed3 = (Set) p0;
                ObserverHandle handle3 = (ObserverHandle) p1;
                ChangeWatcher watcher = (ChangeWatcher) this.target;
                AtomicReference<Object> atomicReference = watcher.pendingChanges;
                retry:
                while (true) {
                    // Pending changes take three shapes: null for none, a single Set, or a List of
                    // Sets.
                    Object current = atomicReference.get();
                    Object merged;
                    if (current == null) {
                        merged = changed3;
                    } else if (current instanceof Set) {
                        // On the second notification, the lone set becomes a two-element list.
                        // Example: set A followed by set B gives [A, B].
                        merged = CollectionsKt.listOf((Object[]) new Set[]{(Set) current, changed3});
                    } else if (current instanceof List) {
                        // Third and later notifications build a new list with the set appended, so
                        // [A, B] plus C gives [A, B, C]; the stored list itself is never modified.
                        merged = CollectionsKt.plus((Collection) current, CollectionsKt.listOf(changed3));
                    } else {
                        // Any other stored type is reported and treated as unreachable, and null
                        // is returned if execution continues.
                        RuntimeErrors.report("Unexpected notification");
                        Debug.unreachable();
                        return null;
                    }
                    // Start over with a fresh value only when another thread replaced it meanwhile.
                    while (!atomicReference.compareAndSet(current, merged)) {
                        if (atomicReference.get() != current) {
                            continue retry;
                        }
                    }
                    // After the merge succeeds, the executor gets a TaskLambda of kind 5 for the
                    // watcher whenever drainChanges returns true.
                    if (watcher.drainChanges()) {
                        watcher.executor.invoke(new TaskLambda(5, watcher));
                    }
                    return Unit.INSTANCE;
                }
            case 27:
                Composer composer14 = (Composer) p0;
                ((Number) p1).intValue();
                ConfirmSuccessScreenKt.ConfirmSuccessScreen((ConfirmSuccessVM) this.target, composer14, ComposeUtils.updateFlags(1));
                return Unit.INSTANCE;
            case 28:
                Composer composer15 = (Composer) p0;
                ((Number) p1).intValue();
                AppNavHost.Content((NavHostController) this.target, composer15, ComposeUtils.updateFlags(1));
                return Unit.INSTANCE;
            // Every kind outside 0 to 28 lands here and renders the target as a RenderContent.
            default:
                Composer composer16 = (Composer) p0;
                ((Number) p1).intValue();
                ((RenderContent) this.target).Content(composer16, ComposeUtils.updateFlags(1));
                return Unit.INSTANCE;
        }
    }

    /**
     * Same as the two-argument constructor with an extra leading parameter order; flags is not
     * stored.
     */
    public CompositionActionLambda(Object target, int flags, int kind) {
        this.kind = kind;
        this.target = target;
    }
}
