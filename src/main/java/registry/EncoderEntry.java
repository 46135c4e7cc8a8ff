/*
 * Pairs a resource class with its Glide encoder in two final fields set once by the constructor.
 */
package registry;

import com.bumptech.glide.load.Encoder;

/** Pairs a class with its encoder. */
public final class EncoderEntry {
  public final Encoder encoder;
  public final Class resourceClass;

  public EncoderEntry(Class resourceClass, Encoder encoder) {
    this.resourceClass = resourceClass;
    this.encoder = encoder;
  }
}
