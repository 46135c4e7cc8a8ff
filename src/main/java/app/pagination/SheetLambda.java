/*
 * Keeps a flag and up to four untyped arguments, and on invoke casts them back and forwards them
 * to one of three composables picked by kind: 0 for ConditionalSheet, 1 for CartItemBody and any
 * other value for InputTextField. The five-argument constructor always sets kind to 1, while the
 * seven-argument one takes kind from its caller.
 */
package app.pagination;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;

import app.cart.CartItemKt;
import app.gardalia.ui.InputTextFieldKt;

import com.valdevel.feature.Mall.MallCart.ViewModel.CartVM;
import com.valdevel.feature.Mall.MallVM;
import com.valdevel.model.MallHome.MProductModel;

import d1.ComposeUtils;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class SheetLambda implements Function2 {
    public final int kind;
    public final boolean flag;
    public final Object arg1, arg2, arg3, arg4;

    public SheetLambda(boolean flag, MProductModel item, CartVM vm, MallVM mallVm, MutableState isExpanded) {
        kind = 1;
        this.flag = flag;
        this.arg1 = item;
        this.arg2 = vm;
        this.arg3 = mallVm;
        this.arg4 = isExpanded;
    }

    /**
     * changed is not stored; for kind 0, message must be a String, and for other kinds it must be
     * a Function1, or invoke throws ClassCastException.
     */
    public SheetLambda(boolean flag, String title, Object message, Function0 onConfirm, Function0 onDismiss, int changed, int kind) {
        this.kind = kind;
        this.flag = flag;
        this.arg1 = title;
        this.arg2 = message;
        this.arg3 = onConfirm;
        this.arg4 = onDismiss;
    }

    public final Object invoke(Object p1, Object p2) {
        switch (kind) {
            case 0: {
                Composer c = (Composer) p1;
                ((Integer) p2).intValue();
                ConditionalSheet.showConditionalSheet(flag, (String) arg1, (String) arg2, (Function0) arg3, (Function0) arg4, c, ComposeUtils.updateChangedFlags(1));
                break;
            }
            case 1: {
                Composer c = (Composer) p1;
                int changed = ((Integer) p2).intValue();
                // Only this arm returns the callee's result and passes the caller's flags through
                // unchanged; the other arms return Unit and force updateChangedFlags(1).
                return CartItemKt.CartItemBody(flag, (MProductModel) arg1, (CartVM) arg2, (MallVM) arg3, (MutableState) arg4, c, changed);
            }
            default: {
                Composer c = (Composer) p1;
                ((Integer) p2).intValue();
                InputTextFieldKt.InputTextField(flag, (String) arg1, (Function1) arg2, (Function0) arg3, (Function0) arg4, c, ComposeUtils.updateChangedFlags(1));
                break;
            }
        }
        return Unit.INSTANCE;
    }
}
