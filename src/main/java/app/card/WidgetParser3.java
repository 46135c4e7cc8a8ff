/*
 * Parser that builds a Widget by merging the stream into a builder taken from the default instance
 * and returning buildPartial, so missing required data is not rejected here. Read errors and
 * uninitialized-message errors leave as InvalidProtocolBufferException.
 */
package app.card;

import com.google.protobuf.AbstractParser;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.UninitializedMessageException;

import java.io.IOException;

public final class WidgetParser3 extends AbstractParser {
   @Override
   public final Object parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      WidgetBuilder builder = Widget.defaultInstance.toBuilder();

      try {
         builder.mergeFrom(input, extensionRegistry);
      } catch (InvalidProtocolBufferException e) {
         builder.buildPartial();
         throw e;
      } catch (UninitializedMessageException e) {
         InvalidProtocolBufferException invalid = e.asInvalidProtocolBufferException();
         builder.buildPartial();
         throw invalid;
      } catch (IOException e) {
         // Any other I/O error is wrapped, with its message and the original exception kept as the
         // cause.
         InvalidProtocolBufferException wrapped = new InvalidProtocolBufferException(e.getMessage(), e);
         builder.buildPartial();
         throw wrapped;
      }

      return builder.buildPartial();
   }
}
