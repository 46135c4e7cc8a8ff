/*
 * Builds SuggestionItem messages whose only known content is a text oneof, kept as contentCase (1
 * for text, 0 for none) plus content holding the value. The text may be stored as a String or as
 * an r_2; getText and getTextBytes convert between the two on demand and cache the converted form
 * back into content. parseFromStream and mergeFromItem set content, and buildPartial hands both
 * fields to the new SuggestionItem.
 */
package app.card;

import com.google.apps.card.v1.Suggestions$SuggestionItemOrBuilder;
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

public final class SuggestionItemBuilder extends u5_2 implements Suggestions$SuggestionItemOrBuilder {
    /**
     * Holds a String or an r_2 while contentCase is 1; parsing stores a String, and the getters
     * may swap it for the other form.
     */
    public Serializable content;
    public int contentCase;

    public SuggestionItemBuilder() {
        super(null);
        // 0 means no content; the parent-taking constructor relies on the int default, which is
        // also 0.
        this.contentCase = 0;
    }

    public SuggestionItemBuilder(GeneratedMessageV3$BuilderParent parent) {
        super(parent);
    }

    @Override
    public final com.google.protobuf.a_2 b_5() {
        r();
        // The oneof fields belong to this class, so they are reset here beside the inherited r()
        // call.
        this.contentCase = 0;
        this.content = null;
        return this;
    }

    @Override
    public final Message.Builder clone_2() {
        return (SuggestionItemBuilder) u();
    }

    @Override
    public final Message build() {
        SuggestionItem result = buildPartial();
        if (result.isInitialized()) {
            return result;
        }
        throw com.google.protobuf.a_2.o(result);
    }

    @Override
    public final SuggestionItem buildPartial() {
        SuggestionItem result = new SuggestionItem(this);
        result.memoizedIsInitialized = -1;
        result.contentCase = this.contentCase;
        // content is shared by reference with the built item, in whichever form it currently has.
        result.content = this.content;
        C();
        return result;
    }

    @Override
    public final com.google.protobuf.a_2 c_5(m4_2 oneof) {
        t(oneof);
        return this;
    }

    @Override
    public final Message getDefaultInstanceForType() {
        return SuggestionItem.DEFAULT_INSTANCE;
    }

    @Override
    public final z3_2 getDescriptorForType() {
        return CardProto.SUGGESTION_ITEM_DESCRIPTOR;
    }

    @Override
    public final com.google.protobuf.a_2 g_3(com.google.protobuf.v_2 input, e5_2 extensionRegistry) {
        parseFromStream(input, extensionRegistry);
        return this;
    }

    @Override
    public final i6_2 x() {
        i6_2 fieldAccessorTable = CardProto.SUGGESTION_ITEM_FIELD_ACCESSOR_TABLE;
        fieldAccessorTable.c(SuggestionItem.class, SuggestionItemBuilder.class);
        return fieldAccessorTable;
    }

    @Override
    public final com.google.protobuf.r_2 getTextBytes() {
        Serializable ref;
        // With no text set, "" is converted on each call and nothing is cached, so content stays
        // unchanged.
        if (this.contentCase == 1) {
            ref = this.content;
        } else {
            ref = "";
        }
        if (!(ref instanceof String)) {
            return (com.google.protobuf.r_2) ref;
        }
        com.google.protobuf.r_2 b = com.google.protobuf.r_2.d((String) ref);
        if (this.contentCase == 1) {
            // After parsing, the first call converts the parsed String once; later calls return
            // the stored r_2 directly.
            this.content = b;
        }
        return b;
    }

    @Override
    public final boolean hasText() {
        return this.contentCase == 1;
    }

    @Override
    public final boolean isInitialized() {
        return true;
    }

    @Override
    public final com.google.protobuf.a_2 h_3(Message other) {
        if (other instanceof SuggestionItem) {
            mergeFromItem((SuggestionItem) other);
            return this;
        }
        super.h_3(other);
        return this;
    }

    @Override
    public final com.google.protobuf.a_2 n_3(a9_2 unknownFields) {
        A(unknownFields);
        return this;
    }

    @Override
    public final ContentCase getContentCase() {
        // forNumber knows only 0 and 1, so any other value in the public contentCase field gives
        // null.
        return ContentCase.forNumber(this.contentCase);
    }

    @Override
    public final String getText() {
        Object ref;
        if (this.contentCase == 1) {
            ref = this.content;
        } else {
            ref = "";
        }
        if (!(ref instanceof String)) {
            // Mirror of getTextBytes: a stored r_2 is decoded with l() and replaced by the String,
            // so alternating the two getters converts on each switch.
            String s = ((com.google.protobuf.r_2) ref).l();
            if (this.contentCase == 1) {
                this.content = s;
            }
            return s;
        }
        return (String) ref;
    }

    @Override
    public final Object clone() {
        return (SuggestionItemBuilder) u();
    }

    @Override
    public final Message.Builder mergeUnknownFields(a9_2 unknownFields) {
        A(unknownFields);
        return this;
    }

    @Override
    public final Message.Builder clearOneof(m4_2 oneof) {
        t(oneof);
        return this;
    }

    @Override
    public final Message.Builder addRepeatedField(i4_2 field, Object value) {
        q(field, value);
        return this;
    }

    @Override
    public final Message.Builder setField(i4_2 field, Object value) {
        E(field, value);
        return this;
    }

    @Override
    public final Message.Builder setUnknownFields(a9_2 unknownFields) {
        this.d = unknownFields;
        D();
        return this;
    }

    @Override
    public final Message.Builder mergeFrom(Message other) {
        if (other instanceof SuggestionItem) {
            mergeFromItem((SuggestionItem) other);
            return this;
        }
        super.h_3(other);
        return this;
    }

    @Override
    public final Message.Builder setRepeatedField(i4_2 field, int index, Object value) {
        F(field, index, value);
        return this;
    }

    @Override
    public final Message.Builder clear() {
        r();
        this.contentCase = 0;
        this.content = null;
        return this;
    }

    @Override
    public final Message.Builder clearField(i4_2 field) {
        super.s(field);
        return this;
    }

    /**
     * Tag 10 is field 1 with wire type 2 (1 << 3 | 2), the length-delimited text; it sets the
     * oneof, and a later tag 10 overwrites an earlier one. Tag 0 or a tag e().e declines ends the
     * loop, and D() runs whether parsing ends normally or by exception.
     */
    public final void parseFromStream(com.google.protobuf.v_2 input, e5_2 extensionRegistry) {
        // A null registry fails here with NullPointerException before any input is read.
        extensionRegistry.getClass();
        boolean done = false;
        try {
            while (!done) {
                try {
                    int tag = input.B();
                    if (tag == 0) {
                        done = true;
                    } else if (tag == 10) {
                        // text field
                        String s = input.A();
                        this.contentCase = 1;
                        this.content = s;
                    } else if (!e().e(tag, input)) {
                        done = true;
                    }
                } catch (o6_2 e) {
                    throw e.e();
                }
            }
        } catch (Throwable t) {
            D();
            throw sneakyThrow(t);
        }
        D();
    }

    @Override
    public final com.google.protobuf.c_2 i(com.google.protobuf.v_2 input, e5_2 extensionRegistry) {
        parseFromStream(input, extensionRegistry);
        return this;
    }

    @Override
    public final Message.Builder mergeFrom(com.google.protobuf.v_2 input, e5_2 extensionRegistry) {
        parseFromStream(input, extensionRegistry);
        return this;
    }

    public final void mergeFromItem(SuggestionItem other) {
        if (other == SuggestionItem.DEFAULT_INSTANCE) {
            return;
        }
        // Ordinal 0 is TEXT (number 1), so content is copied only when other has text: other with
        // contentCase 1 gives TEXT, ordinal 0, and content becomes other.content by reference.
        // CONTENT_NOT_SET has ordinal 1 and leaves this builder's content untouched.
        if (ContentCase.forNumber(other.contentCase).ordinal() == 0) {
            this.contentCase = 1;
            this.content = other.content;
            D();
        }
        A(other.c);
        D();
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
