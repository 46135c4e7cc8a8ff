/*
 * Builds PlatformDataSource messages whose single choice, tracked by dataSourceCase, is either
 * unset (0) or a common data source (1) held as a raw integer in commonDataSourceValue. Values
 * arrive from mergePlatformDataSource copying another message, or from mergeFromStream reading
 * field 1 off an input. buildPartial copies the case and value into a new PlatformDataSource, and
 * build adds the isInitialized check on top. Many overrides come in pairs that delegate to the
 * same helper, one returning Message.Builder and the other a_2.
 */
package app.card;

import com.google.apps.card.v1.SelectionInput$PlatformDataSourceOrBuilder;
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
import com.google.protobuf.u5_2;
import com.google.protobuf.v_2;
import com.google.protobuf.z3_2;

public final class PlatformDataSourceBuilder extends u5_2 implements SelectionInput$PlatformDataSourceOrBuilder {
    /**
     * Null while no data source is set; the getters unbox it only after checking that
     * dataSourceCase is 1.
     */
    public Integer commonDataSourceValue;
    /**
     * 0 means no data source; 1 means commonDataSourceValue holds the common data source.
     */
    public int dataSourceCase = 0;

    public PlatformDataSourceBuilder() {
        super(null);
    }

    @Override
    public final Message.Builder clear() {
        // The case and value are reset together, so a cleared builder never reports case 1 with a
        // null value.
        r();
        this.dataSourceCase = 0;
        this.commonDataSourceValue = null;
        return this;
    }

    @Override
    public final a_2 b_5() {
        r();
        this.dataSourceCase = 0;
        this.commonDataSourceValue = null;
        return this;
    }

    @Override
    public final z3_2 getDescriptorForType() {
        return CardProto.platformDataSourceDescriptor;
    }

    @Override
    public final Message getDefaultInstanceForType() {
        return PlatformDataSource.DEFAULT_INSTANCE;
    }

    @Override
    public final Message.Builder clone_2() {
        return (PlatformDataSourceBuilder) u();
    }

    @Override
    public final Object clone() {
        return (PlatformDataSourceBuilder) u();
    }

    @Override
    public final Message.Builder mergeFrom(v_2 input, e5_2 extensionRegistry) {
        mergeFromStream(input, extensionRegistry);
        return this;
    }

    @Override
    public final Message.Builder addRepeatedField(i4_2 field, Object value) {
        q(field, value);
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
    public final a_2 c_5(m4_2 oneof) {
        t(oneof);
        return this;
    }

    @Override
    public final Role getCommonDataSource() {
        Role role;
        // Maps the stored integer: 0 gives UNKNOWN, 1 gives USER, and any other number, such as 5,
        // gives UNRECOGNIZED; with no data source set, the result is UNKNOWN.
        if (this.dataSourceCase == 1) {
            int intValue = this.commonDataSourceValue.intValue();
            if (intValue != 0) {
                if (intValue != 1) {
                    Role fallbackRole = Role.UNKNOWN;
                    role = null;
                } else {
                    role = Role.USER;
                }
            } else {
                role = Role.UNKNOWN;
            }
            return role == null ? Role.UNRECOGNIZED : role;
        }
        return Role.UNKNOWN;
    }

    @Override
    public final int getCommonDataSourceValue() {
        // Returns the raw number, so values without a Role constant are kept; gives 0 when unset.
        if (this.dataSourceCase == 1) {
            return this.commonDataSourceValue.intValue();
        }
        return 0;
    }

    @Override
    public final DataSourceCase getDataSourceCase() {
        return DataSourceCase.forNumber(this.dataSourceCase);
    }

    @Override
    public final i6_2 x() {
        i6_2 accessorTable = CardProto.platformDataSourceAccessorTable;
        accessorTable.c(PlatformDataSource.class, PlatformDataSourceBuilder.class);
        return accessorTable;
    }

    @Override
    public final boolean isInitialized() {
        // No field is required, so the builder reports itself complete in every state.
        return true;
    }

    @Override
    public final boolean hasCommonDataSource() {
        return this.dataSourceCase == 1;
    }

    @Override
    public final a_2 n_3(a9_2 unknownFields) {
        A(unknownFields);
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
    public final Message.Builder setRepeatedField(i4_2 field, int index, Object value) {
        F(field, index, value);
        return this;
    }

    @Override
    public final Message.Builder setUnknownFields(a9_2 unknownFields) {
        this.d = unknownFields;
        D();
        return this;
    }

    @Override
    public final c_2 i(v_2 input, e5_2 extensionRegistry) {
        mergeFromStream(input, extensionRegistry);
        return this;
    }

    @Override
    public final Message build() {
        // build differs from buildPartial only by the isInitialized check; on failure it throws
        // whatever a_2.o returns for the message.
        PlatformDataSource platformDataSource = buildPartial();
        if (platformDataSource.isInitialized()) {
            return platformDataSource;
        }
        throw a_2.o(platformDataSource);
    }

    @Override
    public final PlatformDataSource buildPartial() {
        PlatformDataSource platformDataSource = new PlatformDataSource(this);
        // -1 lets the new message work out its initialized state the first time it is checked.
        platformDataSource.memoizedIsInitialized = (byte) -1;
        platformDataSource.dataSourceCase = this.dataSourceCase;
        // The boxed value is handed over as is, so it is null when the case is 0.
        platformDataSource.dataSource = this.commonDataSourceValue;
        C();
        return platformDataSource;
    }

    @Override
    public final Message.Builder mergeFrom(Message message) {
        if (message instanceof PlatformDataSource) {
            // Other message types fall back to the generic merge in h_3.
            mergePlatformDataSource((PlatformDataSource) message);
        } else {
            super.h_3(message);
        }
        return this;
    }

    @Override
    public final a_2 h_3(Message message) {
        if (message instanceof PlatformDataSource) {
            mergePlatformDataSource((PlatformDataSource) message);
            return this;
        }
        super.h_3(message);
        return this;
    }

    public final void mergePlatformDataSource(PlatformDataSource other) {
        // Merging the shared empty instance changes nothing, so the method returns early.
        if (other == PlatformDataSource.DEFAULT_INSTANCE) {
            return;
        }
        // Only when the other message's case maps to the first DataSourceCase constant is its
        // value copied; the copy overwrites any value this builder holds and sets the case to 1.
        if (DataSourceCase.forNumber(other.dataSourceCase).ordinal() == 0) {
            int otherValue = other.getCommonDataSourceValue();
            this.dataSourceCase = 1;
            this.commonDataSourceValue = otherValue;
            D();
        }
        A(other.c);
        D();
    }

    public final void mergeFromStream(v_2 input, e5_2 extensionRegistry) {
        try {
            // getClass() throws NullPointerException when the registry is null, before any input
            // is read.
            extensionRegistry.getClass();
            int done = 0;
            while (done == 0) {
                try {
                    try {
                        // Lets the parse exception below be caught.
                        if (false) {
                            throw (o6_2) null;
                        }
                        // A tag of 0 ends the loop, as does any tag that the e().e call does not
                        // handle.
                        int tag = input.B();
                        if (tag != 0) {
                            // Tag 8: field 1 as a varint.
                            if (tag == 8) {
                                // Repeated occurrences of field 1 overwrite each other, so the
                                // last value read wins.
                                int value = input.k();
                                this.dataSourceCase = 1;
                                this.commonDataSourceValue = value;
                                continue;
                            }
                            if (e().e(tag, input)) {
                                continue;
                            }
                        }
                        done = 1;
                    } catch (o6_2 parseException) {
                        throw parseException.e();
                    }
                } catch (Throwable throwable) {
                    // D() runs before the throwable is rethrown, so it is called on failure as
                    // well as after a normal end of the loop.
                    D();
                    throw throwable;
                }
            }
            D();
        } catch (Throwable undeclared) {
            // Checked exceptions from parsing pass out through sneakyThrow without being declared.
            throw sneakyThrow(undeclared);
        }
    }

    @Override
    public final a_2 g_3(v_2 input, e5_2 extensionRegistry) {
        mergeFromStream(input, extensionRegistry);
        return this;
    }

    public PlatformDataSourceBuilder(GeneratedMessageV3$BuilderParent parent) {
        super(parent);
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The unchecked cast lets any throwable leave unchanged; the RuntimeException return type
        // is never produced and only lets callers write throw.
        throw (T) thrown;
    }
}
