/*
 * Reads the system font weight adjustment from a Context's current configuration through one
 * shared instance.
 */
package app.font;

import android.content.Context;

import androidx.annotation.DoNotInline;
import androidx.annotation.RequiresApi;

import org.jetbrains.annotations.NotNull;

public final class FontWeightAdjustmentHelper {
    public static final FontWeightAdjustmentHelper INSTANCE = new FontWeightAdjustmentHelper();

    /**
     * Requires API 31 because Configuration.fontWeightAdjustment exists only from that level, so
     * callers must check the SDK version first.
     */
    @DoNotInline
    @RequiresApi(31)
    public final int getFontWeightAdjustment(@NotNull Context context) {
        return context.getResources().getConfiguration().fontWeightAdjustment;
    }
}
