/*
 * Parses a Card from an input stream by filling a builder taken from Card.DEFAULT_INSTANCE and
 * returning its partial build, so no initialization check stops the parse. Failures leave as o6_2:
 * an o6_2 is rethrown unchanged, a v8_2 is replaced by the result of its a() method, and any other
 * IOException is wrapped with its message and cause.
 */
package app.card;

import com.google.protobuf.e5_2;
import com.google.protobuf.e_2;
import com.google.protobuf.o6_2;
import com.google.protobuf.v8_2;
import com.google.protobuf.v_2;

import java.io.IOException;

public final class CardParser3 extends e_2 {
    @Override
    public final Object parsePartialFrom(v_2 input, e5_2 extensionRegistry) {
        try {
            CardBuilder builder = Card.DEFAULT_INSTANCE.toBuilder();
            try {
                // Lets the compiler accept the o6_2 handler below.
                if (false) {
                    throw (o6_2) null;
                }
                builder.parseFromStream(input, extensionRegistry);
            } catch (o6_2 e) {
                builder.buildPartial();
                throw e;
            } catch (v8_2 e) {
                o6_2 exception = e.a();
                builder.buildPartial();
                throw exception;
            } catch (IOException e) {
                o6_2 exception = new o6_2(e.getMessage(), e);
                builder.buildPartial();
                throw exception;
            }
            return builder.buildPartial();
        } catch (Throwable error) {
            // Lets the checked o6_2 leave a method whose signature declares no checked exceptions.
            throw sneakyThrow(error);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
