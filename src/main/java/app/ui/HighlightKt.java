/*
 * Renders text with case-insensitive matches of a highlight string in rightStyle and the text
 * around them in leftStyle, inside its own restart group. An empty highlight draws plain text
 * through m2_2.b. Otherwise an annotated string is built span by span and drawn through m2_2.c.
 * Both exits close the group and register a HighlightRestartAction.
 */
package app.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.Modifier;

import java.util.Locale;

import kotlin.text.StringsKt;

import z0.m2_2;
import z2.b_2;
import z2.k0_2;

public abstract class HighlightKt {

    public static final void Highlight(String text, String highlight, Modifier modifier, k0_2 leftStyle, k0_2 rightStyle, Composer composer, int changed) {
        // Dereferencing highlight makes a null highlight throw NullPointerException before any
        // group is opened.
        highlight.getClass();
        Composer context = composer.startRestartGroup(1058178145);
        int dirty = changed | (context.changed(text) ? 4 : 2) | (context.changed(highlight) ? 32 : 16) | 0x180
                | (context.changed(leftStyle) ? 2048 : 1024) | (context.changed(rightStyle) ? 16384 : 8192);
        int index = 0;
        ScopeUpdateScope scope;
        Modifier usedModifier;
        // The mask 0x2493 keeps bit 0 and the low bit of each parameter's pair. With no incoming
        // bits and all five parameters unchanged, dirty is 2|16|0x180|1024|8192, which masks to
        // 9362, so the body runs only when some parameter changed or bit 0 is set.
        if (context.shouldExecute((dirty & 0x2493) != 9362, dirty & 1)) {
            Modifier companion = Modifier.Companion;
            if (highlight.length() == 0) {
                context.startReplaceGroup(-874517689);
                m2_2.b(text, companion, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, leftStyle, context,
                        dirty & 0xe | 0x30, dirty << 12 & 0x1c00000, 131068);
                context.endReplaceGroup();
                // This early return must close the restart group itself, because the common tail
                // below is skipped.
                scope = context.endRestartGroup();
                if (scope != null) {
                    scope.updateScope(new HighlightRestartAction(text, highlight, companion, leftStyle, rightStyle, changed, 0));
                }
                return;
            }
            context.startReplaceGroup(-875396415);
            context.endReplaceGroup();
            b_2 annotatedStringBuilder = new b_2();
            Locale locale = Locale.ROOT;
            String textStr = text.toLowerCase(locale);
            String value2 = highlight.toLowerCase(locale);
            int index3;
            // Case-insensitive matches get rightStyle, the text between them leftStyle.
            for (; index < text.length(); index = highlight.length() + index3) {
                // Suppose index is 0, the result is 4 and highlight has length 1. Then text 0 to 4
                // goes under leftStyle, 4 to 5 under rightStyle, and index moves to 5. A result of
                // -1 appends the rest with no pushed style. Each pass advances by
                // highlight.length(), which the empty-highlight branch keeps above zero.
                index3 = StringsKt.y(value2, index, 4, textStr);
                if (index3 == -1) {
                    annotatedStringBuilder.b(text.substring(index));
                    break;
                }
                if (index3 > index) {
                    // The int returned by g is handed to e in finally, so the span is closed even
                    // when substring throws.
                    int leftStyleIndex = annotatedStringBuilder.g(leftStyle.a);
                    try {
                        annotatedStringBuilder.b(text.substring(index, index3));
                    } finally {
                        annotatedStringBuilder.e(leftStyleIndex);
                    }
                }
                int rightStyleIndex = annotatedStringBuilder.g(rightStyle.a);
                try {
                    annotatedStringBuilder.b(text.substring(index3, highlight.length() + index3));
                } finally {
                    annotatedStringBuilder.e(rightStyleIndex);
                }
            }
            m2_2.c(annotatedStringBuilder.h(), companion, 0L, 0L, 0L, null, null, 0L, 0, false, 0, 0, null, null, leftStyle, context, 48,
                    dirty << 15 & 0xe000000, 262140);
            usedModifier = companion;
        } else {
            context.skipToGroupEnd();
            usedModifier = modifier;
        }
        scope = context.endRestartGroup();
        if (scope == null) {
            return;
        }
        scope.updateScope(new HighlightRestartAction(text, highlight, usedModifier, leftStyle, rightStyle, changed, 1));
    }
}
