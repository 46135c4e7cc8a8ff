/*
 * One ColorProducer with several resolution strategies, picked by switching_field. Cases 0 and 2
 * ask a ContextMenuModifierNode's own producer first. When that producer yields 16, they fall back
 * to a composition-local override and then to the theme's materialSurface. Case 1 and every other
 * index return a stored color directly.
 */
package contextmenu.internal;

import androidx.compose.ui.graphics.ColorProducer;

import nodes.StateHelper;

import palette.BorderStyle;
import palette.ColorPalette;

import theme.ColorKeys;
import theme.ColorOverride;
import theme.ColorValue;
import theme.PushModel;

public final class SwitchingColorProducer implements ColorProducer {
    public final Object source;
    public final int switching_field;

    public SwitchingColorProducer(int switchingField, Object source) {
        this.switching_field = switchingField;
        this.source = source;
    }

    @Override // androidx.compose.ui.graphics.ColorProducer
    public final long invoke_0d7_KjU() {
        switch (this.switching_field) {
            case 0: {
                ContextMenuModifierNode contextMenuModifierNode = (ContextMenuModifierNode) this.source;
                long value = contextMenuModifierNode.colorProducer.invoke_0d7_KjU();
                // Only 16 triggers the fallback chain; any other value from the node's producer is
                // returned as is.
                if (value == 16) {
                    ColorConfiguration colorConfiguration = (ColorConfiguration) StateHelper.read(contextMenuModifierNode, ContextMenuDefaultsColors.DefaultShape);
                    if (colorConfiguration != null) {
                        long color = colorConfiguration.color;
                        // An override whose color is also 16 counts as absent, so resolution
                        // continues on to the theme.
                        if (color != 16) {
                            return color;
                        }
                    }
                    value = ((ColorPalette) StateHelper.read(contextMenuModifierNode, ThemeKeys.THEME_KEY)).materialSurface;
                    boolean hasEnabledAction = ((PointerEventItem) StateHelper.read(contextMenuModifierNode, PointerEventLocals.key)).hasEnabledAction();
                    float luminance = BorderStyle.luminance(value);
                    // With no enabled pointer action and a dark surface, the fallback palette
                    // color is used instead. For example, luminance 0.3 switches to
                    // ColorPalette.Fallback and 0.7 keeps materialSurface; any luminance is kept
                    // when an action is enabled.
                    if (!hasEnabledAction && luminance < 0.5f) {
                        value = ColorPalette.Fallback;
                    }
                }
                return value;
            }
            case 1:
                return ((ColorHolder) this.source).color;
            case 2: {
                ContextMenuModifierNode contextMenuModifierNode2 = (ContextMenuModifierNode) this.source;
                long value2 = contextMenuModifierNode2.colorProducer.invoke_0d7_KjU();
                // Same chain as case 0, but it reads the PushModel and ColorKeys locals and has no
                // luminance check, so the surface is returned exactly as read.
                if (value2 == 16) {
                    ColorOverride colorOverride = (ColorOverride) StateHelper.read(contextMenuModifierNode2, PushModel.key);
                    if (colorOverride != null) {
                        long color = colorOverride.value;
                        if (color != 16) {
                            return color;
                        }
                    }
                    value2 = ((ColorPalette) StateHelper.read(contextMenuModifierNode2, ColorKeys.key)).materialSurface;
                }
                return value2;
            }
            default:
                return ((ColorValue) this.source).value;
        }
    }
}
