/*
 * Assembles ImageComponent messages from two string fields, an image URI and alt text, and two
 * nested messages, a crop style and a border style. Values arrive through the reflection setters,
 * by merging another message, or by reading the wire format in mergeFromStream. bitField0 records
 * which fields were set, and buildPartial copies only those. A nested field lives in its plain
 * field until a SingleFieldBuilderV3 is created for it; from then on the builder owns the value
 * and the plain field is null.
 */
package app.card;

import com.google.apps.card.v1.BorderStyleOrBuilder;
import com.google.apps.card.v1.ImageComponentOrBuilder;
import com.google.apps.card.v1.ImageCropStyleOrBuilder;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageV3.BuilderParent;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Message;
import com.google.protobuf.SingleFieldBuilderV3;
import com.google.protobuf.UnknownFieldSet;
import com.google.protobuf.i4_2;
import com.google.protobuf.i6_2;
import com.google.protobuf.m4_2;
import com.google.protobuf.u5_2;
import com.google.protobuf.z3_2;

import java.io.IOException;
import java.io.Serializable;

/** Builder for {@link ImageComponent} messages. */
public final class ImageComponentBuilder extends u5_2 implements ImageComponentOrBuilder {
  /**
   * Presence bits: 0x1 image URI, 0x2 alt text, 0x4 crop style, 0x8 border style. Merges and
   * stream reads set them, and resetFields clears them all.
   */
  public int bitField0;
  /**
   * Holds either a String or a ByteString; the getters convert between the two forms and cache the
   * converted one here.
   */
  public Serializable altText;
  /**
   * Used only while cropStyleBuilder is null; once that builder exists, this field is null and the
   * builder holds the value.
   */
  public ImageCropStyle cropStyle;
  public SingleFieldBuilderV3 cropStyleBuilder;
  /**
   * Same arrangement as cropStyle, paired with borderStyleBuilder.
   */
  public StyleDefaults borderStyle;
  public SingleFieldBuilderV3 borderStyleBuilder;
  /**
   * Same String-or-ByteString storage as altText.
   */
  public Serializable imageUri;

  public ImageComponentBuilder() {
    super(null);
    // Both strings start empty rather than null, so the getters' casts always find a String or a
    // ByteString.
    this.imageUri = "";
    this.altText = "";
    // Reading the default instance makes sure its class is initialized.
    ImageComponent defaultInstance = ImageComponent.defaultInstance;
  }

  public ImageComponentBuilder(BuilderParent parent) {
    super(parent);
    this.imageUri = "";
    this.altText = "";
  }

  @Override
  public final ImageComponent buildPartial() {
    // The result starts with empty strings and unset nested fields, and only fields whose bits are
    // set are copied over. Example: with bitField0 at 0x5, imageUri and cropStyle are copied,
    // altText stays empty, and result.bitField0 gains 0x1.
    ImageComponent result = new ImageComponent(this);
    result.imageUri = "";
    result.altText = "";
    result.memoizedIsInitialized = -1;
    int from_bitField0 = this.bitField0;
    if (from_bitField0 != 0) {
      if ((from_bitField0 & 0x00000001) != 0) {
        result.imageUri = this.imageUri;
      }
      if ((from_bitField0 & 0x00000002) != 0) {
        result.altText = this.altText;
      }
      // The result numbers its bits differently: crop style 0x4 becomes 0x1 and border style 0x8
      // becomes 0x2, because only the message fields get result bits here.
      int to_bitField0 = 0;
      if ((from_bitField0 & 0x00000004) != 0) {
        SingleFieldBuilderV3 builder = this.cropStyleBuilder;
        // A live nested builder takes precedence over the plain field, and its current content is
        // built into the result.
        result.cropStyle = builder == null ? this.cropStyle : (ImageCropStyle) builder.build();
        to_bitField0 |= 0x00000001;
      }
      if ((from_bitField0 & 0x00000008) != 0) {
        SingleFieldBuilderV3 builder = this.borderStyleBuilder;
        result.borderStyle = builder == null ? this.borderStyle : (StyleDefaults) builder.build();
        to_bitField0 |= 0x00000002;
      }
      // ORed in, so bits already set on the result are kept.
      result.bitField0 |= to_bitField0;
    }
    C();
    return result;
  }

  /**
   * Returns the builder to its freshly constructed state; each nested builder has its parent
   * cleared before it is dropped.
   */
  public final void resetFields() {
    super.r();
    this.bitField0 = 0;
    this.imageUri = "";
    this.altText = "";
    this.cropStyle = null;
    if (this.cropStyleBuilder != null) {
      this.cropStyleBuilder.parent = null;
      this.cropStyleBuilder = null;
    }
    this.borderStyle = null;
    if (this.borderStyleBuilder != null) {
      this.borderStyleBuilder.parent = null;
      this.borderStyleBuilder = null;
    }
  }

  /**
   * Another ImageComponent is merged field by field; any other message goes to the superclass's
   * generic merge.
   */
  @Override
  public final Message.Builder mergeFrom(Message other) {
    if (other instanceof ImageComponent) {
      mergeFromImageComponent((ImageComponent)other);
      return this;
    } else {
      super.h_3(other);
      return this;
    }
  }

  @Override
  public final com.google.protobuf.a_2 h_3(Message other) {
    if (other instanceof ImageComponent) {
      mergeFromImageComponent((ImageComponent) other);
      return this;
    }
    super.h_3(other);
    return this;
  }

  public final void mergeFromImageComponent(ImageComponent other) {
    // Merging the default instance changes nothing, so the method returns before any bit is
    // touched.
    if (other == ImageComponent.defaultInstance) return;
    // Strings are taken only when non-empty, so an empty value in other never clears a value set
    // here. The raw field is copied, so a ByteString stays undecoded until a getter needs it.
    if (!other.getImageUri().isEmpty()) {
      this.imageUri = other.imageUri;
      bitField0 |= 0x00000001;
      D();
    }
    if (!other.getAltText().isEmpty()) {
      this.altText = other.altText;
      bitField0 |= 0x00000002;
      D();
    }
    if (other.hasCropStyle()) {
      ImageCropStyle value = other.getCropStyle();
      SingleFieldBuilderV3 builder = this.cropStyleBuilder;
      if (builder == null) {
        // A field-wise merge is needed only when a non-default value is already held; otherwise
        // other's value simply replaces the plain field. Example: holding crop style X and merging
        // Y wraps X in a new builder and merges Y into it, while holding nothing just stores Y.
        if ((bitField0 & 0x00000004) != 0 &&
            this.cropStyle != null &&
            this.cropStyle != ImageCropStyle.DEFAULT_INSTANCE) {
          bitField0 |= 0x00000004;
          D();
          if (this.cropStyleBuilder == null) {
            this.cropStyleBuilder = new SingleFieldBuilderV3(
                getCropStyle(),
                w(),
                c);
            this.cropStyle = null;
          }
          ((ImageCropStyleBuilder)this.cropStyleBuilder.getBuilder()).mergeImageCropStyle(value);
        } else {
          this.cropStyle = value;
        }
      } else {
        // With a builder already present, the incoming value is merged into it.
        builder.mergeFrom(value);
      }
      // Sets the presence bit when the value ended up in the plain field; the branch that creates
      // a builder has set it already.
      if (this.cropStyle != null) {
        bitField0 |= 0x00000004;
        D();
      }
    }
    // The border style follows the same rules as the crop style above.
    if (other.hasBorderStyle()) {
      StyleDefaults value = other.getBorderStyle();
      SingleFieldBuilderV3 builder = this.borderStyleBuilder;
      if (builder == null) {
        if ((bitField0 & 0x00000008) != 0 &&
            this.borderStyle != null &&
            this.borderStyle != StyleDefaults.defaultInstance) {
          bitField0 |= 0x00000008;
          D();
          if (this.borderStyleBuilder == null) {
            this.borderStyleBuilder = new SingleFieldBuilderV3(
                getBorderStyle(),
                w(),
                c);
            this.borderStyle = null;
          }
          ((StyleBuilder)this.borderStyleBuilder.getBuilder()).mergeFromStyle(value);
        } else {
          this.borderStyle = value;
        }
      } else {
        builder.mergeFrom(value);
      }
      if (this.borderStyle != null) {
        bitField0 |= 0x00000008;
        D();
      }
    }
    this.A(other.unknownFields);
    D();
  }

  /**
   * No field is required, so the builder always reports itself initialized.
   */
  @Override
  public final boolean isInitialized() {
    return true;
  }

  /**
   * This overload and the next two are alternative entry points; all of them read through
   * mergeFromStream and return this builder.
   */
  @Override
  public final Message.Builder mergeFrom(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    mergeFromStream(input, extensionRegistry);
    return this;
  }

  @Override
  public final com.google.protobuf.a_2 g_3(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    mergeFromStream(input, extensionRegistry);
    return this;
  }

  @Override
  public final com.google.protobuf.c_2 i(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    mergeFromStream(input, extensionRegistry);
    return this;
  }

  public final void mergeFromStream(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
      throws IOException {
      // Throws NullPointerException on a null registry before anything is read.
      extensionRegistry.getClass();
      boolean done = false;
      while (!done) {
        try {
          try {
          // Each tag is the field number shifted left by three, ORed with the wire type; a zero
          // tag marks the end of input.
          int tag = input.readTag();
          switch (tag) {
            case 0: {
              done = true;
              break;
            }
            // Field 1, length-delimited: 1 << 3 | 2 = 10. Fields 2, 3 and 4 give 18, 26 and 34 the
            // same way.
            case 10: {
              this.imageUri = input.A();
              this.bitField0 |= 0x00000001;
              break;
            } // case 10
            case 18: {
              this.altText = input.A();
              this.bitField0 |= 0x00000002;
              break;
            } // case 18
            case 26: {
              // Nested messages are always read into a builder, so repeated occurrences of field 3
              // merge into one value instead of replacing it.
              if (this.cropStyleBuilder == null) {
                this.cropStyleBuilder = new SingleFieldBuilderV3(
                    getCropStyle(),
                    w(),
                    this.c);
                this.cropStyle = null;
              }
              input.readMessage(
                  this.cropStyleBuilder.getBuilder(),
                  extensionRegistry);
              this.bitField0 |= 0x00000004;
              break;
            } // case 26
            case 34: {
              if (this.borderStyleBuilder == null) {
                this.borderStyleBuilder = new SingleFieldBuilderV3(
                    getBorderStyle(),
                    w(),
                    this.c);
                this.borderStyle = null;
              }
              input.readMessage(
                  this.borderStyleBuilder.getBuilder(),
                  extensionRegistry);
              this.bitField0 |= 0x00000008;
              break;
            } // case 34
            default: {
              // Any other tag is handed on; when that call returns false, the loop stops without
              // reading further.
              if (!e().e(tag, input)) {
                done = true;
              }
              break;
            } // default:
          } // switch (tag)
          } catch (InvalidProtocolBufferException e) {
            // Parse errors that only wrap an IOException are rethrown as that IOException.
            throw e.unwrapIOException();
          }
        } catch (Throwable t) {
          D();
          throw t;
        }
      } // while (!done)
      D();
  }

  @Override
  public final Message build() {
    // Unlike buildPartial, this checks initialization and throws when the check fails.
    ImageComponent result = buildPartial();
    if (!result.isInitialized()) {
      throw com.google.protobuf.a_2.o(result);
    }
    return result;
  }

  @Override
  public final com.google.protobuf.a_2 b_5() {
    resetFields();
    return this;
  }

  @Override
  public final Message.Builder clear() {
    resetFields();
    return this;
  }

  @Override
  public final com.google.protobuf.a_2 c_5(m4_2 oneof) {
    t(oneof);
    return this;
  }

  @Override
  public final Message.Builder clearOneof(m4_2 oneof) {
    t(oneof);
    return this;
  }

  @Override
  public final Message.Builder clearField(i4_2 field) {
    super.s(field);
    return this;
  }

  @Override
  public final Message.Builder clone() {
    return (ImageComponentBuilder) u();
  }

  /** Returns the image URI, caching the decoded string when it is held as bytes. */
  @Override
  public final String getImageUri() {
    Object ref = imageUri;
    // The field holds only String or ByteString, so anything that is not a String is decoded from
    // UTF-8 here.
    if (!(ref instanceof String)) {
      String s = ((ByteString) ref).toStringUtf8();
      imageUri = s;
      return s;
    } else {
      return (String) ref;
    }
  }

  /** Returns the image URI as bytes, caching the encoded form when it is held as a string. */
  @Override
  public final ByteString
      getImageUriBytes() {
    Object ref = imageUri;
    // Example: an image URI set as the String "a" is replaced by its one-byte ByteString; a later
    // getImageUri decodes it back and caches the String again.
    if (ref instanceof String) {
      ByteString b =
          ByteString.copyFromUtf8(
              (String) ref);
      imageUri = b;
      return b;
    } else {
      return (ByteString) ref;
    }
  }

  /** Returns the alt text, caching the decoded string when it is held as bytes. */
  @Override
  public final String getAltText() {
    Object ref = altText;
    if (!(ref instanceof String)) {
      String s = ((ByteString) ref).toStringUtf8();
      altText = s;
      return s;
    } else {
      return (String) ref;
    }
  }

  /** Returns the alt text as bytes, caching the encoded form when it is held as a string. */
  @Override
  public final ByteString getAltTextBytes() {
    Object ref = altText;
    if (ref instanceof String) {
      ByteString b = ByteString.copyFromUtf8((String) ref);
      altText = b;
      return b;
    } else {
      return (ByteString) ref;
    }
  }

  @Override
  public final boolean hasCropStyle() {
    // Reads only the presence bit; getCropStyle returns the default instance when nothing is set,
    // so this is how callers tell unset from default.
    return (bitField0 & 0x00000004) != 0;
  }

  @Override
  public final ImageCropStyle getCropStyle() {
    SingleFieldBuilderV3 builder = this.cropStyleBuilder;
    if (builder == null) {
      ImageCropStyle style = this.cropStyle;
      return style == null ? ImageCropStyle.DEFAULT_INSTANCE : style;
    }
    // Returns the builder's current message, so edits made through the builder show up here.
    return (ImageCropStyle) builder.getMessage();
  }

  @Override
  public final ImageCropStyleOrBuilder getCropStyleOrBuilder() {
    SingleFieldBuilderV3 builder = this.cropStyleBuilder;
    if (builder != null) {
      // Hands back the live builder rather than a built copy, so reading does not trigger a build.
      return (ImageCropStyleOrBuilder) builder.getMessageOrBuilder();
    }
    ImageCropStyle style = this.cropStyle;
    return style == null ? ImageCropStyle.DEFAULT_INSTANCE : style;
  }

  @Override
  public final boolean hasBorderStyle() {
    return (bitField0 & 0x00000008) != 0;
  }

  @Override
  public final StyleDefaults getBorderStyle() {
    SingleFieldBuilderV3 builder = this.borderStyleBuilder;
    if (builder == null) {
      StyleDefaults style = this.borderStyle;
      return style == null ? StyleDefaults.defaultInstance : style;
    }
    return (StyleDefaults) builder.getMessage();
  }

  @Override
  public final BorderStyleOrBuilder getBorderStyleOrBuilder() {
    SingleFieldBuilderV3 builder = this.borderStyleBuilder;
    if (builder != null) {
      return (BorderStyleOrBuilder) builder.getMessageOrBuilder();
    }
    StyleDefaults style = this.borderStyle;
    return style == null ? StyleDefaults.defaultInstance : style;
  }

  @Override
  public final Message getDefaultInstanceForType() {
    return ImageComponent.defaultInstance;
  }

  @Override
  public final z3_2 getDescriptorForType() {
    return CardProto.imageComponentDescriptor;
  }

  @Override
  public final Message.Builder setField(
      i4_2 field,
      Object value) {
    // This setter and the reflection methods below delegate to the superclass and return this
    // builder for chaining.
    E(field, value);
    return this;
  }

  @Override
  public final Message.Builder setRepeatedField(
      i4_2 field, int index, Object value) {
    F(field, index, value);
    return this;
  }

  @Override
  public final Message.Builder addRepeatedField(
      i4_2 field,
      Object value) {
    q(field, value);
    return this;
  }

  @Override
  public final Message.Builder setUnknownFields(
      final UnknownFieldSet unknownFields) {
    // Replaces the unknown fields instead of merging them, unlike the two methods that follow.
    this.d = unknownFields;
    D();
    return this;
  }

  @Override
  public final Message.Builder mergeUnknownFields(
      final UnknownFieldSet unknownFields) {
    this.A(unknownFields);
    return this;
  }

  @Override
  public final com.google.protobuf.a_2 n_3(UnknownFieldSet unknownFields) {
    this.A(unknownFields);
    return this;
  }

  @Override
  public final i6_2 x() {
    // Passes the message and builder classes to the shared accessor table on every call before
    // returning it.
    i6_2 table = CardProto.imageComponentFieldAccessorTable;
    table.c(ImageComponent.class, ImageComponentBuilder.class);
    return table;
  }
}
