/*
 * Builds Columns messages whose one field is a repeated list of Column items, filled by merging
 * another Columns, by reading field 2 from a stream, or through the generic field setters. Bit 1
 * of bits records whether columnItems is an ArrayList this builder owns and may mutate. Merging
 * and parsing copy the list before their first add. buildPartial hands the list to the result and
 * clears the bit, so later edits copy again instead of changing a message already built.
 */
package app.card;

import com.google.apps.card.v1.Columns$ColumnOrBuilder;
import com.google.apps.card.v1.ColumnsOrBuilder;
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

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class ColumnsBuilder
		extends u5_2
		implements ColumnsOrBuilder {
	/**
	 * Either a list that must not be mutated (bit 1 clear) or a private ArrayList (bit 1 set).
	 */
	public List columnItems;
	public int bits;

	public ColumnsBuilder() {
		super(null);
		columnItems = Collections.emptyList();
	}

	public ColumnsBuilder(GeneratedMessageV3$BuilderParent parent) {
		super(parent);
	}

	public final Message.Builder addRepeatedField(i4_2 field, Object value) {
		q(field, value);
		return this;
	}

	public final com.google.protobuf.a_2 b_5() {
		resetBuilder();
		return this;
	}

	/**
	 * Unlike buildPartial, throws instead of returning a result that reports itself uninitialized.
	 */
	public final Message build() {
		Columns result = buildPartial();
		if (!result.isInitialized()) {
			throw com.google.protobuf.a_2.o(result);
		}

		return result;
	}

	public final com.google.protobuf.a_2 c_5(m4_2 oneof) {
		t(oneof);
		return this;
	}

	public final Message.Builder clear() {
		resetBuilder();
		return this;
	}

	public final Message.Builder clearField(i4_2 field) {
		super.s(field);
		return this;
	}

	public final Message.Builder clearOneof(m4_2 oneof) {
		t(oneof);
		return this;
	}

	public final Message.Builder clone_2() {
		return (ColumnsBuilder) u();
	}

	public final Object clone() {
		return (ColumnsBuilder) u();
	}

	@Override
	public final Columns buildPartial() {
		Columns result = new Columns(this);
		result.memoizedIsInitialized = (byte) -1;
		// Freezing the owned list and clearing the bit makes the next add copy it first: after
		// build, a parsed field-2 item goes into a new ArrayList and the returned Columns keeps
		// its old items.
		if ((bits & 1) != 0) {
			columnItems = Collections.unmodifiableList(columnItems);
			bits &= ~1;
		}
		result.columnItems_ = columnItems;
		C();
		return result;
	}

	public final void resetBuilder() {
		r();
		bits = 0x0;
		columnItems = Collections.emptyList();
		bits &= ~1;
	}

	public final void mergeColumns(Columns columns) {
		// The default instance carries nothing to merge, so the method returns before touching any
		// state.
		if (columns == Columns.DEFAULT_INSTANCE) {
			return;
		}
		if (!columns.columnItems_.isEmpty()) {
			// An empty builder list can share the incoming message's list, so no copy is made
			// until something is appended.
			if (columnItems.isEmpty()) {
				columnItems = columns.columnItems_;
				bits &= ~1;
			} else {
				// Copy into an ArrayList once before appending, so a list shared from an earlier
				// merge or build is never modified.
				if ((bits & 1) == 0) {
					columnItems =
							new ArrayList(columnItems);
					bits |= 1;
				}
				columnItems.addAll(columns.columnItems_);
			}
			D();
		}
		A(columns.c);
		D();
	}

	/**
	 * Reports true with no field checks.
	 */
	public final boolean isInitialized() {
		return true;
	}

	public final Message.Builder mergeFrom(Message message) {
		if (message instanceof Columns) {
			mergeColumns((Columns) message);
			return this;
		}
		super.h_3(message);
		return this;
	}

	public final com.google.protobuf.a_2 h_3(Message message) {
		if (message instanceof Columns) {
			mergeColumns((Columns) message);
			return this;
		}
		super.h_3(message);
		return this;
	}

	public final Message.Builder mergeFrom(com.google.protobuf.v_2 input, e5_2 extensionRegistry) throws IOException {
		mergeFromStream(input, extensionRegistry);
		return this;
	}

	public final com.google.protobuf.a_2 g_3(com.google.protobuf.v_2 input, e5_2 extensionRegistry) throws IOException {
		mergeFromStream(input, extensionRegistry);
		return this;
	}

	public final com.google.protobuf.c_2 i(com.google.protobuf.v_2 input, e5_2 extensionRegistry) throws IOException {
		mergeFromStream(input, extensionRegistry);
		return this;
	}

	public final void mergeFromStream(com.google.protobuf.v_2 input, e5_2 extensionRegistry) throws IOException {
		// getClass() makes a null registry fail with NullPointerException before any input is
		// read.
		extensionRegistry.getClass();
		boolean done = false;
		try {
			int tag;
			while (!done) {
				tag = input.B();
				switch (tag) {
					// Tag 0 ends the loop; any other unlisted tag goes to e().e, and reading stops
					// when that returns false.
					case 0:
						done = true;
						break;
					default:
						if ((e().e(tag, input))) {
							break;
						}
						done = true;
						break;
					// field 2, length-delimited: one column item
					case 18:
						Column message =
								(Column) input.r(Column.PARSER, extensionRegistry);
						// Tag 18 is (2 << 3) | 2; each occurrence appends one item, so repeated
						// tags accumulate in stream order.
						if ((bits & 1) == 0) {
							columnItems = new ArrayList(columnItems);
							bits |= 1;
						}
						columnItems.add(message);
				}
			}
		} catch (o6_2 e) {
			throw e.e();
		} finally {
			// Items appended before a failure are not removed; D() runs on every exit path.
			D();
		}
	}

	public final Message.Builder mergeUnknownFields(a9_2 unknownFields) {
		A(unknownFields);
		return this;
	}

	public final com.google.protobuf.a_2 n_3(a9_2 unknownFields) {
		A(unknownFields);
		return this;
	}

	public final Message.Builder setField(i4_2 field, Object value) {
		E(field, value);
		return this;
	}

	public final Message.Builder setRepeatedField(i4_2 field, int index, Object value) {
		F(field, index, value);
		return this;
	}

	public final Message.Builder setUnknownFields(a9_2 unknownFields) {
		this.d = unknownFields;
		D();
		return this;
	}

	public final Column getColumnItems(int index) {
		return (Column) columnItems.get(index);
	}

	public final int getColumnItemsCount() {
		return columnItems.size();
	}

	/**
	 * An unmodifiable view, so callers cannot alter the builder's list through it.
	 */
	public final List getColumnItemsList() {
		return Collections.unmodifiableList(columnItems);
	}

	public final Columns$ColumnOrBuilder getColumnItemsOrBuilder(int index) {
		return (Columns$ColumnOrBuilder) columnItems.get(index);
	}

	public final List getColumnItemsOrBuilderList() {
		return Collections.unmodifiableList(columnItems);
	}

	public final Message getDefaultInstanceForType() {
		return Columns.DEFAULT_INSTANCE;
	}

	public final z3_2 getDescriptorForType() {
		return CardProto.columnsDescriptor;
	}

	@Override
	public final i6_2 x() {
		// Registers the Columns and ColumnsBuilder classes on the shared table on every call
		// before returning it.
		i6_2 ref = CardProto.columnsFieldAccessorTable;
		ref.c(Columns.class, ColumnsBuilder.class);
		return ref;
	}
}
