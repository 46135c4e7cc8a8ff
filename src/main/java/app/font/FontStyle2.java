/*
 * Value wrapper around an int style code, compared and hashed by that code alone.
 */
package app.font;

public final class FontStyle2 {
    public final int style;

    public FontStyle2(int i) {
        this.style = i;
    }

    public final boolean equals(Object obj) {
        return (obj instanceof FontStyle2) && this.style == ((FontStyle2) obj).style;
    }

    public final int hashCode() {
        return Integer.hashCode(this.style);
    }

    /**
     * Maps 0 to Normal and 1 to Italic; any other code, e.g. 2 or -1, prints Invalid.
     */
    public final String toString() {
        int i = this.style;
        if (i == 0) {
            return "Normal";
        }
        if (i == 1) {
            return "Italic";
        }
        return "Invalid";
    }
}
