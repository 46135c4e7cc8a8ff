/*
 * Emits a two-action navigation block when showDualAction is true and nothing otherwise. This runs
 * inside a restartable Compose group that can skip when its inputs are unchanged, and the group
 * registers a ScreenContentRenderer with the same arguments for later recomposition.
 */
package compose.components;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.Modifier;

import app.compose.lambdas.ScreenContentRenderer;
import app.pagination.PageNavigationContent;

import kotlin.jvm.functions.Function0;

import l1.q_2;

import app.navigation2.a_2;

public abstract class DualActionComposable {
    public static final void showDualActionContent(
            boolean showDualAction,
            Function0 originalAction,
            Function0 alternativeAction,
            Modifier modifier,
            Composer composer,
            int changedFlags) {
        originalAction.getClass();
        alternativeAction.getClass();

        Composer composer2 = composer.startRestartGroup(-642590824);
        int localChanged = changedFlags | (composer2.changed(showDualAction) ? 4 : 2) | (composer2.changedInstance(originalAction) ? 32 : 16) | (composer2.changedInstance(alternativeAction) ? 256 : 128);

        Modifier finalModifier = modifier;

        // With changedFlags 0, unchanged arguments give 2|16|128 = 146, so the body may be
        // skipped; a changed showDualAction gives 148, which the mask reduces to 144 and which
        // forces execution.
        if (composer2.shouldExecute((localChanged & 147) != 146, localChanged & 1)) {
            Modifier.Companion modifierCompanion = Modifier.Companion;

            if (showDualAction) {
                composer2.startReplaceGroup(-753753587);
                a_2.a(originalAction, null,
                        q_2.e(-1841562458, true,
                                new PageNavigationContent(originalAction, alternativeAction, 2), composer2),
                        composer2,384 | localChanged >> 3 & 14, 2);
            } else {
                composer2.startReplaceGroup(-755173046);
            }
            composer2.endReplaceGroup();
            // The restart lambda then receives Modifier.Companion, while a skipped pass keeps the
            // caller's modifier.
            finalModifier = modifierCompanion;
        } else {
            composer2.skipToGroupEnd();
        }

        ScopeUpdateScope scopeUpdate = composer2.endRestartGroup();
        if (scopeUpdate != null) {
            scopeUpdate.updateScope(new ScreenContentRenderer(showDualAction, originalAction, alternativeAction, finalModifier, changedFlags, 4));
        }
    }
}
