/*
 * Maps a protobuf enum of line modes onto Java constants, with UNRECOGNIZED (-1) as a sentinel.
 * Descriptor lookups read element 0 of CardProto.fileDescriptor.g(), and the sentinel gets neither
 * a real number nor a descriptor.
 */
package app.card;

import androidx.media3.extractor.mp4.a_2;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ProtocolMessageEnum;

public enum LineMode implements ProtocolMessageEnum {
    SINGLE_LINE(0),
    MULTIPLE_LINE(1),
    UNRECOGNIZED(-1);

    public final int number;

    static {
        values();
    }

    LineMode(int number) {
        this.number = number;
    }

    @Override // com.google.protobuf.ProtocolMessageEnum
    public final Descriptors.EnumDescriptor getDescriptorForType() {
        // Touching the outer holder makes sure the proto file descriptor is initialised
        SubtitleProtoOuter subtitleProtoOuter = SubtitleProtoOuter.INSTANCE;
        return (Descriptors.EnumDescriptor) CardProto.fileDescriptor.g().get(0);
    }

    @Override
    public final int getNumber() {
        // UNRECOGNIZED's stored -1 is never returned; that case calls a_2.A and then yields 0.
        if (this != UNRECOGNIZED) {
            return this.number;
        }
        a_2.A("Can't get the number of an unknown enum value.");
        return 0;
    }

    @Override
    public final Descriptors.EnumValueDescriptor getValueDescriptor() {
        if (this != UNRECOGNIZED) {
            SubtitleProtoOuter subtitleProtoOuter = SubtitleProtoOuter.INSTANCE;
            // Picks the value descriptor by ordinal, so constant order must match descriptor
            // order; for example, MULTIPLE_LINE has ordinal 1 and reads getValues().get(1).
            return (Descriptors.EnumValueDescriptor) ((Descriptors.EnumDescriptor) CardProto.fileDescriptor.g().get(0)).getValues().get(ordinal());
        }
        a_2.y("Can't get the descriptor of an unrecognized enum value.");
        return null;
    }
}
