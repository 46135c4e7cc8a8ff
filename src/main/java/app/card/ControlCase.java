/*
 * Maps the numbers 8, 9 and 11 to the BUTTON, SWITCH_CONTROL and END_ICON cases and 0 to
 * CONTROL_NOT_SET, and each constant reports its number through getNumber.
 */
package app.card;

import com.google.protobuf.AbstractMessageLite$InternalOneOfEnum;
import com.google.protobuf.Internal$EnumLite;

public enum ControlCase implements Internal$EnumLite, AbstractMessageLite$InternalOneOfEnum {
    BUTTON(8),
    SWITCH_CONTROL(9),
    END_ICON(11),
    CONTROL_NOT_SET(0);
    public final int number;

    private ControlCase(int value) {
        this.number = value;
    }

    @Override
    public final int getNumber() {
        return this.number;
    }

    public static ControlCase forNumber(int n) {
        switch (n) {
            case 0: {
                return CONTROL_NOT_SET;
            }
            case 8: {
                return BUTTON;
            }
            case 9: {
                return SWITCH_CONTROL;
            }
            case 11: {
                return END_ICON;
            }
        }
        // Any number other than 0, 8, 9 or 11 yields null, so callers must handle a missing case.
        return null;
    }
}
