/*
 * Folds several unrelated structures into one class whose kind decides how the untyped primary,
 * secondary and value fields are read. The roles are a complex color parsed from XML, a growing
 * list of consecutive intervals with a one-entry cache, a key-to-index map over a slice of those
 * intervals, a sliding window of lane numbers with a deque of spans, a flat long array of packed
 * rectangles linked to parents, and an HTTP status line. Each method casts the fields for one
 * role, so calling it on an instance of another role fails with ClassCastException.
 */
package app.resources;

import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.content.res.XmlResourceParser;
import android.graphics.LinearGradient;
import android.graphics.RadialGradient;
import android.graphics.Shader;
import android.graphics.SweepGradient;
import android.util.AttributeSet;
import android.util.Xml;

import androidx.compose.foundation.lazy.layout.IntervalList;
import androidx.compose.foundation.lazy.layout.LazyLayoutIntervalContent;
import androidx.compose.foundation.lazy.layout.LazyLayoutKeyIndexMap;
import androidx.compose.ui.platform.ViewConfiguration;

import app.animated.Interval;
import app.animated.IntervalBuilder;
import app.animated.RangeVisitor;
import app.callbacks.CacheValidator;
import app.checks.Checks;
import app.collection.EmptyMap;
import app.collection.IndexMap;
import app.collection.ObjectIndexMap;
import app.http.HttpVersion;
import app.lanes.KeyProbe;
import app.lanes.KeyRange;
import app.styleable.GradientAttrs;
import app.vector.IntervalArray;

import com.amap.api.mapcore.util.a5_2;
import com.bumptech.glide.load.engine.n_2;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import kotlin.collections.ArrayDeque;
import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;
import kotlin.ranges.IntRange;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

import util.pool.PoolFactory;

public final class ResourceIntervalList implements IntervalList, LazyLayoutKeyIndexMap {
    // Selects which of the merged roles this instance plays.
    public final int kind;
    /**
     * Main structure of the role: shader, interval array, index map, lane array, entry array or
     * HTTP version, depending on kind.
     */
    public Object primary;
    /**
     * Companion data of the role: color list, cached interval, key array, span deque, second long
     * array or status message.
     */
    public Object secondary;
    /**
     * Running size, start of the key or lane window, default color, used length of the entry array
     * or status code, by role.
     */
    public int value;

    /**
     * Builds the key-to-index view for a requested range of item indexes, clamped to the items
     * that exist.
     */
    public ResourceIntervalList(IntRange range, IntervalBuilder builder) {
        this.kind = 3;
        ResourceIntervalList intervals = builder.getIntervals();
        int first = range.getFirst();
        if (first < 0) {
            Checks.checkFailed("negative nearestRange.first");
        }
        // The end is clamped to the last item; e.g. range 5..20 over 12 items gives last 11, so
        // count is 7 and keys for items 5..11 go to key slots 0..6.
        int last = Math.min(range.getLast(), intervals.value - 1);
        // A range starting past the last item, such as 15..20 over 12 items, yields an empty map,
        // an empty key array and value 0.
        if (last < first) {
            ObjectIndexMap emptyMap = EmptyMap.INSTANCE;
            this.primary = emptyMap;
            secondary = new Object[0];
            value = 0;
        } else {
            int count = last - first + 1;
            secondary = new Object[count];
            value = first;
            ObjectIndexMap indexMap = new ObjectIndexMap(count);
            // The visitor gets the bounds, the map and this instance while the intervals from
            // first to last are walked; the map is stored only after the walk.
            intervals.forEach(first, last, new RangeVisitor(first, last, indexMap, this));
            this.primary = indexMap;
        }
    }

    /**
     * Inflates a complex color resource: a selector becomes a color state list, a gradient becomes
     * a shader, and any other root tag is rejected.
     */
    public static ResourceIntervalList createFromXml(Resources.Theme theme, Resources resources, int resId)
            throws IOException, XmlPullParserException {
        XmlResourceParser parser = resources.getXml(resId);
        try {
        AttributeSet attrs = Xml.asAttributeSet(parser);
        int type;
        // Skips ahead to the first start tag (2) or the end of the document (1), using the
        // XmlPullParser event codes.
        do {
            type = parser.next();
        } while (type != 2 && type != 1);
        if (type != 2) {
            throw new XmlPullParserException("No start tag found");
        }
        String name = parser.getName();
        if (!name.equals("gradient")) {
            if (!name.equals("selector")) {
                throw new XmlPullParserException(parser.getPositionDescription() + ": unsupported complex color tag "
                        + name);
            }
            // The color state list also supplies the default color kept in value.
            ColorStateList colorStateList = ColorStateListParser.inflate(resources, parser, attrs, theme);
            return new ResourceIntervalList(null, colorStateList, colorStateList.getDefaultColor());
        }
        String gradientName = parser.getName();
        if (!gradientName.equals("gradient")) {
            throw new XmlPullParserException(parser.getPositionDescription() + ": invalid gradient color tag "
                    + gradientName);
        }
        // Attributes are resolved against the theme; this typed array is recycled once all
        // gradient values are read.
        TypedArray attributes = ResourceTypedArrays.obtainAttributes(resources, theme, attrs, GradientAttrs.GRADIENT);
        float startX;
        // Each gradient attribute comes from the typed array only when the tag names it in the
        // android namespace; an absent one becomes 0 without consulting the array.
        if (parser.getAttributeValue("http://schemas.android.com/apk/res/android", "startX") != null) {
            startX = attributes.getFloat(8, 0.0F);
        } else {
            startX = 0.0F;
        }
        float startY;
        if (parser.getAttributeValue("http://schemas.android.com/apk/res/android", "startY") != null) {
            startY = attributes.getFloat(9, 0.0F);
        } else {
            startY = 0.0F;
        }
        float endX = parser.getAttributeValue("http://schemas.android.com/apk/res/android", "endX") != null
                ? attributes.getFloat(10, 0.0F) : 0.0F;
        float endY;
        if (parser.getAttributeValue("http://schemas.android.com/apk/res/android", "endY") != null) {
            endY = attributes.getFloat(11, 0.0F);
        } else {
            endY = 0.0F;
        }
        float centerX;
        if (parser.getAttributeValue("http://schemas.android.com/apk/res/android", "centerX") != null) {
            centerX = attributes.getFloat(3, 0.0F);
        } else {
            centerX = 0.0F;
        }
        float centerY;
        if (parser.getAttributeValue("http://schemas.android.com/apk/res/android", "centerY") != null) {
            centerY = attributes.getFloat(4, 0.0F);
        } else {
            centerY = 0.0F;
        }
        int gradientType;
        if (parser.getAttributeValue("http://schemas.android.com/apk/res/android", "type") != null) {
            gradientType = attributes.getInt(2, 0);
        } else {
            gradientType = 0;
        }
        int startColor;
        if (parser.getAttributeValue("http://schemas.android.com/apk/res/android", "startColor") != null) {
            startColor = attributes.getColor(0, 0);
        } else {
            startColor = 0;
        }
        // Kept separately so that a centerColor of 0 still selects the three-color form below.
        boolean hasCenterColor =
                parser.getAttributeValue("http://schemas.android.com/apk/res/android", "centerColor") != null;
        int centerColor = parser.getAttributeValue("http://schemas.android.com/apk/res/android", "centerColor") != null
                ? attributes.getColor(7, 0) : 0;
        int endColor;
        if (parser.getAttributeValue("http://schemas.android.com/apk/res/android", "endColor") != null) {
            endColor = attributes.getColor(1, 0);
        } else {
            endColor = 0;
        }
        int tileMode;
        if (parser.getAttributeValue("http://schemas.android.com/apk/res/android", "tileMode") != null) {
            tileMode = attributes.getInt(6, 0);
        } else {
            tileMode = 0;
        }
        float gradientRadius =
                parser.getAttributeValue("http://schemas.android.com/apk/res/android", "gradientRadius") != null
                        ? attributes.getFloat(5, 0.0F) : 0.0F;
        attributes.recycle();
        // Only direct children of the gradient count: with the gradient at depth 1, items at depth
        // 2 are read, and the gradient's end tag (depth 1, event 3) ends the loop.
        int innerDepth = parser.getDepth() + 1;
        ArrayList offsets = new ArrayList<>(20);
        ArrayList itemColors = new ArrayList<>(20);
        while (true) {
            int next = parser.next();
            if (next == 1) {
                break;
            }
            int depth = parser.getDepth();
            if (depth < innerDepth && next == 3) {
                break;
            }
            if (next == 2 && depth <= innerDepth && parser.getName().equals("item")) {
                TypedArray itemAttributes =
                        ResourceTypedArrays.obtainAttributes(resources, theme, attrs, GradientAttrs.GRADIENT_ITEM);
                boolean hasColor = itemAttributes.hasValue(0);
                boolean hasOffset = itemAttributes.hasValue(1);
                // Both attributes are mandatory on every item; a missing one aborts parsing and
                // reports the parser position.
                if (!hasColor || !hasOffset) {
                    throw new XmlPullParserException(parser.getPositionDescription()
                            + ": <item> tag requires a 'color' attribute and a 'offset' attribute!");
                }
                int itemColor = itemAttributes.getColor(0, 0);
                float offset = itemAttributes.getFloat(1, 0.0F);
                itemAttributes.recycle();
                itemColors.add(Integer.valueOf(itemColor));
                offsets.add(Float.valueOf(offset));
            }
        }
        a5_2 gradientColors;
        // Any item list wins over startColor, centerColor and endColor, which are used only when
        // no items were read.
        if (itemColors.size() > 0) {
            gradientColors = new a5_2(itemColors, offsets);
        } else {
            gradientColors = null;
        }
        if (gradientColors == null) {
            if (hasCenterColor) {
                gradientColors = new a5_2(startColor, centerColor, endColor);
            } else {
                gradientColors = new a5_2(startColor, endColor);
            }
        }
        Shader shader;
        // Type 1 gives a radial gradient, type 2 a sweep gradient and any other value a linear
        // one; tileMode 1 maps to REPEAT, 2 to MIRROR and anything else to CLAMP, and the sweep
        // gradient takes no tile mode.
        if (gradientType != 1) {
            shader = gradientType != 2
                    ? new LinearGradient(startX, startY, endX, endY, (int[]) gradientColors.b,
                    (float[]) gradientColors.c,
                    tileMode != 1 ? tileMode != 2 ? Shader.TileMode.CLAMP : Shader.TileMode.MIRROR
                            : Shader.TileMode.REPEAT)
                    : new SweepGradient(centerX, centerY, (int[]) gradientColors.b, (float[]) gradientColors.c);
        } else {
            // An absent radius reads as 0, so a radial gradient without a positive radius fails
            // here.
            if (gradientRadius <= 0.0F) {
                throw new XmlPullParserException("<gradient> tag requires 'gradientRadius' attribute with radial type");
            }
            shader = new RadialGradient(centerX, centerY, gradientRadius, (int[]) gradientColors.b,
                    (float[]) gradientColors.c,
                    tileMode != 1 ? tileMode != 2 ? Shader.TileMode.CLAMP : Shader.TileMode.MIRROR
                            : Shader.TileMode.REPEAT);
        }
        // A gradient result carries the shader, no color list and default color 0.
        return new ResourceIntervalList(shader, null, 0);
        } finally {
            parser.close();
        }
    }

    /**
     * Appends an interval starting at the current total size; e.g. sizes 3 then 5 give intervals
     * starting at 0 and 3 and a total of 8. Size 0 adds nothing.
     */
    public void addInterval(int size, LazyLayoutIntervalContent.Interval content) {
        if (size < 0) {
            Checks.requireFailed("size should be >=0");
        }
        if (size == 0) {
            return;
        }
        Interval interval = new Interval(value, size, content);
        value += size;
        ((IntervalArray) primary).add(interval);
    }

    /**
     * A stored lane of -1 (unset or outside the window) or -2 matches any requested lane.
     */
    public boolean laneMatches(int index, int lane) {
        int current = getLane(index);
        return current == lane || current == -1 || current == -2;
    }

    /**
     * Grows the lane array by doubling its length until it holds capacity slots, with a cap of
     * 131072; e.g. length 16 and capacity 40 yield 64. An array that is already long enough is
     * kept.
     */
    public void ensureCapacity(int capacity, int destOffset) {
        if (capacity > 131072) {
            Checks.requireFailed("Requested item capacity " + capacity + " is larger than max supported: 131072!");
        }
        int[] lanes = (int[]) this.primary;
        if (lanes.length < capacity) {
            int length;
            for (length = lanes.length; length < capacity; length *= 2) {}
            this.primary = ArraysKt.s(destOffset, 0, 12, (int[]) this.primary, new int[length]);
        }
    }

    // Moves the window of stored lanes so that it covers the given index.
    public void ensureValidIndex(int index) {
        ArrayDeque spans = (ArrayDeque) secondary;
        int oldOffset = this.value;
        int delta = index - oldOffset;
        // An index at or after the window start and within the cap only grows the array: offset 0,
        // length 16 and index 20 ask for 21 slots and get 32.
        if (delta >= 0 && delta < 131072) {
            delta++;
            ensureCapacity(delta, 0);
        } else {
            // Otherwise the window restarts at index minus half the array length, not below 0, so
            // the index lands near the middle.
            int shift = (this.value = Math.max(index - ((int[]) this.primary).length / 2, 0)) - oldOffset;
            int[] lanes = (int[]) this.primary;
            if (shift >= 0) {
                if (shift < lanes.length) {
                    ArraysKt.k(0, shift, lanes.length, lanes, lanes);
                }
                int[] current = (int[]) this.primary;
                // After the window moves forward by shift, the last shift slots (all of them if
                // shift exceeds the length) are zeroed, marking them unset.
                ArraysKt.fill(current, 0, Math.max(0, current.length - shift), ((int[]) this.primary).length);
            } else {
                int backShift = -shift;
                // Moving back grows the array while the cap allows; otherwise the first backShift
                // slots, at most the whole array, are zeroed. E.g. offset 200000, length 16 and
                // index 10 give offset 2 and clear all 16 slots.
                if (lanes.length + backShift < 131072) {
                    ensureCapacity(lanes.length + backShift + 1, backShift);
                } else {
                    if (backShift < lanes.length) {
                        ArraysKt.k(backShift, 0, lanes.length - backShift, lanes, lanes);
                    }
                    int[] current = (int[]) this.primary;
                    ArraysKt.fill(current, 0, 0, Math.min(current.length, backShift));
                }
            }
        }
        // Spans whose index now falls before the window start or beyond its end are dropped from
        // both ends of the deque.
        while (!spans.isEmpty() && ((KeyRange) spans.first()).index < this.value) {
            spans.removeFirst();
        }
        while (!spans.isEmpty() && ((KeyRange) spans.last()).index > this.value + ((int[]) this.primary).length) {
            spans.removeLast();
        }
    }

    /**
     * Scans backward from index - 1 to 0 and returns the first position whose lane matches,
     * wildcards included, or -1; the cost grows linearly with index.
     */
    public int findPreviousIndex(int index, int lane) {
        for (int position = index - 1; -1 < position; position--) {
            if (laneMatches(position, lane)) {
                return position;
            }
        }
        return -1;
    }

    /**
     * Visits each interval overlapping fromIndex..toIndex, starting from the one containing
     * fromIndex; e.g. intervals [0,3), [3,8), [8,10) and range 2..8 visit all three, since each
     * start up to 8 is visited and the walk ends only once the next start, 10, passes 8.
     */
    @Override
    public void forEach(int fromIndex, int toIndex, Function1 block) {
        IntervalArray intervals = (IntervalArray) this.primary;
        if (fromIndex < 0 || fromIndex >= value) {
            Checks.indexOutOfBounds(
                    kotlin.collections.unsigned.a_2.q(fromIndex, "Index ", ", size ").append(value).toString());
        }
        if (toIndex < 0 || toIndex >= value) {
            Checks.indexOutOfBounds(
                    kotlin.collections.unsigned.a_2.q(toIndex, "Index ", ", size ").append(value).toString());
        }
        if (toIndex < fromIndex) {
            Checks.requireFailed("toIndex (" + toIndex + ") should be not smaller than fromIndex (" + fromIndex + ")");
        }
        int position = IntervalBuilder.indexOfInterval(fromIndex, intervals);
        int start = ((Interval) intervals.items[position]).startIndex;
        while (start <= toIndex) {
            Interval interval = (Interval) intervals.items[position];
            block.invoke(interval);
            start += interval.size;
            position++;
        }
    }

    /**
     * Returns the lane array of the span found for index by the probe lookup, or null when the
     * resulting position is outside the deque.
     */
    public int[] getSpan(int index) {
        List spans = (ArrayDeque) secondary;
        Integer key = index;
        KeyRange found = (KeyRange) CollectionsKt.getOrNull(spans,
                CollectionsKt.f(spans, spans.size(), new KeyProbe(key, 0)));
        if (found != null) {
            return found.lanes;
        }
        return null;
    }

    /**
     * Reuses the last returned interval when it still covers index; e.g. with [3,8) cached, get(5)
     * skips the search while get(9) searches and replaces the cache.
     */
    @Override
    public Interval get(int index) {
        if (index < 0 || index >= value) {
            Checks.indexOutOfBounds(
                    kotlin.collections.unsigned.a_2.q(index, "Index ", ", size ").append(value).toString());
        }
        Interval cached = (Interval) secondary;
        if (cached != null) {
            int start = cached.startIndex;
            if (index < cached.size + start && start <= index) {
                return cached;
            }
        }
        IntervalArray intervals = (IntervalArray) this.primary;
        int position = IntervalBuilder.indexOfInterval(index, intervals);
        Interval interval = (Interval) intervals.items[position];
        secondary = interval;
        return interval;
    }

    /**
     * Returns the stored index for key, or -1 when the map lacks it.
     */
    @Override
    public int getIndex(Object key) {
        IndexMap map = (ObjectIndexMap) this.primary;
        int slot = map.findKeyIndex(key);
        if (slot >= 0) {
            return map.values[slot];
        }
        return -1;
    }

    /**
     * Keys are stored relative to the window start value; e.g. value 5 with 7 keys gives
     * getKey(11) = keys[6] and getKey(12) = null.
     */
    @Override
    public Object getKey(int index) {
        Object[] keys = (Object[]) secondary;
        int position = index - value;
        if (position >= 0 && position < keys.length) {
            return keys[position];
        }
        return null;
    }

    @Override
    public int getSize() {
        return value;
    }

    /**
     * Lanes are stored plus one so that 0 means unset; e.g. offset 4 with 4 stored in slot 2 gives
     * getLane(6) = 3, while unset slots and indexes outside the window give -1.
     */
    public int getLane(int index) {
        int offset = this.value;
        if (index >= offset) {
            int[] lanes = (int[]) this.primary;
            if (index < lanes.length + offset) {
                return lanes[index - offset] - 1;
            }
        }
        return -1;
    }

    // Stores an entry as three longs: two packed coordinate pairs and a word with flags, id and parent id;
    // the nearest earlier entry with the parent's id gets the distance to this entry.
    public void append(int id, int left, int top, int right, int bottom, int parentId, boolean bit62,
            boolean bit63) {
        long[] entries = (long[]) this.primary;
        int offset = this.value;
        int end = offset + 3;
        this.value = end;
        int length = entries.length;
        // Both arrays grow together to twice the length or the needed end, whichever is larger,
        // once end reaches the length.
        if (length <= end) {
            int max = Math.max(length * 2, end);
            this.primary = Arrays.copyOf(entries, max);
            secondary = Arrays.copyOf((long[]) secondary, max);
        }
        long[] current = (long[]) this.primary;
        current[offset] = (long) left << 32 | top & 0xffffffffL;
        current[offset + 1] = (long) right << 32 | bottom & 0xffffffffL;
        // Bit 61 is always set, and bits 52 to 60 start at 0 because Math.min(0, 511) is 0.
        long flags = (long) (bit63 ? 1 : 0) << 63 | (long) (bit62 ? 1 : 0) << 62 | (long) 1 << 61
                | (long) Math.min(0, 511) << 52;
        // Ids and parent ids keep only their low 26 bits, so ids that are equal modulo 2^26 cannot
        // be told apart.
        int parentKey = parentId & 0x3ffffff;
        current[offset + 2] = flags | (long) parentKey << 26 | id & 0x3ffffff;
        if (parentId >= 0) {
            for (int position = offset - 3; position >= 0; position -= 3) {
                int wordIndex = position + 2;
                long word = current[wordIndex];
                if (((int) word & 0x3ffffff) == parentKey) {
                    // The mask clears bits 52 to 60 before the distance, capped at 511 to fit
                    // those nine bits, is stored; e.g. a parent at slot 0 and a new entry at
                    // offset 6 store 6.
                    current[wordIndex] = (long) Math.min(offset - position, 511) << 52 | word & 0xe00fffffffffffffL;
                    return;
                }
            }
        }
    }

    /**
     * Only a color-list result without a shader can be stateful.
     */
    public boolean isStateful() {
        if (primary == null) {
            ColorStateList colors = (ColorStateList) secondary;
            if (colors != null && colors.isStateful()) {
                return true;
            }
        }
        return false;
    }

    public void reset() {
        ArraysKt.v((int[]) primary, 0, 0, 6);
        ((ArrayDeque) secondary).clear();
    }

    /**
     * Stores lane + 1 after ensureValidIndex has moved the window, so the slot is taken from the
     * new start; e.g. setLane(20, 3) with offset 0 and length 16 grows the array to 32 and stores
     * 4.
     */
    public void setLane(int index, int lane) {
        if (index < 0) {
            Checks.requireFailed("Negative lanes are not supported");
        }
        ensureValidIndex(index);
        ((int[]) primary)[index - value] = lane + 1;
    }

    /**
     * Finds the first entry whose low 26 id bits match and passes its left, top, right and bottom,
     * unpacked from the two coordinate longs, to visitor; an unknown id calls nothing.
     */
    public void visitEntry(int id, Function4 visitor) {
        int key = id & 0x3ffffff;
        long[] entries = (long[]) this.primary;
        int count = this.value;
        for (int position = 0; position < entries.length - 2 && position < count; position += 3) {
            if (((int) entries[position + 2] & 0x3ffffff) == key) {
                long first = entries[position];
                position++;
                long second = entries[position];
                visitor.invoke((int) (first >> 32), (int) first, (int) (second >> 32), (int) second);
                return;
            }
        }
    }

    /**
     * For kind 7 this formats a status line such as HTTP/1.1 404 Not Found; any version other than
     * HTTP_1_0 prints HTTP/1.1, and other kinds fall back to Object.toString.
     */
    @Override
    public String toString() {
        switch (kind) {
            case 7:
                {
                    StringBuilder builder = new StringBuilder();
                    if ((HttpVersion) primary == HttpVersion.HTTP_1_0) {
                        builder.append("HTTP/1.0");
                    } else {
                        builder.append("HTTP/1.1");
                    }
                    return builder.append(' ').append(value).append(' ').append((String) secondary).toString();
                }
            default:
                return super.toString();
        }
    }

    public ResourceIntervalList(HttpVersion version, int code, String message) {
        kind = 7;
        this.primary = version;
        this.value = code;
        secondary = message;
    }

    /**
     * Sets only kind; the boolean is not read and the other fields keep their defaults.
     */
    public ResourceIntervalList(int kind, boolean unused) {
        this.kind = kind;
    }

    public ResourceIntervalList(Shader shader, ColorStateList colors, int color) {
        kind = 0;
        this.primary = shader;
        secondary = colors;
        this.value = color;
    }

    /**
     * Kind 5 starts a 16-slot lane window at offset 0 with an empty span deque; any other kind
     * starts an empty interval list with room for 16 intervals.
     */
    public ResourceIntervalList(int kind) {
        this.kind = kind;
        switch (kind) {
            case 5:
                primary = new int[16];
                secondary = new ArrayDeque<>();
                return;
            default:
                primary = new IntervalArray(new Interval[16]);
                return;
        }
    }

    public ResourceIntervalList(ViewConfiguration configuration) {
        kind = 1;
        this.primary = configuration;
    }

    /**
     * Stores the engine and a pool sized 150 whose validator receives this instance.
     */
    public ResourceIntervalList(n_2 engine) {
        kind = 4;
        secondary = PoolFactory.createPool(150, new CacheValidator(6, this));
        this.primary = engine;
    }
}
