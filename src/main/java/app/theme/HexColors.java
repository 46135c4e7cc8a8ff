package app.theme;

import android.support.v4.media.r_2;

import androidx.media3.extractor.mp4.a_2;

import colorspace.ColorSpaces;

import graphics.BorderStyle;

import kotlin.ranges.RangesKt;
import kotlin.text.StringsKt;

/**
 * Six fixed theme colors, built once at class load; AppTheme uses them only when dynamic color
 * isn't applied.
 */
public abstract class HexColors {
    public static final long DarkPrimary = BorderStyle.fromArgb(4291869951L);
    public static final long DarkSecondary = BorderStyle.fromArgb(4291609308L);
    public static final long DarkTertiary = BorderStyle.fromArgb(4293900488L);
    public static final long LightPrimary = BorderStyle.fromArgb(4284895396L);
    public static final long LightSecondary = BorderStyle.fromArgb(4284636017L);
    public static final long LightTertiary = BorderStyle.fromArgb(4286403168L);

    public static long hexColor(String str) {
        return hexColorWithAlpha(str, 1.0f);
    }

    /**
     * Each pair of hex digits becomes one channel scaled by 255, e.g. "80" gives 128 / 255 ≈
     * 0.502. Alpha is clamped, so 1.5 becomes 1.0.
     */
    public static final long hexColorWithAlpha(String str, float alpha) {
        // Accepts "RRGGBB" with an optional leading '#'
        String digits = StringsKt.E(str, "#");
        // Needs exactly six digits once '#' is stripped; "FFF" or eight-digit ARGB input goes to
        // the error call below.
        if (digits.length() == 6) {
            try {
                return BorderStyle.fromComponents(Integer.parseInt(digits.substring(0, 2), 16) / 255.0f, Integer.parseInt(digits.substring(2, 4), 16) / 255.0f, Integer.parseInt(digits.substring(4, 6), 16) / 255.0f, RangesKt.coerceIn(alpha, 0.0f, 1.0f), ColorSpaces.srgb);
            } catch (NumberFormatException e) {
                // A non-hex pair such as "GG" is rethrown as IllegalArgumentException that carries
                // the full input string.
                throw new IllegalArgumentException("无效的十六进制数字: ".concat(str), e);
            }
        } else {
            a_2.A(r_2.p("无效的十六进制颜色格式: ", str, "。需要6位RRGGBB格式（例如'333333'）"));
            return 0L;
        }
    }
}
