/*
 * Shared color defaults: a composition local key, a default ColorHolder, and three RippleConfig
 * values of four fractions each.
 */
package contextmenu.internal;

import composition.CompositionLocalKey;

import palette.ColorPalette;

import ripple.RippleConfig;

public abstract class ContextMenuDefaultsColors {
    /**
     * SwitchingColorProducer reads this key as a ColorConfiguration, whose color takes precedence
     * over the theme surface unless that color is 16.
     */
    public static final CompositionLocalKey DefaultShape = new CompositionLocalKey(new BackCallbackRegistry(4));
    public static final ColorHolder DefaultColors = new ColorHolder(ColorPalette.Default, true);
    public static final RippleConfig DefaultHoverColors = new RippleConfig(0.16f, 0.24f, 0.08f, 0.24f);
    public static final RippleConfig DefaultPressedColors = new RippleConfig(0.08f, 0.12f, 0.04f, 0.12f);
    public static final RippleConfig DefaultDisabledColors = new RippleConfig(0.08f, 0.12f, 0.04f, 0.1f);
}
