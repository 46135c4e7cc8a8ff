/*
 * Bundles the inputs for measuring one pass of a lazy list. The constraints, orientation, item
 * provider and measure scope go to the `OrderVMCallback` base constructor. The other values are
 * stored here as immutable fields for use by the measuring code: orientation and measure scope
 * (which are also passed up), content padding on each side, both alignments, item spacing on both
 * axes, content offset and the list state.
 */
package app.action;

import androidx.compose.foundation.lazy.LazyListItemProvider;
import androidx.compose.foundation.lazy.layout.LazyLayoutMeasureScope;
import androidx.compose.ui.Alignment;

public final class LazyListMeasureParams extends OrderVMCallback {

    public final boolean isVertical;
    public final LazyLayoutMeasureScope measureScope;
    /**
     * Padding before the first item, in the same int units as the spacing fields.
     */
    public final int beforeContentPadding;
    public final int afterContentPadding;
    public final Alignment.Horizontal horizontalAlignment;
    public final Alignment.Vertical verticalAlignment;

    public final int spacing;

    public final int crossAxisSpacing;
    /**
     * Packed as a long, like the constraints passed to the base constructor.
     */
    public final long contentOffset;
    public final ConsumedResult state;

    public LazyListMeasureParams(long constraints,
                                 boolean isVertical,
                                 LazyListItemProvider itemProvider,
                                 LazyLayoutMeasureScope measureScope,
                                 int beforeContentPadding,
                                 int afterContentPadding,
                                 Alignment.Horizontal horizontalAlignment,
                                 Alignment.Vertical verticalAlignment,
                                 int spacing,
                                 int crossAxisSpacing,
                                 long contentOffset,
                                 ConsumedResult state) {
        super(constraints, isVertical, itemProvider, measureScope);
        // Orientation and measure scope are kept here as well as being passed to the base class,
        // so they can be read directly from this type.
        this.isVertical = isVertical;
        this.measureScope = measureScope;
        this.beforeContentPadding = beforeContentPadding;
        this.afterContentPadding = afterContentPadding;
        this.horizontalAlignment = horizontalAlignment;
        this.verticalAlignment = verticalAlignment;
        this.spacing = spacing;
        this.crossAxisSpacing = crossAxisSpacing;
        this.contentOffset = contentOffset;
        this.state = state;
    }
}
