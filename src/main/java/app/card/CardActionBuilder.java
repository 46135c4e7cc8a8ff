/*
 * Accumulates a CardAction's label and on-click value, then produces CardAction instances from
 * them. Values arrive through mergeCardAction from another message, or through mergeFromStream
 * from wire input. buildPartial copies only the fields flagged in bitField0 into a new CardAction,
 * and build adds an initialization check on top. The on-click value lives either in onClick or,
 * once a nested merge or a stream read has happened, in onClickBuilder; the getters check the
 * builder first. Most remaining overrides pass their arguments to superclass helpers and return
 * this for chaining.
 */
package app.card;

import com.google.apps.card.v1.Card$CardActionOrBuilder;
import com.google.apps.card.v1.OnClickOrBuilder;
import com.google.protobuf.GeneratedMessageV3$BuilderParent;
import com.google.protobuf.Message;
import com.google.protobuf.a9_2;
import com.google.protobuf.e5_2;
import com.google.protobuf.i4_2;
import com.google.protobuf.i6_2;
import com.google.protobuf.m4_2;
import com.google.protobuf.o6_2;
import com.google.protobuf.u5_2;
import com.google.protobuf.x7_2;
import com.google.protobuf.z3_2;

import java.io.IOException;
import java.io.Serializable;

public final class CardActionBuilder extends u5_2 implements Card$CardActionOrBuilder {
    /**
     * Presence flags: bit value 1 means actionLabel was set and bit value 2 means the on-click was
     * set; buildPartial and hasOnClick read only these bits.
     */
    public int bitField0;
    /**
     * Holds either a String or an r_2; each label getter converts to the form it returns and
     * stores that form back here.
     */
    public Serializable actionLabel;
    public OnClick onClick;
    /**
     * When this builder is created, onClick is set to null so the two never both hold the value;
     * both getters look here first.
     */
    public x7_2 onClickBuilder;

    /**
     * Wraps buildPartial with a check on the built message, throwing the exception returned by
     * a_2.o when that check fails.
     */
    @Override
    public final Message build() {
        CardAction result = buildPartial();
        if (result.isInitialized()) {
            return result;
        }
        throw com.google.protobuf.a_2.o(result);
    }

    @Override
    public final CardAction buildPartial() {
        CardAction cardAction = new CardAction(this);
        // The label starts empty, so a builder with flag 1 clear yields a message with an empty
        // label.
        cardAction.actionLabel = "";
        cardAction.memoizedIsInitialized = (byte) -1;
        int bits = this.bitField0;
        if (bits != 0) {
            // The builder's flag value 2 maps to the message's flag value 1, so a builder with
            // bitField0 3 adds 1 to the message's bitField0.
            int resultBits = 0;
            if ((bits & 1) != 0) {
                cardAction.actionLabel = this.actionLabel;
            }
            if ((bits & 2) != 0) {
                x7_2 builder = this.onClickBuilder;
                // A nested builder, if present, supplies its built value through a(); otherwise
                // the plain field is copied as is.
                cardAction.onClick = builder == null ? this.onClick : (OnClick) builder.a();
                resultBits = 1;
            }
            cardAction.bitField0 |= resultBits;
        }
        C();
        return cardAction;
    }

    @Override
    public final CardActionBuilder clone() {
        return (CardActionBuilder) u();
    }

    @Override
    public final Message.Builder clear() {
        resetFields();
        return this;
    }

    /**
     * Returns every field to its starting state: flags 0, an empty label, no on-click value, and
     * the nested builder dropped after its a field is cleared.
     */
    public final void resetFields() {
        r();
        this.bitField0 = 0;
        this.actionLabel = "";
        this.onClick = null;
        x7_2 builder = this.onClickBuilder;
        if (builder != null) {
            builder.a = null;
            this.onClickBuilder = null;
        }
    }

    /**
     * Only CardAction messages get the field-by-field merge; any other message type goes to the
     * superclass h_3.
     */
    @Override
    public final Message.Builder mergeFrom(Message message) {
        if (message instanceof CardAction) {
            mergeCardAction((CardAction) message);
            return this;
        }
        super.h_3(message);
        return this;
    }

    /**
     * The default instance is skipped entirely, an empty label never overwrites the current one,
     * and the on-click is touched only when the source reports one.
     */
    public final void mergeCardAction(CardAction cardAction) {
        if (cardAction == CardAction.DEFAULT_INSTANCE) {
            return;
        }
        if (!cardAction.getActionLabel().isEmpty()) {
            this.actionLabel = cardAction.actionLabel;
            this.bitField0 |= 1;
            D();
        }
        if (cardAction.hasOnClick()) {
            OnClick onClick = cardAction.getOnClick();
            x7_2 builder = this.onClickBuilder;
            if (builder == null) {
                OnClick current = this.onClick;
                // Replaced outright when nothing meaningful is stored yet (flag 2 clear, null, or
                // the default instance); otherwise the two values are combined through a nested
                // builder.
                if ((this.bitField0 & 2) == 0 || current == null || current == OnClick.DEFAULT_INSTANCE) {
                    this.onClick = onClick;
                } else {
                    this.bitField0 |= 2;
                    D();
                    if (this.onClickBuilder == null) {
                        // The nested builder starts from the current on-click value, and the plain
                        // field is cleared so that only the builder holds it.
                        this.onClickBuilder = new x7_2(getOnClick(), w(), this.c);
                        this.onClick = null;
                    }
                    ((Section2) this.onClickBuilder.c()).mergeOnClick(onClick);
                }
            } else {
                // With a nested builder already active, the incoming value goes to its f method
                // instead.
                builder.f(onClick);
            }
            // Flag 2 is set here only when the plain field took the value.
            if (this.onClick != null) {
                this.bitField0 |= 2;
                D();
            }
        }
        A(cardAction.c);
        D();
    }

    /**
     * Reads tags until it reaches tag 0 or a tag that nothing handles; the loop ends only by
     * setting done or by an exception.
     */
    public final void mergeFromStream(com.google.protobuf.v_2 input, e5_2 extensionRegistry) throws IOException {
        // Calling getClass makes a null registry fail with NullPointerException before any input
        // is read.
        extensionRegistry.getClass();
        boolean done = false;
        while (!done) {
            try {
                try {
                    int tag = input.B();
                    if (tag != 0) {
                        // tag 10: action label, tag 18: on-click message
                        if (tag == 10) {
                            // A later tag 10 overwrites any earlier label.
                            this.actionLabel = input.A();
                            this.bitField0 |= 1;
                            continue;
                        }
                        if (tag == 18) {
                            // Repeated tag 18 entries merge into the same nested builder rather
                            // than replacing it.
                            if (this.onClickBuilder == null) {
                                this.onClickBuilder = new x7_2(getOnClick(), w(), this.c);
                                this.onClick = null;
                            }
                            input.s(this.onClickBuilder.c(), extensionRegistry);
                            this.bitField0 |= 2;
                            continue;
                        }
                        // Any other tag is passed to e().e; a false return ends parsing in the
                        // same way as tag 0.
                        if (e().e(tag, input)) {
                            continue;
                        }
                    }
                    done = true;
                } catch (o6_2 e) {
                    // An o6_2 is rethrown as the exception returned by its e method.
                    throw e.e();
                }
            } catch (Throwable t) {
                // D is called before any failure propagates, as well as after a normal finish.
                D();
                throw t;
            }
        }
        D();
    }

    @Override
    public final com.google.protobuf.a_2 b_5() {
        resetFields();
        return this;
    }

    @Override
    public final com.google.protobuf.a_2 c_5(m4_2 oneof) {
        t(oneof);
        return this;
    }

    @Override
    public final com.google.protobuf.a_2 g_3(com.google.protobuf.v_2 input, e5_2 extensionRegistry) throws IOException {
        mergeFromStream(input, extensionRegistry);
        return this;
    }

    @Override
    public final Message getDefaultInstanceForType() {
        return CardAction.DEFAULT_INSTANCE;
    }

    /**
     * Converting once and storing the String means later calls return it without another
     * conversion.
     */
    @Override
    public final String getActionLabel() {
        Serializable label = this.actionLabel;
        if (!(label instanceof String)) {
            String text = ((com.google.protobuf.r_2) label).l();
            this.actionLabel = text;
            return text;
        }
        return (String) label;
    }

    /**
     * Mirrors getActionLabel: a String is converted with r_2.d, and the result is stored so that
     * repeat calls return it directly.
     */
    @Override
    public final com.google.protobuf.r_2 getActionLabelBytes() {
        Serializable label = this.actionLabel;
        if (label instanceof String) {
            com.google.protobuf.q_2 bytes = com.google.protobuf.r_2.d((String) label);
            this.actionLabel = bytes;
            return bytes;
        }
        return (com.google.protobuf.r_2) label;
    }

    /**
     * Never returns null; when nothing is stored, the default instance stands in.
     */
    @Override
    public final OnClick getOnClick() {
        x7_2 builder = this.onClickBuilder;
        if (builder == null) {
            OnClick onClick = this.onClick;
            return onClick == null ? OnClick.DEFAULT_INSTANCE : onClick;
        }
        return (OnClick) builder.d();
    }

    /**
     * Uses the same fallback as getOnClick, but an active nested builder returns its e() view
     * instead of a built value.
     */
    @Override
    public final OnClickOrBuilder getOnClickOrBuilder() {
        x7_2 builder = this.onClickBuilder;
        if (builder != null) {
            return (OnClickOrBuilder) builder.e();
        }
        OnClick onClick = this.onClick;
        return onClick == null ? OnClick.DEFAULT_INSTANCE : onClick;
    }

    @Override
    public final z3_2 getDescriptorForType() {
        return CardProto.CARD_ACTION_DESCRIPTOR;
    }

    /**
     * Reflects flag 2 alone, not whether onClick or onClickBuilder is non-null.
     */
    @Override
    public final boolean hasOnClick() {
        return (this.bitField0 & 2) != 0;
    }

    @Override
    public final boolean isInitialized() {
        return true;
    }

    /**
     * Passes CardAction and this builder class to the shared table's c method on every call before
     * returning the table.
     */
    @Override
    public final i6_2 x() {
        i6_2 accessorTable = CardProto.CARD_ACTION_FIELD_ACCESSOR_TABLE;
        accessorTable.c(CardAction.class, CardActionBuilder.class);
        return accessorTable;
    }

    @Override
    public final Message.Builder addRepeatedField(i4_2 field, Object obj) {
        super.q(field, obj);
        return this;
    }

    @Override
    public final com.google.protobuf.c_2 i(com.google.protobuf.v_2 input, e5_2 extensionRegistry) throws IOException {
        mergeFromStream(input, extensionRegistry);
        return this;
    }

    @Override
    public final Message.Builder mergeUnknownFields(a9_2 unknownFields) {
        super.A(unknownFields);
        return this;
    }

    @Override
    public final com.google.protobuf.a_2 n_3(a9_2 unknownFields) {
        A(unknownFields);
        return this;
    }

    @Override
    public final Message.Builder setField(i4_2 field, Object obj) {
        super.E(field, obj);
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
    public final Message.Builder setRepeatedField(i4_2 field, int i, Object obj) {
        super.F(field, i, obj);
        return this;
    }

    /**
     * Replaces the stored unknown fields with the given set instead of merging them, unlike
     * mergeUnknownFields.
     */
    @Override
    public final Message.Builder setUnknownFields(a9_2 unknownFields) {
        this.d = unknownFields;
        D();
        return this;
    }

    @Override
    public final Message.Builder mergeFrom(com.google.protobuf.v_2 input, e5_2 extensionRegistry) throws IOException {
        mergeFromStream(input, extensionRegistry);
        return this;
    }

    /**
     * Uses the same dispatch as mergeFrom(Message).
     */
    @Override
    public final com.google.protobuf.a_2 h_3(Message message) {
        if (message instanceof CardAction) {
            mergeCardAction((CardAction) message);
            return this;
        }
        super.h_3(message);
        return this;
    }

    /**
     * Starts with no parent and an empty label.
     */
    public CardActionBuilder() {
        super((GeneratedMessageV3$BuilderParent) null);
        this.actionLabel = "";
        CardAction cardAction = CardAction.DEFAULT_INSTANCE;
    }

    public CardActionBuilder(GeneratedMessageV3$BuilderParent parent) {
        super(parent);
    }
}
