/*
 * Abstract class with no members; subclasses inherit only the Cloneable marker.
 */
package app.marker;

public abstract class CloneableHolder implements Cloneable {
}
