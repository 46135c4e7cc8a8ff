/*
 * Wraps a call to HighlightedText as a two-argument composable function, replaying the title,
 * subtitle, color, text style and modifier fixed at construction.
 */
package app.home.region;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import compose.ComposeUtils;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import textstyle.TextStyle;

/**
 * Composes the highlighted label with the captured arguments.
 */

public final class RegionLabelContent
        implements Function2 {

    public final String title;

    public final String subtitle;

    /**
     * Color as a raw long, passed unchanged to HighlightedText.
     */
    public final long color;

    public final TextStyle textStyle;

    public final Modifier modifier;

    public RegionLabelContent(
            String title,
            String subtitle,
            long color,
            TextStyle textStyle,
            Modifier modifier,
            int changedFlags) {

        this.title = title;

        this.subtitle = subtitle;

        this.color = color;

        this.textStyle = textStyle;

        this.modifier = modifier;
    }

    @Override
    public final Object invoke(Object o1, Object o2) {

        // Only the first argument is used, as the Composer; the second is not read. The changed
        // flags passed on always come from updateChangedFlags(1) rather than from the caller.
        Composer composer = (Composer) o1;

        RegionSearchComposablesKt.HighlightedText(
                title,
                subtitle,
                color,
                textStyle,
                modifier,
                composer,
                ComposeUtils.updateChangedFlags(1)
        );

        return Unit.INSTANCE;
    }
}
