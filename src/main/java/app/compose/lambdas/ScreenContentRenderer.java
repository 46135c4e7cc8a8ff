/*
 * Holds a flag, a value and two callbacks, and when called with a composer it renders one of six
 * dialogs or panels chosen by kind. The generic fields are cast to the types each kind needs: an
 * activity popup, a text dialog, a cart item, a scoped panel, a dual action control or a login
 * type sheet. Three constructors fill the same fields. The first always sets kind 2, and the other
 * two differ only in whether value or callbackA comes second.
 */
package app.compose.lambdas;

import compose.components.DualActionComposable;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import app.cart.CartItemKt;

import com.valdevel.feature.Home.ViewModel.HomeVM;
import com.valdevel.feature.Mall.MallCart.ViewModel.CartVM;
import com.valdevel.feature.Mall.MallVM;
import com.valdevel.model.HomeModel.HomeModel.ResourceListModel;
import com.valdevel.model.MallHome.MProductModel;
import com.valdevel.model.Me.LoginModel.LoginType;

import app.pagination.TextDialog;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import app.login.LoginTypeSheet;

import app.mall.ui3.ScopedPanel;

public final class ScreenContentRenderer implements Function2 {
    public final int kind;
    public final Object value;
    public final boolean enabled;
    public final Object callbackA;
    public final Object callbackB;

    /**
     * Cart item form: kind is always 2, so invoke renders CartItem with these typed arguments.
     */
    public ScreenContentRenderer(MProductModel value, boolean enabled, CartVM callbackA, MallVM callbackB, int i) {
        this.kind = 2;
        this.value = value;
        this.enabled = enabled;
        this.callbackA = callbackA;
        this.callbackB = callbackB;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        int kind = this.kind;
        Composer composer0 = (Composer) composer;
        ((Integer) changed).intValue();

        // Every kind receives this same flag value.
        int t = d1.y_2.t(1);
        switch (kind) {
            case 0: {
                // Each cast must match what the constructor stored; a kind paired with a value of
                // the wrong type throws a ClassCastException here.
                ActivityPopupKt.ActivityPopup(enabled, (ResourceListModel) value, (Function0) callbackA, (HomeVM) callbackB, composer0, t);
                return Unit.INSTANCE;
            }
            case 1: {
                TextDialog.showTextDialog(enabled, (String) value, (Function0) callbackA, (Function0) callbackB, composer0, t);
                return Unit.INSTANCE;
            }
            case 2: {
                CartItemKt.CartItem((MProductModel) value, enabled, (CartVM) callbackA, (MallVM) callbackB, composer0, t);
                return Unit.INSTANCE;
            }
            case 3: {
                // Kinds 3 and 4 pass callbackA ahead of value, matching the constructor that takes
                // callbackA second.
                ScopedPanel.showPanel(enabled, (Function0) callbackA, (Function0) value, (Function0) callbackB, composer0, t);
                return Unit.INSTANCE;
            }
            case 4: {
                DualActionComposable.DualAction(enabled, (Function0) callbackA, (Function0) value, (Modifier) callbackB, composer0, t);
                return Unit.INSTANCE;
            }
            default: {
                LoginTypeSheet.showLoginTypeDialog(enabled, (LoginType) value, (Function0) callbackA, (Function0) callbackB, composer0, t);
                return Unit.INSTANCE;
            }
        }
    }

    /**
     * Takes value before callbackA, for kinds whose value is a model or a string.
     */
    public ScreenContentRenderer(boolean enabled, Object value, Function0 callbackA, Object callbackB, int i, int kind) {
        this.kind = kind;
        this.enabled = enabled;
        this.value = value;
        this.callbackA = callbackA;
        this.callbackB = callbackB;
    }

    /**
     * Takes callbackA before value, for kinds whose value is itself a callback.
     */
    public ScreenContentRenderer(boolean enabled, Function0 callbackA, Function0 value, Object callbackB, int i, int kind) {
        this.kind = kind;
        this.enabled = enabled;
        this.callbackA = callbackA;
        this.value = value;
        this.callbackB = callbackB;
    }
}
