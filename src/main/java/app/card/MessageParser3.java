/*
 * Parses an ImageComponent from a coded input stream by merging into a builder taken from the
 * default instance and returning a partial build. Every failure leaves as
 * InvalidProtocolBufferException: uninitialized-message errors are converted, and other I/O errors
 * are wrapped with their message and cause.
 */
package app.card;

import com.google.protobuf.AbstractParser;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.UninitializedMessageException;

import java.io.IOException;

public final class MessageParser3 extends AbstractParser {
    @Override
    public final Object parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        // A fresh builder is made on each call, so separate parses share no state.
        ImageComponentBuilder builder = ImageComponent.DEFAULT_INSTANCE.toBuilder();
        try {
            builder.mergeFromStream(input, extensionRegistry);
            ImageComponent message = builder.buildPartial();
            return message;
        } catch (InvalidProtocolBufferException e) {
            InvalidProtocolBufferException e2 = e;
            // buildPartial still runs on failure, but its result is dropped before the exception
            // is rethrown.
            builder.buildPartial();
            throw e2;
        } catch (UninitializedMessageException e3) {
            InvalidProtocolBufferException invalidProtocolBufferException = e3.asInvalidProtocolBufferException();
            builder.buildPartial();
            throw invalidProtocolBufferException;
        } catch (IOException e4) {
            IOException e5 = e4;
            InvalidProtocolBufferException wrapped = new InvalidProtocolBufferException(e5.getMessage(), e5);
            builder.buildPartial();
            throw wrapped;
        }
    }
}
