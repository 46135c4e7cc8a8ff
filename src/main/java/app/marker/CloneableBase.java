/*
 * Empty abstract base whose only trait is implementing Cloneable for its subclasses.
 */
package app.marker;

public abstract class CloneableBase implements Cloneable {
}
