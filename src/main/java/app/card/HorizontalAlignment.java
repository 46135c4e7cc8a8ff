/*
 * Maps the horizontal alignment numbers 0 to 3 to constants, with UNRECOGNIZED standing for any
 * other number. forNumber converts a number to its constant. The descriptor getters look up the
 * enum's descriptor through CardProto and pick a constant's value descriptor by its ordinal.
 */
package app.card;

import androidx.media3.extractor.mp4.a_2;
import com.google.protobuf.ProtocolMessageEnum;
import com.google.protobuf.d4_2;
import com.google.protobuf.f4_2;

public enum HorizontalAlignment implements ProtocolMessageEnum {
    HORIZONTAL_ALIGNMENT_UNSPECIFIED(0),
    START(1),
    CENTER(2),
    END(3),
    UNRECOGNIZED(-1);

    public final int value;

    static {
        values();
    }

    HorizontalAlignment(int i) {
        this.value = i;
    }

    /**
     * Numbers outside 0 to 3 give null rather than UNRECOGNIZED; for example, forNumber(7) returns
     * null.
     */
    public static HorizontalAlignment forNumber(int i) {
        if (i == 0) {
            return HORIZONTAL_ALIGNMENT_UNSPECIFIED;
        }
        if (i != 1) {
            if (i != 2) {
                return i != 3 ? null : END;
            }
            return CENTER;
        }
        return START;
    }

    @Override
    public final int getNumber() {
        // UNRECOGNIZED's own -1 is never returned; instead a_2.A is called with the message, and 0
        // is returned if that call comes back.
        if (this != UNRECOGNIZED) {
            return this.value;
        }
        a_2.A("Can't get the number of an unknown enum value.");
        return 0;
    }

    @Override
    public final f4_2 getValueDescriptor() {
        if (this != UNRECOGNIZED) {
            // Reading the field makes sure the owning class is initialized.
            DescriptorHolder descriptorHolder = DescriptorHolder.DEFAULT_INSTANCE;
            // Indexed by ordinal(), so the constants must stay in the same order as the
            // descriptor's values.
            return (f4_2) ((d4_2) CardProto.horizontalAlignmentParentDescriptor.g().get(1)).f().get(ordinal());
        }
        a_2.y("Can't get the descriptor of an unrecognized enum value.");
        return null;
    }

    @Override
    public final d4_2 getDescriptorForType() {
        // Reading the field makes sure the owning class is initialized.
        DescriptorHolder descriptorHolder = DescriptorHolder.DEFAULT_INSTANCE;
        return (d4_2) CardProto.horizontalAlignmentParentDescriptor.g().get(1);
    }
}
