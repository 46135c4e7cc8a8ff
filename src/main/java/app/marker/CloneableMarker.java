/*
 * Declares nothing but Cloneable, so Object.clone works for subclasses without throwing
 * CloneNotSupportedException.
 */
package app.marker;

public abstract class CloneableMarker implements Cloneable {
}
