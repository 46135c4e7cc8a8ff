/*
 * Maps the wire numbers 1, 2 and 5 to the three icon kinds and 0 to the not-set case; forNumber
 * returns null for any other number, such as 3 or 4.
 */
package app.card;

import com.google.protobuf.AbstractMessageLite$InternalOneOfEnum;
import com.google.protobuf.Internal$EnumLite;

public enum IconType implements Internal$EnumLite, AbstractMessageLite$InternalOneOfEnum {
    KNOWN_ICON(1),
    ICON_URL(2),
    MATERIAL_ICON(5),
    ICONS_NOT_SET(0);

    public final int number;

    public static IconType forNumber(int number) {
        return switch (number) {
            case 0 -> ICONS_NOT_SET;
            case 1 -> KNOWN_ICON;
            case 2 -> ICON_URL;
            case 5 -> MATERIAL_ICON;
            default -> null;
        };
    }

    IconType(int number) {
        this.number = number;
    }

    @Override
    public final int getNumber() {
        return number;
    }
}
