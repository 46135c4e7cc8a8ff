/*
 * Captures every argument of one `LazyListLayout.render` call so that the same call can be
 * replayed later. A caller gets back a Function2 and invokes it with a Composer and an ignored
 * changed value. `invoke` copies the captured fields into locals and recomputes both flag words
 * before passing everything through in the order `render` expects. The layout settings travel
 * unchanged: padding, reverse layout, fling, scroll enabling, overscroll, alignments, arrangements
 * and the content builder. The list state is typed `ConsumedResult`, the same state object that
 * the other list classes here read and write.
 */
package app.action;

import androidx.compose.foundation.OverscrollEffect;
import androidx.compose.foundation.gestures.FlingBehavior;
import androidx.compose.foundation.layout.Arrangement$Horizontal;
import androidx.compose.foundation.layout.Arrangement$Vertical;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;

import app.runtime.ComposeUtils;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class LazyColumnContent implements Function2
{
    public final Modifier modifier;
    /**
     * List state object handed to the layout; the same type carries remeasurement, prefetch and
     * layout-info state elsewhere in this package.
     */
    public final ConsumedResult state;
    public final PaddingValues contentPadding;
    public final boolean reverseLayout;
    public final Arrangement$Vertical verticalArrangement;
    public final Alignment.Horizontal horizontalAlignment;
    public final FlingBehavior flingBehavior;
    public final boolean userScrollEnabled;
    /**
     * Builder function that the layout runs to declare list items.
     */
    public final  Function1 content;
    public final Alignment.Vertical verticalAlignment;
    public final Arrangement$Horizontal horizontalArrangement;
    /**
     * First changed-flags word from the original call; `invoke` forces bit 1 on before updating
     * it.
     */
    public final int changed;
    /**
     * Second changed-flags word, updated in `invoke` without any extra bit.
     */
    public final int changedTwo;
    /**
     * Passed to `render` exactly as captured, with no update, since it describes which parameters
     * used defaults rather than what changed.
     */
    public final  int defaultFlags;
    public final OverscrollEffect overscrollEffect;

    public LazyColumnContent(Modifier modifier, ConsumedResult state, PaddingValues paddingValues,
                             boolean reverseLayout, FlingBehavior flingBehavior, boolean userScrollEnabled,
                             OverscrollEffect overscrollEffect,
                             Alignment.Horizontal horizontal,
                             Arrangement$Vertical vertical, Alignment.Vertical vertical2,
                             Arrangement$Horizontal arrangement$Horizontal, Function1 function1, int changed, int changedTwo, int defaultFlags) {
        this.modifier = modifier;
        this.state = state;
        this.contentPadding = paddingValues;
        this.reverseLayout = reverseLayout;
        this.flingBehavior = flingBehavior;
        this.userScrollEnabled = userScrollEnabled;
        this.overscrollEffect = overscrollEffect;
        this.horizontalAlignment = horizontal;
        this.verticalArrangement = vertical;
        this.verticalAlignment = vertical2;
        this.horizontalArrangement = arrangement$Horizontal;
        this.content = function1;
        this.changed = changed;
        this.changedTwo = changedTwo;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Number) changedArg).intValue();
        int changedFlags = changed;
        Modifier modifier = this.modifier;
        ConsumedResult state = this.state;
        PaddingValues paddingValues = this.contentPadding;
        boolean reverseLayout = this.reverseLayout;
        FlingBehavior flingBehavior = this.flingBehavior;
        boolean userScrollEnabled = this.userScrollEnabled;
        OverscrollEffect overscrollEffect = this.overscrollEffect;
        Alignment.Horizontal horizontalAlignment = this.horizontalAlignment;
        Arrangement$Vertical verticalArrangement = this.verticalArrangement;
        Alignment.Vertical verticalAlignment = this.verticalAlignment;
        Arrangement$Horizontal horizontalArrangement = this.horizontalArrangement;
        Function1 function1 = this.content;
        // OR-ing 1 keeps the low bit set whatever was captured, so `changed = 4` becomes 5 and
        // `changed = 0` becomes 1 before `updateChangedFlags`.
        int forcedFlags = changedFlags | 1;
        int updated = ComposeUtils.updateChangedFlags(forcedFlags);
        int updatedTwo = ComposeUtils.updateChangedFlags(changedTwo);
        int i = updated;
        // The argument order must match `render` exactly: the two updated flag words come right
        // after the composer, followed by the untouched default flags.
        LazyListLayout.render(modifier,state, paddingValues, reverseLayout, flingBehavior, userScrollEnabled, overscrollEffect, horizontalAlignment, verticalArrangement, verticalAlignment, horizontalArrangement, function1, composer, i, updatedTwo, defaultFlags);
        return Unit.INSTANCE;
    }
}
