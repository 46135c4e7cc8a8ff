/*
 * Protocol enum with two numbered constants plus UNRECOGNIZED, which stands for any number outside
 * them. Its descriptors come from index 1 of CardProto.ACTION_DESCRIPTOR.g(), read after touching
 * Action.DEFAULT_INSTANCE.
 */
package app.card;

import androidx.media3.extractor.mp4.a_2;
import com.google.protobuf.ProtocolMessageEnum;
import com.google.protobuf.d4_2;
import com.google.protobuf.f4_2;

public enum ResponseType implements ProtocolMessageEnum {
    INTERACTION_UNSPECIFIED(0),
    OPEN_DIALOG(1),
    UNRECOGNIZED(-1);

    public final int number;

    static {
        values();
    }

    private ResponseType(int number) {
        this.number = number;
    }

    @Override
    public final d4_2 getDescriptorForType() {
        // Reading the default instance forces Action's class initialization.
        Action defaultAction = Action.DEFAULT_INSTANCE;
        return (d4_2) CardProto.ACTION_DESCRIPTOR.g().get(1);
    }

    @Override
    public final int getNumber() {
        // UNRECOGNIZED carries no wire number; only the listed constants return theirs.
        if (this != UNRECOGNIZED) {
            return this.number;
        }
        a_2.A("Can't get the number of an unknown enum value.");
        return 0;
    }

    @Override
    public final f4_2 getValueDescriptor() {
        if (this != UNRECOGNIZED) {
            Action defaultAction = Action.DEFAULT_INSTANCE;
            // The value descriptor is picked by ordinal, so the constants' declaration order must
            // match the order of that list.
            return (f4_2) ((d4_2) CardProto.ACTION_DESCRIPTOR.g().get(1)).f().get(ordinal());
        }
        a_2.y("Can't get the descriptor of an unrecognized enum value.");
        return null;
    }
}
