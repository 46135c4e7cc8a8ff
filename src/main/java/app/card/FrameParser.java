/*
 * Parses a TextParagraph from a protobuf stream by merging it into a builder made from the default
 * instance and returning buildPartial, so required fields are never checked here. Checked errors
 * from the merge come out as InvalidProtocolBufferException. The outer catch rethrows each
 * throwable unchanged without the method declaring it.
 */
package app.card;

import com.google.protobuf.AbstractParser;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.UninitializedMessageException;

import java.io.IOException;

public final class FrameParser extends AbstractParser {
	@Override
	public final Object parsePartialFrom(CodedInputStream codedinputstream, ExtensionRegistryLite extensionregistrylite)
	 {
		try
		 {
			TextParagraphBuilder builder = TextParagraph.defaultInstance.toBuilder();
			try
			 {
				builder.mergeFromStream(codedinputstream, extensionregistrylite);
			}
			catch (InvalidProtocolBufferException invalidproto)
			 {
				builder.buildPartial();
				throw invalidproto;
			} catch (UninitializedMessageException invalidproto)
			 {
				// An unset required field reported during the merge is turned into the parser's
				// usual exception type.
				InvalidProtocolBufferException converted = invalidproto.asInvalidProtocolBufferException();
				builder.buildPartial();
				throw converted;
			} catch (IOException ioobe)
			 {
				// The I/O error is kept as both the message and the cause of the new exception.
				InvalidProtocolBufferException wrapped = new InvalidProtocolBufferException(ioobe.getMessage(), ioobe);
				builder.buildPartial();
				throw wrapped;
			}
			return builder.buildPartial();
		}
		 catch (Throwable thrown)
		 {
			// sneakyThrow never returns, so this throw only ends the path.
			throw sneakyThrow(thrown);
		}
	}

	// Rethrows any throwable, checked or not, without declaring it
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
		// The cast to a type parameter is unchecked after erasure, so no ClassCastException occurs
		// and the original object is thrown.
		throw (T) thrown;
	}
}
