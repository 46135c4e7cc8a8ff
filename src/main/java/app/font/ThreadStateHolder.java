/*
 * Holds a constant default state of 0, set in the static initializer.
 */
package app.font;

public abstract class ThreadStateHolder {
    public static final int defaultState;

    static {
        defaultState = 0;
        new ThreadLocal<>();
    }
}
