/*
 * Parses a CardFixedFooter from a protobuf stream. It merges the input into a builder that starts
 * from the default instance and returns the result through buildPartial, which may be incomplete.
 */
package app.card;

import com.google.protobuf.AbstractParser;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.UninitializedMessageException;

import java.io.IOException;

public final class MessageParser2 extends AbstractParser<CardFixedFooter> {
  @Override
  public CardFixedFooter parsePartialFrom(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
    CardFixedFooterBuilder builder = CardFixedFooter.DEFAULT_INSTANCE.toBuilder();
    try {
      // Each failure reaches the caller as InvalidProtocolBufferException. Uninitialized-message
      // errors are converted, and other IO errors are wrapped with their message and cause.
      builder.mergeFromStream(input, extensionRegistry);
    } catch (InvalidProtocolBufferException e) {
      builder.buildPartial();
      throw e;
    } catch (UninitializedMessageException e) {
      InvalidProtocolBufferException exception = e.asInvalidProtocolBufferException();
      builder.buildPartial();
      throw exception;
    } catch (IOException e) {
      InvalidProtocolBufferException exception =
          new InvalidProtocolBufferException(e.getMessage(), e);
      builder.buildPartial();
      throw exception;
    }
    // buildPartial skips the required-field check, so a message with unset fields is returned here
    // instead of failing.
    return builder.buildPartial();
  }

}
