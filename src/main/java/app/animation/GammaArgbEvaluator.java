/*
 * Blends two ARGB colours for an animator in linear light rather than in the stored gamma values.
 * Each RGB channel is raised to the power 2.2, mixed at the fraction, and raised back to 1/2.2.
 * Alpha is mixed directly.
 */
package app.animation;

import android.animation.TypeEvaluator;

public final class GammaArgbEvaluator implements TypeEvaluator {
    public static final GammaArgbEvaluator INSTANCE = new GammaArgbEvaluator();

    public final Object evaluate(float fraction, Object startValue, Object endValue) {
        int startColor = ((Integer) startValue).intValue();
        int endColor = ((Integer) endValue).intValue();

        // Alpha is not gamma-adjusted; only the three colour channels go through the 2.2 power.
        float startA = ((startColor >> 24) & 0xFF) / 255.0f;
        float startR = (float) Math.pow(((startColor >> 16) & 0xFF) / 255.0f, 2.2);
        float startG = (float) Math.pow(((startColor >> 8) & 0xFF) / 255.0f, 2.2);
        float startB = (float) Math.pow((startColor & 0xFF) / 255.0f, 2.2);

        float endA = ((endColor >> 24) & 0xFF) / 255.0f;
        float endR = (float) Math.pow(((endColor >> 16) & 0xFF) / 255.0f, 2.2);
        float endG = (float) Math.pow(((endColor >> 8) & 0xFF) / 255.0f, 2.2);
        float endB = (float) Math.pow((endColor & 0xFF) / 255.0f, 2.2);

        float currentA = startA + fraction * (endA - startA);
        float currentR = startR + fraction * (endR - startR);
        float currentG = startG + fraction * (endG - startG);
        float currentB = startB + fraction * (endB - startB);

        // Converts each channel back with exponent 1/2.2. Example: black to white at fraction 0.5
        // mixes 0 and 1 to 0.5. That becomes 0.5^(1/2.2) ≈ 0.73, so the channel is 186 rather than
        // 128.
        int alpha = Math.round(currentA * 255.0f) << 24;
        int red = Math.round(((float) Math.pow(currentR, 0.45454545454545453d)) * 255.0f) << 16;
        int green = Math.round(((float) Math.pow(currentG, 0.45454545454545453d)) * 255.0f) << 8;
        int blue = Math.round(((float) Math.pow(currentB, 0.45454545454545453d)) * 255.0f);

        return Integer.valueOf(blue | red | green | alpha);
    }
}
