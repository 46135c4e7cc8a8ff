/*
 * Parses a SwitchControl from wire input by merging into a fresh builder taken from the default
 * instance and returning the result of buildPartial.
 */
package app.card;

import com.google.protobuf.e5_2;
import com.google.protobuf.e_2;
import com.google.protobuf.o6_2;
import com.google.protobuf.v8_2;
import com.google.protobuf.v_2;

import java.io.IOException;

public final class WidgetParser2
        extends e_2 {
    @Override
    public final Object parsePartialFrom(v_2 input, e5_2 registry) throws o6_2 {
        SwitchControlBuilder switchControlBuilder = SwitchControl.DEFAULT_INSTANCE.toBuilder();
        try {
            switchControlBuilder.mergeFields(input, registry);
        } catch (o6_2 exception) {
            switchControlBuilder.buildPartial();
            throw exception;
        } catch (v8_2 exception) {
            o6_2 wrapped = exception.a();
            switchControlBuilder.buildPartial();
            throw wrapped;
        } catch (IOException iOException) {
            o6_2 wrapped = new o6_2(iOException.getMessage(), iOException);
            switchControlBuilder.buildPartial();
            throw wrapped;
        }
        return switchControlBuilder.buildPartial();
    }
}
