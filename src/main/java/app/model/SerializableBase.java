/*
 * Abstract, memberless base that marks its subclasses as java.io.Serializable.
 */
package app.model;

import java.io.Serializable;

public abstract class SerializableBase implements Serializable {
}
