/*
 * Holds every argument of one pager call so the call to LoginRequest.request can be run again
 * later with a new Composer. The object is built once with all values, and each invoke passes them
 * back unchanged, adjusting only the change-flag words.
 */
package app.coroutine3;

import androidx.compose.foundation.OverscrollEffect;
import androidx.compose.foundation.gestures.TargetedFlingBehavior;
import androidx.compose.foundation.gestures.snapping.SnapPosition;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.pager.PageSize;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.input.nestedscroll.NestedScrollConnection;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import app.recycle.ui.ScrollOrientation;

import app.composable.ComposableLambda;
import app.runtime.ComposeUtils;

/**
 * Implements Function2 so the Compose runtime can call it with a Composer and an int, both passed
 * in as plain objects.
 */
public final class PagerContentLambda implements Function2 {

    public final Modifier modifier;
    public final PagerState pagerState;
    public final PaddingValues contentPadding;
    public final ScrollOrientation orientation;
    public final TargetedFlingBehavior flingBehavior;
    public final boolean userScrollEnabled;
    public final OverscrollEffect overscrollEffect;
    public final int beyondPageCount;
    public final float pageSpacing;
    public final PageSize pageSize;
    public final NestedScrollConnection nestedScrollConnection;
    public final Alignment.Horizontal horizontalAlignment;
    public final Alignment.Vertical verticalAlignment;
    public final SnapPosition snapPosition;
    /**
     * The page content itself, forwarded as the last argument before the Composer.
     */
    public final ComposableLambda content;
    /**
     * Bit masks describing which arguments changed, in the form the called composable expects; the
     * call takes them as two separate words.
     */
    public final int changedFlags;
    public final int changedFlags2;

    public PagerContentLambda(Modifier modifier, PagerState pagerState, PaddingValues contentPadding, ScrollOrientation orientation,
                              TargetedFlingBehavior flingBehavior, boolean userScrollEnabled, OverscrollEffect overscrollEffect,
                              int beyondPageCount, float pageSpacing, PageSize pageSize,
                              NestedScrollConnection nestedScrollConnection,
                              Alignment.Horizontal horizontalAlignment, Alignment.Vertical verticalAlignment,
                              SnapPosition snapPosition, ComposableLambda composableLambda,
                              int changedFlags, int changedFlags2) {
        // Stores references only; nothing is checked or copied, so each value is the same object
        // the caller passed.
        this.modifier = modifier;
        this.pagerState = pagerState;
        this.contentPadding = contentPadding;
        this.orientation = orientation;
        this.flingBehavior = flingBehavior;
        this.userScrollEnabled = userScrollEnabled;
        this.overscrollEffect = overscrollEffect;
        this.beyondPageCount = beyondPageCount;
        this.pageSpacing = pageSpacing;
        this.pageSize = pageSize;
        this.nestedScrollConnection = nestedScrollConnection;
        this.horizontalAlignment = horizontalAlignment;
        this.verticalAlignment = verticalAlignment;
        this.snapPosition = snapPosition;
        this.content = composableLambda;
        this.changedFlags = changedFlags;
        this.changedFlags2 = changedFlags2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The second argument must be an Integer; it is unboxed here and the call always returns
        // Unit.
        invoke((Composer) obj, ((Integer) obj2).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(Composer composer, int i) {
        // Arguments go back in the order they were captured, with the Composer placed after the
        // content.
        LoginRequest.request(
                this.modifier, this.pagerState, this.contentPadding,
                this.orientation, this.flingBehavior, this.userScrollEnabled,
                this.overscrollEffect, this.beyondPageCount, this.pageSpacing, this.pageSize,
                this.nestedScrollConnection, this.horizontalAlignment, this.verticalAlignment,
                this.snapPosition, this.content, composer,
                ComposeUtils.updateChangedFlags(this.changedFlags | 1), ComposeUtils.updateChangedFlags(this.changedFlags2));
    }
}
