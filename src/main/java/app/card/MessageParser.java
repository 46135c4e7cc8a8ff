/*
 * Parses BackCallbackRegistry messages from a protobuf stream by merging the input into a builder
 * started from the default instance and returning buildPartial, so required fields may be left
 * unset. Every failure leaves as an InvalidProtocolBufferException.
 */
package app.card;

import com.google.protobuf.AbstractParser;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.UninitializedMessageException;

import java.io.IOException;

public final class MessageParser extends AbstractParser {
  @Override
  public Object parsePartialFrom(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    ComposableLambdas builder = BackCallbackRegistry.DEFAULT_INSTANCE.toBuilder();
    try {
      builder.mergeFrom(input, extensionRegistry);
    } catch (InvalidProtocolBufferException e) {
      builder.buildPartial();
      throw e;
    } catch (UninitializedMessageException e) {
      // A message that is missing required fields is reported as a parse error.
      InvalidProtocolBufferException invalid = e.asInvalidProtocolBufferException();
      builder.buildPartial();
      throw invalid;
    } catch (IOException e) {
      // Other I/O errors are wrapped, keeping their message and the original exception as the
      // cause.
      InvalidProtocolBufferException invalid =
          new InvalidProtocolBufferException(e.getMessage(), e);
      builder.buildPartial();
      throw invalid;
    }
    return builder.buildPartial();
  }
}
