package compose.components;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.Modifier;

import app.composables.ContentLambda;
import app.ui2.PanelContent;

import kotlin.jvm.functions.Function0;

import l1.q_2;

import app.navigation2.a_2;

public abstract class OptionalContentComposable {
    public static final void showOptionalContent(
            int changedFlags,
            Composer composer,
            Modifier modifier,
            Function0 optionalContent,
            boolean showOptionalContent) {
        optionalContent.getClass();

        Composer composer2 = composer.startRestartGroup(-429776992);
        int localChanged = changedFlags | (composer2.changed(showOptionalContent) ? 4 : 2)
                | (composer2.changedInstance(optionalContent)
                ? 32 : 16);
        Modifier selectedModifier;
        if (!composer2.shouldExecute((localChanged & 19) != 18, localChanged & 1)) {
            composer2.skipToGroupEnd();
            selectedModifier = modifier;
        } else {
            selectedModifier = Modifier.Companion;
            if (showOptionalContent) {
                composer2.startReplaceGroup(-188671837);
                a_2.a(optionalContent, null,
                        q_2.e(-10219858, true,
                                new PanelContent(optionalContent, 1), composer2),
                        composer2, (localChanged >> 3 & 14) | 384, 2);
            } else {
                composer2.startReplaceGroup(-190077470);
            }
            composer2.endReplaceGroup();
        }

        ScopeUpdateScope scopeUpdate = composer2.endRestartGroup();
        if (scopeUpdate != null) {
            scopeUpdate.updateScope(new ContentLambda(changedFlags, selectedModifier, optionalContent, showOptionalContent));
        }
    }
}
