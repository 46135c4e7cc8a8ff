/*
 * Holds a card action message made of a text label (field 1) and an optional OnClick (field 2),
 * with the OnClick's presence tracked by bit 0 of bitField0. The label is stored in either of two
 * forms, and each getter swaps in the form it asks for, so each conversion happens once.
 * getSerializedSize and hashCode cache their results in inherited fields, and writeTo makes the
 * same field checks as the size calculation so the two agree. Builders come from toBuilder,
 * newBuilderForType or n, and the shared DEFAULT_INSTANCE has an empty label and no OnClick.
 */
package app.card;

import com.google.apps.card.v1.Card$CardActionOrBuilder;
import com.google.apps.card.v1.OnClickOrBuilder;
import com.google.protobuf.Message;
import com.google.protobuf.Parser;
import com.google.protobuf.i6_2;
import com.google.protobuf.j6;
import com.google.protobuf.q_2;
import com.google.protobuf.r_2;
import com.google.protobuf.t5_2;
import com.google.protobuf.u5_2;
import com.google.protobuf.y_2;
import util.ViewModelResolver;

import java.io.IOException;
import java.io.Serializable;

public final class CardAction extends j6 implements Card$CardActionOrBuilder {
    public static final CardAction DEFAULT_INSTANCE;
    public static final CardActionParser PARSER;
    /**
     * Bit 0 marks that onClick is set; hasOnClick, getSerializedSize and writeTo read this bit
     * rather than testing onClick for null.
     */
    public int bitField0;
    /**
     * Holds either a String or an r_2 value; volatile so a form swapped in by one getter is seen
     * by other threads.
     */
    public volatile Serializable actionLabel;
    public OnClick onClick;
    /**
     * -1 means not yet computed, 1 means true and 0 means false; isInitialized reads and fills it.
     */
    public byte memoizedIsInitialized;

    static {
        // The shared empty instance keeps onClick null, so getOnClick on it returns
        // OnClick.DEFAULT_INSTANCE.
        CardAction cardAction = new CardAction();
        cardAction.actionLabel = "";
        cardAction.memoizedIsInitialized = -1;
        cardAction.actionLabel = "";
        DEFAULT_INSTANCE = cardAction;
        PARSER = new CardActionParser();
    }

    public CardAction() {
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj != this) {
            if (!(obj instanceof CardAction)) {
                return super.equals(obj);
            }
            CardAction cardAction = (CardAction) obj;
            // Equal only when the labels match, both have or both lack an OnClick, the OnClicks
            // match when present, and the c fields are equal; non-CardAction objects fall back to
            // super.equals.
            if (getActionLabel().equals(cardAction.getActionLabel()) && hasOnClick() == cardAction.hasOnClick()) {
                if ((!hasOnClick() || getOnClick().equals(cardAction.getOnClick())) && this.c.equals(cardAction.c)) {
                    return true;
                }
                return false;
            }
            return false;
        }
        return true;
    }

    @Override
    public final String getActionLabel() {
        Serializable label = this.actionLabel;
        // A String is returned as is; any other form is converted with l(), and the String
        // replaces the stored value so later calls skip the conversion.
        if (label instanceof String) {
            return (String) label;
        }
        String decoded = ((r_2) label).l();
        this.actionLabel = decoded;
        return decoded;
    }

    @Override
    public final r_2 getActionLabelBytes() {
        Serializable label = this.actionLabel;
        // Mirror of getActionLabel: a String is converted once with r_2.d and the result is stored
        // in its place.
        if (label instanceof String) {
            q_2 bytes = r_2.d((String) label);
            this.actionLabel = bytes;
            return bytes;
        }
        return (r_2) label;
    }

    @Override
    public final Message getDefaultInstanceForType() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public final OnClick getOnClick() {
        OnClick onClick = this.onClick;
        // Never returns null: an unset onClick reads as OnClick.DEFAULT_INSTANCE.
        return onClick == null ? OnClick.DEFAULT_INSTANCE : onClick;
    }

    @Override
    public final OnClickOrBuilder getOnClickOrBuilder() {
        OnClick onClick = this.onClick;
        return onClick == null ? OnClick.DEFAULT_INSTANCE : onClick;
    }

    @Override
    public final Parser getParserForType() {
        return PARSER;
    }

    @Override
    public final int getSerializedSize() {
        int memoized = this.b;
        // -1 means the size has not been computed yet; once it is stored in b, it is reused.
        if (memoized != -1) {
            return memoized;
        }
        // writeTo guards the label with the same j6.l test, so the computed size matches what is
        // written.
        int size = j6.l(this.actionLabel) ? 0 : j6.g(1, this.actionLabel);
        if ((this.bitField0 & 1) != 0) {
            size += y_2.f(2, getOnClick());
        }
        int serializedSize = this.c.getSerializedSize() + size;
        this.b = serializedSize;
        return serializedSize;
    }

    @Override
    public final boolean hasOnClick() {
        return (this.bitField0 & 1) != 0;
    }

    @Override
    public final int hashCode() {
        int memoized = this.a;
        // 0 marks the hash as not yet computed, so a hash that works out to 0 is recomputed on
        // each call.
        if (memoized != 0) {
            return memoized;
        }
        int hashCode = getActionLabel().hashCode() + ViewModelResolver.seedHash(CardProto.cardActionDescriptor, 779, 37, 1, 53);
        if (hasOnClick()) {
            hashCode = getOnClick().hashCode() + android.support.v4.media.r_2.h(hashCode, 37, 2, 53);
        }
        int result = this.c.hashCode() + (hashCode * 29);
        this.a = result;
        return result;
    }

    @Override
    public final boolean isInitialized() {
        byte initialized = this.memoizedIsInitialized;
        if (initialized == 1) {
            return true;
        }
        if (initialized == 0) {
            return false;
        }
        // No field is checked, so the first call records true and later calls return it directly.
        this.memoizedIsInitialized = (byte) 1;
        return true;
    }

    @Override
    public final i6_2 j() {
        i6_2 accessorTable = CardProto.cardActionAccessorTable;
        // Registers the message and builder classes on the shared table before returning it.
        accessorTable.c(CardAction.class, CardActionBuilder.class);
        return accessorTable;
    }

    @Override
    public final Message.Builder n(t5_2 parent) {
        CardActionBuilder cardActionBuilder = new CardActionBuilder(parent);
        cardActionBuilder.actionLabel = "";
        return cardActionBuilder;
    }

    @Override
    public final Message.Builder newBuilderForType() {
        return DEFAULT_INSTANCE.toBuilder();
    }

    @Override
    public final CardActionBuilder toBuilder() {
        // The default instance has nothing to copy, so it gets a fresh builder and skips the
        // merge.
        if (this == DEFAULT_INSTANCE) {
            return new CardActionBuilder();
        }
        CardActionBuilder cardActionBuilder = new CardActionBuilder();
        cardActionBuilder.mergeCardAction(this);
        return cardActionBuilder;
    }

    @Override
    public final void writeTo(y_2 output) throws IOException {
        if (!j6.l(this.actionLabel)) {
            j6.o(output, 1, this.actionLabel);
        }
        // Field 2 is written only when bit 0 says onClick is set, matching getSerializedSize.
        if ((this.bitField0 & 1) != 0) {
            output.x(2, getOnClick());
        }
        this.c.writeTo(output);
    }

    public CardAction(u5_2 builder) {
        super(builder);
    }
}
