/*
 * Names which member of the text oneof is set, mapping stored case numbers 0 and 1 to constants.
 */
package app.card;

import com.google.protobuf.AbstractMessageLite$InternalOneOfEnum;
import com.google.protobuf.Internal$EnumLite;

public enum ContentCase implements Internal$EnumLite, AbstractMessageLite$InternalOneOfEnum {
    TEXT(1),
    /**
     * TEXT is declared first, so its ordinal is 0 though its number is 1; callers comparing
     * ordinals rely on this order.
     */
    CONTENT_NOT_SET(0);

    public final int number;

    ContentCase(int value) {
        this.number = value;
    }

    @Override
    public final int getNumber() {
        return this.number;
    }

    public static ContentCase forNumber(int value) {
        if (value == 0) {
            return CONTENT_NOT_SET;
        }
        if (value != 1) {
            return null;
        }
        return TEXT;
    }
}
