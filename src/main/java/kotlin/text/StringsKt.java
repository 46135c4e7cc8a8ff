/*
 * Each method forwards to one string function of the Kotlin standard library, often pinning a
 * delimiter, a case rule or a length to a constant. In calls to $default functions the mask's set
 * bits, counted from the first parameter after the receiver, make those parameters take library
 * defaults. Case-insensitive matching happens only where true is passed. No method keeps state.
 */
package kotlin.text;

import java.util.List;

import text.AnnotatedText;

// Static bridges to the standard library's string functions.
public final class StringsKt extends StringsKt___StringsKt {
    private StringsKt() {}

    public static int A(String text, String string) {
        // Mask 6 defaults the start to the end of text and matches case-sensitively; -1 means not
        // found.
        return StringsKt__StringsKt.lastIndexOf$default(text, string, 0, false, 6, null);
    }

    public static String B(String text) {
        // Pads with spaces to at least 6 characters: "ab" becomes "ab" plus four spaces, while
        // longer text is unchanged.
        return StringsKt__StringsKt.padEnd(text, 6, ' ');
    }

    public static String C(int length, String text) {
        // Pads with leading zeros: length 3 turns "7" into "007".
        return StringsKt__StringsKt.padStart(text, length, '0');
    }

    public static boolean D(int thisOffset, int length, String text) {
        // Compares length characters of text from thisOffset with the start of "Infinity",
        // ignoring case, so "INF" at offset 0 with length 3 matches.
        return StringsKt__StringsJVMKt.regionMatches(text, thisOffset, "Infinity", 0, length, true);
    }

    public static String E(String text, String prefix) {
        return StringsKt__StringsKt.removePrefix(text, prefix);
    }

    public static String F(String text) {
        // Strips a trailing "Client" if present: "ApiClient" becomes "Api", and other text is
        // returned as is.
        return StringsKt__StringsKt.removeSuffix(text, "Client");
    }

    public static String G(int count, String text) {
        // A negative count throws.
        return StringsKt__StringsJVMKt.repeat(text, count);
    }

    public static String H(String text, char oldChar, char newChar) {
        // Mask 4 defaults ignoreCase to false, so every exact occurrence is replaced.
        return StringsKt__StringsJVMKt.replace$default(text, oldChar, newChar, false, 4, null);
    }

    public static String I(String text, String oldValue, String newValue) {
        return StringsKt__StringsJVMKt.replace$default(text, oldValue, newValue, false, 4, null);
    }

    public static String J(String text) {
        // Only the first occurrence is replaced: "c#ui.Text" becomes "androidx.compose.ui.Text".
        return StringsKt__StringsJVMKt.replaceFirst$default(text, "c#", "androidx.compose.", false, 4, null);
    }

    public static CharSequence K(CharSequence text, int startIndex, int endIndex, AnnotatedText replacement) {
        return StringsKt__StringsKt.replaceRange(text, startIndex, endIndex, replacement);
    }

    public static List L(String text, char[] delimiters) {
        // Mask 6 keeps matching case-sensitive with no limit on the number of parts.
        return StringsKt__StringsKt.split$default(text, delimiters, false, 0, 6, null);
    }

    public static List M(String text, String[] delimiters) {
        return StringsKt__StringsKt.split$default(text, delimiters, false, 0, 6, null);
    }

    public static boolean N(int startIndex, String text, String prefix) {
        // Compares ignoring case, beginning at startIndex in text.
        return StringsKt__StringsJVMKt.startsWith(text, prefix, startIndex, true);
    }

    public static boolean O(String text, String prefix) {
        return StringsKt__StringsJVMKt.startsWith(text, prefix, true);
    }

    public static boolean P(char c, String text) {
        return StringsKt__StringsKt.startsWith$default(text, c, false, 2, null);
    }

    public static boolean Q(int startIndex, String text, String prefix) {
        // Mask 4 leaves the comparison case-sensitive.
        return StringsKt__StringsJVMKt.startsWith$default(text, prefix, startIndex, false, 4, null);
    }

    public static boolean R(String text, String prefix) {
        return StringsKt__StringsJVMKt.startsWith$default(text, prefix, false, 2, null);
    }

    public static String S(String text) {
        // Mask 2 returns the whole text when '$' is missing: "Outer$Inner" gives "Inner".
        return StringsKt__StringsKt.substringAfter$default(text, '$', null, 2, null);
    }

    public static String T(String text, String delimiter) {
        return StringsKt__StringsKt.substringAfter$default(text, delimiter, null, 2, null);
    }

    public static String U(String text) {
        // Returns "" when there is no dot: "a.b.C" gives "C", "Plain" gives "".
        return StringsKt__StringsKt.substringAfterLast(text, '.', "");
    }

    public static String V(char delimiter, String text) {
        return StringsKt__StringsKt.substringAfterLast$default(text, delimiter, null, 2, null);
    }

    public static String W(String text) {
        // Without a slash the whole text is returned.
        return StringsKt__StringsKt.substringAfterLast$default(text, "/", null, 2, null);
    }

    public static String X(char delimiter, String text) {
        return StringsKt__StringsKt.substringBefore$default(text, delimiter, null, 2, null);
    }

    public static String Y(String text) {
        // Cuts at the first '#': "page#top" gives "page", and text without '#' is returned whole.
        return StringsKt__StringsKt.substringBefore$default(text, "#", null, 2, null);
    }

    public static String Z(char delimiter, String text) {
        return StringsKt__StringsKt.substringBeforeLast$default(text, delimiter, null, 2, null);
    }

    public static String a0(String text) {
        // Cuts at the last dot: "file.tar.gz" gives "file.tar".
        return StringsKt__StringsKt.substringBeforeLast$default(text, ".", null, 2, null);
    }

    public static CharSequence b0(String text) {
        return StringsKt__StringsKt.trim(text);
    }

    public static String c0(String text) {
        // Strips leading whitespace up to the default '|' margin on each line and drops a blank
        // first and last line.
        return StringsKt__IndentKt.trimMargin$default(text, null, 1, null);
    }

    public static String m(char[] chars, int startIndex) {
        // The end index is fixed at 8, so chars must have at least 8 elements and startIndex must
        // not exceed 8.
        return StringsKt__StringsJVMKt.concatToString(chars, startIndex, 8);
    }

    public static boolean n(String text, String other) {
        return StringsKt__StringsKt.contains(text, other, true);
    }

    public static boolean o(CharSequence text, char c) {
        return StringsKt__StringsKt.contains$default(text, c, false, 2, null);
    }

    public static boolean p(CharSequence text, CharSequence other) {
        return StringsKt__StringsKt.contains$default(text, other, false, 2, null);
    }

    public static String q(int endIndex, byte[] bytes) {
        // Mask 5 defaults the start to 0 and leaves malformed UTF-8 replaced rather than thrown,
        // decoding bytes 0 until endIndex.
        return StringsKt__StringsJVMKt.decodeToString$default(bytes, 0, endIndex, false, 5, null);
    }

    public static boolean r(String text) {
        // Ignores case, so "Main.CLASS" also matches.
        return StringsKt__StringsJVMKt.endsWith(text, ".class", true);
    }

    public static boolean s(char c, String text) {
        return StringsKt__StringsKt.endsWith$default(text, c, false, 2, null);
    }

    public static boolean t(CharSequence text) {
        return StringsKt__StringsKt.endsWith$default(text, ".xml", false, 2, null);
    }

    public static boolean u(String text, String suffix) {
        return StringsKt__StringsJVMKt.endsWith$default(text, suffix, false, 2, null);
    }

    public static boolean v(String text, String other) {
        return StringsKt__StringsJVMKt.equals(text, other, true);
    }

    public static boolean w(String text, String other) {
        // Case-sensitive; two nulls count as equal.
        return StringsKt__StringsJVMKt.equals$default(text, other, false, 2, null);
    }

    public static int x(CharSequence text, char c, int startIndex, int mask) {
        // The caller's mask decides whether startIndex applies; the search is case-sensitive and
        // returns -1 on a miss.
        return StringsKt__StringsKt.indexOf$default(text, c, startIndex, false, mask, null);
    }

    public static int y(String string, int startIndex, int mask, CharSequence text) {
        return StringsKt__StringsKt.indexOf$default(text, string, startIndex, false, mask, null);
    }

    public static int z(String text, char c, int startIndex, int mask) {
        return StringsKt__StringsKt.lastIndexOf$default(text, c, startIndex, false, mask, null);
    }
}
