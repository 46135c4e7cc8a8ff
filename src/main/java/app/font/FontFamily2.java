/*
 * Empty abstract layer between FontFamilies and the concrete family classes that extend it.
 */
package app.font;

public abstract class FontFamily2 extends FontFamilies {
}
