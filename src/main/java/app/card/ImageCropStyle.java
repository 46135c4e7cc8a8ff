/*
 * Message holding an image crop type number and an aspect ratio, with one shared default instance
 * and parser created in the static block. Size, hash and initialization results are memoized in
 * fields, and writeTo and getSerializedSize apply the same presence tests, so the computed size
 * matches the bytes written. toBuilder fills an ImageCropStyleBuilder by merging this instance
 * into it.
 */
package app.card;

import com.google.apps.card.v1.ImageCropStyleOrBuilder;
import com.google.protobuf.Message;
import com.google.protobuf.Parser;
import com.google.protobuf.i6_2;
import com.google.protobuf.j6;
import com.google.protobuf.m6_2;
import com.google.protobuf.t5_2;
import com.google.protobuf.u5_2;
import com.google.protobuf.y_2;
import util.HashUtil;

import java.io.IOException;

public final class ImageCropStyle extends j6 implements ImageCropStyleOrBuilder {
    public static final ImageCropStyle DEFAULT_INSTANCE;
    public static final ImageCropStyleParser PARSER;
    public double aspectRatio;
    public byte memoizedIsInitialized;
    /**
     * Raw enum number; a number with no ImageCropType constant is kept as is and reported as
     * UNRECOGNIZED by getType.
     */
    public int cropType;

    static {
        ImageCropStyle imageCropStyle = new ImageCropStyle();
        imageCropStyle.aspectRatio = 0.0d;
        // -1 means not yet checked; isInitialized replaces it with 1 on its first call.
        imageCropStyle.memoizedIsInitialized = (byte) -1;
        imageCropStyle.cropType = 0;
        DEFAULT_INSTANCE = imageCropStyle;
        PARSER = new ImageCropStyleParser();
    }

    @Override
    public final boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if (!(other instanceof ImageCropStyle)) {
            return super.equals(other);
        }
        ImageCropStyle imageCropStyle = (ImageCropStyle) other;
        // doubleToLongBits makes any NaN equal to any other NaN, while 0.0 and -0.0 compare
        // unequal.
        return this.cropType == imageCropStyle.cropType && Double.doubleToLongBits(this.aspectRatio) == Double.doubleToLongBits(imageCropStyle.aspectRatio) && this.c.equals(imageCropStyle.c);
    }

    @Override
    public final double getAspectRatio() {
        return this.aspectRatio;
    }

    @Override
    public final Message getDefaultInstanceForType() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public final Parser getParserForType() {
        return PARSER;
    }

    @Override
    public final int getSerializedSize() {
        int size;
        // The size is cached in b; -1 means it has not been computed yet.
        int i = this.b;
        if (i != -1) {
            return i;
        }
        if (this.cropType != ImageCropType.IMAGE_CROP_TYPE_UNSPECIFIED.getNumber()) {
            size = y_2.b(1, this.cropType) + 0;
        } else {
            size = 0;
        }
        // Raw bits are zero only for positive 0.0, so -0.0 is still counted and written while 0.0
        // is left out.
        if (Double.doubleToRawLongBits(this.aspectRatio) != 0) {
            // Tag plus a fixed 8-byte double.
            size += y_2.h(2) + 8;
        }
        // Bytes of the unknown fields held in c are added last, and the total is cached in b.
        i = size + this.c.getSerializedSize();
        this.b = i;
        return i;
    }

    @Override
    public final ImageCropType getType() {
        ImageCropType type = ImageCropType.forNumber(this.cropType);
        return type == null ? ImageCropType.UNRECOGNIZED : type;
    }

    @Override
    public final int getTypeValue() {
        return this.cropType;
    }

    @Override
    public final int hashCode() {
        int hash = this.a;
        if (hash != 0) {
            return hash;
        }
        // The seed covers field 1; cropType is added, the sum times 37 plus field number 2, times
        // 53, plus the hash of the ratio's bits, and that total times 29. A result of 0 is
        // recomputed on every call, since 0 marks an empty cache.
        hash = (((((HashUtil.descriptorSeed(CardProto.IMAGE_CROP_STYLE_DESCRIPTOR, 779, 37, 1, 53) + this.cropType) * 37) + 2) * 53) + m6_2.b(Double.doubleToLongBits(this.aspectRatio))) * 29;
        hash += this.c.hashCode();
        this.a = hash;
        return hash;
    }

    @Override
    public final boolean isInitialized() {
        byte b = this.memoizedIsInitialized;
        if (b == (byte) 1) {
            return true;
        }
        if (b == (byte) 0) {
            return false;
        }
        // No required fields are checked, so the first call records 1 and returns true.
        this.memoizedIsInitialized = (byte) 1;
        return true;
    }

    @Override
    public final i6_2 j() {
        i6_2 table = CardProto.IMAGE_CROP_STYLE_ACCESSOR_TABLE;
        table.c(ImageCropStyle.class, ImageCropStyleBuilder.class);
        return table;
    }

    @Override
    public final Message.Builder n(t5_2 parent) {
        ImageCropStyleBuilder imageCropStyleBuilder = new ImageCropStyleBuilder(parent);
        imageCropStyleBuilder.crop_type_ = 0;
        return imageCropStyleBuilder;
    }

    @Override
    public final Message.Builder newBuilderForType() {
        return DEFAULT_INSTANCE.toBuilder();
    }

    @Override
    public final ImageCropStyleBuilder toBuilder() {
        // The default instance has nothing to copy, so a plain builder is returned without a
        // merge.
        if (this == DEFAULT_INSTANCE) {
            return new ImageCropStyleBuilder();
        }
        ImageCropStyleBuilder builder = new ImageCropStyleBuilder();
        builder.mergeImageCropStyle(this);
        return builder;
    }

    @Override
    public final void writeTo(y_2 output) throws IOException {
        if (this.cropType != ImageCropType.IMAGE_CROP_TYPE_UNSPECIFIED.getNumber()) {
            output.u(1, this.cropType);
        }
        // Same raw-bit test as getSerializedSize; the two must stay in step or the declared size
        // will not match the output.
        if (Double.doubleToRawLongBits(this.aspectRatio) != 0) {
            double d = this.aspectRatio;
            output.s(2, Double.doubleToRawLongBits(d));
        }
        this.c.writeTo(output);
    }

    public ImageCropStyle() {
    }

    public ImageCropStyle(u5_2 builder) {
        super(builder);
    }
}
