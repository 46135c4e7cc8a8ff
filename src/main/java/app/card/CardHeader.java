/*
 * Holds a card header's title, subtitle, image type, image URL and image alt text, and serializes,
 * compares and hashes them. Each string field holds either a String or a ByteString, and the
 * paired getters convert to the requested form and store the result back, so later calls of the
 * same kind skip the conversion. getSerializedSize and writeTo test the same conditions in the
 * same field order, so a change to one must be mirrored in the other. Builders come from
 * toBuilder, newBuilderForType or n, and parsing goes through the shared CardParser held in
 * parser.
 */
package app.card;

import app.util.ViewModelResolver;
import com.google.apps.card.v1.Card$CardHeaderOrBuilder;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.Message;
import com.google.protobuf.Parser;
import com.google.protobuf.i6_2;
import com.google.protobuf.j6;
import com.google.protobuf.q_2;
import com.google.protobuf.t5_2;
import com.google.protobuf.u5_2;

import java.io.IOException;
import java.io.Serializable;

public final class CardHeader extends j6 implements Card$CardHeaderOrBuilder {

    /**
     * Shared instance with every field empty or zero; toBuilder checks for it by identity so it
     * can skip the merge.
     */
    public static final CardHeader defaultInstance;
    public static final CardParser parser;

    /**
     * Raw enum number kept as an int, so numbers that Shape2 does not know are still stored and
     * written out; getImageType maps it.
     */
    public int imageType;
    /**
     * The string fields are typed Serializable so each can hold either a String or a ByteString;
     * the getters below swap the stored form on demand.
     */
    public volatile Serializable imageAltText;
    public volatile Serializable imageUrl;
    public volatile Serializable subtitle;
    public volatile Serializable title;

    /**
     * Starts at -1 on the default instance; isInitialized returns directly for 1 or 0 and sets it
     * to 1 otherwise.
     */
    public byte memoizedIsInitialized;

    static {
        CardHeader cardHeader = new CardHeader();
        cardHeader.title = "";
        cardHeader.subtitle = "";
        cardHeader.imageType = 0;
        cardHeader.imageUrl = "";
        cardHeader.imageAltText = "";
        cardHeader.memoizedIsInitialized = (byte) -1;
        cardHeader.title = "";
        cardHeader.subtitle = "";
        cardHeader.imageType = 0;
        cardHeader.imageUrl = "";
        cardHeader.imageAltText = "";
        defaultInstance = cardHeader;
        parser = new CardParser();
    }

    public CardHeader(u5_2 builder) {
        super(builder);
    }

    public CardHeader() {
    }

    /**
     * Returns a builder attached to builderParent with all five fields reset to empty strings and
     * 0; nothing is copied from this message.
     */
    @Override
    public final Message.Builder n(t5_2 builderParent) {
        CardHeaderBuilder cardHeaderBuilder = new CardHeaderBuilder(builderParent);
        cardHeaderBuilder.title = "";
        cardHeaderBuilder.subtitle = "";
        cardHeaderBuilder.imageType = 0;
        cardHeaderBuilder.imageUrl = "";
        cardHeaderBuilder.imageAltText = "";
        return cardHeaderBuilder;
    }

    @Override
    public final Parser getParserForType() {
        return parser;
    }

    /**
     * Objects that are not CardHeader go to super.equals. Strings are compared through the
     * decoding getters, so a field held as a ByteString equals one held as a String with the same
     * text; imageType compares raw numbers, and c is compared last.
     */
    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof CardHeader)) {
            return super.equals(obj);
        }
        CardHeader cardHeader = (CardHeader) obj;
        return getTitle().equals(cardHeader.getTitle()) && getSubtitle().equals(cardHeader.getSubtitle()) && this.imageType == cardHeader.imageType && getImageUrl().equals(cardHeader.getImageUrl()) && getImageAltText().equals(cardHeader.getImageAltText()) && this.c.equals(cardHeader.c);
    }

    @Override
    public final Message getDefaultInstanceForType() {
        return defaultInstance;
    }

    @Override
    public final String getImageAltText() {
        Object obj = this.imageAltText;
        if (obj instanceof String) {
            return (String) obj;
        }
        String stringUtf8 = ((ByteString) obj).l();
        this.imageAltText = stringUtf8;
        return stringUtf8;
    }

    @Override
    public final ByteString getImageAltTextBytes() {
        Object obj = this.imageAltText;
        if (!(obj instanceof String)) {
            return (ByteString) obj;
        }
        q_2 copyFromUtf8 = ByteString.d((String) obj);
        this.imageAltText = copyFromUtf8;
        return copyFromUtf8;
    }

    /**
     * A number that Shape2.forNumber does not map yields UNRECOGNIZED instead of null, while
     * getImageTypeValue still returns the raw number.
     */
    @Override
    public final Shape2 getImageType() {
        Shape2 forNumber = Shape2.forNumber(this.imageType);
        return forNumber == null ? Shape2.UNRECOGNIZED : forNumber;
    }

    @Override
    public final int getImageTypeValue() {
        return this.imageType;
    }

    @Override
    public final String getImageUrl() {
        Object obj = this.imageUrl;
        if (obj instanceof String) {
            return (String) obj;
        }
        String stringUtf8 = ((ByteString) obj).l();
        this.imageUrl = stringUtf8;
        return stringUtf8;
    }

    @Override
    public final ByteString getImageUrlBytes() {
        Object obj = this.imageUrl;
        if (!(obj instanceof String)) {
            return (ByteString) obj;
        }
        q_2 copyFromUtf8 = ByteString.d((String) obj);
        this.imageUrl = copyFromUtf8;
        return copyFromUtf8;
    }

    /**
     * A value of -1 in b means the size has not been computed; the sum is stored in b, so later
     * calls return it without looking at the fields again.
     */
    @Override
    public final int getSerializedSize() {
        int i = this.b;
        if (i != -1) {
            return i;
        }
        int i2 = !j6.l(this.title) ? 0 + j6.g(1, this.title) : 0;
        if (!j6.l(this.subtitle)) {
            i2 += j6.g(2, this.subtitle);
        }
        // imageType adds to the size only when it differs from Shape2.SQUARE's number, the same
        // test writeTo uses before writing field 3.
        if (this.imageType != Shape2.SQUARE.getNumber()) {
            i2 += CodedOutputStream.b(3, this.imageType);
        }
        if (!j6.l(this.imageUrl)) {
            i2 += j6.g(4, this.imageUrl);
        }
        if (!j6.l(this.imageAltText)) {
            i2 += j6.g(5, this.imageAltText);
        }
        // c's size is added last, matching writeTo, which writes c after the five fields.
        int serializedSize = this.c.getSerializedSize() + i2;
        this.b = serializedSize;
        return serializedSize;
    }

    @Override
    public final String getSubtitle() {
        Object obj = this.subtitle;
        if (obj instanceof String) {
            return (String) obj;
        }
        String stringUtf8 = ((ByteString) obj).l();
        this.subtitle = stringUtf8;
        return stringUtf8;
    }

    @Override
    public final ByteString getSubtitleBytes() {
        Object obj = this.subtitle;
        if (!(obj instanceof String)) {
            return (ByteString) obj;
        }
        q_2 copyFromUtf8 = ByteString.d((String) obj);
        this.subtitle = copyFromUtf8;
        return copyFromUtf8;
    }

    @Override
    public final String getTitle() {
        Object obj = this.title;
        if (obj instanceof String) {
            return (String) obj;
        }
        String stringUtf8 = ((ByteString) obj).l();
        this.title = stringUtf8;
        return stringUtf8;
    }

    @Override
    public final ByteString getTitleBytes() {
        Object obj = this.title;
        if (!(obj instanceof String)) {
            return (ByteString) obj;
        }
        q_2 copyFromUtf8 = ByteString.d((String) obj);
        this.title = copyFromUtf8;
        return copyFromUtf8;
    }

    /**
     * A value of 0 in a means no hash has been computed; the result is stored in a, so a hash that
     * comes out as exactly 0 is recomputed on every call.
     */
    @Override
    public final int hashCode() {
        int i = this.a;
        if (i != 0) {
            return i;
        }
        // The seed comes from the descriptor; each field's hash is then added, multiplied by 37,
        // the next field number added and the total multiplied by 53, with imageType adding its
        // raw int and the final step using 29 before c's hash.
        int hashInit = ViewModelResolver.hashInit(CardProto.cardHeaderDescriptor, 779, 37, 1, 53);
        int hashCode = ((getTitle().hashCode() + hashInit) * 37 + 2) * 53;
        hashCode = ((((getSubtitle().hashCode() + hashCode) * 37 + 3) * 53 + this.imageType) * 37 + 4) * 53;
        hashCode = ((getImageUrl().hashCode() + hashCode) * 37 + 5) * 53;
        hashCode = (getImageAltText().hashCode() + hashCode) * 29;
        int i2 = this.c.hashCode() + hashCode;
        this.a = i2;
        return i2;
    }

    /**
     * The default instance gets a fresh builder; any other message is copied into a new builder
     * through mergeFromCardHeader.
     */
    @Override
    public final CardHeaderBuilder toBuilder() {
        if (this == defaultInstance) {
            return new CardHeaderBuilder();
        }
        CardHeaderBuilder cardHeaderBuilder = new CardHeaderBuilder();
        cardHeaderBuilder.mergeFromCardHeader(this);
        return cardHeaderBuilder;
    }

    /**
     * Always passes through defaultInstance, so it takes the fresh-builder branch of toBuilder.
     */
    @Override
    public final Message.Builder newBuilderForType() {
        return defaultInstance.toBuilder();
    }

    /**
     * Writes fields 1 to 5 in ascending order, each under the same condition getSerializedSize
     * uses, then c, so the written byte count matches the reported size.
     */
    @Override
    public final void writeTo(CodedOutputStream output) throws IOException {
        if (!j6.l(this.title)) {
            j6.o(output, 1, this.title);
        }
        if (!j6.l(this.subtitle)) {
            j6.o(output, 2, this.subtitle);
        }
        if (this.imageType != Shape2.SQUARE.getNumber()) {
            output.u(3, this.imageType);
        }
        if (!j6.l(this.imageUrl)) {
            j6.o(output, 4, this.imageUrl);
        }
        if (!j6.l(this.imageAltText)) {
            j6.o(output, 5, this.imageAltText);
        }
        this.c.writeTo(output);
    }

    /**
     * Passes the message and builder classes to c on the shared accessor table before returning
     * that table.
     */
    @Override
    public final i6_2 j() {
        i6_2 fieldAccessorTable = CardProto.cardHeaderAccessorTable;
        fieldAccessorTable.c(CardHeader.class, CardHeaderBuilder.class);
        return fieldAccessorTable;
    }

    /**
     * No field is checked; any stored state other than 0 is settled to 1, and the call returns
     * true.
     */
    @Override
    public final boolean isInitialized() {
        byte b = this.memoizedIsInitialized;
        if (b == 1) {
            return true;
        }
        if (b == 0) {
            return false;
        }
        this.memoizedIsInitialized = (byte) 1;
        return true;
    }
}
