/*
 * Wraps a text callback so that only strings no longer than maxLength are forwarded to onAccept;
 * longer input is dropped without calling it, and both variants behave alike.
 */
package app.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class FilteredLengthCallback implements Function1 {
    public final Function1 onAccept;
    public final int maxLength;
    public final int variant;

    public FilteredLengthCallback(int maxLength, int variant, Function1 function1) {
        this.variant = variant;
        this.maxLength = maxLength;
        this.onAccept = function1;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit;
        String str = (String) obj;
        switch (this.variant) {
            case 0:
                // A null string throws NullPointerException here, before the length check.
                str.getClass();
                // The limit is inclusive: with maxLength 5, "hello" is passed on and "hello!" is
                // ignored; a negative limit rejects everything.
                if (str.length() <= this.maxLength) {
                    this.onAccept.invoke(str);
                }
                unit = Unit.INSTANCE;
                break;
            default:
                str.getClass();
                if (str.length() <= this.maxLength) {
                    this.onAccept.invoke(str);
                }
                unit = Unit.INSTANCE;
                break;
        }
        return unit;
    }
}
