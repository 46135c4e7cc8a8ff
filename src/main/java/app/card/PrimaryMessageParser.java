/*
 * Parses one message from a coded input stream: it takes a builder from
 * PrimaryMessage.textFieldContent, merges the stream into it and returns the partial build with no
 * initialization check.
 */
package app.card;

import com.google.protobuf.e5_2;
import com.google.protobuf.o6_2;
import com.google.protobuf.v8_2;

import java.io.IOException;

public final class PrimaryMessageParser extends com.google.protobuf.e_2 {
    @Override
    public final Object parsePartialFrom(com.google.protobuf.v_2 codedInputStream, e5_2 extensionRegistry) {
        try {
            PrimaryMessageBuilder builder = PrimaryMessage.textFieldContent.toBuilder();
            try {
                if (false) {
                    throw (o6_2) null;
                }
                builder.mergeFromStream(codedInputStream, extensionRegistry);
            } catch (o6_2 e) {
                // The three catches here each still call buildPartial before rethrowing and
                // discard its result, and what they throw is an o6_2.
                builder.buildPartial();
                throw e;
            } catch (v8_2 e) {
                o6_2 exception = e.a();
                builder.buildPartial();
                throw exception;
            } catch (IOException e) {
                // An IOException is wrapped in a new o6_2 that keeps its message and holds the
                // original as cause.
                o6_2 exception = new o6_2(e.getMessage(), e);
                builder.buildPartial();
                throw exception;
            }
            return builder.buildPartial();
        } catch (Throwable undeclared) {
            // Any throwable, checked or not, passes through rethrow, so this override declares no
            // throws clause.
            throw rethrow(undeclared);
        }
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
