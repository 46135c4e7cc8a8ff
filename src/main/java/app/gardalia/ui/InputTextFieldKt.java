package app.gardalia.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.text.input.VisualTransformation;

import app.pagination.SheetLambda;
import app.ui.PhoneInputScreen;
import app.ui.SheetLayouts;

import composable.ComposableLambdaFactory;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import runtime.ComposeUtils;

import textinput.VisualTransformationFactory;

/**
 * Bottom sheet for entering a phone number. visible drives the sheet, and onClose is its dismiss
 * callback.
 */
public abstract class InputTextFieldKt {
    public static final void InputTextField(final boolean visible, final String phone, final Function1 onValueChange, final Function0 onNext, final Function0 onClose, Composer composer, final int changed) {
        Composer composerStartRestartGroup = composer.startRestartGroup(2077128228);
        // Each parameter takes two bits, one marking it changed and one unchanged. If all are
        // unchanged, dirty has 2|16|128|1024|8192 = 9362. The 9363 mask adds bit 1, so the body is
        // skipped only when every parameter is unchanged.
        int dirty = changed | (composerStartRestartGroup.changed(visible) ? 4 : 2)
                | (composerStartRestartGroup.changed(phone) ? 32 : 16)
                | (composerStartRestartGroup.changedInstance(onValueChange) ? 256 : 128)
                | (composerStartRestartGroup.changedInstance(onNext) ? 2048 : 1024)
                | (composerStartRestartGroup.changedInstance(onClose) ? 16384 : 8192);
        if (composerStartRestartGroup.shouldExecute((dirty & 9363) != 9362, dirty & 1)) {
            Object objRememberedValue = composerStartRestartGroup.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (objRememberedValue == empty) {
                // This Boolean state starts false and is remembered once, so it keeps its value
                // across recompositions.
                objRememberedValue = ComposeUtils.mutableStateOf(Boolean.FALSE);
                composerStartRestartGroup.updateRememberedValue(objRememberedValue);
            }
            MutableState snapshotMutableState = (MutableState) objRememberedValue;
            Object objRememberedValue2 = composerStartRestartGroup.rememberedValue();
            if (objRememberedValue2 == empty) {
                // The transformation is created once and remembered, so the text field gets the
                // same instance on every recomposition.
                objRememberedValue2 = new VisualTransformationFactory(1);
                composerStartRestartGroup.updateRememberedValue(objRememberedValue2);
            }
            VisualTransformation transformation = (VisualTransformation) objRememberedValue2;
            // (dirty & 14) forwards the flags for visible. (dirty >> 9) & 112 moves the onClose
            // bits down to showSheet's second slot: 8192 >> 9 = 16 and 16384 >> 9 = 32.
            SheetLayouts.showSheet(visible, onClose, 0.0f, 0.0f, null, 0L, 0L, 0, false, ComposableLambdaFactory.rememberLambda(1373482400, true, new PhoneInputScreen(snapshotMutableState, phone, onValueChange, transformation, onClose, onNext), composerStartRestartGroup), composerStartRestartGroup, (dirty & 14) | 805306368 | ((dirty >> 9) & 112), 508);
        } else {
            composerStartRestartGroup.skipToGroupEnd();
        }
        ScopeUpdateScope scopeUpdateScopeEndRestartGroup = composerStartRestartGroup.endRestartGroup();
        if (scopeUpdateScopeEndRestartGroup != null) {
            // Restarts with the same arguments and the original changed value.
            scopeUpdateScopeEndRestartGroup.updateScope(new SheetLambda(visible, phone, onValueChange, onNext, onClose, changed, 2));
        }
    }
}
