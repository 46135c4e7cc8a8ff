/*
 * Holds two shared font family singletons, created once when the class loads.
 */
package app.font;

public abstract class FontFamilies {
    public static final DefaultFontFamily defaultFamily = new DefaultFontFamily();
    /**
     * The first argument is the platform family name; the second is only the toString label.
     */
    public static final NamedFontFamily sansSerifFamily = new NamedFontFamily("sans-serif", "FontFamily.SansSerif");
}
