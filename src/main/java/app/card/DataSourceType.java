/*
 * Maps the wire numbers 8 and 9 to the two data source kinds and 0 to the not-set case; forNumber
 * returns null for any other number, and getNumber gives back the number each constant was built
 * with.
 */
package app.card;

import com.google.protobuf.AbstractMessageLite$InternalOneOfEnum;
import com.google.protobuf.Internal$EnumLite;

public enum DataSourceType implements Internal$EnumLite, AbstractMessageLite$InternalOneOfEnum {
    EXTERNAL_DATA_SOURCE(8),
    PLATFORM_DATA_SOURCE(9),
    MULTISELECTDATASOURCE_NOT_SET(0);

    public final int number;

    public static DataSourceType forNumber(int number) {
        return switch (number) {
            case 0 -> MULTISELECTDATASOURCE_NOT_SET;
            case 8 -> EXTERNAL_DATA_SOURCE;
            case 9 -> PLATFORM_DATA_SOURCE;
            default -> null;
        };
    }

    DataSourceType(int number) {
        this.number = number;
    }

    @Override
    public final int getNumber() {
        return number;
    }
}
