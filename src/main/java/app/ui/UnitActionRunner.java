/*
 * Callback that calls ResetController.reset on its stored controller and returns Unit. The kind is
 * stored and switched on, but every branch, default included, makes the same call, so kind does
 * not change what happens.
 */
package app.ui;

import app.control.ResetController;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class UnitActionRunner implements Function0 {
    public final int kind;
    public final ResetController target;

    public UnitActionRunner(ResetController resetController, int kind) {
        this.kind = kind;
        this.target = resetController;
    }

    @Override
    public final Object invoke() {
        int kind = this.kind;
        ResetController resetController = this.target;
        switch (kind) {
            case 0:
                ResetController.reset(resetController);
                return Unit.INSTANCE;
            case 1:
                ResetController.reset(resetController);
                return Unit.INSTANCE;
            default:
                ResetController.reset(resetController);
                return Unit.INSTANCE;
        }
    }
}
