/*
 * Reads a Section message from a protobuf stream into a builder started from the Section default
 * instance, and returns the result without checking required fields. On each failure path the
 * builder is partially built before the error is rethrown, and every error leaves as
 * InvalidProtocolBufferException.
 */
package app.card;

import com.google.protobuf.AbstractParser;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.UninitializedMessageException;

import java.io.IOException;

public final class SettingsParser extends AbstractParser {
   @Override
   public final Object parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      SectionBuilder builder = Section.DEFAULT_INSTANCE.toBuilder();

      try {
         builder.parseFromStream(input, extensionRegistry);
      } catch (InvalidProtocolBufferException e) {
         builder.buildPartial();
         throw e;
      } catch (UninitializedMessageException e) {
         InvalidProtocolBufferException exception = e.asInvalidProtocolBufferException();
         builder.buildPartial();
         throw exception;
      } catch (IOException e) {
         // Plain I/O errors are wrapped so callers only see the protobuf exception type, with the
         // original error kept as the cause.
         InvalidProtocolBufferException exception = new InvalidProtocolBufferException(e.getMessage(), e);
         builder.buildPartial();
         throw exception;
      }

      // A partial build, so missing required fields do not fail here.
      return builder.buildPartial();
   }
}
