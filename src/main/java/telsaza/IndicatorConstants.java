/*
 * Holds a single shared constant, initialIndex, set to 0 when the class loads.
 */
package telsaza;

public abstract class IndicatorConstants {
    public static final int initialIndex;

    static {
        initialIndex = 0;
    }
}
