/*
 * Empty abstract base: subclasses become Serializable and Cloneable, nothing more.
 */
package app.model2;

import java.io.Serializable;

public abstract class SerializableBaseAlt implements Serializable, Cloneable {
}
