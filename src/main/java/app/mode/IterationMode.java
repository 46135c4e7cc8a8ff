/*
 * Two iteration modes; their ordinal values are JAVA_ITERATOR = 0 and FAST_ENUMERATION = 1.
 */
package app.mode;

public enum IterationMode {
    JAVA_ITERATOR,
    FAST_ENUMERATION
}
