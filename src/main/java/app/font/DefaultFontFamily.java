/*
 * Font family whose only behavior is printing itself as FontFamily.Default.
 */
package app.font;

public final class DefaultFontFamily extends FontFamily2 {
    @Override
    public String toString() {
        return "FontFamily.Default";
    }
}
