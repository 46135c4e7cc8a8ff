package app.feedback.ui;

import android.content.Context;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import d1.c1_2;

import java.time.LocalDate;

import kotlin.Result;
import kotlin.ResultKt;

import z0.q1_2;

import app.restart.ModifierRestartLambda;

public abstract class AboutPageKt {
    /**
     * Both the version name and the year are remembered, so each is computed once when this group
     * is first composed and reused on recomposition. A screen left open across New Year keeps the
     * old year.
     */
    public static final void AboutPage(Modifier modifier, Composer composer, int changed) {
        Composer restartComposer = composer.startRestartGroup(1491787563);
        int skipFlag = changed & 1;
        Modifier usedModifier;
        if (restartComposer.shouldExecute(skipFlag != 0, skipFlag)) {
            androidx.compose.ui.k companionModifier = Modifier.Companion;
            Context context = (Context) restartComposer.consume(AndroidCompositionLocals_androidKt.b);
            Object rememberedVersion = restartComposer.rememberedValue();
            c1_2 empty = d1.n_2.b;
            if (rememberedVersion == empty) {
                Object result;
                try {
                    // Any throwable from the package manager, such as an unknown package name,
                    // becomes a failed Result instead of escaping composition.
                    result = Result.constructor_impl(context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName);
                } catch (Throwable e) {
                    result = Result.constructor_impl(ResultKt.createFailure(e));
                }
                // Falls back to a fixed version name when the package info can't be read
                rememberedVersion = (String) (Result.exceptionOrNull_impl(result) != null ? "7.0.3" : result);
                restartComposer.updateRememberedValue(rememberedVersion);
            }
            String versionName = (String) rememberedVersion;
            Object rememberedYear = restartComposer.rememberedValue();
            if (rememberedYear == empty) {
                // Read from the device clock only on first composition; see the remark on the
                // method.
                rememberedYear = LocalDate.now().getYear();
                restartComposer.updateRememberedValue(rememberedYear);
            }
            int year = ((Number) rememberedYear).intValue();
            q1_2.a(null, MeComposableSingletons.composableSlot0, null, null, null, 0, 0L, 0L, null,
                    l1.q_2.e(486944314, true, new AboutContentLambda(versionName, year), restartComposer), restartComposer, 805306416, 509);
            usedModifier = companionModifier;
        } else {
            restartComposer.skipToGroupEnd();
            usedModifier = modifier;
        }
        ScopeUpdateScope scope = restartComposer.endRestartGroup();
        if (scope != null) {
            // The restart lambda re-invokes this composable with the modifier and changed flags
            // captured here.
            scope.updateScope(new ModifierRestartLambda(usedModifier, changed, 23));
        }
    }
}
