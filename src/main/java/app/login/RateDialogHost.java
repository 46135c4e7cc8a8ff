package app.login;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;

import app.navigation2.AlertDialogHost;

import composablelambda.ComposableLambdaFactory;

import composeutil.ComposerConstants;

import contextmenu.internal.IntFunction;

import dialogparams.ParameterMarker;

import kotlin.jvm.functions.Function0;

public abstract class RateDialogHost {
    public static final void showRateDialog(final boolean z, final int i, final boolean z2, Function0 function0, final Function0 function02, final Function0 function03, final Function0 function04, Composer composer, int i2) {
        function0.getClass();
        function04.getClass();
        Composer startRestartGroup = composer.startRestartGroup(1354410702);
        int changed = startRestartGroup.changed(z) ? 4 : 2;
        // The 16/32 bits for i are never queried here, so they come only from i2. 24576 is fixed
        // into function02's slot instead of a changedInstance check. The sum
        // 2+16+128+1024+8192+65536+524288 = 599186 means every slot is unchanged.
        int changed2 = i2 | changed | (startRestartGroup.changed(z2) ? 256 : 128) | (startRestartGroup.changedInstance(function0) ? 2048 : 1024) | 24576 | (startRestartGroup.changedInstance(function03) ? 131072 : 65536) | (startRestartGroup.changedInstance(function04) ? 1048576 : 524288);
        Function0 function05;
        if (startRestartGroup.shouldExecute((changed2 & 599187) != 599186, changed2 & 1)) {
            // The second callback is replaced by a remembered default.
            Object rememberedValue2 = startRestartGroup.rememberedValue();
            Composer.Companion.getClass();
            // The default is built only on the first composition. Later passes reuse the stored
            // IntFunction.
            if (rememberedValue2 == ComposerConstants.empty) {
                rememberedValue2 = new IntFunction(12);
                startRestartGroup.updateRememberedValue(rememberedValue2);
            }
            function05 = (Function0) rememberedValue2;
            if (z) {
                startRestartGroup.startReplaceGroup(-1968024187);
                LoginSheet loginSheet = new LoginSheet(function04, function03, i, function05, z2, function0);
                AlertDialogHost.show(function04, new ParameterMarker(3), ComposableLambdaFactory.composableLambda(2042035712, true, loginSheet, startRestartGroup),
                        startRestartGroup, changed2 >> 18 & 14 | 432, 0);
            } else {
                startRestartGroup.startReplaceGroup(-1970459020);
            }
            startRestartGroup.endReplaceGroup();
        } else {
            startRestartGroup.skipToGroupEnd();
            // When the body is skipped, the caller's function02 is kept, so the restart scope
            // receives it instead of the remembered default.
            function05 = function02;
        }
        ScopeUpdateScope endRestartGroup = startRestartGroup.endRestartGroup();
        if (endRestartGroup != null) {
            // Replays with the same arguments. Variant 0 stores i, not i2, as its flags.
            endRestartGroup.updateScope(new RateDialogContent(z, i, z2, function0, function05, function03, function04, i2));
        }
    }
}
