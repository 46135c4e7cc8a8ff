/*
 * Zero-argument callback that runs two stored callbacks one after the other and returns Unit.
 * Every kind value, including values outside 0 to 7, takes the same path, so kind does not change
 * behavior.
 */
package app.mall.ui3;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class SequentialAction implements Function0 {
    /**
     * Chooses a switch case in invoke, and every case runs first and then second.
     */
    public final int kind;
    public final Function0 first;
    public final Function0 second;

    public SequentialAction(Function0 function0, Function0 function02, int i) {
        this.kind = i;
        this.first = function0;
        this.second = function02;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                // second starts only after first returns. If first throws, second is not run and
                // the exception propagates.
                this.first.invoke();
                this.second.invoke();
                return Unit.INSTANCE;
            case 1:
                this.first.invoke();
                this.second.invoke();
                return Unit.INSTANCE;
            case 2:
                this.first.invoke();
                this.second.invoke();
                return Unit.INSTANCE;
            case 3:
                this.first.invoke();
                this.second.invoke();
                return Unit.INSTANCE;
            case 4:
                this.first.invoke();
                this.second.invoke();
                return Unit.INSTANCE;
            case 5:
                this.first.invoke();
                this.second.invoke();
                return Unit.INSTANCE;
            case 6:
                this.first.invoke();
                this.second.invoke();
                return Unit.INSTANCE;
            case 7:
                this.first.invoke();
                this.second.invoke();
                return Unit.INSTANCE;
            default:
                this.first.invoke();
                this.second.invoke();
                return Unit.INSTANCE;
        }
    }
}
