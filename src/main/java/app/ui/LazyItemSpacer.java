/*
 * Lazy-list item content that, unless Compose allows a skip, makes one layout call built from
 * Modifier.Companion and the stored height.
 */
package app.ui;

import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

public final class LazyItemSpacer implements Function3 {
    public final float height;
    public final int variant;

    public LazyItemSpacer(float height, int variant) {
        this.variant = variant;
        this.height = height;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        // The switch has only a default branch, so variant never changes behaviour.
        switch (this.variant) {
            default:
                LazyItemScope lazyItemScope = (LazyItemScope) obj;
                Composer composer = (Composer) obj2;
                int intValue = ((Integer) obj3).intValue();
                lazyItemScope.getClass();
                // Mask 17 keeps bits 0 and 4; a masked value of 16 lets the composer skip and keep
                // the earlier output.
                if (composer.shouldExecute((intValue & 17) != 16, intValue & 1)) {
                    androidx.compose.foundation.layout.j_2.c(composer, androidx.compose.foundation.layout.h2.g(Modifier.Companion, this.height));
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
        }
    }

}
