/*
 * Parses a ScrollOwner message by merging the stream into a builder started from the default
 * instance and returning buildPartial, with no initialization check.
 */
package app.card;

import com.google.protobuf.e5_2;
import com.google.protobuf.o6_2;
import com.google.protobuf.v8_2;

import java.io.IOException;

public final class CardMessageParser
		extends com.google.protobuf.e_2 {
	public final Object parsePartialFrom(com.google.protobuf.v_2 input, e5_2 extensionRegistry)
			throws o6_2 {
		ScrollOwnerBuilder builder = ScrollOwner.DEFAULT_INSTANCE.toBuilder();
		try {
			builder.mergeFromStream(input, extensionRegistry);
		} catch (o6_2 e) {
			builder.buildPartial();
			throw e;
		} catch (v8_2 e) {
			o6_2 exception = e.a();
			builder.buildPartial();
			throw exception;
		} catch (IOException e) {
			// Every failure path rethrows an o6_2; a plain IOException is wrapped with its message
			// and cause.
			o6_2 exception = new o6_2(e.getMessage(), e);
			builder.buildPartial();
			throw exception;
		}
		return builder.buildPartial();
	}
}
