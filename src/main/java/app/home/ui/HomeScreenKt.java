package app.home.ui;

import app.support.SwitchingLambda;

import android.content.Context;

import androidx.compose.foundation.c_2;
import androidx.compose.foundation.layout.h2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import com.valdevel.model.HomeModel.HomeModel.NewModel;

import app.runtime.ComposerConstants;

import app.shape.PaddingValues2;
import app.shape.ClickableShapeFactory;

import kotlin.jvm.functions.Function0;

import app.lambda.ComposableLambdaFactory;

import app.color.ColorPalette;

import app.dimens.HiltViewModelHelper;

import app.material.Surface;

public abstract class HomeScreenKt {
    /**
     * Draws the surface for one model, with a remembered click action, and skips all of it when
     * the flags show the model unchanged and no recompose is forced.
     */
    public static final void ModelContent(final NewModel model, Composer $composer, final int $changed) {
        Composer $composer3 = $composer.startRestartGroup(-2015917581);
        // The model's flag slot gets 4 when the model changed and 2 when it did not.
        int $dirty = ($composer3.changed(model) ? 4 : 2) | $changed;
        if ($composer3.shouldExecute(($dirty & 3) != 2, $dirty & 1)) {
            Context mContext = (Context) $composer3.consume(AndroidCompositionLocals_androidKt.b);
            PaddingValues2 padding = ClickableShapeFactory.createPaddingValues(HiltViewModelHelper.obtain(8, $composer3));
            long color = ColorPalette.surface;
            Modifier modifier = h2.e(Modifier.Companion, 1.0f);
            // The click lambda is rebuilt only when the model changed or a different context
            // instance is in scope; otherwise the remembered one is reused.
            boolean invalid$iv = (($dirty & 14) == 4) | $composer3.changedInstance(mContext);
            Object it$iv = $composer3.rememberedValue();
            // The empty marker means nothing has been remembered yet, as on first composition.
            if (invalid$iv || it$iv == ComposerConstants.empty) {
                it$iv = new SwitchingLambda(15, mContext, model);
                $composer3.updateRememberedValue(it$iv);
            }
            Function0 function0 = (Function0) it$iv;
            Surface.Content(c_2.b(modifier, false, null, function0, 15), padding, color, 0L, 0.0f, 0.0f, null, ComposableLambdaFactory.composableLambda(-1706162162, true, new NewsItemContent(model), $composer3), $composer3, 12583296, 120);
        } else {
            $composer3.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = $composer3.endRestartGroup();
        if (endRestartGroup != null) {
            // The restart scope is given the caller's original flags, not the computed ones.
            endRestartGroup.updateScope(new NewsItemContent(model, $changed));
        }
    }
}
