/*
 * Parses a CardAction from wire input by merging it into a fresh builder taken from the default
 * instance and returning buildPartial, so no initialization check is made here.
 */
package app.card;

import com.google.protobuf.e5_2;
import com.google.protobuf.o6_2;
import com.google.protobuf.v8_2;

import java.io.IOException;

public final class CardActionParser extends com.google.protobuf.e_2 {
    public CardActionParser() {
    }

    /**
     * Every failure surfaces as o6_2: a v8_2 is converted by its a method, and an IOException is
     * wrapped with its message and cause.
     */
    @Override
    public final Object parsePartialFrom(com.google.protobuf.v_2 input, e5_2 extensionRegistry) throws o6_2 {
        CardActionBuilder cardActionBuilder = CardAction.DEFAULT_INSTANCE.toBuilder();
        try {
            cardActionBuilder.mergeFromStream(input, extensionRegistry);
        } catch (o6_2 e) {
            cardActionBuilder.buildPartial();
            throw e;
        } catch (v8_2 uninitialized) {
            o6_2 exception = uninitialized.a();
            cardActionBuilder.buildPartial();
            throw exception;
        } catch (IOException ioException) {
            o6_2 exception = new o6_2(ioException.getMessage(), ioException);
            cardActionBuilder.buildPartial();
            throw exception;
        }
        return cardActionBuilder.buildPartial();
    }
}
