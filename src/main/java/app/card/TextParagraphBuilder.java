/*
 * Mutable builder for TextParagraph, whose only field is text. Wire data enters through
 * mergeFromStream, and other TextParagraph values enter through mergeTextParagraph. Both set bit 1
 * of bitField0 when text is assigned, and buildPartial copies text only when that bit is set. The
 * text field swaps between a String and byte form depending on whether getText or getTextBytes was
 * called last. Most other overrides delegate to these methods or to superclass helpers and return
 * this for chaining.
 */
package app.card;

import com.google.apps.card.v1.TextParagraphOrBuilder;
import com.google.protobuf.GeneratedMessageV3$BuilderParent;
import com.google.protobuf.Message;
import com.google.protobuf.a9_2;
import com.google.protobuf.e5_2;
import com.google.protobuf.i4_2;
import com.google.protobuf.i6_2;
import com.google.protobuf.m4_2;
import com.google.protobuf.o6_2;
import com.google.protobuf.u5_2;
import com.google.protobuf.z3_2;

import java.io.Serializable;

public final class TextParagraphBuilder extends u5_2 implements TextParagraphOrBuilder {
    // Bit 1 is set once the text field has been assigned.
    public int bitField0;
    // Holds either a String or its encoded bytes, converted lazily on access.
    public Serializable text;

    /**
     * Starts text as "" so getText works at once without decoding bytes.
     */
    public TextParagraphBuilder() {
        super(null);
        this.text = "";
    }

    @Override
    public final TextParagraph buildPartial() {
        // The new message gets the builder's text object itself, whether it is a String or bytes,
        // not a converted copy.
        TextParagraph textParagraph = new TextParagraph(this);
        int i = this.bitField0;
        textParagraph.text = "";
        textParagraph.memoizedIsInitialized = -1;
        // With bitField0 = 1 the builder's text is copied; with 0 the message keeps "", so a text
        // never assigned builds as empty.
        if (!(i == 0 || (i & 1) == 0)) {
            textParagraph.text = this.text;
        }
        C();
        return textParagraph;
    }

    public final void mergeTextParagraph(TextParagraph textParagraph) {
        // The default instance is matched by identity and skipped entirely, unknown fields
        // included.
        if (textParagraph != TextParagraph.defaultInstance) {
            // An empty incoming text never overwrites: merging a paragraph with "" into a builder
            // holding "abc" leaves "abc" and bit 1 unchanged.
            if (!textParagraph.getText().isEmpty()) {
                this.text = textParagraph.text;
                this.bitField0 |= true ? 1 : 0;
                D();
            }
            A(textParagraph.unknownFields);
            D();
        }
    }

    public final void mergeFromStream(final com.google.protobuf.v_2 codedInputStream, e5_2 extensionRegistry) {
        try {
            // Calling getClass makes a null registry fail with NullPointerException before any
            // input is read.
            extensionRegistry.getClass();
            Object obj = null;
            // obj is only a stop flag; the loop ends once it is set to any non-null value.
            while (obj == null) {
                try {
                    try {
                        if (false) {
                            throw (o6_2) null;
                        }
                        int tag = codedInputStream.B();
                        if (tag != 0) {
                            // Tag 10 is field 1 (text), length-delimited.
                            if (tag != 10) {
                                // Other tags go to e().e, and a false result ends parsing at that
                                // point, so later input is left unread.
                                if (!e().e(tag, codedInputStream)) {
                                    obj = true;
                                }
                            } else {
                                this.text = codedInputStream.A();
                                this.bitField0 = 1 | this.bitField0;
                            }
                        } else {
                            // A tag of 0 ends the loop.
                            obj = 1;
                        }
                    } catch (o6_2 e) {
                        // The rethrown exception is the result of e.e(), not the caught exception
                        // itself.
                        throw e.e();
                    }
                } catch (Throwable th) {
                    // D() runs on the failure path before rethrowing as well as after a normal
                    // finish, so both exits call it.
                    D();
                    throw th;
                }
            }
            D();
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    @Override
    public final i6_2 x() {
        i6_2 table = CardProto.fieldAccessorTable;
        // Every call registers the message and builder classes with the shared CardProto table
        // before returning it.
        table.c(TextParagraph.class, TextParagraphBuilder.class);
        return table;
    }

    @Override
    public final String getText() {
        Object obj = this.text;
        if (obj instanceof String) {
            return (String) obj;
        }
        // Decoded text replaces the stored bytes, so later calls return the same String without
        // decoding again.
        String value = ((com.google.protobuf.r_2) obj).l();
        this.text = value;
        return value;
    }

    @Override
    public final com.google.protobuf.r_2 getTextBytes() {
        Object obj = this.text;
        if (!(obj instanceof String)) {
            return (com.google.protobuf.r_2) obj;
        }
        // The encoded form replaces the String, so alternating getText and getTextBytes switches
        // the stored form each time.
        com.google.protobuf.q_2 bytes = com.google.protobuf.r_2.d((String) obj);
        this.text = bytes;
        return bytes;
    }

    @Override
    public final boolean isInitialized() {
        return true;
    }

    @Override
    public final Message getDefaultInstanceForType() {
        return TextParagraph.defaultInstance;
    }

    @Override
    public final z3_2 getDescriptorForType() {
        return CardProto.descriptor;
    }

    @Override
    public final com.google.protobuf.a_2 n_3(a9_2 unknownFields) {
        A(unknownFields);
        return this;
    }

    @Override
    public final com.google.protobuf.a_2 c_5(m4_2 oneof) {
        t(oneof);
        return this;
    }

    @Override
    public final Message build() {
        TextParagraph buildPartial = buildPartial();
        if (buildPartial.isInitialized()) {
            return buildPartial;
        }
        // Throws whatever a_2.o builds from the incomplete message.
        throw com.google.protobuf.a_2.o(buildPartial);
    }

    @Override
    public final Object clone() {
        return (TextParagraphBuilder) u();
    }

    @Override
    public final Message.Builder clear() {
        // Resets through r(), then clears the bit and text so a later buildPartial yields "".
        r();
        this.bitField0 = 0;
        this.text = "";
        return this;
    }

    @Override
    public final Message.Builder clone_2() {
        return (TextParagraphBuilder) u();
    }

    @Override
    public final Message.Builder clearOneof(m4_2 oneof) {
        t(oneof);
        return this;
    }

    /**
     * Same reset as clear, exposed through the a_2 return type.
     */
    @Override
    public final com.google.protobuf.a_2 b_5() {
        r();
        this.bitField0 = 0;
        this.text = "";
        return this;
    }

    @Override
    public final Message.Builder clearField(i4_2 fieldDescriptor) {
        super.s(fieldDescriptor);
        return this;
    }

    @Override
    public final com.google.protobuf.c_2 i(final com.google.protobuf.v_2 codedInputStream, e5_2 extensionRegistry) {
        mergeFromStream(codedInputStream, extensionRegistry);
        return this;
    }

    @Override
    public final Message.Builder mergeUnknownFields(a9_2 unknownFields) {
        A(unknownFields);
        return this;
    }

    @Override
    public final Message.Builder setUnknownFields(a9_2 unknownFields) {
        // Assigns d directly and then calls D(), while mergeUnknownFields goes through A.
        this.d = unknownFields;
        D();
        return this;
    }

    @Override
    public final com.google.protobuf.a_2 h_3(Message message) {
        // A TextParagraph takes the typed merge, which skips empty text; any other message goes to
        // the superclass merge.
        if (message instanceof TextParagraph) {
            mergeTextParagraph((TextParagraph) message);
            return this;
        }
        super.h_3(message);
        return this;
    }

    @Override
    public final Message.Builder setRepeatedField(i4_2 fieldDescriptor, int index, Object value) {
        F(fieldDescriptor, index, value);
        return this;
    }

    @Override
    public final Message.Builder mergeFrom(Message message) {
        // Same routing as h_3, with the Message.Builder return type.
        if (message instanceof TextParagraph) {
            mergeTextParagraph((TextParagraph) message);
            return this;
        }
        super.h_3(message);
        return this;
    }

    @Override
    public final com.google.protobuf.a_2 g_3(final com.google.protobuf.v_2 codedInputStream, e5_2 extensionRegistry) {
        mergeFromStream(codedInputStream, extensionRegistry);
        return this;
    }

    @Override
    public final Message.Builder mergeFrom(com.google.protobuf.v_2 codedInputStream, e5_2 extensionRegistry) {
        mergeFromStream(codedInputStream, extensionRegistry);
        return this;
    }

    @Override
    public final Message.Builder setField(i4_2 fieldDescriptor, Object value) {
        E(fieldDescriptor, value);
        return this;
    }

    @Override
    public final Message.Builder addRepeatedField(i4_2 fieldDescriptor, Object value) {
        q(fieldDescriptor, value);
        return this;
    }

    /**
     * Unlike the no-arg constructor, this one assigns neither text nor bitField0, so they keep
     * Java defaults.
     */
    public TextParagraphBuilder(GeneratedMessageV3$BuilderParent parent) {
        super(parent);
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

}
