package app.pagination;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Click handler for a two-option choice. Kind 0 selects 0 and any other kind selects 1.
 */
public final class ToggleLambda implements Function0 {
    public final int kind;
    public final boolean flag;
    public final Function1 onChange;
    public final Function0 onDismiss;

    public ToggleLambda(boolean flag, Function1 onChange, Function0 onDismiss, int kind) {
        this.kind = kind;
        this.flag = flag;
        this.onChange = onChange;
        this.onDismiss = onDismiss;
    }

    public final Object invoke() {
        Integer selection;
        switch (kind) {
            case 0: {
                // A true flag means option 0 is already current, so option 0 fires only when it is
                // not; option 1 fires always (the flag can't tell it from unset). onDismiss follows.
                if (!flag) {
                    selection = 0;
                    onChange.invoke(selection);
                }
                onDismiss.invoke();
                break;
            }
            default: {
                selection = 1;
                onChange.invoke(selection);
                onDismiss.invoke();
                break;
            }
        }
        return Unit.INSTANCE;
    }
}
