/*
 * Collects the items declared by a list builder function into an interval list. The constructor
 * runs that function against this builder at once, so all `item`, `items` and `stickyHeader` calls
 * have been recorded by the time construction ends. Each call appends one interval: a single item
 * or a counted block. Sticky headers also record their position in a lazily created int list.
 * `getIntervals` exposes the result to the list provider.
 */
package app.action;

import androidx.compose.foundation.lazy.LazyListScope;

import app.animated.IntervalBuilder;
import app.collection.GrowableIntList;
import app.composable.ComposableBlock;
import app.resources.ResourceIntervalList;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;

public final class LazyListBuilder extends IntervalBuilder implements LazyListScope {
    /**
     * Positions of sticky headers, created on the first `stickyHeader` call and null until then.
     */
    public GrowableIntList headers;
    /**
     * Field initializers run before the constructor body, so this list exists when the builder
     * function starts declaring items.
     */
    public final ResourceIntervalList intervals = new ResourceIntervalList(2);

    public LazyListBuilder(Function1 function1) {
        function1.invoke(this);
    }

    @Override
    public final void item(Object key, Object contentType, Function3 function3) {
        // A null key leaves no key node, so the entry carries no key; the content type is always
        // wrapped, even when it is null.
        ContentNodeImpl keyNode = null;
        if (key != null) {
            keyNode = new ContentNodeImpl(0, key);
        }
        ContentNodeImpl typeNode = new ContentNodeImpl(1, contentType);
        ScreenCallbackFactory callback = new ScreenCallbackFactory(function3, 0);
        ComposableBlock block = new ComposableBlock(-857469575, callback, true);
        FontFileEntry entry = new FontFileEntry(keyNode, typeNode, block);
        // A single item adds an interval of length 1.
        intervals.addInterval(1, entry);
    }

    @Override
    public final void items(int i, Function1 function1, Function1 function12, Function4 function4) {
        FontFileEntry entry = new FontFileEntry(function1, function12, function4);
        // `i` is the number of items in the block, and all of them share the key, type and body
        // functions given here.
        intervals.addInterval(i, entry);
    }

    @Override
    public final ResourceIntervalList getIntervals() {
        return intervals;
    }

    @Override
    public final void stickyHeader(Object key, Object contentType, Function4 function4) {
        GrowableIntList headerList = headers;
        if (headerList == null) {
            headerList = new GrowableIntList();
            headers = headerList;
        }
        ResourceIntervalList intervalList = intervals;
        // The current `base` of the interval list is captured before the header item is added, so
        // the stored header position and the index passed to `LazyItemContent` are the same value.
        headerList.add(intervalList.base);
        int i = intervalList.base;
        LazyItemContent lazyItemContent = new LazyItemContent(function4, i, 0);
        item(key, contentType, new ComposableBlock(-1588696110, lazyItemContent, true));
    }
}
