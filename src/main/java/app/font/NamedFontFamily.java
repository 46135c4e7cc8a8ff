/*
 * Font family that pairs a platform family name with a separate label used only by toString.
 */
package app.font;

public final class NamedFontFamily extends FontFamily2 {
    public final String debugName;
    public final String familyName;

    /**
     * The first argument is the family name and the second is the debug label, as in the
     * sans-serif instance in FontFamilies.
     */
    public NamedFontFamily(String str, String str2) {
        this.familyName = str;
        this.debugName = str2;
    }

    public final String toString() {
        return this.debugName;
    }
}
