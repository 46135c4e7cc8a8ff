package app.coupon3;

import androidx.compose.foundation.layout.j_2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.Modifier;

import app.dialer.ContentLambda;
import app.screen.ScreenContentRenderer;
import app.theme.HexColors;

import app.font.o_2;

import l1.p_2;

import units.SpUnits;

import z0.m2_2;

public abstract class UnavailableCouponText {
    public static final p_2 unavailableCouponLambda = new p_2(
            -1555122891, new ContentLambda(8), false);

    public static final void showUnavailableCoupon(
            Modifier modifier,
            Composer composer,
            int initialFlags) {
        Composer composer2 = composer.startRestartGroup(405926365);
        int result = initialFlags & 1;

        Modifier selectedModifier;
        if (!composer2.shouldExecute(result != 0, result)) {
            composer2.skipToGroupEnd();
            selectedModifier = modifier;
        } else {
            Modifier.Companion companion = Modifier.Companion;
            long textSizeSp = SpUnits.sp(14);
            o_2 fontDefaults = o_2.e;
            long textColor = HexColors.hexColorWithAlpha("", 1.0F);
            Modifier paddingModifier = j_2.s(companion, 0.0F, 10, 1);
            m2_2.b("不可用优惠券", paddingModifier, textColor, textSizeSp, fontDefaults,
                    0L, null, null, 0L, 0, false, 0, 0, null, null, composer2, 1597494, 0, 262056);
            selectedModifier = companion;
        }

        ScopeUpdateScope scopeUpdate = composer2.endRestartGroup();
        if (scopeUpdate != null) {
            scopeUpdate.updateScope(new ScreenContentRenderer(selectedModifier, initialFlags, 22));
        }
    }
}
