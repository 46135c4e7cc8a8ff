/*
 * Accumulates a key string and a value string, either from protobuf wire input or from another
 * Card, and turns them into a Card through buildPartial or build. Each field has a presence bit in
 * bitField (1 for key, 2 for value), and buildPartial copies a field only when its bit is set. The
 * string fields hold either a String or an r_2, and each getter stores back whichever form it was
 * last asked for. The stream overloads of mergeFrom all go through mergeFields, and a Card passed
 * as a message goes through mergeParameter.
 */
package app.card;

import com.google.apps.card.v1.Action$ActionParameterOrBuilder;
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

import java.io.IOException;
import java.io.Serializable;

public final class ActionParameterBuilder
        extends u5_2
        implements Action$ActionParameterOrBuilder {
    /**
     * Presence bits: 1 marks key_ as set and 2 marks value_; buildPartial reads only these two
     * bits.
     */
    public int bitField;
    /**
     * Holds either a String or an r_2; getKey and getKeyBytes convert between the two and store
     * the converted form back here.
     */
    public Serializable key_;
    public Serializable value_;

    public ActionParameterBuilder() {
        super(null);
        this.key_ = "";
        this.value_ = "";
    }

    /**
     * Same starting state as the no-argument constructor, but the parent builder is passed to the
     * superclass instead of null.
     */
    public ActionParameterBuilder(GeneratedMessageV3$BuilderParent actionRequestParameterBuilder) {
        super(actionRequestParameterBuilder);
        this.key_ = "";
        this.value_ = "";
    }

    @Override
    public final i6_2 x() {
        i6_2 table = CardProto.ACTION_PARAMETER_FIELD_ACCESSOR_TABLE;
        table.c(Card.class, ActionParameterBuilder.class);
        return table;
    }

    @Override
    public final Message.Builder clear() {
        super.r();
        // Bits and strings both go back to their starting state, so a following buildPartial
        // yields a Card with an empty key and an empty value.
        this.bitField = 0;
        this.key_ = "";
        this.value_ = "";
        return this;
    }

    @Override
    public final com.google.protobuf.a_2 b_5() {
        // Same reset as clear, returned under the a_2 type.
        super.r();
        this.bitField = 0;
        this.key_ = "";
        this.value_ = "";
        return this;
    }

    @Override
    public final z3_2 getDescriptorForType() {
        return CardProto.ACTION_PARAMETER_DESCRIPTOR;
    }

    @Override
    public final Message getDefaultInstanceForType() {
        return Card.DEFAULT_INSTANCE;
    }

    @Override
    public final Message build() {
        // The card's own isInitialized decides the outcome; on failure the exception that a_2.o
        // builds from the partial card is thrown instead of returning it.
        Card card = this.buildPartial();
        if (card.isInitialized()) {
            return card;
        }
        throw com.google.protobuf.a_2.o(card);
    }

    @Override
    public final Card buildPartial() {
        // Fields start as empty strings and are overwritten only where a bit is set; for example,
        // with bitField 2 the card gets the builder's value_ and keeps key_ as "".
        Card card = new Card(this);
        card.key_ = "";
        card.value_ = "";
        card.memoizedIsInitialized = -1;
        int bits = this.bitField;
        if (bits != 0) {
            if ((bits & 1) != 0) {
                // The stored object is handed over as it is, so the card may receive either a
                // String or an r_2.
                card.key_ = this.key_;
            }
            if ((bits & 2) != 0) {
                card.value_ = this.value_;
            }
        }
        this.C();
        return card;
    }

    @Override
    public final Message.Builder clone_2() {
        return (ActionParameterBuilder) super.u();
    }

    @Override
    public final Object clone() {
        return (ActionParameterBuilder) super.u();
    }

    @Override
    public final Message.Builder setField(i4_2 field, Object object) {
        super.E(field, object);
        return this;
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
    public final Message.Builder mergeUnknownFields(a9_2 unknownFields) {
        super.A(unknownFields);
        return this;
    }

    @Override
    public final com.google.protobuf.a_2 n_3(a9_2 unknownFields) {
        super.A(unknownFields);
        return this;
    }

    @Override
    public final boolean isInitialized() {
        // No field is required here, so a builder always reports itself initialized.
        return true;
    }

    public final void mergeFields(v_2 protoInputStream, e5_2 registry) throws IOException {
        // Calling getClass makes a null registry fail with NullPointerException before any input
        // is consumed.
        registry.getClass();
        boolean done = false;
        try {
            while (!done) {
                // A result of 0 ends the loop; in protobuf tag encoding, 10 is field 1 and 18 is
                // field 2, both length-delimited.
                int n = protoInputStream.B();
                if (n != 0) {
                    if (n == 10) {
                        this.key_ = protoInputStream.A();
                        this.bitField |= 1;
                        continue;
                    }
                    if (n == 18) {
                        this.value_ = protoInputStream.A();
                        this.bitField |= 2;
                        continue;
                    }
                    // Any other number goes to e().e together with the stream, and a false result
                    // from that call also ends the loop.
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
        // A Card is merged field by field; any other message is passed to the superclass's h_3.
        if (message instanceof Card) {
            this.mergeParameter((Card) message);
            return this;
        }
        super.h_3(message);
        return this;
    }

    @Override
    public final com.google.protobuf.a_2 h_3(Message message) {
        if (message instanceof Card) {
            this.mergeParameter((Card) message);
            return this;
        }
        super.h_3(message);
        return this;
    }

    public final void mergeParameter(Card card) {
        // Merging the shared default instance does nothing, and its unknown fields are skipped as
        // well.
        if (card == Card.DEFAULT_INSTANCE) {
            return;
        }
        // Empty strings never overwrite. For example, merging a Card whose key is "" and whose
        // value is "v" sets only value_ and bit 2, and keeps whatever key the builder already
        // held.
        if (!card.getKey().isEmpty()) {
            this.key_ = card.key_;
            this.bitField |= 1;
            this.D();
        }
        if (!card.getValue().isEmpty()) {
            this.value_ = card.value_;
            this.bitField |= 2;
            this.D();
        }
        // The card's unknown fields in c are merged in after the known fields.
        super.A(card.c);
        this.D();
    }

    @Override
    public final String getKey() {
        // An r_2 is decoded with l() and the String replaces it, so later calls return directly;
        // getKeyBytes does the reverse conversion.
        Serializable object = this.key_;
        if (!(object instanceof String)) {
            String string = ((r_2) object).l();
            this.key_ = string;
            return string;
        }
        return (String) object;
    }

    @Override
    public final r_2 getKeyBytes() {
        Serializable object = this.key_;
        if (object instanceof String) {
            q_2 bytes = r_2.d((String) object);
            this.key_ = bytes;
            return bytes;
        }
        return (r_2) object;
    }

    @Override
    public final String getValue() {
        Serializable object = this.value_;
        if (!(object instanceof String)) {
            String string = ((r_2) object).l();
            this.value_ = string;
            return string;
        }
        return (String) object;
    }

    @Override
    public final r_2 getValueBytes() {
        Serializable object = this.value_;
        if (object instanceof String) {
            q_2 bytes = r_2.d((String) object);
            this.value_ = bytes;
            return bytes;
        }
        return (r_2) object;
    }

    @Override
    public final Message.Builder setUnknownFields(a9_2 unknownFields) {
        // Unlike mergeUnknownFields, this replaces d outright instead of combining with it.
        this.d = unknownFields;
        this.D();
        return this;
    }
}
