/*
 * Adapts one-argument string callbacks to an EditPasswordVM, writing each received string into one
 * of three inputs chosen by the kind given at construction.
 */
package app.auth.ui;

import com.valdevel.feature.Me.ViewModel.EditPasswordVM;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class EditPasswordInputHandler implements Function1 {
    public final int kind;
    public final EditPasswordVM vm;

    public EditPasswordInputHandler(EditPasswordVM editPasswordVM, int kind) {
        this.kind = kind;
        this.vm = editPasswordVM;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        String it = (String) obj;
        switch (this.kind) {
            case 0:
                this.vm.setFirstInput(it);
                return Unit.INSTANCE;
            case 1:
                this.vm.setNewInput(it);
                return Unit.INSTANCE;
            // Every kind other than 0 or 1 lands here, so kind 2 and kind -1 both update the enter
            // input.
            default:
                this.vm.setEnterInput(it);
                return Unit.INSTANCE;
        }
    }
}
