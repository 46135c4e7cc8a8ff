/*
 * Parses a protobuf input stream into a SuggestionItem by starting from the default instance's
 * builder and letting that builder read the stream. Every failure ends as an o6_2, either passed
 * through, converted or wrapped, and is then rethrown without being declared.
 */
package app.card;

import com.google.protobuf.e5_2;
import com.google.protobuf.o6_2;
import com.google.protobuf.v8_2;

import java.io.IOException;

public final class IconParser extends com.google.protobuf.e_2 {
    @Override
    public final Object parsePartialFrom(com.google.protobuf.v_2 input, e5_2 extensionRegistry) {
        try {
            // Parsing always starts from a builder of the default instance, so fields absent from
            // the input keep their default values.
            SuggestionItemBuilder builder = SuggestionItem.DEFAULT_INSTANCE.toBuilder();
            try {
                // Lets the checked catch clauses below compile.
                if (false) {
                    throw (o6_2) null;
                }
                builder.parseFromStream(input, extensionRegistry);
            }
            catch (o6_2 e) {
                builder.buildPartial();
                throw e;
            }
            catch (v8_2 e) {
                // A v8_2 is not thrown as it is; the o6_2 from e.a() is thrown in its place.
                o6_2 invalid = e.a();
                builder.buildPartial();
                throw invalid;
            }
            catch (IOException e) {
                // Any other IOException is wrapped in an o6_2 that keeps the same message and has
                // the original as its cause.
                o6_2 invalid = new o6_2(e.getMessage(), e);
                builder.buildPartial();
                throw invalid;
            }
            return builder.buildPartial();
        } catch (Throwable undeclared) {
            // Any throwable, checked or not, leaves the method unchanged and undeclared.
            throw sneakyThrow(undeclared);
        }
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
