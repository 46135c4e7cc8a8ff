/*
 * Parses an Image2 from wire input: the default instance's builder, a ScrollController, merges the
 * stream, and buildPartial returns the result without an initialization check.
 */
package app.card;

import com.google.protobuf.e5_2;
import com.google.protobuf.o6_2;
import com.google.protobuf.v8_2;

import java.io.IOException;

public final class ImageParser2 extends com.google.protobuf.e_2 {
    public ImageParser2() {
    }

    /**
     * Every failure leaves as o6_2: a v8_2 through its a method, and an IOException wrapped with
     * its message and cause.
     */
    @Override
    public final Object parsePartialFrom(com.google.protobuf.v_2 input, e5_2 extensionRegistry) throws o6_2 {
        ScrollController scrollController = Image2.DEFAULT_INSTANCE.toBuilder();
        try {
            scrollController.mergeFromStream(input, extensionRegistry);
        } catch (o6_2 e) {
            scrollController.buildPartial();
            throw e;
        } catch (v8_2 uninitialized) {
            o6_2 exception = uninitialized.a();
            scrollController.buildPartial();
            throw exception;
        } catch (IOException ioException) {
            o6_2 exception = new o6_2(ioException.getMessage(), ioException);
            scrollController.buildPartial();
            throw exception;
        }
        return scrollController.buildPartial();
    }
}
