/*
 * Builds Dialog2 messages with four fields (name, fill, weight, grade) and a bit per field that
 * records which ones were set. The stream merge, the message merge and the direct setters set both
 * the value and its bit. buildPartial copies only the fields whose bits are set into a new
 * Dialog2. The name is held as a String or as r_2 bytes and is converted lazily by the getters.
 * Parse and merge steps call D() after they change state.
 */
package app.card;

import com.google.apps.card.v1.MaterialIconOrBuilder;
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

public final class MaterialIconBuilder extends u5_2 implements MaterialIconOrBuilder {
    // Presence bits: 1 name, 2 fill, 4 weight, 8 grade.
    public int bitField0_;
    /**
     * Typed Serializable because it holds either a String or an r_2. getName and getNameBytes
     * replace it with whichever form they return.
     */
    public Serializable name_;
    public boolean fill_;
    public int weight_;
    public int grade_;

    @Override
    public final i6_2 x() {
        i6_2 table = CardProto.MATERIAL_ICON_ACCESSOR_TABLE;
        // The accessor table is bound to Dialog2 and this builder class on every call before it is
        // returned.
        table.c(Dialog2.class, MaterialIconBuilder.class);
        return table;
    }

    public MaterialIconBuilder() {
        super(null);
        // Both constructors start name_ as an empty string.
        name_ = "";
    }

    public MaterialIconBuilder(GeneratedMessageV3$BuilderParent parent) {
        super(parent);
        name_ = "";
    }

    @Override
    public final Message.Builder clear() {
        resetFields();
        return this;
    }

    // Restores every field to its default and clears the presence bits.
    public final void resetFields() {
        r();
        bitField0_ = 0;
        name_ = "";
        fill_ = false;
        weight_ = 0;
        grade_ = 0;
    }

    @Override
    public final z3_2 getDescriptorForType() {
        return CardProto.MATERIAL_ICON_DESCRIPTOR;
    }

    @Override
    public final Message getDefaultInstanceForType() {
        return Dialog2.DEFAULT_INSTANCE;
    }

    @Override
    public final Message build() {
        Dialog2 result = buildPartial();
        if (!result.isInitialized()) {
            // buildPartial does no validity check; build adds one and throws when the built
            // Dialog2 reports it is not initialized.
            throw com.google.protobuf.a_2.o(result);
        }
        return result;
    }

    @Override
    public final Dialog2 buildPartial() {
        Dialog2 result = new Dialog2(this);
        copyBitmapField(result);
        C();
        return result;
    }

    private final void copyBitmapField(Dialog2 result) {
        
        // Each result field is first reset to its default, so a field whose presence bit is clear
        // ends up at the default and not at the builder's value.
        result.name_ = "";
        
        result.fill_ = false;
        
        result.weight_ = 0;
        
        result.grade_ = 0;
        
        // In protobuf, -1 marks the initialization check as not yet computed.
        result.memoizedIsInitialized = -1;
        int bits = bitField0_;
        // Example: with bits = 5 (1 | 4), name and weight are copied, while fill stays false and
        // grade stays 0.
        if (bits != 0) {
            if ((bits & 1) != 0) {
                result.name_ = name_;
            }
            if ((bits & 2) != 0) {
                result.fill_ = fill_;
            }
            if ((bits & 4) != 0) {
                result.weight_ = weight_;
            }
            if ((bits & 8) != 0) {
                result.grade_ = grade_;
            }
        }
    }

    @Override
    public final Message.Builder mergeFrom(com.google.protobuf.v_2 input, e5_2 extensionRegistry) {
        mergeFromStream(input, extensionRegistry);
        return this;
    }

    public final void mergeFromStream(com.google.protobuf.v_2 input, e5_2 extensionRegistry) {
        try {
            // Throws NullPointerException at once if the registry is null.
            extensionRegistry.getClass();
            boolean done = false;
            while (!done) {
                try {
                    try {
                        // Lets the checked catch clause below compile.
                        if (false) {
                            throw (o6_2) null;
                        }
                        // A tag is the field number shifted left by 3 and OR'd with the wire type.
                        // So 10 is field 1 length-delimited, while 16, 24 and 32 are fields 2, 3
                        // and 4 as varints. Tag 0 means the input has ended.
                        int tag = input.B();
                        switch (tag) {
                            case 0: {
                                done = true;
                                break;
                            }
                            case 10: {
                                // The value from A() is stored as returned and is converted only
                                // when one of the getters asks for the other form.
                                name_ = input.A();
                                bitField0_ |= 0x1;
                                break;
                            }
                            case 16: {
                                fill_ = input.h();
                                bitField0_ |= 0x2;
                                break;
                            }
                            case 24: {
                                weight_ = input.p();
                                bitField0_ |= 0x4;
                                break;
                            }
                            case 32: {
                                grade_ = input.p();
                                bitField0_ |= 0x8;
                                break;
                            }
                            default: {
                                // Any other tag goes to e().e. A false return ends the loop in the
                                // same way as tag 0.
                                if (!e().e(tag, input)) {
                                    done = true;
                                }
                            }
                        }
                    }
                    catch (o6_2 e) {
                        // The o6_2 is not rethrown as it is; the exception returned by e.e() is
                        // thrown instead.
                        throw e.e();
                    }
                }
                catch (Throwable t) {
                    // D() runs before any failure is rethrown, and it also runs after a normal
                    // finish, so it follows every parse.
                    D();
                    throw t;
                }
            }
            D();
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    @Override
    public final String getName() {
        Object ref = name_;
        // A byte form is decoded once and cached back as a String, so later calls return it
        // without decoding again.
        if (!(ref instanceof String)) {
            com.google.protobuf.r_2 bs = (com.google.protobuf.r_2)ref;
            String s = bs.l();
            name_ = s;
            return s;
        }
        return (String)ref;
    }

    @Override
    public final com.google.protobuf.r_2 getNameBytes() {
        Object ref = name_;
        if (ref instanceof String) {
            // The reverse of getName: the String is encoded and the r_2 result replaces it, so
            // later calls reuse that byte form.
            com.google.protobuf.q_2 b = com.google.protobuf.r_2.d((String)ref);
            name_ = b;
            return b;
        }
        return (com.google.protobuf.r_2)ref;
    }

    @Override
    public final boolean getFill() {
        return fill_;
    }

    @Override
    public final int getWeight() {
        return weight_;
    }

    @Override
    public final int getGrade() {
        return grade_;
    }

    @Override
    public final boolean isInitialized() {
        // Always true, because this builder checks no required fields.
        return true;
    }

    @Override
    public final com.google.protobuf.a_2 b_5() {
        resetFields();
        return this;
    }

    @Override
    public final Message.Builder clone_2() {
        return (MaterialIconBuilder)u();
    }

    @Override
    public final Message.Builder setField(i4_2 field, Object value) {
        E(field, value);
        return this;
    }

    @Override
    public final Message.Builder clearField(i4_2 field) {
        super.s(field);
        return this;
    }

    @Override
    public final Message.Builder clearOneof(m4_2 oneof) {
        t(oneof);
        return this;
    }

    @Override
    public final Message.Builder setRepeatedField(i4_2 field, int index, Object value) {
        F(field, index, value);
        return this;
    }

    @Override
    public final Message.Builder addRepeatedField(i4_2 field, Object value) {
        q(field, value);
        return this;
    }

    @Override
    public final Message.Builder mergeFrom(Message other) {
        // A Dialog2 is merged field by field; any other message goes to the base class's h_3.
        if (other instanceof Dialog2) {
            mergeFromMessage((Dialog2)other);
            return this;
        }
        super.h_3(other);
        return this;
    }

    public final void mergeFromMessage(Dialog2 other) {
        // Merging the default instance changes nothing, and D() is not called.
        if (other == Dialog2.DEFAULT_INSTANCE) {
            return;
        }
        // Only non-default values overwrite. For example, an other with weight 0 and grade 3
        // leaves weight_ untouched and sets grade_ to 3 with bit 8. A false fill never clears a
        // true one.
        if (!other.getName().isEmpty()) {
            // other.name_ is copied as it is stored there, which may be either the String or the
            // byte form.
            name_ = other.name_;
            bitField0_ |= 0x1;
            D();
        }
        if (other.fill_) {
            fill_ = other.fill_;
            bitField0_ |= 0x2;
            D();
        }
        if (other.weight_ != 0) {
            weight_ = other.weight_;
            bitField0_ |= 0x4;
            D();
        }
        if (other.grade_ != 0) {
            grade_ = other.grade_;
            bitField0_ |= 0x8;
            D();
        }
        // other.c is passed to A, the same call that mergeUnknownFields uses, and D() then runs
        // once more.
        A(other.c);
        D();
    }

    @Override
    public final Message.Builder setUnknownFields(a9_2 unknownFields) {
        // Replaces the field d outright, whereas mergeUnknownFields goes through A.
        this.d = unknownFields;
        D();
        return this;
    }

    @Override
    public final Message.Builder mergeUnknownFields(a9_2 unknownFields) {
        A(unknownFields);
        return this;
    }

    @Override
    public final com.google.protobuf.a_2 g_3(com.google.protobuf.v_2 input, e5_2 extensionRegistry) {
        // Has the same effect as mergeFrom(input, extensionRegistry); only the declared return
        // type differs.
        mergeFromStream(input, extensionRegistry);
        return this;
    }

    @Override
    public final com.google.protobuf.c_2 i(com.google.protobuf.v_2 input, e5_2 extensionRegistry) {
        // Another entry point to the same stream merge.
        mergeFromStream(input, extensionRegistry);
        return this;
    }

    @Override
    public final com.google.protobuf.a_2 n_3(a9_2 unknownFields) {
        A(unknownFields);
        return this;
    }

    @Override
    public final com.google.protobuf.a_2 c_5(m4_2 oneof) {
        t(oneof);
        return this;
    }

    @Override
    public final com.google.protobuf.a_2 h_3(Message other) {
        if (other instanceof Dialog2) {
            mergeFromMessage((Dialog2)other);
            return this;
        }
        super.h_3(other);
        return this;
    }

    @Override
    public final Object clone() {
        return (MaterialIconBuilder)u();
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The generic cast lets a checked throwable leave the method without a throws clause.
        // Callers write "throw sneakyThrow(...)" so the compiler sees that control does not
        // continue, though this method never actually returns.
        throw (T) thrown;
    }
}
