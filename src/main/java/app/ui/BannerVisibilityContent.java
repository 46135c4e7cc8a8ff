/*
 * Composable that, while visible is true, hands AlertDialogHost.show the dismiss callback and a
 * content lambda built from the banner config, that callback and the current Android context;
 * while false it emits nothing. It opens a restart group, may skip when its inputs are unchanged,
 * and at the end registers itself to run again with the same arguments.
 */
package app.ui;

import android.content.Context;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import app.composables.ContentLambda;
import app.feature.scene.ComposeLambda;
import app.lambda.ComposableLambdaFactory;
import app.navigation2.AlertDialogHost;

import com.valdevel.model.HomeModel.HomeModel.BannerConfig;

import kotlin.jvm.functions.Function0;

public abstract class BannerVisibilityContent {
    public static final void BannerContent(boolean visible, BannerConfig bannerConfig, Function0 onDismiss, Composer composer, int changed) {
        // Only a null check: a null callback throws here, before any group is opened.
        onDismiss.getClass();
        Composer composerStartRestartGroup = composer.startRestartGroup(1935374986);
        // Each argument takes two bits, 4 or 2 for visible and 32 or 16 for bannerConfig, for
        // changed or unchanged. Example: caller bits 128 with both unchanged give 128|2|16 = 146,
        // and 146 & 147 = 146, so the body may be skipped.
        int iChanged = changed | (composerStartRestartGroup.changed(visible) ? 4 : 2) | (composerStartRestartGroup.changed(bannerConfig) ? 32 : 16);
        if (!composerStartRestartGroup.shouldExecute((iChanged & 147) != 146, iChanged & 1)) {
            composerStartRestartGroup.skipToGroupEnd();
        } else {
            Context context = (Context) composerStartRestartGroup.consume(AndroidCompositionLocals_androidKt.getLocalContext());
            if (visible) {
                // Two different replace-group keys keep the shown and hidden states as separate
                // groups; the shared endReplaceGroup below closes whichever was started.
                composerStartRestartGroup.startReplaceGroup(1115464907);
                AlertDialogHost.show(onDismiss, null, ComposableLambdaFactory.create(1208368956, true, new ComposeLambda(bannerConfig, onDismiss, context, 3), composerStartRestartGroup), composerStartRestartGroup, 390, 2);
            } else {
                composerStartRestartGroup.startReplaceGroup(1113993368);
            }
            composerStartRestartGroup.endReplaceGroup();
        }
        // endRestartGroup returns null when this group needs no restart scope; otherwise the
        // caller's original changed value, not iChanged, is stored with the arguments.
        ScopeUpdateScope scopeUpdateScopeEndRestartGroup = composerStartRestartGroup.endRestartGroup();
        if (scopeUpdateScopeEndRestartGroup != null) {
            scopeUpdateScopeEndRestartGroup.updateScope(new ContentLambda(visible, bannerConfig, onDismiss, changed, 1));
        }
    }
}
