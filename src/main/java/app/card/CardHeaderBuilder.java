/*
 * Builds a card header message with five fields: title, subtitle, an image type number, an image
 * URL and image alt text. Values come in through mergeFrom from another CardHeader or through
 * mergeFromInput, which parses tagged input, and each path records the fields it touched in the
 * bits mask. buildPartial then copies only the flagged fields into a new CardHeader and leaves the
 * rest at their empty defaults. The four string fields hold either a String or an r_2, and each
 * getter converts to the form it is asked for and stores that form back. Many interface overrides
 * with other return types route to these same few methods, so they behave the same whichever one
 * is called.
 */
package app.card;

import com.google.apps.card.v1.Card$CardHeaderOrBuilder;
import com.google.protobuf.GeneratedMessageV3$BuilderParent;
import com.google.protobuf.Message;
import com.google.protobuf.a9_2;
import com.google.protobuf.e5_2;
import com.google.protobuf.i4_2;
import com.google.protobuf.i6_2;
import com.google.protobuf.m4_2;
import com.google.protobuf.o6_2;
import com.google.protobuf.q_2;
import com.google.protobuf.r_2;
import com.google.protobuf.u5_2;
import com.google.protobuf.v_2;
import com.google.protobuf.z3_2;

import java.io.Serializable;

public final class CardHeaderBuilder extends u5_2 implements Card$CardHeaderOrBuilder
{
    // Bit flags marking which fields have been set on this builder.
    public int bits;
    /**
     * Holds a String or an r_2, so the runtime type of this field can change each time a getter
     * converts it; the same holds for subtitle, imageUrl and imageAltText.
     */
    public Serializable title;
    public Serializable subtitle;
    /**
     * Kept as the raw number, so values with no Shape2 constant still survive; getImageTypeValue
     * returns them unchanged.
     */
    public int imageType;
    public Serializable imageUrl;
    public Serializable imageAltText;

    public CardHeaderBuilder(final GeneratedMessageV3$BuilderParent parent) {
        super(parent);
    }
    
    /**
     * Starts every field at the same empty or zero default that buildPartial gives an unflagged
     * field.
     */
    public CardHeaderBuilder() {
        super(null);
        this.title = "";
        this.subtitle = "";
        this.imageType = 0;
        this.imageUrl = "";
        this.imageAltText = "";
    }
    
    @Override
    public i6_2 x() {
        final i6_2 table = CardProto.cardHeaderFieldAccessorTable;
        table.c(CardHeader.class, CardHeaderBuilder.class);
        return table;
    }
    
    @Override
    public z3_2 getDescriptorForType() {
        return CardProto.cardHeaderDescriptor;
    }
    
    @Override
    public Message getDefaultInstanceForType() {
        return CardHeader.defaultInstance;
    }
    
    @Override
    public Message build() {
        final CardHeader result = this.buildPartial();
        if (result.isInitialized()) {
            return result;
        }
        // Reached only when the built message reports itself uninitialized; the exception is built
        // from that message.
        throw com.google.protobuf.a_2.o(result);
    }
    
    @Override
    public CardHeader buildPartial() {
        final CardHeader result = new CardHeader(this);
        // Defaults are written first, and only flagged fields are overwritten below.
        result.title = "";
        result.subtitle = "";
        result.imageType = 0;
        result.imageUrl = "";
        result.imageAltText = "";
        // -1 leaves the result's initialization check uncomputed, so its first isInitialized call
        // works it out.
        result.memoizedIsInitialized = -1;
        // Example: bits 0x5 (0x1 | 0x4) copies title and imageType, while subtitle, imageUrl and
        // imageAltText stay "". When bits is 0 the whole copy block is skipped and the result
        // holds only defaults.
        final int to_bitField0_ = this.bits;
        if (to_bitField0_ != 0) {
            final int from_bitField0_ = to_bitField0_;
            if ((to_bitField0_ & 0x1) != 0x0) {
                result.title = this.title;
            }
            if ((from_bitField0_ & 0x2) != 0x0) {
                result.subtitle = this.subtitle;
            }
            if ((from_bitField0_ & 0x4) != 0x0) {
                result.imageType = this.imageType;
            }
            if ((from_bitField0_ & 0x8) != 0x0) {
                result.imageUrl = this.imageUrl;
            }
            if ((from_bitField0_ & 0x10) != 0x0) {
                result.imageAltText = this.imageAltText;
            }
        }
        this.C();
        return result;
    }
    
    // Resets every field to its default value.
    public void resetFields() {
        this.r();
        // Clearing the mask keeps it in line with the defaults, so no field counts as set after a
        // reset.
        this.bits = 0;
        this.title = "";
        this.subtitle = "";
        this.imageType = 0;
        this.imageUrl = "";
        this.imageAltText = "";
    }
    
    @Override
    public Message.Builder clear() {
        this.resetFields();
        return this;
    }
    
    @Override
    public CardHeaderBuilder clone() {
        return (CardHeaderBuilder)super.u();
    }
    
    @Override
    public Message.Builder clearField(final i4_2 field) {
        super.s(field);
        return this;
    }
    
    @Override
    public Message.Builder clearOneof(final m4_2 oneof) {
        this.t(oneof);
        return this;
    }
    
    @Override
    public Message.Builder setField(final i4_2 field, final Object value) {
        this.E(field, value);
        return this;
    }
    
    @Override
    public Message.Builder addRepeatedField(final i4_2 field, final Object value) {
        this.q(field, value);
        return this;
    }
    
    @Override
    public Message.Builder mergeFrom(final Message other) {
        // A CardHeader takes the field-by-field merge below; any other message goes to the
        // superclass h_3.
        if (other instanceof CardHeader) {
            this.mergeFrom((CardHeader)other);
            return this;
        }
        super.h_3(other);
        return this;
    }
    
    public void mergeFrom(final CardHeader other) {
        // Identity check: merging the shared default instance returns at once, before any unknown
        // fields are handled.
        if (other == CardHeader.defaultInstance) {
            return;
        }
        // Only a non-empty string overwrites. Example: if this builder has title "A", merging a
        // header with title "" keeps "A", while title "B" replaces it and sets bit 0x1.
        if (!other.getTitle().isEmpty()) {
            this.title = other.title;
            this.bits |= 0x1;
            this.D();
        }
        if (!other.getSubtitle().isEmpty()) {
            this.subtitle = other.subtitle;
            this.bits |= 0x2;
            this.D();
        }
        final int otherImageType = other.imageType;
        // Zero counts as unset, so a zero image type never overwrites a non-zero one.
        if (otherImageType != 0) {
            this.imageType = otherImageType;
            this.bits |= 0x4;
            this.D();
        }
        if (!other.getImageUrl().isEmpty()) {
            this.imageUrl = other.imageUrl;
            this.bits |= 0x8;
            this.D();
        }
        if (!other.getImageAltText().isEmpty()) {
            this.imageAltText = other.imageAltText;
            this.bits |= 0x10;
            this.D();
        }
        this.A(other.c);
        this.D();
    }
    
    @Override
    public boolean isInitialized() {
        // Returns true unconditionally; no field of the builder is checked.
        return true;
    }
    
    public void mergeFromInput(final v_2 input, final e5_2 extensionRegistry) {
        try {
            // Calling getClass on a null registry throws NullPointerException before any input is
            // read.
            extensionRegistry.getClass();
            boolean done = false;
            while (!done) {
                try {
                    try {
                        // Each tag is the field number shifted left three bits, ORed with the wire
                        // type. 10 is 1<<3|2 (title, length-delimited), 18 is the subtitle, 24 is
                        // 3<<3|0 (imageType as a varint), and 34 and 42 are fields 4 and 5. A tag
                        // of 0 ends the input.
                        final int tag = input.B();
                        switch (tag) {
                            case 0: {
                                done = true;
                                continue;
                            }
                            default: {
                                // Any other tag is handed to e().e(tag, input); the loop goes on
                                // while that returns true and stops when it returns false.
                                if (this.e().e(tag, input)) {
                                    continue;
                                }
                                done = true;
                                continue;
                            }
                            case 10: {
                                // The bit is set even when the string read is empty, unlike
                                // mergeFrom, which skips empty values.
                                this.title = input.A();
                                this.bits |= 0x1;
                                continue;
                            }
                            case 18: {
                                this.subtitle = input.A();
                                this.bits |= 0x2;
                                continue;
                            }
                            case 24: {
                                this.imageType = input.k();
                                this.bits |= 0x4;
                                continue;
                            }
                            case 34: {
                                this.imageUrl = input.A();
                                this.bits |= 0x8;
                                continue;
                            }
                            case 42: {
                                this.imageAltText = input.A();
                                this.bits |= 0x10;
                                continue;
                            }
                        }
                    }
                    catch (o6_2 e) {
                        // An o6_2 is converted through its e() and rethrown.
                        throw e.e();
                    }
                }
                catch (Throwable t) {
                    // D() runs before any failure propagates, just as it does after a clean
                    // finish. Fields read before the error are not rolled back and keep their bits
                    // set.
                    this.D();
                    throw t;
                }
            }
            this.D();
        }
        catch (Throwable undeclared$) {
            // rethrow$ lets checked throwables escape a method that declares none.
            throw rethrow$(undeclared$);
        }
    }
    
    @Override
    public Message.Builder mergeFrom(final v_2 input, final e5_2 extensionRegistry) {
        this.mergeFromInput(input, extensionRegistry);
        return this;
    }
    
    @Override
    public String getTitle() {
        // An r_2 is converted with l(), and the String is stored back so later calls skip the
        // conversion.
        final Object ref = this.title;
        if (!(ref instanceof String)) {
            final r_2 bs = (r_2)ref;
            final String s = bs.l();
            this.title = s;
            return s;
        }
        return (String)ref;
    }
    
    @Override
    public r_2 getTitleBytes() {
        // This is the reverse of getTitle: a String is converted with r_2.d and cached, so the
        // field then holds the r_2 form.
        final Object ref = this.title;
        if (ref instanceof String) {
            final q_2 b = r_2.d((String)ref);
            return (r_2)(this.title = (Serializable)b);
        }
        return (r_2)ref;
    }
    
    @Override
    public String getSubtitle() {
        // Uses the same convert-and-cache pattern as getTitle.
        final Object ref = this.subtitle;
        if (!(ref instanceof String)) {
            final r_2 bs = (r_2)ref;
            final String s = bs.l();
            this.subtitle = s;
            return s;
        }
        return (String)ref;
    }
    
    @Override
    public r_2 getSubtitleBytes() {
        final Object ref = this.subtitle;
        if (ref instanceof String) {
            final q_2 b = r_2.d((String)ref);
            return (r_2)(this.subtitle = (Serializable)b);
        }
        return (r_2)ref;
    }
    
    @Override
    public int getImageTypeValue() {
        return this.imageType;
    }
    
    @Override
    public Shape2 getImageType() {
        // Example: if imageType is a number that forNumber does not recognize and it returns null,
        // the caller gets UNRECOGNIZED rather than null.
        final Shape2 result = Shape2.forNumber(this.imageType);
        return (result == null) ? Shape2.UNRECOGNIZED : result;
    }
    
    @Override
    public String getImageUrl() {
        final Object ref = this.imageUrl;
        if (!(ref instanceof String)) {
            final r_2 bs = (r_2)ref;
            final String s = bs.l();
            this.imageUrl = s;
            return s;
        }
        return (String)ref;
    }
    
    @Override
    public r_2 getImageUrlBytes() {
        final Object ref = this.imageUrl;
        if (ref instanceof String) {
            final q_2 b = r_2.d((String)ref);
            return (r_2)(this.imageUrl = (Serializable)b);
        }
        return (r_2)ref;
    }
    
    @Override
    public String getImageAltText() {
        final Object ref = this.imageAltText;
        if (!(ref instanceof String)) {
            final r_2 bs = (r_2)ref;
            final String s = bs.l();
            this.imageAltText = s;
            return s;
        }
        return (String)ref;
    }
    
    @Override
    public r_2 getImageAltTextBytes() {
        final Object ref = this.imageAltText;
        if (ref instanceof String) {
            final q_2 b = r_2.d((String)ref);
            return (r_2)(this.imageAltText = (Serializable)b);
        }
        return (r_2)ref;
    }
    
    @Override
    public Message.Builder mergeUnknownFields(final a9_2 unknownFields) {
        this.A(unknownFields);
        return this;
    }
    
    @Override
    public Message.Builder setRepeatedField(final i4_2 field, final int index, final Object value) {
        this.F(field, index, value);
        return this;
    }
    
    @Override
    public Message.Builder setUnknownFields(final a9_2 unknownFields) {
        // Replaces d outright, whereas mergeUnknownFields passes its argument to A instead.
        this.d = unknownFields;
        this.D();
        return this;
    }
    
    /**
     * b_5 resets like clear. c_5, g_3, h_3, n_3 and i mirror clearOneof, mergeFrom and
     * mergeUnknownFields with a different return type.
     */
    @Override
    public com.google.protobuf.a_2 b_5() {
        this.resetFields();
        return this;
    }
    
    @Override
    public com.google.protobuf.a_2 c_5(final m4_2 oneof) {
        this.t(oneof);
        return this;
    }
    
    @Override
    public com.google.protobuf.a_2 g_3(final v_2 input, final e5_2 extensionRegistry) {
        this.mergeFromInput(input, extensionRegistry);
        return this;
    }
    
    @Override
    public com.google.protobuf.a_2 h_3(final Message message) {
        if (message instanceof CardHeader) {
            this.mergeFrom((CardHeader)message);
            return this;
        }
        super.h_3(message);
        return this;
    }
    
    @Override
    public com.google.protobuf.a_2 n_3(final a9_2 unknownFields) {
        this.A(unknownFields);
        return this;
    }
    
    @Override
    public com.google.protobuf.c_2 i(final v_2 input, final e5_2 extensionRegistry) {
        this.mergeFromInput(input, extensionRegistry);
        return this;
    }
    
    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow$(final Throwable $ex) throws T {
        // The cast to T is unchecked and erased, so the throwable is thrown as it is; the
        // RuntimeException return type only lets callers write throw rethrow$(...).
        throw (T) $ex;
    }
}
