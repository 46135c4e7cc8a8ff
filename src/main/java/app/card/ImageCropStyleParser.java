/*
 * Parses an ImageCropStyle from wire input by merging into a fresh builder and returning the
 * result of its buildPartial; every failure surfaces as an o6_2.
 */
package app.card;

import com.google.protobuf.e5_2;
import com.google.protobuf.e_2;
import com.google.protobuf.o6_2;
import com.google.protobuf.v8_2;
import com.google.protobuf.v_2;

import java.io.IOException;

public final class ImageCropStyleParser
        extends e_2 {
    @Override
    public final Object parsePartialFrom(v_2 input, e5_2 registry) throws o6_2 {
        ImageCropStyleBuilder imageCropStyleBuilder = ImageCropStyle.DEFAULT_INSTANCE.toBuilder();
        try {
            imageCropStyleBuilder.mergeFields(input, registry);
        } catch (o6_2 exception) {
            imageCropStyleBuilder.buildPartial();
            throw exception;
        } catch (v8_2 exception) {
            o6_2 wrapped = exception.a();
            imageCropStyleBuilder.buildPartial();
            throw wrapped;
        } catch (IOException iOException) {
            o6_2 wrapped = new o6_2(iOException.getMessage(), iOException);
            imageCropStyleBuilder.buildPartial();
            throw wrapped;
        }
        return imageCropStyleBuilder.buildPartial();
    }
}
