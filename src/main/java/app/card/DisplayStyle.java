/*
 * Enumerates three numbered display styles plus UNRECOGNIZED, and ties each one to its value
 * descriptor in the enum descriptor at index 1 of CardProto.DESCRIPTOR.g().
 */
package app.card;

import com.google.protobuf.ProtocolMessageEnum;
import com.google.protobuf.d4_2;
import com.google.protobuf.f4_2;

public enum DisplayStyle
        implements ProtocolMessageEnum {
    DISPLAY_STYLE_UNSPECIFIED(0),
    PEEK(1),
    REPLACE(2),
    UNRECOGNIZED(-1);

    public final int value;

    static {
        values();
    }

    private DisplayStyle(int value) {
        this.value = value;
    }

    /**
     * Only 0, 1 and 2 map to constants; any other number, including -1, returns null rather than
     * UNRECOGNIZED.
     */
    public static DisplayStyle forNumber(int n) {
        if (n != 0) {
            if (n != 1) {
                if (n != 2) {
                    return null;
                }
                return REPLACE;
            }
            return PEEK;
        }
        return DISPLAY_STYLE_UNSPECIFIED;
    }

    @Override
    public final int getNumber() {
        if (this != UNRECOGNIZED) {
            return this.value;
        }
        androidx.media3.extractor.mp4.a_2.A("Can't get the number of an unknown enum value.");
        return 0;
    }

    @Override
    public final f4_2 getValueDescriptor() {
        if (this != UNRECOGNIZED) {
            // Reading the field makes sure the enclosing message class is initialized.
            CardMessage owner = CardMessage.DEFAULT_INSTANCE;
            // Values are looked up by ordinal, so the declaration order of the first three
            // constants must match the order of values in that descriptor.
            return (f4_2) ((d4_2) CardProto.DESCRIPTOR.g().get(1)).f().get(this.ordinal());
        }
        androidx.media3.extractor.mp4.a_2.y("Can't get the descriptor of an unrecognized enum value.");
        return null;
    }

    @Override
    public final d4_2 getDescriptorForType() {
        // Reading the field makes sure the enclosing message class is initialized.
        CardMessage owner = CardMessage.DEFAULT_INSTANCE;
        return (d4_2) CardProto.DESCRIPTOR.g().get(1);
    }
}
