/*
 * Holds a text, a value, a selected flag, a start icon URI and a bottom text, with lazily
 * converted string fields, a cached serialized size and a cached hash. Each string field holds a
 * String or an r_2, and each getter stores back the form it was asked for; the fields are
 * volatile, so a stored conversion is visible across threads. writeTo and getSerializedSize use
 * the same five field numbers and the same skip checks. equals compares through the String
 * getters, so the stored form does not affect equality.
 */
package app.card;

import com.google.apps.card.v1.SelectionInput$SelectionItemOrBuilder;
import com.google.protobuf.Message;
import com.google.protobuf.Parser;
import com.google.protobuf.i6_2;
import com.google.protobuf.j6;
import com.google.protobuf.m6_2;
import com.google.protobuf.q_2;
import com.google.protobuf.r_2;
import com.google.protobuf.t5_2;
import com.google.protobuf.u5_2;
import com.google.protobuf.y_2;
import util.HashCodes;

import java.io.IOException;
import java.io.Serializable;

public final class SelectionItem
        extends j6
        implements SelectionInput$SelectionItemOrBuilder {
    public static final SelectionItem DEFAULT_INSTANCE;
    public static final ButtonParser PARSER;
    public volatile Serializable text_;
    public volatile Serializable value_;
    public boolean selected_;
    public volatile Serializable startIconUri_;
    public volatile Serializable bottomText_;
    /**
     * 1 means known to be initialized, 0 means known not to be, and -1 means not yet computed; the
     * default instance starts at -1.
     */
    public byte memoizedIsInitialized;

    static {
        // The default instance has every string empty and selected false, and toBuilder recognizes
        // it by identity.
        SelectionItem defaultInstance = new SelectionItem();
        defaultInstance.text_ = "";
        defaultInstance.value_ = "";
        defaultInstance.selected_ = false;
        defaultInstance.startIconUri_ = "";
        defaultInstance.bottomText_ = "";
        defaultInstance.memoizedIsInitialized = -1;
        defaultInstance.text_ = "";
        defaultInstance.value_ = "";
        defaultInstance.startIconUri_ = "";
        defaultInstance.bottomText_ = "";
        DEFAULT_INSTANCE = defaultInstance;
        PARSER = new ButtonParser();
    }

    @Override
    public final i6_2 j() {
        i6_2 table = CardProto.SELECTION_ITEM_FIELD_ACCESSOR_TABLE;
        table.c(SelectionItem.class, SelectionItemBuilder.class);
        return table;
    }

    public SelectionItem() {
    }

    @Override
    public final String getText() {
        // An r_2 here is decoded with l() and the String is stored back, so the next call returns
        // at once; getTextBytes converts the other way and stores the q_2 result.
        Object object = this.text_;
        if (object instanceof String) {
            return (String) object;
        }
        String string = ((r_2) object).l();
        this.text_ = string;
        return string;
    }

    @Override
    public final r_2 getTextBytes() {
        Object object = this.text_;
        if (object instanceof String) {
            q_2 bytes;
            this.text_ = bytes = r_2.d((String) object);
            return bytes;
        }
        return (r_2) object;
    }

    @Override
    public final String getValue() {
        Object object = this.value_;
        if (object instanceof String) {
            return (String) object;
        }
        String string = ((r_2) object).l();
        this.value_ = string;
        return string;
    }

    @Override
    public final r_2 getValueBytes() {
        Object object = this.value_;
        if (object instanceof String) {
            q_2 bytes;
            this.value_ = bytes = r_2.d((String) object);
            return bytes;
        }
        return (r_2) object;
    }

    @Override
    public final boolean getSelected() {
        return this.selected_;
    }

    @Override
    public final String getStartIconUri() {
        Object object = this.startIconUri_;
        if (object instanceof String) {
            return (String) object;
        }
        String string = ((r_2) object).l();
        this.startIconUri_ = string;
        return string;
    }

    @Override
    public final r_2 getStartIconUriBytes() {
        Object object = this.startIconUri_;
        if (object instanceof String) {
            q_2 bytes;
            this.startIconUri_ = bytes = r_2.d((String) object);
            return bytes;
        }
        return (r_2) object;
    }

    @Override
    public final String getBottomText() {
        Object object = this.bottomText_;
        if (object instanceof String) {
            return (String) object;
        }
        String string = ((r_2) object).l();
        this.bottomText_ = string;
        return string;
    }

    @Override
    public final r_2 getBottomTextBytes() {
        Object object = this.bottomText_;
        if (object instanceof String) {
            q_2 bytes;
            this.bottomText_ = bytes = r_2.d((String) object);
            return bytes;
        }
        return (r_2) object;
    }

    @Override
    public final boolean isInitialized() {
        // No field is required, so the first call records 1 and every later call returns true from
        // the cache.
        byte by = this.memoizedIsInitialized;
        if (by == 1) {
            return true;
        }
        if (by == 0) {
            return false;
        }
        this.memoizedIsInitialized = 1;
        return true;
    }

    @Override
    public final void writeTo(y_2 output) throws IOException {
        // Fields are written in order 1 to 5, each string only when j6.l is false for it and
        // selected only when true, followed by the unknown fields in c.
        if (!j6.l(text_)) {
            j6.o(output, 1, text_);
        }
        if (!j6.l(value_)) {
            j6.o(output, 2, value_);
        }
        boolean bl = selected_;
        if (bl) {
            output.m(3, bl);
        }
        if (!j6.l(startIconUri_)) {
            j6.o(output, 4, startIconUri_);
        }
        if (!j6.l(bottomText_)) {
            j6.o(output, 5, bottomText_);
        }
        c.writeTo(output);
    }

    @Override
    public final int getSerializedSize() {
        // b caches the size, with -1 meaning not yet computed; the same skip checks as writeTo are
        // applied, so the size matches what writeTo emits.
        int n = this.b;
        if (n != -1) {
            return n;
        }
        n = 0;
        if (!j6.l(text_)) {
            n = 0 + j6.g(1, text_);
        }
        int n2 = n;
        if (!j6.l(value_)) {
            n2 = n + j6.g(2, value_);
        }
        n = n2;
        if (this.selected_) {
            // A true flag adds y_2.a(3) for field 3.
            n = n2 + y_2.a(3);
        }
        n2 = n;
        if (!j6.l(startIconUri_)) {
            n2 = n + j6.g(4, startIconUri_);
        }
        int n3 = n2;
        if (!j6.l(bottomText_)) {
            n3 = n2 + j6.g(5, bottomText_);
        }
        // The unknown fields' size is added last, and the total is stored in b for later calls.
        this.b = n2 = n3 + this.c.getSerializedSize();
        return n2;
    }

    @Override
    public final boolean equals(Object object) {
        if (object == this) {
            return true;
        }
        // An argument that is not a SelectionItem falls back to the superclass's equals.
        if (!(object instanceof SelectionItem)) {
            return super.equals(object);
        }
        object = (SelectionItem) object;
        // Comparing through the getters decodes any r_2 first, so an item holding bytes equals one
        // holding the same text as a String.
        return this.getText().equals(((SelectionItem) object).getText()) && this.getValue().equals(((SelectionItem) object).getValue()) && this.getSelected() == ((SelectionItem) object).getSelected() && this.getStartIconUri().equals(((SelectionItem) object).getStartIconUri()) && this.getBottomText().equals(((SelectionItem) object).getBottomText()) && this.c.equals(((SelectionItem) object).c);
    }

    @Override
    public final int hashCode() {
        // a caches the hash with 0 meaning not computed, so a hash that works out to 0 is
        // recomputed on every call.
        int n = this.a;
        if (n != 0) {
            return n;
        }
        // Each step adds the field's hash, multiplies by 37, adds the next field number and
        // multiplies by 53. The bottom-text step multiplies by 29 instead, and the unknown fields'
        // hash is added last.
        n = HashCodes.seedHash(CardProto.SELECTION_ITEM_DESCRIPTOR, 779, 37, 1, 53);
        n = ((this.getText().hashCode() + n) * 37 + 2) * 53;
        n = ((this.getValue().hashCode() + n) * 37 + 3) * 53;
        n = ((m6_2.a(this.selected_) + n) * 37 + 4) * 53;
        n = ((this.getStartIconUri().hashCode() + n) * 37 + 5) * 53;
        n = (this.getBottomText().hashCode() + n) * 29;
        n = this.c.hashCode() + n;
        this.a = n;
        return n;
    }

    public SelectionItem(u5_2 builder) {
        super(builder);
    }

    @Override
    public final SelectionItemBuilder toBuilder() {
        // The default instance gets a plain new builder, because a merge would copy nothing.
        if (this == DEFAULT_INSTANCE) {
            return new SelectionItemBuilder();
        }
        SelectionItemBuilder selectionItemBuilder = new SelectionItemBuilder();
        // Any other instance is copied into the new builder through mergeFromItem.
        selectionItemBuilder.mergeFromItem(this);
        return selectionItemBuilder;
    }

    @Override
    public final Message.Builder n(t5_2 parent) {
        SelectionItemBuilder selectionItemBuilder = new SelectionItemBuilder(parent);
        // A builder created with a parent has all four strings set to empty here before it is
        // returned.
        selectionItemBuilder.text = "";
        selectionItemBuilder.value = "";
        selectionItemBuilder.startIconUri = "";
        selectionItemBuilder.bottomText = "";
        return selectionItemBuilder;
    }

    @Override
    public final Message getDefaultInstanceForType() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public final Parser getParserForType() {
        return PARSER;
    }

    @Override
    public final Message.Builder newBuilderForType() {
        // Always starts from the default instance, so the returned builder begins empty.
        return DEFAULT_INSTANCE.toBuilder();
    }
}
