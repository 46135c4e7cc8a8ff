/*
 * Parses a message from a stream by filling a builder taken from Card.defaultInstance and
 * returning its partial build. Each failure is turned into an o6_2, v8_2 through its a() and
 * IOException by wrapping it with its message, after a buildPartial call, and sneakyThrow lets it
 * leave without a throws clause.
 */
package app.card;

import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.e_2;
import com.google.protobuf.o6_2;
import com.google.protobuf.v8_2;

import java.io.IOException;

public final class CardParser2 extends e_2 {
    @Override
    public final Object parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) {
        try {
            ActionParameterBuilder builderForType = Card.defaultInstance.toBuilder();
            try {
                // Lets the catches below compile when the builder declares no checked exceptions.
                if (false) {
                    throw (o6_2) null;
                }
                builderForType.parseFields(input, extensionRegistry);
            } catch (o6_2 e) {
                builderForType.buildPartial();
                throw e;
            } catch (v8_2 e) {
                o6_2 exception = e.a();
                builderForType.buildPartial();
                throw exception;
            } catch (IOException e) {
                o6_2 exception = new o6_2(e.getMessage(), e);
                builderForType.buildPartial();
                throw exception;
            }
            // The result comes from buildPartial, so build's initialization check is not applied
            // here.
            return builderForType.buildPartial();
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
