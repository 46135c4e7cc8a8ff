/*
 * Mutable builder for Section: fields are filled by mergeSection from another Section or by
 * parseFromStream reading tagged fields, and buildPartial copies them into a new Section.
 * bitField0 records which scalar fields were set (1 header, 4 collapsible, 8 uncollapsible count)
 * and, in bit 2, whether widgets_ is a list this builder owns and may append to. Because the
 * widgets list can be shared with a built Section, every addition first makes an owned copy. Most
 * Message.Builder overrides just delegate to these methods or to the base class.
 */
package app.card;

import com.google.apps.card.v1.Card$SectionOrBuilder;
import com.google.apps.card.v1.WidgetOrBuilder;
import com.google.protobuf.GeneratedMessageV3$BuilderParent;
import com.google.protobuf.Message;
import com.google.protobuf.a9_2;
import com.google.protobuf.a_2;
import com.google.protobuf.c_2;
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

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class SectionBuilder extends u5_2 implements Card$SectionOrBuilder {
    /**
     * Bit 2 set means widgets_ is an ArrayList owned by this builder; clear means it may be empty,
     * shared or unmodifiable and must be copied before adding.
     */
    public int bitField0;
    public boolean collapsible;
    public int uncollapsibleWidgetsCount;
    /**
     * Holds either a String or an r_2 byte form; getHeader and getHeaderBytes convert between them
     * on demand and cache the result.
     */
    public Serializable header_;
    public List widgets_;

    @Override
    public final boolean isInitialized() {
        return true;
    }

    @Override
    public final Section buildPartial() {
        Section section = new Section(this);
        int bits = this.bitField0;
        // Defaults first; the bit tests below overwrite only fields that were set, so with
        // bitField0 at 0 the Section keeps an empty header, false and 0.
        section.header = "";
        section.collapsible = false;
        section.uncollapsibleWidgetsCount = 0;
        section.memoizedIsInitialized = -1;
        if ((bits & 2) != 0) {
            // The owned list is frozen and handed to the Section; clearing bit 2 forces the next
            // add on this builder to copy it, so the built Section never sees later changes.
            this.widgets_ = Collections.unmodifiableList(this.widgets_);
            this.bitField0 &= -3;
        }
        // When bit 2 was clear the current list is shared as is, for example EMPTY_LIST or a list
        // adopted from another Section.
        section.widgets = this.widgets_;
        if (bits != 0) {
            if ((bits & 1) != 0) {
                section.header = this.header_;
            }
            if ((bits & 4) != 0) {
                section.collapsible = this.collapsible;
            }
            if ((bits & 8) != 0) {
                section.uncollapsibleWidgetsCount = this.uncollapsibleWidgetsCount;
            }
        }
        C();
        return section;
    }

    public final void resetFields() {
        r();
        this.bitField0 = 0;
        this.header_ = "";
        // Bit 2 is cleared so the empty list counts as not owned and the first add copies it.
        this.widgets_ = Collections.EMPTY_LIST;
        this.bitField0 &= -3;
        this.collapsible = false;
        this.uncollapsibleWidgetsCount = 0;
    }

    public final void mergeSection(Section section) {
        // Merging the default instance changes nothing.
        if (section != Section.DEFAULT_INSTANCE) {
            // An empty header in the source leaves the current header in place.
            if (!section.getHeader().isEmpty()) {
                this.header_ = section.header;
                this.bitField0 |= 1;
                D();
            }
            if (!section.widgets.isEmpty()) {
                // With no widgets yet, the source list is adopted by reference and bit 2 cleared
                // so a later add copies it; otherwise the list is copied once if not owned and the
                // source widgets appended, so 2 existing plus 3 incoming gives 5 in that order.
                if (this.widgets_.isEmpty()) {
                    this.widgets_ = section.widgets;
                    this.bitField0 &= -3;
                } else {
                    if ((this.bitField0 & 2) == 0) {
                        this.widgets_ = new ArrayList(this.widgets_);
                        this.bitField0 |= 2;
                    }
                    this.widgets_.addAll(section.widgets);
                }
                D();
            }
            // Only true is merged, so a false source never resets a collapsible builder; a zero
            // count below is skipped the same way.
            if (section.collapsible) {
                this.collapsible = section.collapsible;
                this.bitField0 |= 4;
                D();
            }
            int count = section.uncollapsibleWidgetsCount;
            if (count != 0) {
                this.uncollapsibleWidgetsCount = count;
                this.bitField0 |= 8;
                D();
            }
            // Unknown fields of the source are merged in, not substituted.
            mergeUnknownFields(section.c);
            D();
        }
    }

    public SectionBuilder() {
        super(null);
        this.header_ = "";
        this.widgets_ = Collections.EMPTY_LIST;
    }

    public SectionBuilder(GeneratedMessageV3$BuilderParent builderParent) {
        super(builderParent);
    }

    @Override
    public final i6_2 x() {
        i6_2 table = CardProto.SECTION_ACCESSOR_TABLE;
        table.c(Section.class, SectionBuilder.class);
        return table;
    }

    public final void parseFromStream(v_2 input, e5_2 extensionRegistry) {
        try {
            // Throws NullPointerException at once if the registry is null.
            extensionRegistry.getClass();
            boolean done = false;
            while (!done) {
                try {
                    try {
                        // A tag is field number times 8 plus wire type: 10 is field 1
                        // length-delimited, 18 field 2 length-delimited, 40 field 5 varint, 48
                        // field 6 varint; 0 means the input has ended.
                        int tag = input.B();
                        if (tag != 0) {
                            // Field 1: header.
                            if (tag == 10) {
                                this.header_ = input.A();
                                this.bitField0 |= 1;
                                continue;
                            }
                            // Field 2: widgets.
                            if (tag == 18) {
                                Widget widget = (Widget) input.r(Widget.PARSER, extensionRegistry);
                                if ((this.bitField0 & 2) == 0) {
                                    // Each tag 18 adds one widget, copying the list first when
                                    // this builder does not own it.
                                    this.widgets_ = new ArrayList(this.widgets_);
                                    this.bitField0 |= 2;
                                }
                                this.widgets_.add(widget);
                                continue;
                            }
                            // Field 5: collapsible.
                            if (tag == 40) {
                                this.collapsible = input.h();
                                this.bitField0 |= 4;
                                continue;
                            }
                            // Field 6: uncollapsible widgets count.
                            if (tag == 48) {
                                this.uncollapsibleWidgetsCount = input.p();
                                this.bitField0 |= 8;
                                continue;
                            }
                            // Any other tag goes to e().e; a false result ends the loop just as
                            // tag 0 does.
                            if (e().e(tag, input)) {
                                continue;
                            }
                        }
                        done = true;
                    } catch (o6_2 e) {
                        // An o6_2 is replaced by the result of its e() before it leaves.
                        throw e.e();
                    }
                } catch (Throwable t) {
                    // Fields read before the failure stay in the builder, and D() is called before
                    // the throwable leaves, as it is after a normal end.
                    D();
                    throw t;
                }
            }
            D();
        } catch (Throwable error) {
            throw sneakyThrow(error);
        }
    }

    @Override
    public final Object clone() {
        return (SectionBuilder) u();
    }

    @Override
    public final boolean getCollapsible() {
        return this.collapsible;
    }

    @Override
    public final String getHeader() {
        Object obj = this.header_;
        if (obj instanceof String) {
            return (String) obj;
        }
        // Decodes the stored bytes once and replaces them with the String, so later calls skip
        // decoding.
        String s = ((r_2) obj).l();
        this.header_ = s;
        return s;
    }

    @Override
    public final r_2 getHeaderBytes() {
        Object obj = this.header_;
        if (!(obj instanceof String)) {
            return (r_2) obj;
        }
        // Reverse of getHeader: the String is encoded once and the byte form cached.
        q_2 bytes = r_2.d((String) obj);
        this.header_ = bytes;
        return bytes;
    }

    @Override
    public final int getUncollapsibleWidgetsCount() {
        return this.uncollapsibleWidgetsCount;
    }

    @Override
    public final Widget getWidgets(int i) {
        return (Widget) this.widgets_.get(i);
    }

    @Override
    public final int getWidgetsCount() {
        return this.widgets_.size();
    }

    @Override
    public final List getWidgetsList() {
        // Read-only view of the current list; callers cannot add widgets through it.
        return Collections.unmodifiableList(this.widgets_);
    }

    @Override
    public final WidgetOrBuilder getWidgetsOrBuilder(int i) {
        return (WidgetOrBuilder) this.widgets_.get(i);
    }

    @Override
    public final List getWidgetsOrBuilderList() {
        return Collections.unmodifiableList(this.widgets_);
    }

    @Override
    public final Message getDefaultInstanceForType() {
        return Section.DEFAULT_INSTANCE;
    }

    @Override
    public final z3_2 getDescriptorForType() {
        return CardProto.SECTION_DESCRIPTOR;
    }

    @Override
    public final Message.Builder addRepeatedField(i4_2 field, Object value) {
        q(field, value);
        return this;
    }

    @Override
    public final Message.Builder clearField(i4_2 field) {
        s(field);
        return this;
    }

    @Override
    public final Message.Builder clearOneof(m4_2 oneof) {
        t(oneof);
        return this;
    }

    @Override
    public final Message.Builder clone_2() {
        return (SectionBuilder) u();
    }

    /**
     * A Section is merged field by field through mergeSection; any other message falls back to the
     * base merge.
     */
    @Override
    public final a_2 h_3(Message message) {
        if (message instanceof Section) {
            mergeSection((Section) message);
            return this;
        }
        super.h_3(message);
        return this;
    }

    @Override
    public final Message.Builder mergeUnknownFields(a9_2 unknownFields) {
        A(unknownFields);
        return this;
    }

    @Override
    public final Message.Builder setField(i4_2 field, Object value) {
        E(field, value);
        return this;
    }

    @Override
    public final Message.Builder setRepeatedField(i4_2 field, int i, Object value) {
        F(field, i, value);
        return this;
    }

    @Override
    public final Message.Builder setUnknownFields(a9_2 unknownFields) {
        // Replaces the unknown fields outright, unlike mergeUnknownFields, which merges them.
        this.d = unknownFields;
        D();
        return this;
    }

    @Override
    public final a_2 c_5(m4_2 oneof) {
        t(oneof);
        return this;
    }

    @Override
    public final Message.Builder mergeFrom(Message message) {
        if (message instanceof Section) {
            mergeSection((Section) message);
            return this;
        }
        super.h_3(message);
        return this;
    }

    @Override
    public final a_2 n_3(a9_2 unknownFields) {
        A(unknownFields);
        return this;
    }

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

    /**
     * Every stream merge entry point shares parseFromStream, so parsed data is merged into
     * existing values: widgets are appended and scalars overwritten.
     */
    @Override
    public final a_2 g_3(v_2 input, e5_2 extensionRegistry) {
        parseFromStream(input, extensionRegistry);
        return this;
    }

    @Override
    public final c_2 i(v_2 input, e5_2 extensionRegistry) {
        parseFromStream(input, extensionRegistry);
        return this;
    }

    @Override
    public final Message.Builder mergeFrom(v_2 input, e5_2 extensionRegistry) {
        parseFromStream(input, extensionRegistry);
        return this;
    }

    @Override
    public final Message build() {
        // Returns the Section only when it reports itself initialized; otherwise it throws.
        Section buildPartial = buildPartial();
        if (buildPartial.isInitialized()) {
            return buildPartial;
        }
        throw a_2.o(buildPartial);
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
