/*
 * Two implementation modes; their ordinal values are NATIVE_ONLY = 0 and FULL = 1.
 */
package app.mode;

public enum ImplMode {
    NATIVE_ONLY,
    FULL
}
