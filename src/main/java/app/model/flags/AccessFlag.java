/*
 * Lists twelve Java access and modifier keywords as enum constants.
 */
package app.model.flags;

public enum AccessFlag {
    PUBLIC,
    PROTECTED,
    PRIVATE,
    ABSTRACT,
    DEFAULT,
    STATIC,
    FINAL,
    TRANSIENT,
    VOLATILE,
    SYNCHRONIZED,
    NATIVE,
    STRICTFP;
}
