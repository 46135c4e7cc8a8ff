/*
 * Hosts a view keyed by the active section name inside a Compose restart group. ViewHostContent
 * remembers a factory bound to activeSection and rebuilds it only when the section changes. It
 * also remembers an update callback that is created once. It hands both, with a fixed modifier, to
 * the viewinterop call a_2.a, and registers a LabelContent restart callback so the runtime can
 * re-run it with the same arguments.
 */
package app.coupon;

import androidx.compose.foundation.layout.h2;
import androidx.compose.foundation.text.selection.s_2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.Modifier;
import androidx.navigation.internal.k;

import app.ui.LabelContent;

import com.valdevel.util.ModelResultHandler;

import kotlin.jvm.functions.Function1;

import lambda.ComposableLambda;

import runtime.ComposerConstants;
import runtime.EmptyMarker;

public abstract class ViewHostScreen {
    public static final ComposableLambda viewHostLambda;

    static {
        // Built once when the class loads, so every reader shares the same ComposableLambda
        // instance.
        viewHostLambda = new ComposableLambda(-867262282, new s_2(2), false);
    }

    public static final void ViewHostContent(final String activeSection, Composer composer, final int i) {
        Composer $composer = composer.startRestartGroup(-2099020074);
        int i2 = ($composer.changed(activeSection) ? 4 : 2) | i;
        if ($composer.shouldExecute((i2 & 3) != 2, i2 & 1)) {
            Modifier modifier = h2.g(h2.e(Modifier.Companion, 1.0F), 50);
            // Bits 1 to 3 hold this parameter's state: a changed section with i = 0 gives i2 = 4,
            // and 4 & 0xe == 4 rebuilds the factory.
            boolean sectionChanged = (i2 & 0xe) == 4;
            Object cachedValue = $composer.rememberedValue();
            EmptyMarker empty = ComposerConstants.EMPTY;
            if (sectionChanged || cachedValue == empty) {
                cachedValue = new k(activeSection, 1);
                $composer.updateRememberedValue(cachedValue);
            }
            Function1 factory = (Function1) cachedValue;
            Object update = $composer.rememberedValue();
            // This value has no key, so the ModelResultHandler is created only on the first pass
            // and then kept through every recomposition.
            if (update == empty) {
                update = new ModelResultHandler(12);
                $composer.updateRememberedValue(update);
            }
            androidx.compose.ui.viewinterop.a_2.a(factory, modifier, (Function1) update, $composer, 432, 0);
        } else {
            $composer.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = $composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope(new LabelContent(activeSection, i, 2));
        }
    }
}
