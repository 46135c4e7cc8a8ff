/*
 * Names which member of a protobuf oneof result is set. getNumber returns the number given to each
 * constant: 4 for ERROR, 5 for RESPONSE, and 0 when nothing is set.
 */
package app.protocol;

import com.google.protobuf.AbstractMessageLite$InternalOneOfEnum;
import com.google.protobuf.Internal$EnumLite;

public enum ResultCase implements Internal$EnumLite, AbstractMessageLite$InternalOneOfEnum {
    ERROR(4),
    RESPONSE(5),
    RESULT_NOT_SET(0);
    
    public final int value;

    ResultCase(int i) {
        this.value = i;
    }

    @Override
    public final int getNumber() {
        return this.value;
    }
}
