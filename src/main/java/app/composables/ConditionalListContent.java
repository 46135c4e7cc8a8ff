package app.composables;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;

import app.idea.ScreenLambda;
import app.navigation2.AlertDialogHost;

import java.util.List;

import kotlin.jvm.functions.Function0;

import composelambdas.ComposableLambdaFactory;

public abstract class ConditionalListContent {
    public static final void showListContent(boolean show, List items, Function0 onDismiss, Composer $composer, int $changed) {
        Composer $composer2 = $composer.startRestartGroup(630447314);
        // Each parameter takes its own bit pair: show 2/4, items 16/32, onDismiss 128/256. The
        // higher bit marks a change.
        int $dirty1 = ($composer2.changed(show) ? 4 : 2) | $changed | ($composer2.changedInstance(items) ? 32 : 16)
                | ($composer2.changedInstance(onDismiss) ? 256 : 128);
        // 0x93 masks the three "same" bits plus bit 0. A result of 146 means nothing changed and
        // nothing forced, so the body is skipped.
        if ($composer2.shouldExecute(($dirty1 & 0x93) != 146, $dirty1 & 1)) {
            if (show) {
                $composer2.startReplaceGroup(-235833250);
                AlertDialogHost.show(onDismiss, null, ComposableLambdaFactory.composableLambda(-670212384, true, new ScreenLambda(10, items, onDismiss), $composer2), $composer2,
                        $dirty1 >> 6 & 0xE | 0x180, 2);
            } else {
                $composer2.startReplaceGroup(-237376368);
            }
            $composer2.endReplaceGroup();
        } else {
            $composer2.skipToGroupEnd();
        }
        ScopeUpdateScope scope = $composer2.endRestartGroup();
        if (scope != null) {
            // The restart lambda gets the caller's $changed, not $dirty1. This lets the next pass
            // recompute the dirty bits.
            scope.updateScope(new ContentLambda(show, items, onDismiss, $changed, 0));
        }
    }
}
