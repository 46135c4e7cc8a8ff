/*
 * Maps border styles to protobuf enum numbers and back, plus an UNRECOGNIZED constant numbered -1.
 * forNumber turns wire numbers into constants. The two descriptor methods take element 0 of the
 * style-defaults descriptor's g() list and index its values by ordinal.
 */
package app.card;

import com.google.protobuf.ProtocolMessageEnum;
import com.google.protobuf.d4_2;
import com.google.protobuf.f4_2;

public enum BorderType implements ProtocolMessageEnum {
    BORDER_TYPE_UNSPECIFIED(0),
    NO_BORDER(1),
    STROKE(2),
    UNRECOGNIZED(-1);

    public final int number;

    static {
        values();
    }

    BorderType(int value) {
        this.number = value;
    }

    @Override
    public final int getNumber() {
        if (this != UNRECOGNIZED) {
            return this.number;
        }
        // UNRECOGNIZED has no real number; if the a_2.A call returns, 0 is reported.
        androidx.media3.extractor.mp4.a_2.A("Can't get the number of an unknown enum value.");
        return 0;
    }

    public static BorderType forNumber(int value) {
        if (value == 0) {
            return BORDER_TYPE_UNSPECIFIED;
        }
        if (value == 1) {
            return NO_BORDER;
        }
        // Any number other than 0, 1 or 2, including -1, gives null, so forNumber never yields
        // UNRECOGNIZED.
        if (value != 2) {
            return null;
        }
        return STROKE;
    }

    @Override
    public final d4_2 getDescriptorForType() {
        // Loads StyleDefaults before reading its descriptor.
        StyleDefaults defaults = StyleDefaults.DEFAULT_INSTANCE;
        return (d4_2) CardProto.STYLE_DEFAULTS_DESCRIPTOR.g().get(0);
    }

    @Override
    public final f4_2 getValueDescriptor() {
        if (this == UNRECOGNIZED) {
            androidx.media3.extractor.mp4.a_2.y("Can't get the descriptor of an unrecognized enum value.");
            return null;
        }
        // Loads StyleDefaults before reading its descriptor.
        StyleDefaults defaults = StyleDefaults.DEFAULT_INSTANCE;
        // Lookup is by ordinal, so constant order must match the descriptor's value order: STROKE,
        // ordinal 2, takes the third value.
        return (f4_2) ((d4_2) CardProto.STYLE_DEFAULTS_DESCRIPTOR.g().get(0)).f().get(ordinal());
    }
}
