package app.theme;

import android.content.Context;
import android.content.res.Configuration;
import android.os.Build;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import composable.ComposableLambda;

import material.ColorScheme;
import material.ColorSchemeFactory;
import material.ColorTokens;
import material.Divider;
import material.MaterialThemeProvider;

/**
 * Picks a color scheme (system dynamic colors on API 31+, otherwise the fixed schemes below) and
 * provides it with the app typography.
 */
public abstract class AppTheme {
    public static final ColorScheme DarkColorScheme;
    public static final ColorScheme LightColorScheme;

    static {
        // Reading HexColors fields runs that class's static init first, so the longs are set here.
        // Only primary, secondary and tertiary are given; every other slot is 0.
        ColorScheme dark = ColorSchemeFactory.darkColorScheme(HexColors.DarkPrimary, 0, 0, 0, 0, HexColors.DarkSecondary, 0, 0, 0, HexColors.DarkTertiary,
                0, 0, 0, 0, 0, 0, 0, 0, 0, 0,
                0, 0, 0, 0, 0, 0, 0, 0, 0, 0,
                0, 0, 0, 0, 0, 0, 0, 0, 0, 0,
                0, 0, 0, 0,
                -546, 65535);
        // Built once and shared by every composition; ApplyTheme never rebuilds it.
        DarkColorScheme = dark;
        ColorScheme light = ColorSchemeFactory.lightColorScheme(HexColors.LightPrimary, 0, 0, 0, 0, HexColors.LightSecondary, 0, 0, 0, HexColors.LightTertiary,
                0, 0, 0, 0, 0, 0, 0, 0, 0, 0,
                0, 0, 0, 0, 0, 0, 0, 0, 0, 0,
                0, 0, 0, 0, 0, 0, 0, 0, 0, 0,
                0, 0, 0, 0,
                -546, 65535);
        LightColorScheme = light;
    }

    /**
     * darkTheme and dynamicTheme act as defaulted parameters: outside a forced restart with valid
     * defaults, the block below replaces them. So a caller's false for dynamicTheme does not
     * survive.
     */
    public static final void ApplyTheme(boolean darkTheme, boolean dynamicTheme, ComposableLambda content, Composer composer, int changed) {
        ColorScheme colorScheme;
        // The group key must stay unique and unchanged, or recomposition loses the slots stored
        // for this call.
        Composer startRestartGroup = composer.startRestartGroup(1758529265);
        // changed | 50 always sets bits 1, 4 and 5. So dirty & 147 equals 146 only when changed
        // has bit 7 set and bit 0 clear, e.g. changed = 128 gives 178 & 147 = 146.
        int dirty = changed | 50;
        if (!startRestartGroup.shouldExecute((dirty & 147) != 146, dirty & 1)) {
            startRestartGroup.skipToGroupEnd();
        } else {
            startRestartGroup.startDefaults();
            // With bit 0 set and defaults still valid, the previous values are kept. Otherwise
            // darkTheme comes from the current configuration.
            if ((changed & 1) != 0 && !startRestartGroup.getDefaultsInvalid()) {
                startRestartGroup.skipToGroupEnd();
            } else {
                // Night mode is UI_MODE_NIGHT_YES within UI_MODE_NIGHT_MASK
                darkTheme = (((Configuration) startRestartGroup.consume(AndroidCompositionLocals_androidKt.LocalConfiguration)).uiMode & 48) == 32;
                // Forces dynamic color whenever defaults are recomputed.
                dynamicTheme = true;
            }
            startRestartGroup.endDefaults();
            // Dynamic color needs API 31; below that both flags fall through to the fixed schemes.
            if (dynamicTheme && Build.VERSION.SDK_INT >= 31) {
                // Each branch has its own replace-group key, so switching between dynamic, dark
                // and light replaces the slot content instead of reusing it.
                startRestartGroup.startReplaceGroup(-1665444554);
                // The system color resources are read through this Context; a configuration change
                // alters them only after recomposition.
                Context context = (Context) startRestartGroup.consume(AndroidCompositionLocals_androidKt.LocalContext);
                if (darkTheme) {
                    // The individual system_* color resources used here exist only from API 34;
                    // API 31–33 derives the scheme from Divider.colorTokens.
                    if (Build.VERSION.SDK_INT >= 34) {
                        long primary = Divider.systemColor(context, android.R.color.system_primary_dark);
                        long onPrimary = Divider.systemColor(context, android.R.color.system_on_primary_dark);
                        long primaryContainer = Divider.systemColor(context, android.R.color.system_primary_container_dark);
                        long onPrimaryContainer = Divider.systemColor(context, android.R.color.system_on_primary_container_dark);
                        // inversePrimary deliberately takes the light primary, just as
                        // inverseSurface and inverseOnSurface take the light surface pair.
                        long inversePrimary = Divider.systemColor(context, android.R.color.system_primary_light);
                        long secondary = Divider.systemColor(context, android.R.color.system_secondary_dark);
                        long onSecondary = Divider.systemColor(context, android.R.color.system_on_secondary_dark);
                        long secondaryContainer = Divider.systemColor(context, android.R.color.system_secondary_container_dark);
                        long onSecondaryContainer = Divider.systemColor(context, android.R.color.system_on_secondary_container_dark);
                        long tertiary = Divider.systemColor(context, android.R.color.system_tertiary_dark);
                        long onTertiary = Divider.systemColor(context, android.R.color.system_on_tertiary_dark);
                        long tertiaryContainer = Divider.systemColor(context, android.R.color.system_tertiary_container_dark);
                        long onTertiaryContainer = Divider.systemColor(context, android.R.color.system_on_tertiary_container_dark);
                        long background = Divider.systemColor(context, android.R.color.system_background_dark);
                        long onBackground = Divider.systemColor(context, android.R.color.system_on_background_dark);
                        long surface = Divider.systemColor(context, android.R.color.system_surface_dark);
                        long onSurface = Divider.systemColor(context, android.R.color.system_on_surface_dark);
                        long surfaceVariant = Divider.systemColor(context, android.R.color.system_surface_variant_dark);
                        long onSurfaceVariant = Divider.systemColor(context, android.R.color.system_on_surface_variant_dark);
                        long inverseSurface = Divider.systemColor(context, android.R.color.system_surface_light);
                        long inverseOnSurface = Divider.systemColor(context, android.R.color.system_on_surface_light);
                        long outline = Divider.systemColor(context, android.R.color.system_outline_dark);
                        long outlineVariant = Divider.systemColor(context, android.R.color.system_outline_variant_dark);
                        long surfaceBright = Divider.systemColor(context, android.R.color.system_surface_bright_dark);
                        long surfaceDim = Divider.systemColor(context, android.R.color.system_surface_dim_dark);
                        long surfaceContainer = Divider.systemColor(context, android.R.color.system_surface_container_dark);
                        long surfaceContainerHigh = Divider.systemColor(context, android.R.color.system_surface_container_high_dark);
                        long surfaceContainerHighest = Divider.systemColor(context, android.R.color.system_surface_container_highest_dark);
                        long surfaceContainerLow = Divider.systemColor(context, android.R.color.system_surface_container_low_dark);
                        long surfaceContainerLowest = Divider.systemColor(context, android.R.color.system_surface_container_lowest_dark);
                        long surfaceTint = Divider.systemColor(context, android.R.color.system_primary_dark);
                        long primaryFixed = Divider.systemColor(context, android.R.color.system_primary_fixed);
                        long primaryFixedDim = Divider.systemColor(context, android.R.color.system_primary_fixed_dim);
                        long onPrimaryFixed = Divider.systemColor(context, android.R.color.system_on_primary_fixed);
                        long onPrimaryFixedVariant = Divider.systemColor(context, android.R.color.system_on_primary_fixed_variant);
                        long secondaryFixed = Divider.systemColor(context, android.R.color.system_secondary_fixed);
                        long secondaryFixedDim = Divider.systemColor(context, android.R.color.system_secondary_fixed_dim);
                        long onSecondaryFixed = Divider.systemColor(context, android.R.color.system_on_secondary_fixed);
                        long onSecondaryFixedVariant = Divider.systemColor(context, android.R.color.system_on_secondary_fixed_variant);
                        long tertiaryFixed = Divider.systemColor(context, android.R.color.system_tertiary_fixed);
                        long tertiaryFixedDim = Divider.systemColor(context, android.R.color.system_tertiary_fixed_dim);
                        long onTertiaryFixed = Divider.systemColor(context, android.R.color.system_on_tertiary_fixed);
                        // Arguments are positional and differ from the declaration order above:
                        // surfaceTint comes before inverseSurface, and surfaceDim follows
                        // surfaceContainerLowest. Slot 25, which the token path fills with
                        // tokens.scrim, is 0 here.
                        colorScheme = ColorSchemeFactory.darkColorScheme(primary, onPrimary, primaryContainer, onPrimaryContainer, inversePrimary, secondary, onSecondary, secondaryContainer, onSecondaryContainer, tertiary, onTertiary, tertiaryContainer, onTertiaryContainer, background, onBackground, surface, onSurface, surfaceVariant, onSurfaceVariant, surfaceTint, inverseSurface, inverseOnSurface, outline, outlineVariant, 0, surfaceBright, surfaceContainer, surfaceContainerHigh, surfaceContainerHighest, surfaceContainerLow, surfaceContainerLowest, surfaceDim, primaryFixed, primaryFixedDim, onPrimaryFixed, onPrimaryFixedVariant, secondaryFixed, secondaryFixedDim, onSecondaryFixed, onSecondaryFixedVariant, tertiaryFixed, tertiaryFixedDim, onTertiaryFixed, Divider.systemColor(context, android.R.color.system_on_tertiary_fixed_variant), 331350016, 0);
                    } else {
                        // Fewer distinct tokens than slots, so values repeat. Surface and
                        // surfaceDim reuse background, onSurface and inverseSurface reuse
                        // onBackground, outlineVariant reuses surfaceVariant. Each fixed slot
                        // reuses a primary, secondary or tertiary container value.
                        ColorTokens tokens = Divider.colorTokens(context);
                        long primaryDark = tokens.primaryDark;
                        long onPrimaryDark = tokens.onPrimaryDark;
                        long primaryContainerDark = tokens.primaryContainerDark;
                        long onPrimaryContainerDark = tokens.onPrimaryContainerDark;
                        long primaryLight = tokens.primaryLight;
                        long secondaryDark = tokens.secondaryDark;
                        long onSecondaryDark = tokens.onSecondaryDark;
                        long secondaryContainerDark = tokens.secondaryContainerDark;
                        long onSecondaryContainerDark = tokens.onSecondaryContainerDark;
                        long tertiaryDark = tokens.tertiaryDark;
                        long onTertiaryDark = tokens.onTertiaryDark;
                        long tertiaryContainerDark = tokens.tertiaryContainerDark;
                        long onTertiaryContainerDark = tokens.onTertiaryContainerDark;
                        long backgroundDark = tokens.backgroundDark;
                        long onBackgroundDark = tokens.onBackgroundDark;
                        long surfaceVariantDark = tokens.surfaceVariantDark;
                        // Same positional order as the API 34 call; moving one argument shifts
                        // every slot after it.
                        colorScheme = ColorSchemeFactory.darkColorScheme(primaryDark, onPrimaryDark, primaryContainerDark, onPrimaryContainerDark, primaryLight, secondaryDark, onSecondaryDark, secondaryContainerDark, onSecondaryContainerDark, tertiaryDark, onTertiaryDark, tertiaryContainerDark, onTertiaryContainerDark, backgroundDark, onBackgroundDark, backgroundDark, onBackgroundDark, surfaceVariantDark, tokens.onSurfaceVariantDark, primaryDark, onBackgroundDark, tokens.onSurfaceLight, tokens.outlineDark, surfaceVariantDark, tokens.scrim, tokens.surfaceBrightDark, tokens.surfaceContainerDark, tokens.surfaceContainerHighDark, tokens.surfaceContainerHighestDark, tokens.surfaceContainerLowDark, tokens.surfaceContainerLowestDark, backgroundDark, onPrimaryContainerDark, primaryDark, tokens.onPrimaryFixed, primaryContainerDark, onSecondaryContainerDark, secondaryDark, tokens.onSecondaryFixed, secondaryContainerDark, onTertiaryContainerDark, tertiaryDark, tokens.onTertiaryFixed, tertiaryContainerDark, 62914560, 0);
                    }
                } else if (Build.VERSION.SDK_INT >= 34) {
                    // Mirror of the dark API 34 branch: inversePrimary, inverseSurface and
                    // inverseOnSurface take the dark resources here.
                    long primary = Divider.systemColor(context, android.R.color.system_primary_light);
                    long onPrimary = Divider.systemColor(context, android.R.color.system_on_primary_light);
                    long primaryContainer = Divider.systemColor(context, android.R.color.system_primary_container_light);
                    long onPrimaryContainer = Divider.systemColor(context, android.R.color.system_on_primary_container_light);
                    long inversePrimary = Divider.systemColor(context, android.R.color.system_primary_dark);
                    long secondary = Divider.systemColor(context, android.R.color.system_secondary_light);
                    long onSecondary = Divider.systemColor(context, android.R.color.system_on_secondary_light);
                    long secondaryContainer = Divider.systemColor(context, android.R.color.system_secondary_container_light);
                    long onSecondaryContainer = Divider.systemColor(context, android.R.color.system_on_secondary_container_light);
                    long tertiary = Divider.systemColor(context, android.R.color.system_tertiary_light);
                    long onTertiary = Divider.systemColor(context, android.R.color.system_on_tertiary_light);
                    long tertiaryContainer = Divider.systemColor(context, android.R.color.system_tertiary_container_light);
                    long onTertiaryContainer = Divider.systemColor(context, android.R.color.system_on_tertiary_container_light);
                    long background = Divider.systemColor(context, android.R.color.system_background_light);
                    long onBackground = Divider.systemColor(context, android.R.color.system_on_background_light);
                    long surface = Divider.systemColor(context, android.R.color.system_surface_light);
                    long onSurface = Divider.systemColor(context, android.R.color.system_on_surface_light);
                    long surfaceVariant = Divider.systemColor(context, android.R.color.system_surface_variant_light);
                    long onSurfaceVariant = Divider.systemColor(context, android.R.color.system_on_surface_variant_light);
                    long inverseSurface = Divider.systemColor(context, android.R.color.system_surface_dark);
                    long inverseOnSurface = Divider.systemColor(context, android.R.color.system_on_surface_dark);
                    long outline = Divider.systemColor(context, android.R.color.system_outline_light);
                    long outlineVariant = Divider.systemColor(context, android.R.color.system_outline_variant_light);
                    long surfaceBright = Divider.systemColor(context, android.R.color.system_surface_bright_light);
                    long surfaceDim = Divider.systemColor(context, android.R.color.system_surface_dim_light);
                    long surfaceContainer = Divider.systemColor(context, android.R.color.system_surface_container_light);
                    long surfaceContainerHigh = Divider.systemColor(context, android.R.color.system_surface_container_high_light);
                    long surfaceContainerHighest = Divider.systemColor(context, android.R.color.system_surface_container_highest_light);
                    long surfaceContainerLow = Divider.systemColor(context, android.R.color.system_surface_container_low_light);
                    long surfaceContainerLowest = Divider.systemColor(context, android.R.color.system_surface_container_lowest_light);
                    long surfaceTint = Divider.systemColor(context, android.R.color.system_primary_light);
                    long primaryFixed = Divider.systemColor(context, android.R.color.system_primary_fixed);
                    long primaryFixedDim = Divider.systemColor(context, android.R.color.system_primary_fixed_dim);
                    long onPrimaryFixed = Divider.systemColor(context, android.R.color.system_on_primary_fixed);
                    long onPrimaryFixedVariant = Divider.systemColor(context, android.R.color.system_on_primary_fixed_variant);
                    long secondaryFixed = Divider.systemColor(context, android.R.color.system_secondary_fixed);
                    long secondaryFixedDim = Divider.systemColor(context, android.R.color.system_secondary_fixed_dim);
                    long onSecondaryFixed = Divider.systemColor(context, android.R.color.system_on_secondary_fixed);
                    long onSecondaryFixedVariant = Divider.systemColor(context, android.R.color.system_on_secondary_fixed_variant);
                    long tertiaryFixed = Divider.systemColor(context, android.R.color.system_tertiary_fixed);
                    long tertiaryFixedDim = Divider.systemColor(context, android.R.color.system_tertiary_fixed_dim);
                    long onTertiaryFixed = Divider.systemColor(context, android.R.color.system_on_tertiary_fixed);
                    // Same positional order and zero scrim slot as the dark API 34 call.
                    colorScheme = ColorSchemeFactory.lightColorScheme(primary, onPrimary, primaryContainer, onPrimaryContainer, inversePrimary, secondary, onSecondary, secondaryContainer, onSecondaryContainer, tertiary, onTertiary, tertiaryContainer, onTertiaryContainer, background, onBackground, surface, onSurface, surfaceVariant, onSurfaceVariant, surfaceTint, inverseSurface, inverseOnSurface, outline, outlineVariant, 0, surfaceBright, surfaceContainer, surfaceContainerHigh, surfaceContainerHighest, surfaceContainerLow, surfaceContainerLowest, surfaceDim, primaryFixed, primaryFixedDim, onPrimaryFixed, onPrimaryFixedVariant, secondaryFixed, secondaryFixedDim, onSecondaryFixed, onSecondaryFixedVariant, tertiaryFixed, tertiaryFixedDim, onTertiaryFixed, Divider.systemColor(context, android.R.color.system_on_tertiary_fixed_variant), 331350016, 0);
                } else {
                    // Several light slots take dark-named tokens. For example, primaryContainer
                    // takes onPrimaryContainerDark, onBackground and onSurface take
                    // surfaceContainerLowDark, and surfaceContainerHighest takes onBackgroundDark.
                    ColorTokens tokens = Divider.colorTokens(context);
                    long primaryLight = tokens.primaryLight;
                    long onPrimaryLight = tokens.onPrimaryLight;
                    long onPrimaryContainerDark = tokens.onPrimaryContainerDark;
                    long onPrimaryFixed = tokens.onPrimaryFixed;
                    long primaryDark = tokens.primaryDark;
                    long secondaryLight = tokens.secondaryLight;
                    long onSecondaryLight = tokens.onSecondaryLight;
                    long onSecondaryContainerDark = tokens.onSecondaryContainerDark;
                    long onSecondaryFixed = tokens.onSecondaryFixed;
                    long tertiaryLight = tokens.tertiaryLight;
                    long onTertiaryLight = tokens.onTertiaryLight;
                    long onTertiaryContainerDark = tokens.onTertiaryContainerDark;
                    long onTertiaryFixed = tokens.onTertiaryFixed;
                    long backgroundLight = tokens.backgroundLight;
                    long surfaceContainerLowDark = tokens.surfaceContainerLowDark;
                    long onBackgroundDark = tokens.onBackgroundDark;
                    long surfaceVariantDark = tokens.surfaceVariantDark;
                    long onSurfaceLight = tokens.onSurfaceLight;
                    long onSurfaceDark = tokens.onSurfaceDark;
                    long outlineLight = tokens.outlineLight;
                    long onSurfaceVariantDark = tokens.onSurfaceVariantDark;
                    long scrim = tokens.scrim;
                    long surfaceDimLight = tokens.surfaceDimLight;
                    // Slot order matches the other factory calls; surface and surfaceBright both
                    // reuse backgroundLight.
                    colorScheme = ColorSchemeFactory.lightColorScheme(primaryLight, onPrimaryLight, onPrimaryContainerDark, onPrimaryFixed, primaryDark, secondaryLight, onSecondaryLight, onSecondaryContainerDark, onSecondaryFixed, tertiaryLight, onTertiaryLight, onTertiaryContainerDark, onTertiaryFixed, backgroundLight, surfaceContainerLowDark, backgroundLight, surfaceContainerLowDark, onBackgroundDark, surfaceVariantDark, primaryLight, onSurfaceLight, onSurfaceDark, outlineLight, onSurfaceVariantDark, scrim, backgroundLight, tokens.surfaceContainerLight, tokens.surfaceContainerHighLight, onBackgroundDark, tokens.surfaceContainerLowLight, tokens.surfaceContainerLowestLight, surfaceDimLight, onPrimaryContainerDark, primaryDark, onPrimaryFixed, tokens.primaryContainerDark, onSecondaryContainerDark, tokens.secondaryDark, onSecondaryFixed, tokens.secondaryContainerDark, onTertiaryContainerDark, tokens.tertiaryDark, onTertiaryFixed, tokens.tertiaryContainerDark, 62914560, 0);
                }
                // Closes the group opened for the dynamic branch; both inner paths must reach it
                // with no early return.
                startRestartGroup.endReplaceGroup();
            } else if (darkTheme) {
                // An empty group still records which branch ran, so switching to or from the
                // dynamic branch is seen as a replacement.
                startRestartGroup.startReplaceGroup(2024491520);
                startRestartGroup.endReplaceGroup();
                colorScheme = DarkColorScheme;
            } else {
                startRestartGroup.startReplaceGroup(2024492545);
                startRestartGroup.endReplaceGroup();
                colorScheme = LightColorScheme;
            }
            // The typography is always the shared DefaultTypography; only the color scheme changes
            // between branches.
            MaterialThemeProvider.provide(colorScheme, null, AppTypography.DefaultTypography, content, startRestartGroup, 3456);
        }
        ScopeUpdateScope endRestartGroup = startRestartGroup.endRestartGroup();
        // Null means no restart scope is needed. Otherwise the lambda holds darkTheme and
        // dynamicTheme as they stand after the defaults block, not the caller's original
        // arguments.
        if (endRestartGroup != null) {
            endRestartGroup.updateScope(new ThemedContentLambda(darkTheme, dynamicTheme, content, changed));
        }
    }
}
