/*
 * Collects a crop type number and an aspect ratio, from protobuf wire input or from another
 * ImageCropStyle, and produces an ImageCropStyle through buildPartial or build. Bit 1 of bitField
 * marks crop_type_ as set and bit 2 marks aspectRatio, and buildPartial copies a field only when
 * its bit is set. Stream input flows through mergeFields, and an ImageCropStyle passed as a
 * message flows through mergeImageCropStyle. getType turns the stored number into an ImageCropType
 * and falls back to UNRECOGNIZED.
 */
package app.card;

import com.google.apps.card.v1.ImageCropStyleOrBuilder;
import com.google.protobuf.GeneratedMessageV3$BuilderParent;
import com.google.protobuf.Message;
import com.google.protobuf.a9_2;
import com.google.protobuf.e5_2;
import com.google.protobuf.i4_2;
import com.google.protobuf.i6_2;
import com.google.protobuf.m4_2;
import com.google.protobuf.o6_2;
import com.google.protobuf.u5_2;
import com.google.protobuf.v_2;
import com.google.protobuf.z3_2;

import java.io.IOException;

public final class ImageCropStyleBuilder
        extends u5_2
        implements ImageCropStyleOrBuilder {
    public int bitField;
    public double aspectRatio;
    /**
     * Raw number, kept even when ImageCropType has no constant for it, so getTypeValue can return
     * a value that getType reports as UNRECOGNIZED.
     */
    public int crop_type_;

    @Override
    public final Message.Builder setField(i4_2 field, Object object) {
        super.E(field, object);
        return this;
    }

    @Override
    public final Object clone() {
        return (ImageCropStyleBuilder) super.u();
    }

    @Override
    public final Message.Builder clone_2() {
        return (ImageCropStyleBuilder) super.u();
    }

    @Override
    public final Message.Builder mergeUnknownFields(a9_2 unknownFields) {
        super.A(unknownFields);
        return this;
    }

    @Override
    public final com.google.protobuf.a_2 n_3(a9_2 unknownFields) {
        super.A(unknownFields);
        return this;
    }

    public ImageCropStyleBuilder() {
        super(null);
        this.crop_type_ = 0;
    }

    /**
     * No field is assigned here; crop_type_ and aspectRatio keep Java's defaults of 0 and 0.0,
     * which match the no-argument constructor.
     */
    public ImageCropStyleBuilder(GeneratedMessageV3$BuilderParent imageCropStyleBuilder) {
        super(imageCropStyleBuilder);
    }

    @Override
    public final i6_2 x() {
        i6_2 table = CardProto.IMAGE_CROP_STYLE_FIELD_ACCESSOR_TABLE;
        table.c(ImageCropStyle.class, ImageCropStyleBuilder.class);
        return table;
    }

    @Override
    public final Message.Builder clear() {
        super.r();
        // With the bits reset, buildPartial copies nothing, so the result has cropType 0 and
        // aspectRatio 0.0.
        this.bitField = 0;
        this.crop_type_ = 0;
        this.aspectRatio = 0.0;
        return this;
    }

    @Override
    public final com.google.protobuf.a_2 b_5() {
        super.r();
        this.bitField = 0;
        this.crop_type_ = 0;
        this.aspectRatio = 0.0;
        return this;
    }

    @Override
    public final z3_2 getDescriptorForType() {
        return CardProto.IMAGE_CROP_STYLE_DESCRIPTOR;
    }

    @Override
    public final Message getDefaultInstanceForType() {
        return ImageCropStyle.DEFAULT_INSTANCE;
    }

    @Override
    public final Message build() {
        // The built message's isInitialized decides whether it is returned or the exception from
        // a_2.o is thrown.
        ImageCropStyle imageCropStyle = this.buildPartial();
        if (imageCropStyle.isInitialized()) {
            return imageCropStyle;
        }
        throw com.google.protobuf.a_2.o(imageCropStyle);
    }

    @Override
    public final ImageCropStyle buildPartial() {
        // Defaults are set first and then overwritten by bit; for example, with bitField 1 and
        // crop_type_ 3, the result has cropType 3 and aspectRatio 0.0.
        ImageCropStyle imageCropStyle = new ImageCropStyle(this);
        imageCropStyle.cropType = 0;
        imageCropStyle.aspectRatio = 0.0;
        imageCropStyle.memoizedIsInitialized = -1;
        int bits = this.bitField;
        if (bits != 0) {
            if ((bits & 1) != 0) {
                imageCropStyle.cropType = this.crop_type_;
            }
            if ((bits & 2) != 0) {
                imageCropStyle.aspectRatio = this.aspectRatio;
            }
        }
        this.C();
        return imageCropStyle;
    }

    @Override
    public final Message.Builder clearField(i4_2 field) {
        super.s(field);
        return this;
    }

    @Override
    public final Message.Builder clearOneof(m4_2 oneof) {
        super.t(oneof);
        return this;
    }

    @Override
    public final com.google.protobuf.a_2 c_5(m4_2 oneof) {
        super.t(oneof);
        return this;
    }

    @Override
    public final Message.Builder setRepeatedField(i4_2 field, int n, Object object) {
        super.F(field, n, object);
        return this;
    }

    @Override
    public final Message.Builder addRepeatedField(i4_2 field, Object object) {
        super.q(field, object);
        return this;
    }

    @Override
    public final boolean isInitialized() {
        return true;
    }

    public final void mergeFields(v_2 protoInputStream, e5_2 registry) throws IOException {
        // A null registry fails here with NullPointerException before any input is read.
        registry.getClass();
        boolean done = false;
        try {
            while (!done) {
                // A result of 0 ends the loop; in protobuf tag encoding, 8 is field 1 as a varint
                // and 17 is field 2 as a 64-bit fixed value, matching the int and double fields.
                int n = protoInputStream.B();
                if (n != 0) {
                    if (n == 8) {
                        this.crop_type_ = protoInputStream.k();
                        this.bitField |= 1;
                        continue;
                    }
                    if (n == 17) {
                        this.aspectRatio = protoInputStream.j();
                        this.bitField |= 2;
                        continue;
                    }
                    // Other numbers go to e().e with the stream, and reading stops when that call
                    // returns false.
                    if (this.e().e(n, protoInputStream)) {
                        continue;
                    }
                }
                done = true;
            }
        } catch (o6_2 exception) {
            throw exception.e();
        } finally {
            D();
        }
    }

    @Override
    public final Message.Builder mergeFrom(v_2 protoInputStream, e5_2 registry) throws IOException {
        this.mergeFields(protoInputStream, registry);
        return this;
    }

    @Override
    public final com.google.protobuf.a_2 g_3(v_2 protoInputStream, e5_2 registry) throws IOException {
        this.mergeFields(protoInputStream, registry);
        return this;
    }

    @Override
    public final com.google.protobuf.c_2 i(v_2 protoInputStream, e5_2 registry) throws IOException {
        this.mergeFields(protoInputStream, registry);
        return this;
    }

    @Override
    public final Message.Builder mergeFrom(Message message) {
        // An ImageCropStyle is merged field by field; other messages go to the superclass's h_3.
        if (message instanceof ImageCropStyle) {
            this.mergeImageCropStyle((ImageCropStyle) message);
            return this;
        }
        super.h_3(message);
        return this;
    }

    @Override
    public final com.google.protobuf.a_2 h_3(Message message) {
        if (message instanceof ImageCropStyle) {
            this.mergeImageCropStyle((ImageCropStyle) message);
            return this;
        }
        super.h_3(message);
        return this;
    }

    public final void mergeImageCropStyle(ImageCropStyle imageCropStyle) {
        // The shared default instance is skipped entirely, including its unknown fields.
        if (imageCropStyle == ImageCropStyle.DEFAULT_INSTANCE) {
            return;
        }
        int n = imageCropStyle.cropType;
        // Zero values never overwrite. For example, merging cropType 0 with aspectRatio 1.5
        // changes only aspectRatio and bit 2, and since -0.0 != 0.0 is false in Java, a
        // negative-zero ratio is not copied either.
        if (n != 0) {
            this.crop_type_ = n;
            this.bitField |= 1;
            this.D();
        }
        if (imageCropStyle.aspectRatio != 0.0) {
            this.aspectRatio = imageCropStyle.aspectRatio;
            this.bitField |= 2;
            this.D();
        }
        // The source's unknown fields in c are merged after the known fields.
        super.A(imageCropStyle.c);
        this.D();
    }

    @Override
    public final double getAspectRatio() {
        return this.aspectRatio;
    }

    @Override
    public final int getTypeValue() {
        return this.crop_type_;
    }

    @Override
    public final ImageCropType getType() {
        // A number for which forNumber returns null is reported as UNRECOGNIZED, and the raw value
        // is still available from getTypeValue.
        ImageCropType imageCropType = ImageCropType.forNumber(this.crop_type_);
        if (imageCropType == null) {
            imageCropType = ImageCropType.UNRECOGNIZED;
        }
        return imageCropType;
    }

    @Override
    public final Message.Builder setUnknownFields(a9_2 unknownFields) {
        // Replaces d outright, unlike mergeUnknownFields.
        this.d = unknownFields;
        this.D();
        return this;
    }
}
