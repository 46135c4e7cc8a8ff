/*
 * Renders the content of one lazy item, given its global index, by finding the interval that holds
 * that index and calling the interval's item body with an index local to that interval. The `kind`
 * value selects the provider type: list (0), grid (1), staggered grid (2) or pager (any other
 * value). The provider field is cast to the matching class on each call. Each branch first asks
 * the composer whether to run, using the incoming changed bits, and skips to the group end when it
 * declines. The index is fixed at construction, so one instance stands for one item slot.
 */
package app.action;

import androidx.compose.foundation.lazy.layout.LazyLayoutItemProvider;
import androidx.compose.runtime.Composer;

import app.animated.Interval;
import app.coroutine3.PagerInterval;
import app.coroutine3.PagerItemProvider;
import app.coroutine3.PagerItemScope;
import app.grid.GridInterval;
import app.grid.GridItemProvider;
import app.grid.GridItemScope;
import app.resources.ResourceIntervalList;
import app.staggered.StaggeredInterval;
import app.staggered.StaggeredItemProvider;
import app.staggered.StaggeredItemScope;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function4;

public final class LazyItemBodyLambda implements Function2 {
    /**
     * Provider whose interval content supplies the item bodies; its concrete class must match
     * `kind`.
     */
    public final LazyLayoutItemProvider provider;
    /**
     * Global item index across all intervals of the provider.
     */
    public final int index;
    public final int kind;

    public LazyItemBodyLambda(LazyLayoutItemProvider lazyLayoutItemProvider, int i, int kind) {
        this.kind = kind;
        this.provider = lazyLayoutItemProvider;
        this.index = i;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (kind) {
            case 0:
                Composer composer = (Composer) composerArg;
                int intValue = ((Number) changedArg).intValue();

                // Execution is requested when the low two bits of the changed value differ from 2;
                // the lowest bit is passed as the second argument.
                if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    LazyListController lazyListController = (LazyListController) provider;
                    ResourceIntervalList listIntervals = lazyListController.intervalContent.intervals;
                    int i = index;
                    // Looks up the interval covering the global index; the index must lie inside
                    // the provider's item range.
                    Interval listInterval = listIntervals.get(i);
                    // Converts to an interval-local index. For example, with intervals of sizes 3
                    // and 5, global index 4 falls in the second interval, whose start index is 3,
                    // giving local index 1.
                    int listLocalIndex = i - listInterval.startIndex;
                    ((FontFileEntry) listInterval.value).itemContent.invoke(lazyListController.itemScope, Integer.valueOf(listLocalIndex), composer, 0);
                } else {
                    // Skipping the group keeps the previously composed content in place when the
                    // composer chooses not to execute.
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 1:
                Composer composer2 = (Composer) composerArg;
                int intValue2 = ((Number) changedArg).intValue();
                if (composer2.shouldExecute((intValue2 & 3) != 2, intValue2 & 1)) {
                    ResourceIntervalList gridIntervals = ((GridItemProvider) provider).intervalContent.intervals;
                    int i2 = index;
                    Interval gridInterval = gridIntervals.get(i2);
                    int gridLocalIndex = i2 - gridInterval.startIndex;
                    Function4 function4 = ((GridInterval) gridInterval.value).itemContent;
                    GridItemScope gridScope = GridItemScope.INSTANCE;
                    // Grid and staggered bodies receive the singleton scope with flag value 6,
                    // while list and pager bodies receive 0.
                    function4.invoke(gridScope, Integer.valueOf(gridLocalIndex), composer2, 6);
                } else {
                    composer2.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 2:
                Composer composer3 = (Composer) composerArg;
                int intValue3 = ((Number) changedArg).intValue();

                if (composer3.shouldExecute((intValue3 & 3) != 2, intValue3 & 1)) {
                    ResourceIntervalList staggeredIntervals = ((StaggeredItemProvider) provider).intervalContent.intervals;
                    int i3 = index;
                    Interval staggeredInterval = staggeredIntervals.get(i3);
                    int staggeredLocalIndex = i3 - staggeredInterval.startIndex;
                    StaggeredInterval staggeredEntry = (StaggeredInterval) staggeredInterval.value;
                    Function4 function42 = staggeredEntry.itemContent;
                    StaggeredItemScope staggeredScope = StaggeredItemScope.INSTANCE;
                    function42.invoke(staggeredScope, Integer.valueOf(staggeredLocalIndex), composer3, 6);
                } else {
                    composer3.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            // Any kind other than 0 to 2 is treated as a pager, and the intervals are read through
            // `getIntervals()` instead of the field used by the other branches.
            default:
                Composer composer4 = (Composer) composerArg;
                int intValue4 = ((Number) changedArg).intValue();
                if (composer4.shouldExecute((intValue4 & 3) != 2, intValue4 & 1)) {
                    ResourceIntervalList pagerIntervals = ((PagerItemProvider) provider).intervalContent.getIntervals();
                    int i4 = index;
                    Interval pagerInterval = pagerIntervals.get(i4);
                    int pagerLocalIndex = i4 - pagerInterval.startIndex;
                    ((PagerInterval) pagerInterval.value).itemContent.invoke(PagerItemScope.INSTANCE, Integer.valueOf(pagerLocalIndex), composer4, 0);
                } else {
                    composer4.skipToGroupEnd();
                }
                return Unit.INSTANCE;
        }
    }
}
