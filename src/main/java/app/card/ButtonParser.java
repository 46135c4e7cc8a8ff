/*
 * Parses a SelectionItem from a coded input stream. It merges the stream into a builder that
 * starts from the default instance and returns the partial build, so missing fields do not make
 * parsing fail.
 */
package app.card;

import com.google.protobuf.AbstractParser;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.UninitializedMessageException;

import java.io.IOException;

/** Parser for {@link SelectionItem} messages. */
public final class ButtonParser extends AbstractParser {
  @Override
  public final Object parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    SelectionItemBuilder builder = SelectionItem.DEFAULT_INSTANCE.toBuilder();
    // Every failure leaves as InvalidProtocolBufferException: an uninitialized message is
    // converted, and any other IOException is wrapped with its message and cause.
    try {
      builder.mergeFromStream(input, extensionRegistry);
      return builder.buildPartial();
    } catch (InvalidProtocolBufferException e) {
      builder.buildPartial();
      throw e;
    } catch (UninitializedMessageException e) {
      InvalidProtocolBufferException sve = e.asInvalidProtocolBufferException();
      builder.buildPartial();
      throw sve;
    } catch (IOException e) {
      InvalidProtocolBufferException exception = new InvalidProtocolBufferException(e.getMessage(), e);
      builder.buildPartial();
      throw exception;
    }
  }
}
