/*
 * Holds an optional primary and an optional secondary footer button as a protobuf message.
 * Presence of each button is tracked in bitField0_, and serialization, size, equality and hashing
 * all consult those bits rather than whether a field is null. The getters fall back to
 * CardButton.DEFAULT_INSTANCE when a field is null, so they never return null. Serialized size and
 * hash code are cached on first use and are not recomputed if fields change later, while toBuilder
 * copies the current values into a new builder through mergeFrom.
 */
package app.card;

import com.google.apps.card.v1.ButtonOrBuilder;
import com.google.apps.card.v1.Card;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.Message;
import com.google.protobuf.Parser;
import com.google.protobuf.i6_2;
import com.google.protobuf.j6;
import com.google.protobuf.t5_2;
import com.google.protobuf.u5_2;

import java.io.IOException;

public final class CardFixedFooter extends j6 implements Card.CardFixedFooterOrBuilder {
    public static final CardFixedFooter DEFAULT_INSTANCE;
    public static final CardFixedFooterParser PARSER;
    /**
     * Presence bits: 1 marks primaryButton_ as set and 2 marks secondaryButton_. A button field
     * can be non-null while its bit is clear, and it is then neither written nor compared.
     */
    public int bitField0_;
    /**
     * Tri-state cache: -1 means not yet checked, 0 means known false and 1 means known true.
     */
    public byte memoizedIsInitialized;
    public CardButton primaryButton_;
    public CardButton secondaryButton_;

    static {
        CardFixedFooter cardFixedFooter = new CardFixedFooter();
        // The shared default starts unchecked (-1), and isInitialized moves it to 1 on its first
        // call.
        cardFixedFooter.memoizedIsInitialized = (byte) -1;
        DEFAULT_INSTANCE = cardFixedFooter;
        PARSER = new CardFixedFooterParser();
    }

    public CardFixedFooter() {
    }

    public CardFixedFooter(u5_2 builder) {
        super(builder);
    }

    @Override
    public final i6_2 internalGetFieldAccessorTable() {
        // The table is shared static state, so ensureFieldAccessorsInitialized runs on every
        // access before the table is returned, binding it to this class and its builder.
        i6_2 fieldAccessorTable = CardOuterClass.cardFixedFooterFieldAccessorTable;
        fieldAccessorTable.ensureFieldAccessorsInitialized(CardFixedFooter.class, CardFixedFooterBuilder.class);
        return fieldAccessorTable;
    }

    @Override
    public final boolean isInitialized() {
        byte b = this.memoizedIsInitialized;
        if (b == 1) {
            return true;
        }
        if (b == (byte) 0) {
            return false;
        }
        // No field here is checked, so any unchecked state resolves to true and is cached as 1.
        this.memoizedIsInitialized = (byte) 1;
        return true;
    }

    @Override
    public final void writeTo(CodedOutputStream output) throws IOException {
        // Fields are written in field-number order, primary (1) then secondary (2), followed by
        // any unknown fields that were kept from parsing.
        if ((this.bitField0_ & 1) != 0) {
            output.x(1, getPrimaryButton());
        }
        if ((this.bitField0_ & 2) != 0) {
            output.x(2, getSecondaryButton());
        }
        this.unknownFields.writeTo(output);
    }

    @Override
    public final int getSerializedSize() {
        // -1 means not computed yet, and the first call stores the total so that later calls
        // return it directly.
        int i = this.memoizedSize;
        if (i != -1) {
            return i;
        }
        i = 0;
        if ((this.bitField0_ & 1) != 0) {
            // Starts from 0 because this is the first contribution, and the secondary button's
            // size and the unknown-field size are then added on top.
            i = 0 + CodedOutputStream.f(1, getPrimaryButton());
        }
        if ((this.bitField0_ & 2) != 0) {
            i += CodedOutputStream.f(2, getSecondaryButton());
        }
        i += this.unknownFields.getSerializedSize();
        this.memoizedSize = i;
        return i;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof CardFixedFooter)) {
            // Objects that are not footers go to the superclass comparison instead of being
            // rejected here.
            return super.equals(obj);
        }
        CardFixedFooter cardFixedFooter = (CardFixedFooter) obj;
        if (hasPrimaryButton() != cardFixedFooter.hasPrimaryButton()) {
            return false;
        }
        // The primary button is compared only when both sides have it, and then the presence of
        // the secondary button must match. Two footers with no buttons and equal unknown fields
        // therefore compare equal.
        if ((hasPrimaryButton() && !getPrimaryButton().equals(cardFixedFooter.getPrimaryButton())) || hasSecondaryButton() != cardFixedFooter.hasSecondaryButton()) {
            return false;
        }
        if ((!hasSecondaryButton() || getSecondaryButton().equals(cardFixedFooter.getSecondaryButton())) && this.unknownFields.equals(cardFixedFooter.unknownFields)) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // 0 means not computed, so a hash that really comes out as 0 is recomputed on every call.
        int i = this.memoizedHashCode;
        if (i != 0) {
            return i;
        }
        // Seeds from the descriptor's hash plus 779. Each present button then mixes in its field
        // number (1 or 2) and its own hash, and unknown fields are added last after multiplying by
        // 29.
        i = CardOuterClass.cardFixedFooterDescriptor.hashCode() + 779;
        if (hasPrimaryButton()) {
            i = android.support.v4.media.r_2.h(i, 37, 1, 53) + getPrimaryButton().hashCode();
        }
        if (hasSecondaryButton()) {
            i = android.support.v4.media.r_2.h(i, 37, 2, 53) + getSecondaryButton().hashCode();
        }
        i = (i * 29) + this.unknownFields.hashCode();
        this.memoizedHashCode = i;
        return i;
    }

    @Override
    public final boolean hasPrimaryButton() {
        return (this.bitField0_ & 1) != 0;
    }

    @Override
    public final CardButton getPrimaryButton() {
        // Returns the stored button even when its presence bit is clear, and only a null field
        // maps to the shared default.
        CardButton cardButton = this.primaryButton_;
        if (cardButton == null) {
            cardButton = CardButton.DEFAULT_INSTANCE;
        }
        return cardButton;
    }

    @Override
    public final ButtonOrBuilder getPrimaryButtonOrBuilder() {
        CardButton cardButton = this.primaryButton_;
        if (cardButton == null) {
            cardButton = CardButton.DEFAULT_INSTANCE;
        }
        return cardButton;
    }

    @Override
    public final boolean hasSecondaryButton() {
        return (this.bitField0_ & 2) != 0;
    }

    @Override
    public final CardButton getSecondaryButton() {
        CardButton cardButton = this.secondaryButton_;
        if (cardButton == null) {
            cardButton = CardButton.DEFAULT_INSTANCE;
        }
        return cardButton;
    }

    @Override
    public final ButtonOrBuilder getSecondaryButtonOrBuilder() {
        CardButton cardButton = this.secondaryButton_;
        if (cardButton == null) {
            cardButton = CardButton.DEFAULT_INSTANCE;
        }
        return cardButton;
    }

    @Override
    public final Message getDefaultInstanceForType() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public final Message.Builder newBuilderForType() {
        // Goes through toBuilder on the default instance, which yields a fresh empty builder.
        return DEFAULT_INSTANCE.toBuilder();
    }

    @Override
    public final Message.Builder newBuilderForType(t5_2 parent) {
        // The parent is handed to the builder so that it can be nested under another builder.
        return new CardFixedFooterBuilder(parent);
    }

    @Override
    public final CardFixedFooterBuilder toBuilder() {
        // The default carries no values, so an empty builder is returned without merging.
        if (this == DEFAULT_INSTANCE) {
            return new CardFixedFooterBuilder();
        }
        CardFixedFooterBuilder builder = new CardFixedFooterBuilder();
        // Copies this message's set fields into the new builder.
        builder.mergeFrom(this);
        return builder;
    }

    @Override
    public final Parser getParserForType() {
        return PARSER;
    }
}
