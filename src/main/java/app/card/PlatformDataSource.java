/*
 * Represents a selection input's data source as a protobuf oneof, whose only member handled here
 * is a common data source enum. dataSourceCase records which member is set, and dataSource holds
 * the raw enum number for that member. Getters, serialization, size, equality and hashing all
 * branch on dataSourceCase being 1 and otherwise treat the oneof as empty. Size and hash are
 * cached after the first computation, and toBuilder copies the current state into a new builder.
 */
package app.card;

import com.google.apps.card.v1.SelectionInput;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.Message;
import com.google.protobuf.Parser;
import com.google.protobuf.i6_2;
import com.google.protobuf.j6;
import com.google.protobuf.t5_2;
import com.google.protobuf.u5_2;

import java.io.IOException;

public final class PlatformDataSource extends j6 implements SelectionInput.PlatformDataSourceOrBuilder {
    public static final PlatformDataSource DEFAULT_INSTANCE;
    public static final PlatformDataSourceParser PARSER;
    /**
     * Selected oneof member: 0 means none and 1 means common data source. No other value is acted
     * on in this class.
     */
    public int dataSourceCase;
    /**
     * Boxed raw enum number, meaningful only while dataSourceCase is 1.
     */
    public Integer dataSource;
    public byte memoizedIsInitialized;

    static {
        PlatformDataSource platformDataSource = new PlatformDataSource();
        // The default instance has no oneof member selected.
        platformDataSource.dataSourceCase = 0;
        platformDataSource.memoizedIsInitialized = -1;
        DEFAULT_INSTANCE = platformDataSource;
        PARSER = new PlatformDataSourceParser();
    }

    public PlatformDataSource() {
    }

    public PlatformDataSource(u5_2 builder) {
        super(builder);
    }

    @Override
    public final boolean hasCommonDataSource() {
        // Presence comes only from the case number, not from dataSource being non-null.
        return this.dataSourceCase == 1;
    }

    @Override
    public final int getCommonDataSourceValue() {
        if (this.dataSourceCase == 1) {
            // Unboxes dataSource, so while the case is 1 the field must not be null.
            return this.dataSource;
        }
        // An unset oneof reads as 0, the same number as an explicit UNKNOWN.
        return 0;
    }

    @Override
    public final CommonDataSource getCommonDataSource() {
        if (this.dataSourceCase == 1) {
            int intValue = this.dataSource;
            CommonDataSource commonDataSource;
            // Numbers 0 and 1 map to UNKNOWN and USER. Any other number, for example 7, becomes
            // UNRECOGNIZED instead of null, while getCommonDataSourceValue still returns 7.
            if (intValue == 0) {
                commonDataSource = CommonDataSource.UNKNOWN;
            } else if (intValue == 1) {
                commonDataSource = CommonDataSource.USER;
            } else {
                commonDataSource = null;
            }
            return commonDataSource == null ? CommonDataSource.UNRECOGNIZED : commonDataSource;
        }
        // When no member is set, the enum getter answers UNKNOWN rather than null.
        return CommonDataSource.UNKNOWN;
    }

    @Override
    public final PlatformDataSourceCase getDataSourceCase() {
        return PlatformDataSourceCase.forNumber(this.dataSourceCase);
    }

    @Override
    public final i6_2 internalGetFieldAccessorTable() {
        // The table is shared static state, so its accessors are made sure of, bound to this class
        // and its builder, on every call.
        i6_2 fieldAccessorTable = CardOuterClass.platformDataSourceFieldAccessorTable;
        fieldAccessorTable.ensureFieldAccessorsInitialized(PlatformDataSource.class, PlatformDataSourceBuilder.class);
        return fieldAccessorTable;
    }

    @Override
    public final boolean isInitialized() {
        byte b = this.memoizedIsInitialized;
        if (b == (byte) 1) {
            return true;
        }
        if (b == (byte) 0) {
            return false;
        }
        // Nothing is checked here, so the result is always true and is cached as 1.
        this.memoizedIsInitialized = (byte) 1;
        return true;
    }

    @Override
    public final void writeTo(CodedOutputStream output) throws IOException {
        if (this.dataSourceCase == 1) {
            // Only a selected member is written, as field 1 carrying the raw number, so an
            // unrecognized number is written back out unchanged.
            output.u(1, this.dataSource);
        }
        this.unknownFields.writeTo(output);
    }

    @Override
    public final int getSerializedSize() {
        int i = this.memoizedSize;
        if (i != -1) {
            return i;
        }
        // With case 1 the size is that of field 1 holding the raw number, and otherwise the oneof
        // adds nothing. For example, an unset oneof with no unknown fields gives a size of 0.
        i = this.dataSourceCase == 1 ? 0 + CodedOutputStream.b(1, this.dataSource.intValue()) : 0;
        i += this.unknownFields.getSerializedSize();
        this.memoizedSize = i;
        return i;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof PlatformDataSource)) {
            return super.equals(obj);
        }
        PlatformDataSource platformDataSource = (PlatformDataSource) obj;
        // The cases must match first, so a message with the oneof unset never equals one that
        // holds UNKNOWN, even though both return 0 from getCommonDataSourceValue.
        if (!PlatformDataSourceCase.forNumber(this.dataSourceCase)
                .equals(PlatformDataSourceCase.forNumber(platformDataSource.dataSourceCase))) {
            return false;
        }
        switch (this.dataSourceCase) {
            case 1:
                // Raw numbers are compared, so two different unrecognized numbers are unequal even
                // though both map to UNRECOGNIZED.
                if (getCommonDataSourceValue() != platformDataSource.getCommonDataSourceValue()) {
                    return false;
                }
                break;
            default:
                break;
        }
        return this.unknownFields.equals(platformDataSource.unknownFields);
    }

    @Override
    public final int hashCode() {
        int i = this.memoizedHashCode;
        if (i != 0) {
            return i;
        }
        // Seeds from the descriptor's hash plus 779. When the member is set it mixes in field
        // number 1 and the raw value, and unknown fields are added last after multiplying by 29.
        i = CardOuterClass.platformDataSourceDescriptor.hashCode() + 779;
        if (this.dataSourceCase == 1) {
            i = android.support.v4.media.r_2.h(i, 37, 1, 53) + getCommonDataSourceValue();
        }
        i = (i * 29) + this.unknownFields.hashCode();
        this.memoizedHashCode = i;
        return i;
    }

    @Override
    public final Message getDefaultInstanceForType() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public final Message.Builder newBuilderForType() {
        return DEFAULT_INSTANCE.toBuilder();
    }

    @Override
    public final Message.Builder newBuilderForType(t5_2 parent) {
        PlatformDataSourceBuilder builder = new PlatformDataSourceBuilder(parent);
        // The new nested builder starts with no oneof member selected.
        builder.dataSourceCase = 0;
        return builder;
    }

    @Override
    public final PlatformDataSourceBuilder toBuilder() {
        // The default has nothing to copy, so an empty builder is returned without merging.
        if (this == DEFAULT_INSTANCE) {
            return new PlatformDataSourceBuilder();
        }
        PlatformDataSourceBuilder builder = new PlatformDataSourceBuilder();
        builder.mergeFrom(this);
        return builder;
    }

    @Override
    public final Parser getParserForType() {
        return PARSER;
    }
}
