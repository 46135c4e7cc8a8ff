/*
 * Accumulates the five fields of a selection item (text, value, selected flag, start icon URI and
 * bottom text) and turns them into a SelectionItem. Values arrive from a stream through
 * mergeFromStream, from another item through mergeFromItem, or through the inherited setters, and
 * the two merge paths record each field they set in presenceBits. buildPartial starts the new item
 * at empty defaults and copies only the fields whose bit is set, and build adds the item's
 * isInitialized check. resetFields clears both the values and the bits.
 */
package app.card;

import com.google.apps.card.v1.SelectionInput$SelectionItemOrBuilder;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.Descriptors.Descriptor;
import com.google.protobuf.Descriptors.FieldDescriptor;
import com.google.protobuf.Descriptors.OneofDescriptor;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageV3$BuilderParent;
import com.google.protobuf.Message;
import com.google.protobuf.UnknownFieldSet;
import com.google.protobuf.a_2;
import com.google.protobuf.c_2;
import com.google.protobuf.i6_2;
import com.google.protobuf.o6_2;
import com.google.protobuf.q_2;
import com.google.protobuf.u5_2;

import java.io.Serializable;
import java.util.Objects;

public final class SelectionItemBuilder extends u5_2 implements SelectionInput$SelectionItemOrBuilder {

    /**
     * One bit per field: 1 text, 2 value, 4 selected, 8 startIconUri, 16 bottomText. For example,
     * 5 (1 | 4) makes buildPartial copy text and selected and leave the other three at their empty
     * defaults.
     */
    public int presenceBits;
    public boolean selected;
    /**
     * Typed Serializable so each string field can hold a String or a ByteString; the getters
     * convert and store the new form back.
     */
    public Serializable text;
    public Serializable value;
    public Serializable startIconUri;
    public Serializable bottomText;

    /**
     * A parentless builder whose string fields start as empty strings and whose presenceBits start
     * at 0.
     */
    public SelectionItemBuilder() {
        super(null);
        this.text = "";
        this.value = "";
        this.startIconUri = "";
        this.bottomText = "";
    }

    public SelectionItemBuilder(GeneratedMessageV3$BuilderParent builderParent) {
        super(builderParent);
    }

    /**
     * Builds through buildPartial, then throws the exception made by a_2.o if the new item reports
     * it is not initialized; otherwise returns that same item.
     */
    @Override
    public final Message build() {
        SelectionItem selectionItem = buildPartial();
        if (!selectionItem.isInitialized()) {
            throw a_2.o(selectionItem);
        }
        return selectionItem;
    }

    @Override
    public final i6_2 x() {
        i6_2 fieldAccessorTable = CardProto.selectionItemAccessorTable;
        fieldAccessorTable.c(SelectionItem.class, SelectionItemBuilder.class);
        return fieldAccessorTable;
    }

    /**
     * The item is first given empty strings, false and a memo of -1, so a field whose bit is clear
     * gets its default even if the builder holds some other value.
     */
    @Override
    public final SelectionItem buildPartial() {
        SelectionItem selectionItem = new SelectionItem(this);
        selectionItem.text_ = "";
        selectionItem.value_ = "";
        selectionItem.selected_ = false;
        selectionItem.startIconUri_ = "";
        selectionItem.bottomText_ = "";
        selectionItem.memoizedIsInitialized = (byte) -1;
        int bitField0_ = this.presenceBits;
        // When no bit is set, the five per-field checks are skipped and the item keeps all
        // defaults.
        if (bitField0_ != 0) {
            if ((bitField0_ & 1) != 0) {
                selectionItem.text_ = this.text;
            }
            if ((bitField0_ & 2) != 0) {
                selectionItem.value_ = this.value;
            }
            if ((bitField0_ & 4) != 0) {
                selectionItem.selected_ = this.selected;
            }
            if ((bitField0_ & 8) != 0) {
                selectionItem.startIconUri_ = this.startIconUri;
            }
            if ((bitField0_ & 16) != 0) {
                selectionItem.bottomText_ = this.bottomText;
            }
        }
        C();
        return selectionItem;
    }

    /**
     * Both clone forms return the result of u cast to this builder type.
     */
    @Override
    public final Message.Builder clone_2() {
        return (SelectionItemBuilder) u();
    }

    @Override
    public final Object clone() {
        return (SelectionItemBuilder) u();
    }

    /**
     * Calls r, then clears presenceBits and puts all five fields back to empty or false, so a
     * following buildPartial copies nothing from the builder.
     */
    public final void resetFields() {
        r();
        this.presenceBits = 0;
        this.text = "";
        this.value = "";
        this.selected = false;
        this.startIconUri = "";
        this.bottomText = "";
    }

    /**
     * b_5 and clear both go through resetFields and return this for chaining.
     */
    @Override
    public final a_2 b_5() {
        resetFields();
        return this;
    }

    @Override
    public final Message.Builder clear() {
        resetFields();
        return this;
    }

    @Override
    public final Message.Builder clearField(FieldDescriptor fieldDescriptor) {
        super.s(fieldDescriptor);
        return this;
    }

    @Override
    public final a_2 c_5(OneofDescriptor oneofDescriptor) {
        t(oneofDescriptor);
        return this;
    }

    @Override
    public final Message.Builder clearOneof(OneofDescriptor oneofDescriptor) {
        t(oneofDescriptor);
        return this;
    }

    @Override
    public final Message getDefaultInstanceForType() {
        return SelectionItem.DEFAULT_INSTANCE;
    }

    @Override
    public final Descriptor getDescriptorForType() {
        return CardProto.selectionItemDescriptor;
    }

    @Override
    public final boolean getSelected() {
        return this.selected;
    }

    @Override
    public final String getStartIconUri() {
        Object obj = this.startIconUri;
        if (obj instanceof String) {
            return (String) obj;
        }
        String stringUtf8 = ((ByteString) obj).l();
        this.startIconUri = stringUtf8;
        return stringUtf8;
    }

    @Override
    public final ByteString getStartIconUriBytes() {
        Object obj = this.startIconUri;
        if (!(obj instanceof String)) {
            return (ByteString) obj;
        }
        q_2 copyFromUtf8 = ByteString.d((String) obj);
        this.startIconUri = copyFromUtf8;
        return copyFromUtf8;
    }

    @Override
    public final String getText() {
        Object obj = this.text;
        if (obj instanceof String) {
            return (String) obj;
        }
        String stringUtf8 = ((ByteString) obj).l();
        this.text = stringUtf8;
        return stringUtf8;
    }

    @Override
    public final ByteString getTextBytes() {
        Object obj = this.text;
        if (!(obj instanceof String)) {
            return (ByteString) obj;
        }
        q_2 byteString = ByteString.d((String) obj);
        this.text = byteString;
        return byteString;
    }

    @Override
    public final String getValue() {
        Object obj = this.value;
        if (obj instanceof String) {
            return (String) obj;
        }
        String stringUtf8 = ((ByteString) obj).l();
        this.value = stringUtf8;
        return stringUtf8;
    }

    @Override
    public final ByteString getValueBytes() {
        Object obj = this.value;
        if (!(obj instanceof String)) {
            return (ByteString) obj;
        }
        q_2 byteString = ByteString.d((String) obj);
        this.value = byteString;
        return byteString;
    }

    @Override
    public final String getBottomText() {
        Object obj = this.bottomText;
        if (obj instanceof String) {
            return (String) obj;
        }
        String stringUtf8 = ((ByteString) obj).l();
        this.bottomText = stringUtf8;
        return stringUtf8;
    }

    @Override
    public final ByteString getBottomTextBytes() {
        Object obj = this.bottomText;
        if (!(obj instanceof String)) {
            return (ByteString) obj;
        }
        q_2 byteString = ByteString.d((String) obj);
        this.bottomText = byteString;
        return byteString;
    }

    /**
     * A SelectionItem is merged field by field through mergeFromItem; any other message goes to
     * the superclass h_3. mergeFrom(Message) below follows the same split.
     */
    @Override
    public final a_2 h_3(Message message) {
        if (message instanceof SelectionItem) {
            mergeFromItem((SelectionItem) message);
            return this;
        }
        super.h_3(message);
        return this;
    }

    @Override
    public final a_2 g_3(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) {
        mergeFromStream(codedInputStream, extensionRegistryLite);
        return this;
    }

    @Override
    public final Message.Builder mergeUnknownFields(UnknownFieldSet unknownFieldSet) {
        A(unknownFieldSet);
        return this;
    }

    /**
     * Reads tags until the stream returns 0 or a tag that matches no field and is refused by
     * e().e. Each matched tag overwrites its field and sets its bit, so a field repeated in the
     * stream keeps its last value. D runs on normal exit and also before any throwable leaves the
     * loop, and the registry must be non-null although no field reads it.
     */
    public final void mergeFromStream(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) {
        try {
            Objects.requireNonNull(extensionRegistryLite);
            boolean done = false;
            while (!done) {
                try {
                    try {
                        // Lets the catch below compile when the reader declares no checked exceptions.
                        if (false) {
                            throw (o6_2) null;
                        }
                        // Tags 10, 18, 24, 34 and 42 set bits 1, 2, 4, 8 and 16 in that order, the
                        // same bits buildPartial tests.
                        int readTag = codedInputStream.B();
                        if (readTag != 0) {
                            if (readTag == 10) {
                                this.text = codedInputStream.A();
                                this.presenceBits |= 1;
                                continue;
                            }
                            if (readTag == 18) {
                                this.value = codedInputStream.A();
                                this.presenceBits |= 2;
                                continue;
                            }
                            if (readTag == 24) {
                                this.selected = codedInputStream.h();
                                this.presenceBits |= 4;
                                continue;
                            }
                            if (readTag == 34) {
                                this.startIconUri = codedInputStream.A();
                                this.presenceBits |= 8;
                                continue;
                            }
                            if (readTag == 42) {
                                this.bottomText = codedInputStream.A();
                                this.presenceBits |= 16;
                                continue;
                            }
                            // A tag that matches no field goes to e().e; true means it was
                            // consumed and reading goes on, false ends the loop the same way tag 0
                            // does.
                            if (e().e(readTag, codedInputStream)) {
                                continue;
                            }
                        }
                        done = true;
                    } catch (o6_2 exception) {
                        // An o6_2 is replaced by the result of its e() before it reaches the outer
                        // catch.
                        throw exception.e();
                    }
                } catch (Throwable throwable) {
                    D();
                    throw throwable;
                }
            }
            D();
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    /**
     * The default instance is skipped entirely. Only non-empty strings and a true selected
     * overwrite, so merging an item whose text is "" leaves the builder's text as it was, and a
     * merge can set selected to true but never back to false. Emptiness is tested through the
     * decoding getters, but the raw stored field is copied, keeping whichever form it holds.
     */
    public final void mergeFromItem(SelectionItem selectionItem) {
        if (selectionItem != SelectionItem.DEFAULT_INSTANCE) {
            if (!selectionItem.getText().isEmpty()) {
                this.text = selectionItem.text_;
                this.presenceBits |= 1;
                D();
            }
            if (!selectionItem.getValue().isEmpty()) {
                this.value = selectionItem.value_;
                this.presenceBits |= 2;
                D();
            }
            if (selectionItem.selected_) {
                this.presenceBits |= 4;
                this.selected = selectionItem.selected_;
                D();
            }
            if (!selectionItem.getStartIconUri().isEmpty()) {
                this.startIconUri = selectionItem.startIconUri_;
                this.presenceBits |= 8;
                D();
            }
            if (!selectionItem.getBottomText().isEmpty()) {
                this.bottomText = selectionItem.bottomText_;
                this.presenceBits |= 16;
                D();
            }
            // Hands the item's c to A, the same call mergeUnknownFields makes with its argument.
            A(selectionItem.c);
            D();
        }
    }

    @Override
    public final a_2 n_3(UnknownFieldSet unknownFieldSet) {
        A(unknownFieldSet);
        return this;
    }

    @Override
    public final Message.Builder setRepeatedField(FieldDescriptor fieldDescriptor, int i, Object obj) {
        F(fieldDescriptor, i, obj);
        return this;
    }

    @Override
    public final Message.Builder setField(FieldDescriptor fieldDescriptor, Object obj) {
        E(fieldDescriptor, obj);
        return this;
    }

    /**
     * g_3, i and mergeFrom(CodedInputStream, ExtensionRegistryLite) all delegate to
     * mergeFromStream and return this.
     */
    @Override
    public final c_2 i(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) {
        mergeFromStream(codedInputStream, extensionRegistryLite);
        return this;
    }

    @Override
    public final Message.Builder mergeFrom(Message message) {
        if (message instanceof SelectionItem) {
            mergeFromItem((SelectionItem) message);
            return this;
        }
        super.h_3(message);
        return this;
    }

    @Override
    public final Message.Builder addRepeatedField(FieldDescriptor fieldDescriptor, Object obj) {
        q(fieldDescriptor, obj);
        return this;
    }

    /**
     * Replaces d outright instead of going through A as mergeUnknownFields does, then calls D.
     */
    @Override
    public final Message.Builder setUnknownFields(UnknownFieldSet unknownFieldSet) {
        this.d = unknownFieldSet;
        D();
        return this;
    }

    @Override
    public final Message.Builder mergeFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) {
        mergeFromStream(codedInputStream, extensionRegistryLite);
        return this;
    }

    /**
     * No field is checked, so build's initialization check depends only on the built
     * SelectionItem.
     */
    @Override
    public final boolean isInitialized() {
        return true;
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
