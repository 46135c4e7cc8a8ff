package registry;

import com.bumptech.glide.load.ResourceDecoder;

/** Pairs a source and a resource class with their decoder. */
public final class DecoderEntry {
  public final ResourceDecoder decoder;
  public final Class resourceClass;
  public final Class sourceClass;

  /**
   * Arguments are stored as given, with no null checks, and the fields never change afterwards.
   */
  public DecoderEntry(Class sourceClass, Class resourceClass, ResourceDecoder decoder) {
    this.sourceClass = sourceClass;
    this.resourceClass = resourceClass;
    this.decoder = decoder;
  }
}
