/*
 * Calls a one-argument callback with a fixed index, boxed as an Integer, and returns Unit.
 */
package app.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class IndexCallback
        implements Function0 {

    public final Function1 callback;
    public final int index;
    public final int mode;

    public IndexCallback(int index, int mode, Function1 callback) {
        this.mode = mode;
        this.callback = callback;
        this.index = index;
    }

    @Override
    public final Object invoke() {
        int mode = this.mode;
        // The mode 0 case and the fall-through make the same call, so mode does not change what
        // the callback receives.
        switch (mode) {
            case 0: {
                Integer num = Integer.valueOf(index);
                callback.invoke(num);

                return Unit.INSTANCE;
            }
        }
        Integer num2 = Integer.valueOf(index);
        callback.invoke(num2);

        return Unit.INSTANCE;
    }
}
