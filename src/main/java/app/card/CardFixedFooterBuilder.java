/*
 * Builds and merges a card footer message that holds up to two button sub-messages, a primary and
 * a secondary, each with a presence bit in bitField0_. Each button is stored either as a plain
 * CardButton value or, once a nested SingleFieldBuilderV3 exists for it, only inside that builder;
 * the getters, buildPartial and mergeFooter look at the builder first. Data comes in through
 * mergeFooter, which merges another footer, or through mergeFromStream, which reads tagged wire
 * data. It leaves through buildPartial and build, which copy the stored values and presence bits
 * into a new CardFixedFooter. The many short overrides only route to these paths or to inherited
 * ones.
 */
package app.card;

import com.google.apps.card.v1.ButtonOrBuilder;
import com.google.apps.card.v1.Card$CardFixedFooterOrBuilder;
import com.google.protobuf.AbstractMessage$Builder;
import com.google.protobuf.AbstractMessageLite$Builder;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.Descriptors$Descriptor;
import com.google.protobuf.Descriptors$FieldDescriptor;
import com.google.protobuf.Descriptors$OneofDescriptor;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageV3$Builder;
import com.google.protobuf.GeneratedMessageV3$BuilderParent;
import com.google.protobuf.GeneratedMessageV3$FieldAccessorTable;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Message;
import com.google.protobuf.SingleFieldBuilderV3;
import com.google.protobuf.UnknownFieldSet;

public final class CardFixedFooterBuilder extends GeneratedMessageV3$Builder implements Card$CardFixedFooterOrBuilder {
    /**
     * Presence bits: 1 marks the primary button as set and 2 the secondary, so a value of 3 means
     * both are set and 0 means neither.
     */
    public int bitField0_;
    public CardButton primaryButton_;
    /**
     * Once created, this builder owns the primary value and primaryButton_ is set to null, so
     * every read must go through the builder from then on.
     */
    public SingleFieldBuilderV3 primaryButtonBuilder_;
    public CardButton secondaryButton_;
    /**
     * Follows the same ownership rule as primaryButtonBuilder_, but for the secondary button.
     */
    public SingleFieldBuilderV3 secondaryButtonBuilder_;

    public CardFixedFooterBuilder() {
        // Passes no parent, so this builder is not attached to an enclosing builder.
        super(null);
        CardFixedFooter cardFixedFooter = CardFixedFooter.DEFAULT_INSTANCE;
    }

    public CardFixedFooterBuilder(GeneratedMessageV3$BuilderParent builderParent) {
        super(builderParent);
    }

    @Override
    public final CardFixedFooter buildPartial() {
        CardFixedFooter cardFixedFooter = new CardFixedFooter(this);
        cardFixedFooter.memoizedIsInitialized = -1;
        // Only fields whose builder bit is set are copied. For example, builderBits 2 skips the
        // primary branch, leaving messageBits at 0, then ORs in 2, so the message gets only bit 2
        // and its primaryButton_ stays unset.
        int builderBits = this.bitField0_;
        if (builderBits != 0) {
            int messageBits;
            if ((builderBits & 1) != 0) {
                SingleFieldBuilderV3 primaryBuilder = this.primaryButtonBuilder_;
                // Takes the result from the nested builder when one exists; otherwise it uses the
                // plain stored value, which may be null.
                cardFixedFooter.primaryButton_ = primaryBuilder == null ? this.primaryButton_ : (CardButton) primaryBuilder.a();
                messageBits = 1;
            } else {
                messageBits = 0;
            }
            if ((builderBits & 2) != 0) {
                SingleFieldBuilderV3 secondaryBuilder = this.secondaryButtonBuilder_;
                cardFixedFooter.secondaryButton_ = secondaryBuilder == null ? this.secondaryButton_ : (CardButton) secondaryBuilder.a();
                messageBits |= 2;
            }
            // Uses OR rather than assignment, so bits already present on the new message are kept.
            cardFixedFooter.bitField0_ |= messageBits;
        }
        C();
        return cardFixedFooter;
    }

    /**
     * Clears both buttons in both of their forms. When a nested builder exists, its field a is
     * cleared before the builder is dropped, so a later access creates a fresh one.
     */
    public final void resetFields() {
        r();
        this.bitField0_ = 0;
        this.primaryButton_ = null;
        SingleFieldBuilderV3 builder = this.primaryButtonBuilder_;
        if (builder != null) {
            builder.a = null;
            this.primaryButtonBuilder_ = null;
        }
        this.secondaryButton_ = null;
        builder = this.secondaryButtonBuilder_;
        if (builder != null) {
            builder.a = null;
            this.secondaryButtonBuilder_ = null;
        }
    }

    @Override
    public final Message build() {
        CardFixedFooter buildPartial = buildPartial();
        if (buildPartial.isInitialized()) {
            return buildPartial;
        }
        // Reached only when the built message reports itself uninitialized; the exception comes
        // from AbstractMessage$Builder.o.
        throw AbstractMessage$Builder.o(buildPartial);
    }

    @Override
    public final Object clone() {
        return (CardFixedFooterBuilder) u();
    }

    @Override
    public final AbstractMessage$Builder b_5() {
        // Does the same as clear(): it resets every field and returns this builder.
        resetFields();
        return this;
    }

    @Override
    public final AbstractMessage$Builder c_5(Descriptors$OneofDescriptor oneof) {
        t(oneof);
        return this;
    }

    @Override
    public final Message.Builder clear() {
        resetFields();
        return this;
    }

    @Override
    public final Message.Builder clearField(Descriptors$FieldDescriptor field) {
        super.s(field);
        return this;
    }

    @Override
    public final Message.Builder clearOneof(Descriptors$OneofDescriptor oneof) {
        t(oneof);
        return this;
    }

    @Override
    public final Message.Builder clone_2() {
        return (CardFixedFooterBuilder) u();
    }

    @Override
    public final AbstractMessage$Builder g_3(CodedInputStream input, ExtensionRegistryLite extensionRegistry) {
        // All three stream overloads, this one, i and mergeFrom, end up in mergeFromStream.
        mergeFromStream(input, extensionRegistry);
        return this;
    }

    @Override
    public final Message getDefaultInstanceForType() {
        return CardFixedFooter.DEFAULT_INSTANCE;
    }

    @Override
    public final Descriptors$Descriptor getDescriptorForType() {
        return CardProto.cardFixedFooterDescriptor;
    }

    @Override
    public final CardButton getPrimaryButton() {
        // A nested builder, when present, holds the current value. If there is none, a null field
        // falls back to the shared default instance, so this getter never returns null.
        SingleFieldBuilderV3 builder = this.primaryButtonBuilder_;
        if (builder != null) {
            return (CardButton) builder.d();
        }
        CardButton cardButton = this.primaryButton_;
        return cardButton == null ? CardButton.DEFAULT_INSTANCE : cardButton;
    }

    @Override
    public final ButtonOrBuilder getPrimaryButtonOrBuilder() {
        SingleFieldBuilderV3 builder = this.primaryButtonBuilder_;
        if (builder != null) {
            return (ButtonOrBuilder) builder.e();
        }
        ButtonOrBuilder buttonOrBuilder = this.primaryButton_;
        return buttonOrBuilder == null ? CardButton.DEFAULT_INSTANCE : buttonOrBuilder;
    }

    @Override
    public final CardButton getSecondaryButton() {
        SingleFieldBuilderV3 builder = this.secondaryButtonBuilder_;
        if (builder != null) {
            return (CardButton) builder.d();
        }
        CardButton cardButton = this.secondaryButton_;
        return cardButton == null ? CardButton.DEFAULT_INSTANCE : cardButton;
    }

    @Override
    public final ButtonOrBuilder getSecondaryButtonOrBuilder() {
        SingleFieldBuilderV3 builder = this.secondaryButtonBuilder_;
        if (builder != null) {
            return (ButtonOrBuilder) builder.e();
        }
        ButtonOrBuilder buttonOrBuilder = this.secondaryButton_;
        return buttonOrBuilder == null ? CardButton.DEFAULT_INSTANCE : buttonOrBuilder;
    }

    @Override
    public final AbstractMessage$Builder h_3(Message message) {
        // Merges a footer field by field; any other message type goes to the inherited h_3.
        if (message instanceof CardFixedFooter) {
            mergeFooter((CardFixedFooter) message);
            return this;
        }
        super.h_3(message);
        return this;
    }

    @Override
    public final boolean hasPrimaryButton() {
        // Checks only the presence bit, not whether a value is stored, so after resetFields this
        // returns false.
        return (this.bitField0_ & 1) != 0;
    }

    @Override
    public final boolean hasSecondaryButton() {
        return (this.bitField0_ & 2) != 0;
    }

    @Override
    public final AbstractMessageLite$Builder i(CodedInputStream input, ExtensionRegistryLite extensionRegistry) {
        mergeFromStream(input, extensionRegistry);
        return this;
    }

    @Override
    public final boolean isInitialized() {
        return true;
    }

    @Override
    public final Message.Builder mergeFrom(Message message) {
        if (message instanceof CardFixedFooter) {
            mergeFooter((CardFixedFooter) message);
            return this;
        }
        super.h_3(message);
        return this;
    }

    @Override
    public final Message.Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) {
        mergeFromStream(input, extensionRegistry);
        return this;
    }

    @Override
    public final AbstractMessage$Builder n_3(UnknownFieldSet unknownFields) {
        A(unknownFields);
        return this;
    }

    @Override
    public final Message.Builder setUnknownFields(UnknownFieldSet unknownFields) {
        // Replaces the unknown fields outright by assigning the inherited field d, unlike
        // mergeUnknownFields, which passes them to A.
        this.d = unknownFields;
        D();
        return this;
    }

    @Override
    public final GeneratedMessageV3$FieldAccessorTable x() {
        GeneratedMessageV3$FieldAccessorTable table = CardProto.cardFixedFooterFieldAccessorTable;
        // Registers this message class and builder class on the shared table before returning it.
        table.c(CardFixedFooter.class, CardFixedFooterBuilder.class);
        return table;
    }

    @Override
    public final Message.Builder addRepeatedField(Descriptors$FieldDescriptor field, Object obj) {
        q(field, obj);
        return this;
    }

    @Override
    public final Message.Builder mergeUnknownFields(UnknownFieldSet unknownFields) {
        A(unknownFields);
        return this;
    }

    @Override
    public final Message.Builder setField(Descriptors$FieldDescriptor field, Object obj) {
        E(field, obj);
        return this;
    }

    @Override
    public final Message.Builder setRepeatedField(Descriptors$FieldDescriptor field, int index, Object obj) {
        F(field, index, obj);
        return this;
    }

    public final void mergeFooter(CardFixedFooter cardFixedFooter) {
        // Compares by identity, so merging the shared default instance changes nothing, not even
        // the unknown fields.
        if (cardFixedFooter != CardFixedFooter.DEFAULT_INSTANCE) {
            if (cardFixedFooter.hasPrimaryButton()) {
                CardButton primaryButton = cardFixedFooter.getPrimaryButton();
                SingleFieldBuilderV3 primaryBuilder = this.primaryButtonBuilder_;
                if (primaryBuilder == null) {
                    int bits = this.bitField0_;
                    // Builds on the current value only when the primary bit is set and holds a
                    // real, non-default button; otherwise the incoming button just replaces the
                    // stored value.
                    if ((bits & 1) != 0) {
                        CardButton currentButton = this.primaryButton_;
                        if (currentButton != null && currentButton != CardButton.DEFAULT_INSTANCE) {
                            this.bitField0_ = bits | 1;
                            D();
                            if (this.primaryButtonBuilder_ == null) {
                                // Moves the current button into a new nested builder and drops the
                                // plain field, so the incoming button is merged into a copy of the
                                // existing one.
                                this.primaryButtonBuilder_ = new SingleFieldBuilderV3(getPrimaryButton(), w(), c);
                                this.primaryButton_ = null;
                            }
                            ((CardButtonBuilder) this.primaryButtonBuilder_.c()).mergeButton(primaryButton);
                        } else {
                            this.primaryButton_ = primaryButton;
                        }
                    } else {
                        this.primaryButton_ = primaryButton;
                    }
                } else {
                    // Once a nested builder exists, the incoming button is passed to it through f
                    // and the plain field is left untouched.
                    primaryBuilder.f(primaryButton);
                }
                // Sets the bit only when the plain field holds a value.
                if (this.primaryButton_ != null) {
                    this.bitField0_ |= 1;
                    D();
                }
            }
            if (cardFixedFooter.hasSecondaryButton()) {
                CardButton secondaryButton = cardFixedFooter.getSecondaryButton();
                SingleFieldBuilderV3 secondaryBuilder = this.secondaryButtonBuilder_;
                if (secondaryBuilder == null) {
                    int bits = this.bitField0_;
                    // Follows the same three cases as the primary branch above, using bit 2.
                    if ((bits & 2) != 0) {
                        CardButton currentButton = this.secondaryButton_;
                        if (currentButton != null && currentButton != CardButton.DEFAULT_INSTANCE) {
                            this.bitField0_ = bits | 2;
                            D();
                            if (this.secondaryButtonBuilder_ == null) {
                                this.secondaryButtonBuilder_ = new SingleFieldBuilderV3(getSecondaryButton(), w(), c);
                                this.secondaryButton_ = null;
                            }
                            ((CardButtonBuilder) this.secondaryButtonBuilder_.c()).mergeButton(secondaryButton);
                        } else {
                            this.secondaryButton_ = secondaryButton;
                        }
                    } else {
                        this.secondaryButton_ = secondaryButton;
                    }
                } else {
                    secondaryBuilder.f(secondaryButton);
                }
                if (this.secondaryButton_ != null) {
                    this.bitField0_ |= 2;
                    D();
                }
            }
            // Unknown fields from the source are merged in after both buttons.
            A(cardFixedFooter.c);
            D();
        }
    }

    public final void mergeFromStream(CodedInputStream input, ExtensionRegistryLite extensionRegistry) {
        try {
            // A null registry throws NullPointerException here, before any input is read.
            extensionRegistry.getClass();
            boolean done = false;
            while (!done) {
                try {
                    try {
                        // lets the catch below compile when the reads declare no checked exceptions
                        if (false) {
                            throw (InvalidProtocolBufferException) null;
                        }
                        // Each pass reads one tag. A tag of 0 skips to done = true, which ends the
                        // loop.
                        int tag = input.B();
                        if (tag != 0) {
                            // The tag packs the field number and wire type as (field << 3) | type,
                            // so 10 = (1 << 3) | 2 is field 1, the primary button, read as a
                            // length-delimited value.
                            if (tag == 10) {
                                if (this.primaryButtonBuilder_ == null) {
                                    // Makes sure a nested builder exists first, seeded with the
                                    // current or default button, so the bytes read are merged into
                                    // it rather than into the plain field.
                                    this.primaryButtonBuilder_ = new SingleFieldBuilderV3(getPrimaryButton(), w(), this.c);
                                    this.primaryButton_ = null;
                                }
                                input.s(this.primaryButtonBuilder_.c(), extensionRegistry);
                                // The bit is set only after the read returns, so a read that
                                // throws leaves bit 1 as it was.
                                this.bitField0_ |= 1;
                                continue;
                            }
                            // 18 = (2 << 3) | 2, which is field 2, the secondary button.
                            if (tag == 18) {
                                if (this.secondaryButtonBuilder_ == null) {
                                    this.secondaryButtonBuilder_ = new SingleFieldBuilderV3(getSecondaryButton(), w(), this.c);
                                    this.secondaryButton_ = null;
                                }
                                input.s(this.secondaryButtonBuilder_.c(), extensionRegistry);
                                this.bitField0_ |= 2;
                                continue;
                            }
                            // Every other tag goes to e().e. When that call returns false, the
                            // loop stops just as it does for tag 0.
                            if (e().e(tag, input)) {
                                continue;
                            }
                        }
                        done = true;
                    } catch (InvalidProtocolBufferException exception) {
                        // Invalid input is not rethrown as is; the exception thrown is the one
                        // returned by exception.e().
                        throw exception.e();
                    }
                } catch (Throwable failure) {
                    // Calls D() on failure as well, matching the call after a normal end, then
                    // passes the failure on.
                    D();
                    throw failure;
                }
            }
            D();
        } catch (Throwable thrown) {
            // Every failure, checked or not, passes through rethrow, which throws the same
            // Throwable so the method can leave its checked exceptions undeclared.
            throw rethrow(thrown);
        }
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
