/*
 * Builds Divider messages; the builder keeps no fields of its own, so parsing, merging and
 * building only move the data passed to A and hand generic field operations to inherited helpers.
 * Input enters through parseFromStream or mergeFromDivider, and buildPartial creates a Divider
 * from the builder's current state. Each mergeFrom, clear and clone variant is a thin alias
 * returning this so calls can be chained, and h_3 and mergeFrom(Message) share the same type
 * check.
 */
package app.card;

import com.google.apps.card.v1.DividerOrBuilder;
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

public final class DividerBuilder extends u5_2 implements DividerOrBuilder {
    public DividerBuilder(GeneratedMessageV3$BuilderParent parent) {
        super(parent);
    }

    @Override
    public final com.google.protobuf.a_2 b_5() {
        r();
        return this;
    }

    @Override
    public final Message.Builder clone_2() {
        return (DividerBuilder) u();
    }

    /**
     * Adds a completeness check on top of buildPartial: when the Divider reports itself
     * uninitialized, whatever a_2.o returns for it is thrown.
     */
    @Override
    public final Message build() {
        Divider result = buildPartial();
        if (result.isInitialized()) {
            return result;
        }
        throw com.google.protobuf.a_2.o(result);
    }

    @Override
    public final Divider buildPartial() {
        Divider result = new Divider(this);
        // -1 marks the initialization check as not yet computed, so isInitialized on the new
        // message evaluates it afresh.
        result.memoizedIsInitialized = -1;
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
        return Divider.DEFAULT_INSTANCE;
    }

    @Override
    public final z3_2 getDescriptorForType() {
        return CardProto.DIVIDER_DESCRIPTOR;
    }

    @Override
    public final com.google.protobuf.a_2 g_3(com.google.protobuf.v_2 input, e5_2 extensionRegistry) {
        parseFromStream(input, extensionRegistry);
        return this;
    }

    @Override
    public final i6_2 x() {
        i6_2 fieldAccessorTable = CardProto.DIVIDER_FIELD_ACCESSOR_TABLE;
        fieldAccessorTable.c(Divider.class, DividerBuilder.class);
        return fieldAccessorTable;
    }

    @Override
    public final com.google.protobuf.a_2 h_3(Message other) {
        // A Divider is merged directly; any other message type is passed to the inherited h_3.
        if (other instanceof Divider) {
            mergeFromDivider((Divider) other);
            return this;
        }
        super.h_3(other);
        return this;
    }

    @Override
    public final com.google.protobuf.c_2 i(com.google.protobuf.v_2 input, e5_2 extensionRegistry) {
        parseFromStream(input, extensionRegistry);
        return this;
    }

    @Override
    public final boolean isInitialized() {
        return true;
    }

    @Override
    public final com.google.protobuf.a_2 n_3(a9_2 unknownFields) {
        A(unknownFields);
        return this;
    }

    @Override
    public final Object clone() {
        return (DividerBuilder) u();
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
        if (other instanceof Divider) {
            mergeFromDivider((Divider) other);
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
        return this;
    }

    @Override
    public final Message.Builder clearField(i4_2 field) {
        super.s(field);
        return this;
    }

    /**
     * Reads tags until a 0 tag ends the input or e().e declines a tag; no tag is matched here, so
     * each nonzero tag goes to e().e. D() runs on normal exit and on failure.
     */
    public final void parseFromStream(com.google.protobuf.v_2 input, e5_2 extensionRegistry) {
        // Fails with NullPointerException when no registry is given, before any input is read.
        extensionRegistry.getClass();
        boolean done = false;
        try {
            while (!done) {
                try {
                    int tag = input.B();
                    if (tag == 0 || !e().e(tag, input)) {
                        done = true;
                    }
                } catch (o6_2 e) {
                    // An o6_2 is replaced by the result of its e() before the outer handler
                    // rethrows it.
                    throw e.e();
                }
            }
        } catch (Throwable t) {
            D();
            // sneakyThrow never returns; its return type only lets this be written as a throw
            // statement, so the compiler treats the path as ended.
            throw sneakyThrow(t);
        }
        D();
    }

    @Override
    public final Message.Builder mergeFrom(com.google.protobuf.v_2 input, e5_2 extensionRegistry) {
        parseFromStream(input, extensionRegistry);
        return this;
    }

    public final void mergeFromDivider(Divider other) {
        // The shared default instance is skipped since it carries nothing to add; otherwise
        // other.c is passed to A, the same call mergeUnknownFields uses.
        if (other == Divider.DEFAULT_INSTANCE) {
            return;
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
