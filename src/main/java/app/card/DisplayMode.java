/*
 * A protobuf enum with two numbered display modes plus an UNRECOGNIZED marker holding -1. Its type
 * descriptor is the first enum type of CardProto.displayModeMessageDescriptor, and each value
 * descriptor is looked up there by ordinal.
 */
package app.card;

import androidx.media3.extractor.mp4.a_2;

import com.google.protobuf.Descriptors.EnumDescriptor;
import com.google.protobuf.Descriptors.EnumValueDescriptor;
import com.google.protobuf.ProtocolMessageEnum;

public enum DisplayMode
implements ProtocolMessageEnum {
	FULL_SIZE(0),
	OVERLAY(1),
	UNRECOGNIZED(-1);

	public final int value;

	static {
		values();
	}

	private DisplayMode(int value) {
		this.value = value;
	}

	@Override
	public final EnumDescriptor getDescriptorForType()
	 {
		return (EnumDescriptor) CardProto.displayModeMessageDescriptor.getEnumTypes().get(0);
	}

	@Override
	public final int getNumber()
	 {
		// UNRECOGNIZED holds -1, which is not a valid number, so this branch returns 0 instead
		// after calling a_2.
		if (this == UNRECOGNIZED)
		 {
			a_2.A("Can't get the number of an unknown enum value.");
			return 0;
		}
		return value;
	}

	@Override
	public final EnumValueDescriptor getValueDescriptor()
	 {
		if (this != UNRECOGNIZED)
		 {
			// Indexing by ordinal needs the constants declared in descriptor order, so OVERLAY at
			// ordinal 1 maps to the second value.
			return (EnumValueDescriptor) ((EnumDescriptor) CardProto.displayModeMessageDescriptor.getEnumTypes().get(0)).getValues().get(ordinal());
		}
		a_2.y("Can't get the descriptor of an unrecognized enum value.");
		return null;
	}
}
