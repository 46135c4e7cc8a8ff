/*
 * While visible is true, passes visible and a remembered o_2 built from a remembered MutableState
 * to j0_2.d, and shows content through a_2.a with onDismiss first and an OrderStatusDialog over
 * that state and both callbacks. The state is remembered outside the visibility groups, so its
 * slot stays in place when the content is hidden and shown again while this call remains in the
 * composition. Change bits decide whether the body runs, and the restart scope re-invokes with the
 * same arguments.
 */
package app.compose;

import androidx.compose.foundation.text.selection.o_2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.ScopeUpdateScope;

import app.compose.lambdas.ComposeContentLambda2;

import d1.c1_2;
import d1.j0_2;
import d1.n_2;
import d1.y_2;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import l1.q_2;

import app.navigation2.a_2;

public abstract class ExpandableSelector {
    public static final void ExpandableSelectorContent(
            boolean visible,
            Function0 onConfirm,
            Function0 onDismiss,
            Composer composer,
            int changed) {
        onConfirm.getClass();
        onDismiss.getClass();
        Composer restartComposer = composer.startRestartGroup(608584959);
        int dirty =
                changed
                        | (restartComposer.changed(visible) ? 4 : 2)
                        | (restartComposer.changedInstance(onConfirm) ? 32 : 16)
                        | (restartComposer.changedInstance(onDismiss) ? 256 : 128);
        // Mask 147 covers bit 0 and each argument's "same" bit: dirty 146 means nothing changed
        // and the body may be skipped.
        if (restartComposer.shouldExecute((dirty & 147) != 146, dirty & 1)) {
            Object rememberedValue = restartComposer.rememberedValue();
            Composer.Companion.getClass();
            c1_2 emptyMarker = n_2.b;
            // On first composition the slot holds the empty marker, so the state is created once
            // and stored; later passes reuse it.
            if (rememberedValue == emptyMarker) {
                rememberedValue = y_2.m(null);
                restartComposer.updateRememberedValue(rememberedValue);
            }
            MutableState mutableState = (MutableState) rememberedValue;
            if (visible) {
                restartComposer.startReplaceGroup(1297882965);
                Boolean valueOf = Boolean.valueOf(visible);
                Object rememberedValue2 = restartComposer.rememberedValue();
                // The o_2 instance is remembered the same way, so j0_2.d gets the same object on
                // every pass instead of a new one.
                if (rememberedValue2 == emptyMarker) {
                    rememberedValue2 = new o_2(mutableState, null, 24);
                    restartComposer.updateRememberedValue(rememberedValue2);
                }
                j0_2.d(restartComposer, valueOf, (Function2) rememberedValue2);
                // onDismiss's change bits 7 to 9 are moved down to bits 1 to 3 as a_2.a's
                // first-argument flags.
                a_2.a(
                        onDismiss,
                        null,
                        q_2.e(
                                -1348744051,
                                true,
                                new OrderStatusDialog(mutableState, onDismiss, onConfirm, 0),
                                restartComposer),
                        restartComposer,
                        (dirty >> 6 & 14) | 384,
                        2);
                restartComposer.endReplaceGroup();
            } else {
                restartComposer.startReplaceGroup(1295915395);
                restartComposer.endReplaceGroup();
            }
        } else {
            restartComposer.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = restartComposer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope(
                    new ComposeContentLambda2(
                            visible, onConfirm, onDismiss, changed, 4));
        }
    }
}
