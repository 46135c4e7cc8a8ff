/*
 * Each method hands its arguments straight to one array function of the Kotlin standard library,
 * often fixing some of them to constants so callers pass fewer. Calls to a $default function pass
 * a bit mask: each set bit, counted from the first parameter after the array, makes that parameter
 * take its library default instead of the value passed. Methods that accept mask from the caller
 * leave that choice to them. No state is kept, so calls may come in any order.
 */
package kotlin.collections;

import androidx.constraintlayout.solver.g_2;

import fill.FillValue;

import java.io.IOException;
import java.util.Comparator;
import java.util.List;
import java.util.Set;

import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.internal.Symbol;

// Static bridges to the standard library's array functions.
public final class ArraysKt extends ArraysKt___ArraysKt {
    private ArraysKt() {}

    /**
     * The caller's mask decides which of separator, prefix, postfix, limit and transform fall back
     * to their defaults; the truncation text is always defaulted or null.
     */
    public static String A(byte[] bytes, String separator, String prefix, String postfix, int limit,
            Function1 transform, int mask) throws IOException {
        return ArraysKt___ArraysKt.joinToString$default(bytes, separator, prefix, postfix, limit, null, transform, mask,
                null);
    }

    public static String B(Object[] elements) {
        // Mask 57 sets bits 0, 3, 4 and 5, so the separator, limit, truncation text and transform
        // use defaults and only prefix and postfix apply: elements a and b give innermostOf(a, b).
        return ArraysKt___ArraysKt.joinToString$default(elements, null, "innermostOf(", ")", 0, null, null, 57, null);
    }

    public static Object[] C(Set set, Object[] elements) {
        // The cast to Object makes Java choose the overload that appends one element, so the set
        // itself becomes the single new last element rather than having its members added.
        return ArraysKt___ArraysJvmKt.plus(elements, (Object) set);
    }

    public static void D(int toIndex, int[] array) {
        // Sorts only indices 0 until toIndex; elements at toIndex and after keep their places.
        ArraysKt___ArraysJvmKt.sort(array, 0, toIndex);
    }

    public static void E(Object[] array, Comparator comparator, int toIndex) {
        ArraysKt___ArraysJvmKt.sortWith(array, comparator, 0, toIndex);
    }

    public static List F(Object[] array, g_2 comparator) {
        // Returns a new sorted list, leaving the array's order untouched.
        return ArraysKt___ArraysKt.sortedWith(array, comparator);
    }

    public static int j(float[] array, float element) {
        // Mask 6 defaults both range bounds, so the whole array is searched; it must already be
        // sorted, and a missing element gives a negative value equal to minus the insertion point
        // minus one.
        return ArraysKt___ArraysJvmKt.binarySearch$default(array, element, 0, 0, 6, null);
    }

    public static void k(int destinationOffset, int startIndex, int endIndex, int[] source, int[] destination) {
        ArraysKt___ArraysJvmKt.copyInto(source, destination, destinationOffset, startIndex, endIndex);
    }

    public static void l(char[] source, char[] destination, int destinationOffset, int startIndex, int endIndex) {
        ArraysKt___ArraysJvmKt.copyInto(source, destination, destinationOffset, startIndex, endIndex);
    }

    public static void m(float[] source, float[] destination, int endIndex) {
        // Copies source indices 0 until endIndex to the start of destination.
        ArraysKt___ArraysJvmKt.copyInto(source, destination, 0, 0, endIndex);
    }

    public static void n(long[] source, long[] destination, int destinationOffset, int startIndex, int endIndex) {
        ArraysKt___ArraysJvmKt.copyInto(source, destination, destinationOffset, startIndex, endIndex);
    }

    public static void o(short[] source, short[] destination, int destinationOffset, int startIndex, int endIndex) {
        ArraysKt___ArraysJvmKt.copyInto(source, destination, destinationOffset, startIndex, endIndex);
    }

    public static void p(byte[] source, byte[] destination, int startIndex, int endIndex) {
        // Mask 2 defaults only destinationOffset, which is 0 either way, so bytes startIndex until
        // endIndex land at the start of destination.
        ArraysKt___ArraysJvmKt.copyInto$default(source, destination, 0, startIndex, endIndex, 2, null);
    }

    public static void q(float[] source, float[] destination) {
        // Mask 6 defaults offset and start but not the end, so exactly the first 6 floats are
        // copied, and a source shorter than 6 makes the copy throw.
        ArraysKt___ArraysJvmKt.copyInto$default(source, destination, 0, 0, 6, 6, null);
    }

    public static void r(long[] source, long[] destination, int destinationOffset) {
        // Mask 12 defaults start and end, so the whole source is copied into destination beginning
        // at destinationOffset.
        ArraysKt___ArraysJvmKt.copyInto$default(source, destination, destinationOffset, 0, 0, 12, null);
    }

    public static int[] s(int destinationOffset, int endIndex, int mask, int[] source, int[] destination) {
        return ArraysKt___ArraysJvmKt.copyInto$default(source, destination, destinationOffset, 0, endIndex, mask, null);
    }

    public static Object[] t(Object[] source, Object[] destination, int endIndex, int mask) {
        return ArraysKt___ArraysJvmKt.copyInto$default(source, destination, 0, 0, endIndex, mask, null);
    }

    public static void u(Object[] array, FillValue value, int fromIndex, int toIndex) {
        ArraysKt___ArraysJvmKt.fill(array, value, fromIndex, toIndex);
    }

    public static void v(int[] array, int element, int toIndex, int mask) {
        // Fills indices 0 until toIndex, unless the caller's mask sets bit 2, in which case
        // toIndex is ignored and the fill runs to the array's end.
        ArraysKt___ArraysJvmKt.fill$default(array, element, 0, toIndex, mask, null);
    }

    public static void w(long[] array, long element) {
        // Mask 6 defaults both bounds, so every slot becomes element.
        ArraysKt___ArraysJvmKt.fill$default(array, element, 0, 0, 6, null);
    }

    public static void x(Object[] array, Symbol symbol) {
        ArraysKt___ArraysJvmKt.fill$default(array, symbol, 0, 0, 6, null);
    }

    public static Integer y(int[] array) {
        // Returns the first value boxed, or null when the array is empty.
        return ArraysKt___ArraysKt.getOrNull(array, 0);
    }

    public static void z(Object[] array, StringBuilder buffer, Function1 transform) {
        // Mask 50 defaults separator, limit and truncation text, so the transformed elements go
        // into buffer between angle brackets, joined by the default separator: a and b append <a,
        // b>.
        ArraysKt___ArraysKt.joinTo$default(array, buffer, null, "<", ">", 0, null, transform, 50, null);
    }
}
