package app.login;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;

import app.compose.lambdas.ScreenContentRenderer;
import app.navigation2.AlertDialogHost;

import com.valdevel.model.Me.LoginModel.LoginType;

import composablelambda.ComposableLambdaFactory;

import kotlin.jvm.functions.Function0;

public abstract class LoginTypeSheet {
    public static final void showLoginTypeDialog(boolean z, LoginType loginType, Function0 function0, Function0 function02, Composer composer, int i) {
        // Null callbacks throw here, before any group is started.
        function0.getClass();
        function02.getClass();
        Composer startRestartGroup = composer.startRestartGroup(2052547342);
        // Each parameter gets a bit pair, and the higher value means changed: 4/2 for z, 32/16 for
        // loginType, 256/128 for function0 and 2048/1024 for function02.
        int changed = startRestartGroup.changed(z) ? 4 : 2;
        changed = i | changed | (startRestartGroup.changed(loginType.ordinal()) ? 32 : 16) | (startRestartGroup.changedInstance(function0) ? 256 : 128) | (startRestartGroup.changedInstance(function02) ? 2048 : 1024);
        // 1171 masks bit 0 plus every "unchanged" bit. 2+16+128+1024 = 1170, so equality means
        // nothing changed and the body is skipped.
        if (startRestartGroup.shouldExecute((changed & 1171) != 1170, changed & 1)) {
            if (z) {
                startRestartGroup.startReplaceGroup(-11225161);
                LoginTypeContent loginTypeContent = new LoginTypeContent(loginType, function02, function0, 0);
                AlertDialogHost.show(function02, null, ComposableLambdaFactory.composableLambda(1433077824, true, loginTypeContent, startRestartGroup),
                        startRestartGroup, changed >> 9 & 14 | 384, 2);
            } else {
                // The empty group keeps the start/end pairing balanced when the dialog is hidden.
                startRestartGroup.startReplaceGroup(-13478892);
            }
            startRestartGroup.endReplaceGroup();
        } else {
            startRestartGroup.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = startRestartGroup.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope(new ScreenContentRenderer(z, loginType, function0, function02, i, 5));
        }
    }
}
