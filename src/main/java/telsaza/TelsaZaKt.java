/*
 * Works out how a pull indicator should look from the drag offset and the trigger distance. Each
 * call writes size, arrow scale, rotation and alpha into a TelsaZaState that is remembered once
 * per composition slot.
 */
package telsaza;

import androidx.compose.runtime.Composer;

import kotlin.ranges.RangesKt;

public abstract class TelsaZaKt {
    /**
     * The bitwise AND is truncated to int before the arithmetic shift, so the high 32 bits are
     * lost: 14 and 6 give 6, then 3.
     */
    public static int maskedIndex(long j, long j2) {
        return ((int) (j & j2)) >> 1;
    }

    public static final TelsaZaState rememberTelsaZaState(float offset, float triggerDistance, int i, Composer composer) {
        composer.startReplaceableGroup(-1884908250);
        // With offset 50 and triggerDistance 100: drag 0.5, adjusted (0.5-0.4)*5/3≈0.167, no
        // tension, so size 50, arrow scale ≈0.133, rotation ≈-0.092 and alpha ≈0.167.
        float dragPercent = Math.min(1.0f, offset / triggerDistance);
        float adjustedPercent = Math.max(dragPercent - 0.4f, 0.0f) * 5 / 3;
        float extraOffset = Math.abs(offset) - triggerDistance;
        float factor = 2;
        // Drag beyond the trigger distance, damped into a tension value
        float tensionPercent = Math.max(0.0f, Math.min(extraOffset, triggerDistance * factor) / triggerDistance) / 4;
        float tension = (tensionPercent - (float) Math.pow(tensionPercent, 2)) * factor;
        int sizeIndex = (int) (triggerDistance * dragPercent + triggerDistance * tension * factor) + i - i;
        float arrowWidthScale = RangesKt.coerceAtMost(adjustedPercent * 0.8f, 0.8f);
        float rotation = (tension * factor + (0.4f * adjustedPercent + -0.25f)) * 0.5f;
        float alpha = Math.min(1.0f, adjustedPercent);
        composer.startReplaceableGroup(-492369756);
        Object rememberedValue = composer.rememberedValue();
        if (rememberedValue == Composer.Companion.getEmpty()) {
            rememberedValue = new TelsaZaState();
            composer.updateRememberedValue(rememberedValue);
        }
        composer.endReplaceableGroup();
        // The state object is created once, but all its values are overwritten on every call, and
        // startProgress is always reset to 0.
        TelsaZaState telsaZaState = (TelsaZaState) rememberedValue;
        telsaZaState.sizeIndex.setIntValue(sizeIndex);
        telsaZaState.startProgress.setFloatValue(0.0f);
        telsaZaState.arrowWidthScale.setFloatValue(arrowWidthScale);
        telsaZaState.rotation.setFloatValue(rotation);
        telsaZaState.alpha.setFloatValue(alpha);
        composer.endReplaceableGroup();
        return telsaZaState;
    }
}
