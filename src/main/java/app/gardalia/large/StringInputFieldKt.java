/*
 * Shows a string-input screen for the given input. It remembers a text state that starts as the
 * empty string and creates an ActionSuspendLambda that receives both input and that state. The
 * same state goes to a TextFieldContent, which becomes the content slot of q1_2.a next to
 * LargeDetailScreenKt.topBar. The text state lasts across recompositions, while the lambda is
 * rebuilt when input changes.
 */
package app.gardalia.large;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.ScopeUpdateScope;

import d1.c1_2;
import d1.j0_2;
import d1.n_2;
import d1.y_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import l1.q_2;

import app.tasks.ActionSuspendLambda;
import app.ui.LabelContent;

import z0.q1_2;

public abstract class StringInputFieldKt {
    public static final void StringInputField(String input, Composer composer, int i) {
        Composer restartGroup = composer.startRestartGroup(378366462);
        // Value 4 marks input as changed and 2 as unchanged. For example, unchanged input with i =
        // 0 gives m = 2, so (m & 3) != 2 is false and the composer may skip the body.
        int m = (restartGroup.changed(input) ? 4 : 2) | i | 0;
        if (restartGroup.shouldExecute((m & 3) != 2, m & 1)) {
            // Text state, filled by the effect launched below
            Object rememberedValue = restartGroup.rememberedValue();
            c1_2 empty = n_2.b;
            MutableState mutableState = null;
            if (rememberedValue == empty) {
                rememberedValue = y_2.m("");
                restartGroup.updateRememberedValue(rememberedValue);
            }
            Unit unit = Unit.INSTANCE;
            boolean changed = (m & 14) == 4;
            Object rememberedValue2 = restartGroup.rememberedValue();
            // (m & 14) == 4 holds when input changed, for example m = 4; rebuilding then keeps the
            // lambda from holding an old input.
            if (changed || rememberedValue2 == empty) {
                rememberedValue2 = new ActionSuspendLambda(input, (MutableState) rememberedValue, mutableState, 6);
                restartGroup.updateRememberedValue(rememberedValue2);
            }
            j0_2.d(restartGroup, unit, (Function2) rememberedValue2);
            q1_2.a(null, LargeDetailScreenKt.topBar, null, null, null, 0, 0L, 0L, null, q_2.e(-888229043, true, new TextFieldContent((MutableState) rememberedValue, 0), restartGroup), restartGroup, 805306416, 509);
        } else {
            restartGroup.skipToGroupEnd();
        }
        // endRestartGroup returns null when nothing in the group can trigger a recomposition;
        // otherwise LabelContent is registered with the same input and i.
        ScopeUpdateScope endRestartGroup = restartGroup.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope(new LabelContent(input, i, 3));
        }
    }
}
