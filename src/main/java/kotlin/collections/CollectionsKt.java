/*
 * Each method passes its arguments to one collection function of the Kotlin standard library,
 * fixing some arguments to constants. In calls to $default functions the mask's set bits, counted
 * from the first parameter after the receiver, pick parameters that take library defaults. Results
 * come from the library: mutating helpers change the collection passed in, while the rest return
 * new lists or sets or a single value. Nothing is stored between calls.
 */
package kotlin.collections;

import app.action.ClickActionLambda;

import app.support.AnimatedContentScopeItem;

import java.util.ArrayList;
import java.util.Collection;
import java.util.EnumSet;
import java.util.List;
import java.util.Set;

import kotlin.jvm.functions.Function1;
import kotlin.sequences.Sequence;

// Static bridges to the standard library's collection functions.
public final class CollectionsKt extends CollectionsKt___CollectionsKt {
    private CollectionsKt() {}

    public static void c(ArrayList list, Object[] elements) {
        CollectionsKt__MutableCollectionsKt.addAll(list, elements);
    }

    public static void d(Collection collection, Iterable elements) {
        CollectionsKt__MutableCollectionsKt.addAll(collection, elements);
    }

    public static void e(Collection collection, Sequence elements) {
        CollectionsKt__MutableCollectionsKt.addAll(collection, elements);
    }

    public static int f(List list, int toIndex, Function1 comparison) {
        // Searches only indices 0 until toIndex; comparison must return zero at the target,
        // negative for elements before it and positive after it.
        return CollectionsKt__CollectionsKt.binarySearch(list, 0, toIndex, comparison);
    }

    public static int g(List list, Comparable element) {
        // Mask 6 defaults both bounds, so the whole list is searched; it must be sorted ascending,
        // and a miss returns minus the insertion point minus one.
        return CollectionsKt__CollectionsKt.binarySearch$default(list, element, 0, 0, 6, null);
    }

    public static int h(List list, Function1 comparison) {
        // Mask 3 defaults fromIndex and toIndex, so the whole list is searched with comparison.
        return CollectionsKt__CollectionsKt.binarySearch$default(list, 0, 0, comparison, 3, null);
    }

    public static int i(Iterable iterable) {
        // Gives the size when the iterable is a Collection, otherwise 10 as a guess, useful for
        // presizing a destination.
        return CollectionsKt__IterablesKt.collectionSizeOrDefault(iterable, 10);
    }

    public static List j(List list) {
        // Drops just the last element; an empty list yields an empty list.
        return CollectionsKt___CollectionsKt.dropLast(list, 1);
    }

    public static int k(Iterable iterable, AnimatedContentScopeItem element) {
        // Returns -1 when element is absent.
        return CollectionsKt___CollectionsKt.indexOf(iterable, element);
    }

    public static Set l(List list, List other) {
        // Keeps the iteration order of list, minus duplicates and anything not in other.
        return CollectionsKt___CollectionsKt.intersect(list, other);
    }

    public static Appendable m(List list, StringBuilder buffer, String separator, ClickActionLambda transform,
            int mask) {
        return CollectionsKt___CollectionsKt.joinTo$default(list, buffer, separator, null, null, 0, null, transform,
                mask, null);
    }

    public static String n(Iterable iterable, CharSequence separator, String prefix, String postfix,
            Function1 transform, int mask) {
        return CollectionsKt___CollectionsKt.joinToString$default(iterable, separator, prefix, postfix, 0, null,
                transform, mask, null);
    }

    public static Comparable o(List list) {
        // Returns null for an empty list.
        return CollectionsKt___CollectionsKt.maxOrNull_3(list);
    }

    public static Comparable p(ArrayList list) {
        return CollectionsKt___CollectionsKt.minOrNull_3(list);
    }

    public static List q(List list, Object element) {
        // Removes only the first occurrence of element, in a new list.
        return CollectionsKt___CollectionsKt.minus(list, element);
    }

    public static List r(Collection collection, List elements) {
        return CollectionsKt___CollectionsKt.plus(collection, elements);
    }

    public static void s(Iterable iterable, Function1 predicate) {
        CollectionsKt__MutableCollectionsKt.removeAll(iterable, predicate);
    }

    public static void t(List list, Function1 predicate) {
        CollectionsKt__MutableCollectionsKt.removeAll(list, predicate);
    }

    public static void u(EnumSet set, Function1 predicate) {
        CollectionsKt__MutableCollectionsKt.retainAll(set, predicate);
    }

    public static Object v(Collection collection) {
        // Throws when the collection is empty or holds more than one element.
        return CollectionsKt___CollectionsKt.single(collection);
    }

    public static List w(int count, List list) {
        // Returns the first count elements, or all of them when the list is shorter; a negative
        // count throws.
        return CollectionsKt___CollectionsKt.take(list, count);
    }

    public static List x(List list) {
        // Keeps at most the last 10 elements.
        return CollectionsKt___CollectionsKt.takeLast(list, 10);
    }

    public static int[] y(List list) {
        // Throws on a null element, since each must unbox to int.
        return CollectionsKt___CollectionsKt.toIntArray(list);
    }

    public static List z(List list, ArrayList other) {
        // Pairs elements by index and stops at the shorter list: three and two elements give two
        // pairs.
        return CollectionsKt___CollectionsKt.zip(list, other);
    }
}
