/*
 * Parses a section message from a stream by merging into a fresh Section2 builder taken from
 * OnClick.DEFAULT_INSTANCE and returning its buildPartial result. Every failure leaves as an o6_2:
 * v8_2 through its a(), IOException wrapped with its message and cause.
 */
package app.card;

import com.google.protobuf.e5_2;
import com.google.protobuf.o6_2;
import com.google.protobuf.v8_2;

import java.io.IOException;

public final class SectionParser extends com.google.protobuf.e_2 {
    @Override
    public final Object parsePartialFrom(com.google.protobuf.v_2 input, e5_2 extensionRegistry) {
        Section2 builder = OnClick.DEFAULT_INSTANCE.toBuilder();
        try {
            builder.mergeFromStream(input, extensionRegistry);
            return builder.buildPartial();
        } catch (o6_2 e) {
            // Each failure path still calls buildPartial before rethrowing; its result is
            // discarded.
            builder.buildPartial();
            throw sneakyThrow(e);
        } catch (v8_2 e) {
            o6_2 invalid = e.a();
            builder.buildPartial();
            throw sneakyThrow(invalid);
        } catch (IOException e) {
            o6_2 invalid = new o6_2(e.getMessage(), e);
            builder.buildPartial();
            throw sneakyThrow(invalid);
        }
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
