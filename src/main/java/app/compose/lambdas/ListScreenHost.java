/*
 * Draws a list inside a card shaped by ClickableShapeFactory.rounded(9) and filled with the
 * surface colour. The card's content is ComposeLambda variant 2, built from the list, the local
 * context and the callback. Only the list is compared for changes. On exit a SectionRenderer is
 * registered to rerun the call.
 */
package app.compose.lambdas;

import android.content.Context;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import java.util.List;

import kotlin.jvm.functions.Function1;

import z0.CardHost;
import h0.ClickableShapeFactory;
import x1.ColorPalette;
import l1.ComposableLambdaFactory;
import app.feature.scene.ComposeLambda;

public abstract class ListScreenHost {
    public static final void ListContent(List list, Function1 callback, Composer composer, int i) {
        list.getClass();
        callback.getClass();
        Composer startRestartGroup = composer.startRestartGroup(-312594051);
        // The list's slot is 4 if changed and 2 if not; the callback's slot comes only from the
        // caller's flags.
        int changedInstance = i | (startRestartGroup.changedInstance(list) ? 4 : 2);
        // The value 18 (2 + 16) means the list is unchanged and the caller marks the callback
        // unchanged.
        if (startRestartGroup.shouldExecute((changedInstance & 19) != 18, changedInstance & 1)) {
            CardHost.card(null, ClickableShapeFactory.rounded(9), ColorPalette.surface, 0L, 0.0f, 0.0f, null, ComposableLambdaFactory.rememberComposableLambda(-1262063784, true, new ComposeLambda(list, (Context) startRestartGroup.consume(AndroidCompositionLocals_androidKt.b), callback, 2), startRestartGroup), startRestartGroup, 12583296, 121);
        } else {
            startRestartGroup.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = startRestartGroup.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope(new SectionRenderer(list, i, 2, callback));
        }
    }
}
