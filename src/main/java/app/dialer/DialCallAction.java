/*
 * Dials a fixed number through the supplied PhoneDialer and then runs the follow-up callback,
 * returning Unit. All three branches, including the default that catches any other branch value,
 * run the same two steps in the same order.
 */
package app.dialer;

import com.valdevel.component.Other.PhoneDialer;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class DialCallAction implements Function0 {
    public final PhoneDialer dialer;
    public final Function0 next;
    public final int branch;

    public DialCallAction(int i, PhoneDialer phoneDialer, Function0 function0) {
        this.branch = i;
        this.dialer = phoneDialer;
        this.next = function0;
    }

    @Override
    public final Object invoke() {
        switch (this.branch) {
            case 0:
                this.dialer.dial("4001234567");
                // next runs only after dial returns normally; if dial throws, the follow-up
                // callback is skipped and the exception propagates to the caller.
                this.next.invoke();
                return Unit.INSTANCE;
            case 1:
                this.dialer.dial("4001234567");
                this.next.invoke();
                return Unit.INSTANCE;
            default:
                this.dialer.dial("4001234567");
                this.next.invoke();
                return Unit.INSTANCE;
        }
    }
}
