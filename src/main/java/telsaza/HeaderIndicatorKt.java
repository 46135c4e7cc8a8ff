/*
 * Draws the header pull indicator in the same way as FooterIndicator. It resolves change bits and
 * default styling the same way, but calls TelsaZaImpl.draw with the footer flag false and the name
 * "HeaderIndicator", and passes 1 to TelsaZaUpdate. newHeaderState returns a new x.h_2 on every
 * call.
 */
package telsaza;

import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.layout.t1_2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;

import pullrefresh.PageScope;

public abstract class HeaderIndicatorKt {
    public static final void HeaderIndicator(PageScope pageScope, Modifier modifier, boolean fade, boolean scale, long backgroundColor, long contentColor, Shape shape, PaddingValues paddingValues, float elevation, Composer composer, int i) {
        Composer restartComposer = composer.startRestartGroup(1589863765);
        int dirty;
        // Only pageScope is compared through the composer; the other parameters get fixed bits
        // below.
        if ((i & 0xe) == 0) {
            dirty = i | (restartComposer.changed(pageScope) ? 4 : 2);
        } else {
            dirty = i;
        }
        int dirtyAll = 0x36000000 | ((i & 0x1c00000) == 0 ? 0x5b6db0 | dirty : 0x1b6db0 | dirty);
        Modifier modifier2;
        Shape shape2;
        PaddingValues paddingValues2;
        if ((0x5b6db6db & dirtyAll) == 306783378 && restartComposer.getSkipping()) {
            restartComposer.skipToGroupEnd();
            modifier2 = modifier;
            shape2 = shape;
            paddingValues2 = paddingValues;
        } else {
            restartComposer.startDefaults();
            int dirtyMasked;
            // Caller values are kept only when bit 1 of i is set and defaults are still valid;
            // otherwise the same defaults as the footer are applied.
            if ((i & 1) != 0 && !restartComposer.getDefaultsInvalid()) {
                restartComposer.skipToGroupEnd();
                dirtyMasked = dirtyAll & 0xfe3fffff;
                modifier2 = modifier;
                shape2 = shape;
                paddingValues2 = paddingValues;
            } else {
                modifier2 = Modifier.Companion;
                backgroundColor = x1.r_2.e;
                contentColor = x1.r_2.b;
                h0.e_2 defaultShape = h0.f_2.a;
                dirtyMasked = dirtyAll & 0xfe3fffff;
                float padding = 12;
                t1_2 defaultPadding = new t1_2(padding, padding, padding, padding);
                elevation = 6;
                fade = true;
                paddingValues2 = defaultPadding;
                shape2 = defaultShape;
                scale = true;
            }
            restartComposer.endDefaults();
            // Shifting by 3 makes room for the header/footer boolean inserted after pageScope in
            // draw's parameter list.
            int shiftedDirty = dirtyMasked << 3;
            TelsaZaImpl.draw(pageScope, false, modifier2, fade, scale, backgroundColor, contentColor, shape2, paddingValues2, elevation, "HeaderIndicator", restartComposer,
                    shiftedDirty & 0x380 | (dirtyMasked & 0xe | 0x30) | shiftedDirty & 0x1c00 | 0xe000 & shiftedDirty | 0x70000 & shiftedDirty | 0x380000 & shiftedDirty
                    | shiftedDirty & 0x1c00000 | 0x70000000 & shiftedDirty, dirtyMasked >> 27 & 0xe | 0x1b0);
        }
        ScopeUpdateScope scope = restartComposer.endRestartGroup();
        // Without a restart scope there is nothing to re-invoke later.
        if (scope == null) {
            return;
        }
        scope.updateScope(new TelsaZaUpdate(pageScope, modifier2, fade, scale, backgroundColor, contentColor, shape2, paddingValues2, elevation, i, 1));
    }

    public static final x.h_2 newHeaderState() {
        return new x.h_2();
    }
}
