/*
 * Holds shared interpolator constants and linear interpolation helpers for animations. lerpClamped
 * turns a value inside a bound range into an amount and hands it to lerp, with values outside the
 * range pinned to the start or end result.
 */
package app.animation;

import android.view.animation.DecelerateInterpolator;
import android.view.animation.LinearInterpolator;

import app.interpolator.TableInterpolator;

public abstract class AnimationUtils {
    public static final LinearInterpolator LINEAR_INTERPOLATOR = new LinearInterpolator();
    public static final TableInterpolator EMPHASIZED_INTERPOLATOR = new TableInterpolator(0);
    public static final TableInterpolator SHARP_INTERPOLATOR = new TableInterpolator(1);
    public static final TableInterpolator SLOW_OUT_INTERPOLATOR = new TableInterpolator(TableInterpolator.TABLE);

    static {
        new DecelerateInterpolator();
    }

    public static float lerp(float start, float end, float amount) {
        return kotlin.collections.unsigned.a_2.a(end, start, amount, start);
    }

    /**
     * Rounds the scaled difference before adding start, so the result is always a whole step from
     * start; e.g. amount 0.5, start 0, end 3 gives round(1.5) = 2.
     */
    public static int lerpInt(float amount, int start, int end) {
        return Math.round(amount * (end - start)) + start;
    }

    /**
     * If startBound equals endBound, every value is caught by one of the two checks, so the
     * division below never sees a zero range. Example: start 0, end 100, bounds 10 to 20 and value
     * 15 pass amount 0.5 to lerp.
     */
    public static float lerpClamped(float start, float end, float startBound, float endBound, float value) {
        if (value <= startBound) {
            return start;
        }
        if (value >= endBound) {
            return end;
        }
        return lerp(start, end, (value - startBound) / (endBound - startBound));
    }
}
