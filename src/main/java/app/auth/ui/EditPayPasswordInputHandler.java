/*
 * Adapts string callbacks to an EditPayPasswordVM, sending each value to the input or to the enter
 * input depending on the model's first-input flag.
 */
package app.auth.ui;

import com.valdevel.feature.Me.ViewModel.EditPayPasswordVM;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class EditPayPasswordInputHandler implements Function1 {
    public final int kind;
    public final EditPayPasswordVM vm;

    public EditPayPasswordInputHandler(EditPayPasswordVM editPayPasswordVM, int kind) {
        this.kind = kind;
        this.vm = editPayPasswordVM;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        String it = (String) obj;
        switch (this.kind) {
            // Kind 0 reads the flag but leaves it unchanged, so repeated calls keep writing the
            // same field.
            case 0: {
                EditPayPasswordVM editPayPasswordVM = this.vm;
                if (editPayPasswordVM.isFirstInput()) {
                    editPayPasswordVM.setInput(it);
                } else {
                    editPayPasswordVM.setEnterInput(it);
                }
                return Unit.INSTANCE;
            }
            default: {
                // Also switches between the first entry and the confirmation
                EditPayPasswordVM editPayPasswordVM = this.vm;
                // Trace for non-zero kinds: with the flag starting true, the first call stores the
                // input and clears the flag, and the next call stores the enter input and sets the
                // flag again.
                if (editPayPasswordVM.isFirstInput()) {
                    editPayPasswordVM.setInput(it);
                    editPayPasswordVM.setFirstInput(false);
                } else {
                    editPayPasswordVM.setEnterInput(it);
                    editPayPasswordVM.setFirstInput(true);
                }
                return Unit.INSTANCE;
            }
        }
    }
}
