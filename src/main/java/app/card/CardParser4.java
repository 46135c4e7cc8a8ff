/*
 * Reads a Columns message from a protobuf coded stream by merging the stream into an empty builder
 * taken from the default instance. The result comes from buildPartial, so no required-field check
 * runs here, and every failure reaches the caller as an InvalidProtocolBufferException.
 */
package app.card;

import com.google.protobuf.AbstractParser;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.UninitializedMessageException;

import java.io.IOException;

public final class CardParser4 extends AbstractParser {
  public final Object parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
    ColumnsBuilder columnsBuilder = Columns.DEFAULT_INSTANCE.toBuilder();
    try {
            // Each catch below calls buildPartial before rethrowing, and a plain IOException is
            // wrapped so that callers only ever see the protocol exception type.
            columnsBuilder.mergeFromStream(input, extensionRegistry);
    } catch (InvalidProtocolBufferException e) {
            columnsBuilder.buildPartial();
            throw e;
    } catch (UninitializedMessageException e) {
            InvalidProtocolBufferException exception = e.asInvalidProtocolBufferException();
            columnsBuilder.buildPartial();
            throw exception;
    } catch (IOException e) {
            InvalidProtocolBufferException exception = new InvalidProtocolBufferException(e.getMessage(), e);
            columnsBuilder.buildPartial();
            throw exception;
    }
    return columnsBuilder.buildPartial();
  }
}
