/*
 * Holds a list of SuggestionItem entries written as field 1, plus the value in c, and caches its
 * hash, serialized size and initialization state. DEFAULT_INSTANCE and PARSER are created in the
 * static initializer. toBuilder produces builders by merging this message into a new CardBuilder.
 * writeTo must emit exactly the fields that getSerializedSize counts.
 */
package app.card;

import com.google.apps.card.v1.Suggestions$SuggestionItemOrBuilder;
import com.google.apps.card.v1.SuggestionsOrBuilder;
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

public final class Suggestions
		extends j6
		implements SuggestionsOrBuilder {
	public byte memoizedIsInitialized;
	public List items;
	public static final Suggestions DEFAULT_INSTANCE;
	public static final SuggestionsParser PARSER;

	public Suggestions(u5_2 builder) {
		super(builder);
	}

	public Suggestions() {
	}

	public final boolean equals(Object obj) {
		if (obj == this) {
			return true;
		}
		// Any other type is left to super.equals; two Suggestions match only when their item lists
		// and c are equal.
		if (!(obj instanceof Suggestions)) {
			return super.equals(obj);
		}
		Suggestions other = (Suggestions) obj;
		boolean result = true;
		result = ((result)
				&& (getItemsList().equals(other.getItemsList())));
		result = ((result) && (c.equals(other.c)));

		return result;
	}

	public final int hashCode() {
		// Zero means not yet computed, so a hash that comes out as 0 is recomputed on every call.
		int memoizedHashCode = this.a;
		if (memoizedHashCode != 0) {
			return memoizedHashCode;
		}
		int hash = 779;
		hash = hash +
				CardProto.suggestionsDescriptor.hashCode();

		// Items add to the hash only when present, so an empty list leaves the value from 779 and
		// the descriptor unchanged before c is mixed in.
		if (getItemsCount() > 0) {
			hash = android.support.v4.media.r_2.h(hash, 37, 1, 53) +
					getItemsList().hashCode();
		}
		hash = (29 * hash) + c.hashCode();

		this.a = hash;
		return hash;
	}

	public final boolean isInitialized() {
		byte isInitialized = memoizedIsInitialized;
		if (isInitialized == 1) {
			return true;
		}
		// Only a stored 0 yields false; any other value, such as the -1 set on the default
		// instance, is replaced by 1 and reported as true.
		if (isInitialized == 0) {
			return false;
		}
		memoizedIsInitialized = (byte) 1;
		return true;
	}

	@Override
	public final Message getDefaultInstanceForType() {
	    return DEFAULT_INSTANCE;
	}

	public final List getItemsList() {
		return items;
	}

	public final List getItemsOrBuilderList() {
		return items;
	}

	@Override
	public final Parser getParserForType() {
	    return PARSER;
	}

	@Override
	public final int getSerializedSize() {
	    // b caches the size, with -1 meaning not yet computed.
	    int size = b;
	    if (size != -1) {
	        return size;
	    }

	    size = 0;
	    for (int i = 0; i < items.size(); i++) {
	      size += com.google.protobuf.y_2
	        .f(1, (MessageLite) items.get(i));
	    }
	    size += c.getSerializedSize();
	    b = size;
	    return size;
	}

	public final Suggestions$SuggestionItem getItems(int index) {
		return (Suggestions$SuggestionItem) items.get(index);
	}

	public final Suggestions$SuggestionItemOrBuilder getItemsOrBuilder(int index) {
		return (Suggestions$SuggestionItemOrBuilder) items.get(index);
	}

	public final int getItemsCount() {
		return items.size();
	}

	public final void writeTo(com.google.protobuf.y_2 output) throws IOException {
		// Items go out in list order, each as field 1, matching the loop in getSerializedSize.
		for (int i = 0; i < items.size(); i++) {
			output.x(1, (MessageLite) items.get(i));
		}
		c.writeTo(output);
	}

	@Override
	public final CardBuilder newBuilderForType() {
	    return DEFAULT_INSTANCE.toBuilder();
	}
	
	@Override
	public final Message.Builder n(t5_2 parent) {
		CardBuilder builder = new CardBuilder(parent);
		// The builder attached to a parent starts with an empty item list instead of sharing this
		// message's items.
		builder.items = Collections.emptyList();

	    return builder;
	}

	public final CardBuilder toBuilder() {
		// The default instance has nothing to copy, so a fresh builder is returned without
		// merging.
		if (this == DEFAULT_INSTANCE) {
			return new CardBuilder();
		}
		CardBuilder builder = new CardBuilder();
		builder.mergeSuggestions(this);
		return builder;
	}

	@Override
	public final i6_2 j() {
		i6_2 ref = CardProto.suggestionsFieldAccessorTable;
		ref.c(Suggestions.class, CardBuilder.class);

	    return ref;
	}

	static {
		Suggestions defaultInstance = new Suggestions();
		defaultInstance.memoizedIsInitialized = (byte) -1;
		defaultInstance.items = Collections.emptyList();
		DEFAULT_INSTANCE = defaultInstance;
		PARSER = new SuggestionsParser();
	}
}
