package registry;

import com.bumptech.glide.load.ResourceEncoder;

/** Pairs a resource class with its resource encoder. */
public final class ResourceEncoderEntry {
  public final ResourceEncoder encoder;
  public final Class resourceClass;

  /**
   * Stored as given with no null checks; both fields are final.
   */
  public ResourceEncoderEntry(Class resourceClass, ResourceEncoder encoder) {
    this.resourceClass = resourceClass;
    this.encoder = encoder;
  }
}
