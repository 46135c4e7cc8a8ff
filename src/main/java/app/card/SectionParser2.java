/*
 * Parses a DateTimePicker from wire input: the default instance's builder merges the stream, and
 * buildPartial returns the result with no initialization check.
 */
package app.card;

import com.google.protobuf.e5_2;
import com.google.protobuf.o6_2;
import com.google.protobuf.v8_2;

import java.io.IOException;

public final class SectionParser2 extends com.google.protobuf.e_2 {
    public SectionParser2() {
    }

    /**
     * Failures all surface as o6_2: a v8_2 is converted by its a method, and an IOException is
     * wrapped with its message and cause.
     */
    @Override
    public final Object parsePartialFrom(com.google.protobuf.v_2 input, e5_2 extensionRegistry) throws o6_2 {
        DateTimePickerBuilder dateTimePickerBuilder = DateTimePicker.DEFAULT_INSTANCE.toBuilder();
        try {
            dateTimePickerBuilder.mergeFromStream(input, extensionRegistry);
        } catch (o6_2 e) {
            dateTimePickerBuilder.buildPartial();
            throw e;
        } catch (v8_2 uninitialized) {
            o6_2 exception = uninitialized.a();
            dateTimePickerBuilder.buildPartial();
            throw exception;
        } catch (IOException ioException) {
            o6_2 exception = new o6_2(ioException.getMessage(), ioException);
            dateTimePickerBuilder.buildPartial();
            throw exception;
        }
        return dateTimePickerBuilder.buildPartial();
    }
}
