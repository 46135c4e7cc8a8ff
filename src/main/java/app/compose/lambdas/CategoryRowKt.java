/*
 * Lays out a list of categories as a padded full-width block whose cells share the screen width.
 * CategoryRow reads the screen width from the current configuration and derives a cell width from
 * it. It then gives the categories, that width, the context and onClick to a CategoryItemsContent
 * lambda, which renders inside the container. When its restart group ends, it registers a
 * SectionRenderer of kind 1, which calls CategoryRow again with the same list and callback.
 */
package app.compose.lambdas;

import android.content.Context;
import android.content.res.Configuration;

import androidx.compose.foundation.layout.h2;
import androidx.compose.foundation.layout.p0_2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import java.util.List;

import kotlin.jvm.functions.Function1;

public abstract class CategoryRowKt {
    public static final void CategoryRow(List categories, Function1 onClick, Composer composer, int changed) {
        // Both getClass calls throw a NullPointerException for null arguments before any group is
        // opened.
        categories.getClass();
        onClick.getClass();
        Composer restartComposer = composer.startRestartGroup(-791206955);
        // changedInstance gives 4 when the list instance differs from the last composition and 2
        // when it is the same; the caller's bits are ORed in.
        int dirty = (restartComposer.changedInstance(categories) ? 4 : 2) | changed;

        if (restartComposer.shouldExecute((dirty & 0x13) != 18, dirty & 1)) {
            float screenWidthDp = ((Configuration) restartComposer.consume(AndroidCompositionLocals_androidKt.a)).screenWidthDp;
            // The width is compared with the previous composition, so the cell width follows
            // rotations or window resizes.
            boolean widthChanged = restartComposer.changed(screenWidthDp);
            Object itemWidth = restartComposer.rememberedValue();
            // Item width: screen width minus 30dp, split five ways; recomputed when the width changes
            if (!widthChanged) {
                // With an unchanged width, the value is computed only if the slot still holds the
                // empty sentinel.
                if (itemWidth == d1.n_2.b) {
                    itemWidth = q5.f_2.q((screenWidthDp - ((float) 20 + 10)) / 5, restartComposer);
                }
            } else {
                itemWidth = q5.f_2.q((screenWidthDp - ((float) 20 + 10)) / 5, restartComposer);
            }
            // Unwraps the float held by the computed value; on a 360dp screen the division gives
            // (360 - 30) / 5 = 66.
            float minItemWidth = ((m3.e_2) itemWidth).a;
            Context context = (Context) restartComposer.consume(AndroidCompositionLocals_androidKt.b);

            p0_2.b(
                    androidx.compose.foundation.layout.j_2.s(
                            androidx.compose.foundation.a_2.b(
                                    h2.e(Modifier.Companion, 1.0F),
                                    x1.r_2.h,
                                    h0.f_2.a(5)
                            ),
                            0.0F,
                            10,
                            1
                    ),
                    null,
                    null,
                    null,
                    5,
                    0,
                    l1.q_2.e(1945126586, true, new CategoryItemsContent(categories, minItemWidth, context, onClick, 0), restartComposer),
                    restartComposer,
                    1597440,
                    46
            );
        } else {
            // Skipping leaves the previously emitted row as it was.
            restartComposer.skipToGroupEnd();
        }

        ScopeUpdateScope corrScope = restartComposer.endRestartGroup();

        if (corrScope != null) {
            corrScope.updateScope(new SectionRenderer(categories, changed, 1, onClick));
        }
    }
}
