/*
 * A modifier node with two modes chosen by its constructor. The three-argument form sets
 * switching_field to 0 and leaves elevation NaN; the four-argument form sets it to 1 and keeps the
 * given elevation. Whenever the node updates or its observed reads change, it re-registers a
 * snapshot observer: OrderVMCallback in mode 0 and ReadObserver otherwise. SwitchingColorProducer
 * cases 0 and 2 consult its colorProducer first.
 */
package contextmenu.internal;

import androidx.compose.foundation.interaction.InteractionSource;
import androidx.compose.ui.graphics.ColorProducer;
import androidx.compose.ui.node.CompositionLocalConsumerModifierNode;
import androidx.compose.ui.node.ObserverModifierNode;

import nodes.ModifierNode;
import nodes.StateHelper;

import ripple.RippleState;

import theme.ReadObserver;

public final class ContextMenuModifierNode extends ModifierNode implements CompositionLocalConsumerModifierNode, ObserverModifierNode {
    public final ColorProducer colorProducer;
    public final float elevation;
    public final boolean enabled;
    public final InteractionSource interactionSource;
    public final int switching_field;
    /**
     * Mutable ripple state; unlike the other fields, neither constructor sets it, so it starts
     * null.
     */
    public RippleState state;

    public ContextMenuModifierNode(InteractionSource interactionSource, boolean enabled, float elevation, ColorProducer colorProducer) {
        this.switching_field = 1;
        super();
        this.interactionSource = interactionSource;
        this.enabled = enabled;
        this.elevation = elevation;
        this.colorProducer = colorProducer;
    }

    public ContextMenuModifierNode(InteractionSource interactionSource, boolean enabled, ColorProducer colorProducer) {
        this.switching_field = 0;
        super();
        this.interactionSource = interactionSource;
        this.enabled = enabled;
        // NaN is the only elevation this form can carry, and NaN compares unequal to every float,
        // itself included.
        this.elevation = Float.NaN;
        this.colorProducer = colorProducer;
    }

    @Override // androidx.compose.ui.node.ObserverModifierNode
    public final void onObservedReadsChanged() {
        // onUpdate runs the same switch, so observation is re-armed identically after an update
        // and after a read change.
        switch (this.switching_field) {
            case 0:
                StateHelper.observe(this, new OrderVMCallback(this, 0));
                return;
            default:
                StateHelper.observe(this, new ReadObserver(this, 0));
                return;
        }
    }

    @Override // nodes.ModifierNode
    public final void onUpdate() {
        switch (this.switching_field) {
            case 0:
                StateHelper.observe(this, new OrderVMCallback(this, 0));
                return;
            default:
                StateHelper.observe(this, new ReadObserver(this, 0));
                return;
        }
    }
}
