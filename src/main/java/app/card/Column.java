/*
 * Holds one card column message: three enum fields kept as raw ints plus a list of widget
 * messages, with the default instance and parser built once when the class loads. The enum getters
 * turn the raw ints into constants and fall back to UNRECOGNIZED, while the Value getters return
 * the ints unchanged. getSerializedSize and writeTo walk the same fields in the same order and
 * skip enum fields equal to their unspecified number, so the counted size must match what writeTo
 * emits. Builders come from toBuilder, which merges in a copy of this message, or from n, which
 * starts from zeroed fields and an empty widget list.
 */
package app.card;

import com.google.apps.card.v1.Columns$Column$WidgetsOrBuilder;
import com.google.apps.card.v1.Columns$ColumnOrBuilder;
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

import util.HashCodes;

public final class Column extends j6
        implements Columns$ColumnOrBuilder {
    /**
     * Shared instance with every enum field at 0 and no widgets; getDefaultInstanceForType returns
     * it and newBuilderForType starts from it.
     */
    public static final Column DEFAULT_INSTANCE;
    public static final ColumnParser PARSER;
    
    // Only the default instance gets its fields set here; the constructors leave them untouched
    // apart from memoizedIsInitialized, which starts at -1.
    static {
        Column defaultInstance = new Column();
        defaultInstance.memoizedIsInitialized = -1;
        defaultInstance.horizontalSizeStyle = 0;
        defaultInstance.horizontalAlignment = 0;
        defaultInstance.verticalAlignment = 0;
        defaultInstance.widgets = Collections.emptyList();
        DEFAULT_INSTANCE = defaultInstance;
        PARSER = new ColumnParser();
    }

    public Column() {}

    public Column(u5_2 builder) {
        super(builder);
    }

    /**
     * Raw enum number; it may hold a number with no matching constant.
     */
    public int horizontalSizeStyle;

    public int horizontalAlignment;

    public int verticalAlignment;

    /**
     * Widget messages in order; entries are cast to ColumnWidgets when read and to MessageLite
     * when sized or written, so each entry must be both.
     */
    public List widgets;

    /**
     * Cached answer for isInitialized: -1 means not yet checked, 1 means true and 0 means false.
     */
    public byte memoizedIsInitialized = -1;

    @Override
    public final boolean equals(final Object obj) {
        if (obj == this) {
            return true;
        }
        // Objects that are not a Column go to the superclass comparison instead of being rejected
        // here.
        if (!(obj instanceof Column)) {
            return super.equals(obj);
        }
        Column o = (Column) obj;
        // Enum fields compare by raw number, so two unrecognized values with different numbers are
        // unequal.
        if (horizontalSizeStyle != o.horizontalSizeStyle) return false;
        if (horizontalAlignment != o.horizontalAlignment) return false;
        if (verticalAlignment != o.verticalAlignment) return false;
        if (!widgets.equals(o.widgets)) return false;
        if (!c.equals(o.c))  return false;
        
        return true;
    }

    @Override
    public final Message getDefaultInstanceForType() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public final HorizontalAlignment getHorizontalAlignment() {
        HorizontalAlignment result = HorizontalAlignment.fromNumber(horizontalAlignment);
        // A number with no constant yields UNRECOGNIZED, while getHorizontalAlignmentValue still
        // returns that number.
        return result == null ? HorizontalAlignment.UNRECOGNIZED : result;
    }

    @Override
    public final int getHorizontalAlignmentValue() {
        return horizontalAlignment;
    }

    @Override
    public final HorizontalSizeStyle getHorizontalSizeStyle() {
        HorizontalSizeStyle result = HorizontalSizeStyle.forNumber(horizontalSizeStyle);
        return result == null ? HorizontalSizeStyle.UNRECOGNIZED : result;
    }

    @Override
    public final int getHorizontalSizeStyleValue() {
        return horizontalSizeStyle;
    }

    @Override
    public final Parser getParserForType() {
        return PARSER;
    }

    @Override
    public final int getSerializedSize() {
        int size = b;
        // A stored size other than -1 is returned without recounting.
        if (size != -1) return size;
        
        size = 0;
        // Enum fields equal to their unspecified number add nothing, matching writeTo, which omits
        // them too.
        if (horizontalSizeStyle != HorizontalSizeStyle.HORIZONTAL_SIZE_STYLE_UNSPECIFIED.getNumber())
            size += com.google.protobuf.y_2.b(1, horizontalSizeStyle);
        
        if (horizontalAlignment != HorizontalAlignment.HORIZONTAL_ALIGNMENT_UNSPECIFIED.getNumber())
            size += com.google.protobuf.y_2.b(2, horizontalAlignment);
        
        if (verticalAlignment != VerticalAlignment.VERTICAL_ALIGNMENT_UNSPECIFIED.getNumber())
            size += com.google.protobuf.y_2.b(3, verticalAlignment);
        
        // Each widget counts as one field 4 entry, in list order.
        for (int i = 0; i < widgets.size(); i++)
            size += com.google.protobuf.y_2.f(4, (MessageLite) widgets.get(i));
        
        size += c.getSerializedSize();
        
        // The total is stored so that the next call takes the early return.
        b = size;

        return size;
    }

    @Override
    public final VerticalAlignment getVerticalAlignment() {
        VerticalAlignment result = VerticalAlignment.forNumber(verticalAlignment);
        return result == null ? VerticalAlignment.UNRECOGNIZED : result;
    }

    @Override
    public final int getVerticalAlignmentValue() {
        return verticalAlignment;
    }

    @Override
    public final ColumnWidgets getWidgets(int index) {
        return (ColumnWidgets) widgets.get(index);
    }

    @Override
    public final int getWidgetsCount() {
        return widgets.size();
    }

    @Override
    public final List getWidgetsList() {
        return widgets;
    }

    @Override
    public final Columns$Column$WidgetsOrBuilder getWidgetsOrBuilder(int index) {
        return (Columns$Column$WidgetsOrBuilder) widgets.get(index);
    }

    @Override
    public final List getWidgetsOrBuilderList() {
        return widgets;
    }

    @Override
    public final int hashCode() {
        int hash = a;
        // A nonzero stored value is returned directly; only zero leads to computing and storing
        // the hash.
        if (hash != 0) return hash;
        
        hash = HashCodes.mix(CardDescriptors.columnDescriptor, 779, 37, 1, 53) + horizontalSizeStyle;
        // Each field folds in as (hash * 37 + fieldNumber) * 53 + value; for example, hash 1 with
        // alignment 4 gives (37 + 2) * 53 + 4 = 2071.
        hash = (hash * 37 + 2) * 53 + horizontalAlignment;
        hash = (hash * 37 + 3) * 53 + verticalAlignment;
        
        // An empty widget list leaves the hash unchanged at this step.
        if (widgets.size() > 0) hash = android.support.v4.media.r_2.h(hash, 37, 4, 53) + widgets.hashCode();
        
        hash = (29 * hash) + c.hashCode();
        
        a = hash;
        return hash;
    }

    @Override
    public final boolean isInitialized() {
        byte isInitialized = memoizedIsInitialized;
        if (isInitialized == 1) return true;
        if (isInitialized == 0) return false;
        
        // None of the checks above can fail, so a call with no cached answer records 1 and returns
        // true.
        memoizedIsInitialized = 1;
        return true;
    }

    @Override
    public final i6_2 j() {
        // Passes the Column and ColumnBuilder classes to the shared column accessor table before
        // returning it.
        i6_2 table = CardDescriptors.columnFieldAccessorTable;
        table.c(Column.class, ColumnBuilder.class);
        return table;
    }

    @Override
    public final Message.Builder n(t5_2 parent) {
        // The new builder is tied to the given parent and starts with zeroed enum fields and no
        // widgets.
        ColumnBuilder builder = new ColumnBuilder(parent);
        builder.horizontalSizeStyle = 0;
        builder.horizontalAlignment = 0;
        builder.verticalAlignment = 0;
        builder.widgets = Collections.emptyList();
        return builder;
    }

    @Override
    public final Message.Builder newBuilderForType() {
        return DEFAULT_INSTANCE.toBuilder();
    }

    @Override
    public final ColumnBuilder toBuilder() {
        // The default instance has nothing to copy, so it gets a fresh builder without a merge.
        if(this == DEFAULT_INSTANCE)
            return new ColumnBuilder();
        
        ColumnBuilder builder = new ColumnBuilder();
        builder.mergeFrom(this);
        return builder;
    }

    @Override
    public final void writeTo(com.google.protobuf.y_2 output) throws IOException {
        // Writes fields in the same order and under the same skip rules that getSerializedSize
        // counts them; changing one requires changing the other.
        if (horizontalSizeStyle != HorizontalSizeStyle.HORIZONTAL_SIZE_STYLE_UNSPECIFIED.getNumber())
            output.u(1, horizontalSizeStyle);
        
        if (horizontalAlignment != HorizontalAlignment.HORIZONTAL_ALIGNMENT_UNSPECIFIED.getNumber())
            output.u(2, horizontalAlignment);
        
        if (verticalAlignment != VerticalAlignment.VERTICAL_ALIGNMENT_UNSPECIFIED.getNumber())
            output.u(3, verticalAlignment);
        
        for (int i = 0; i < widgets.size(); i++)
            output.x(4, (MessageLite) widgets.get(i));
        
        c.writeTo(output);
    }
}
