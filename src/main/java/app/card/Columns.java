/*
 * Message holding an ordered list of column items, written as repeated field number 2 followed by
 * the contents of c. Serialized size, hash code and initialization state are each computed once
 * and cached in instance fields, where a sentinel value means not yet computed. A shared
 * DEFAULT_INSTANCE with an empty list, and a CardParser4 parser, are created when the class loads.
 * toBuilder and n produce ColumnsBuilder instances, and toBuilder copies this message's contents
 * unless it is the default instance.
 */
package app.card;

import com.google.apps.card.v1.Columns$ColumnOrBuilder;
import com.google.apps.card.v1.ColumnsOrBuilder;
import com.google.protobuf.Message;
import com.google.protobuf.MessageLite;
import com.google.protobuf.Parser;
import com.google.protobuf.i6_2;
import com.google.protobuf.j6;
import com.google.protobuf.t5_2;
import com.google.protobuf.u5_2;

import java.io.IOException;
import java.util.Collections;
import java.util.List;

public final class Columns extends j6 implements ColumnsOrBuilder {
    public static final Columns DEFAULT_INSTANCE;
    public static final CardParser4 PARSER;
    /**
     * The list getters return this object itself, and the default instance holds
     * Collections.EMPTY_LIST, which rejects modification.
     */
    public List columnItems_;
    /**
     * 1 means initialized, 0 means not, and any other value means not yet checked; the default
     * instance starts at -1.
     */
    public byte memoizedIsInitialized;

    public Columns() {
    }

    public Columns(u5_2 builder) {
        super(builder);
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        // Arguments that are not Columns fall back to super.equals.
        if (!(obj instanceof Columns)) {
            return super.equals(obj);
        }
        Columns columns = (Columns) obj;
        // List equality compares elements in order, so the same items in a different order are
        // unequal.
        return this.columnItems_.equals(columns.columnItems_) && this.c.equals(columns.c);
    }

    @Override
    public final Columns$ColumnOrBuilder getColumnItemsOrBuilder(int i) {
        return (Columns$ColumnOrBuilder) this.columnItems_.get(i);
    }

    @Override
    public final List getColumnItemsOrBuilderList() {
        return this.columnItems_;
    }

    @Override
    public final Message getDefaultInstanceForType() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public final Parser getParserForType() {
        return PARSER;
    }

    /**
     * Reuses the cached size unless it is -1; otherwise, for example, two items give y_2.f(2,
     * first) + y_2.f(2, second) + c's size, and that total is cached.
     */
    @Override
    public final int getSerializedSize() {
        int size = this.b;
        if (size != -1) {
            return size;
        }
        int total = 0;
        for (int index = 0; index < this.columnItems_.size(); index++) {
            total += com.google.protobuf.y_2.f(2, (MessageLite) this.columnItems_.get(index));
        }
        int serializedSize = this.c.getSerializedSize() + total;
        this.b = serializedSize;
        return serializedSize;
    }

    /**
     * 0 marks the hash as not yet computed, so a computed result of 0 is recalculated on every
     * call.
     */
    @Override
    public final int hashCode() {
        int hash = this.a;
        if (hash != 0) {
            return hash;
        }
        // With an empty list the result is c.hashCode() + (descriptor hash + 779) * 29; the
        // field-2 term is added only when items exist, passing the running hash, 37, 2 and 53 to
        // r_2.h.
        int hashCode = CardProto.COLUMNS_DESCRIPTOR.hashCode() + 779;
        if (this.columnItems_.size() > 0) {
            hashCode = android.support.v4.media.r_2.h(hashCode, 37, 2, 53) + this.columnItems_.hashCode();
        }
        int result = this.c.hashCode() + (hashCode * 29);
        this.a = result;
        return result;
    }

    /**
     * An unchecked state always resolves to true and is cached as 1; a stored 0 would still return
     * false.
     */
    @Override
    public final boolean isInitialized() {
        byte initialized = this.memoizedIsInitialized;
        if (initialized == 1) {
            return true;
        }
        if (initialized == 0) {
            return false;
        }
        this.memoizedIsInitialized = (byte) 1;
        return true;
    }

    @Override
    public final i6_2 j() {
        i6_2 accessorTable = CardProto.COLUMNS_FIELD_ACCESSOR_TABLE;
        accessorTable.c(Columns.class, ColumnsBuilder.class);
        return accessorTable;
    }

    /**
     * The builder is attached to the given parent and starts with an empty immutable item list.
     */
    @Override
    public final Message.Builder n(t5_2 parent) {
        ColumnsBuilder columnsBuilder = new ColumnsBuilder(parent);
        columnsBuilder.columnItems = Collections.EMPTY_LIST;
        return columnsBuilder;
    }

    @Override
    public final Message.Builder newBuilderForType() {
        return DEFAULT_INSTANCE.toBuilder();
    }

    /**
     * The default instance yields an empty builder without merging; any other instance is copied
     * in through mergeColumns.
     */
    @Override
    public final ColumnsBuilder toBuilder() {
        if (this == DEFAULT_INSTANCE) {
            return new ColumnsBuilder();
        }
        ColumnsBuilder columnsBuilder = new ColumnsBuilder();
        columnsBuilder.mergeColumns(this);
        return columnsBuilder;
    }

    /**
     * Writes the items in list order under field 2, then c; this matches exactly what
     * getSerializedSize counts.
     */
    @Override
    public final void writeTo(com.google.protobuf.y_2 output) throws IOException {
        for (int i = 0; i < this.columnItems_.size(); i++) {
            output.x(2, (MessageLite) this.columnItems_.get(i));
        }
        this.c.writeTo(output);
    }

    @Override
    public final int getColumnItemsCount() {
        return this.columnItems_.size();
    }

    @Override
    public final List getColumnItemsList() {
        return this.columnItems_;
    }

    @Override
    public final Column getColumnItems(int i) {
        return (Column) this.columnItems_.get(i);
    }

    static {
        // Runs at class load, so DEFAULT_INSTANCE and PARSER exist before any toBuilder or
        // getParserForType call.
        Columns columns = new Columns();
        DEFAULT_INSTANCE = columns;
        columns.memoizedIsInitialized = (byte) -1;
        columns.columnItems_ = Collections.EMPTY_LIST;
        PARSER = new CardParser4();
    }
}
