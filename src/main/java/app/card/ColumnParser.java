/*
 * Parses a PlatformDataSource from wire input: a builder from the default instance merges the
 * stream, and buildPartial supplies the result without an initialization check.
 */
package app.card;

import com.google.protobuf.e5_2;
import com.google.protobuf.o6_2;
import com.google.protobuf.v8_2;

import java.io.IOException;

public final class ColumnParser extends com.google.protobuf.e_2 {
    public ColumnParser() {
    }

    /**
     * Failures all leave as o6_2: a v8_2 goes through its a method, and an IOException is wrapped
     * with its message and cause.
     */
    @Override
    public final Object parsePartialFrom(com.google.protobuf.v_2 input, e5_2 extensionRegistry) throws o6_2 {
        PlatformDataSourceBuilder platformDataSourceBuilder = PlatformDataSource.DEFAULT_INSTANCE.toBuilder();
        try {
            platformDataSourceBuilder.mergeFromStream(input, extensionRegistry);
        } catch (o6_2 e) {
            platformDataSourceBuilder.buildPartial();
            throw e;
        } catch (v8_2 uninitialized) {
            o6_2 exception = uninitialized.a();
            platformDataSourceBuilder.buildPartial();
            throw exception;
        } catch (IOException ioException) {
            o6_2 exception = new o6_2(ioException.getMessage(), ioException);
            platformDataSourceBuilder.buildPartial();
            throw exception;
        }
        return platformDataSourceBuilder.buildPartial();
    }
}
