/*
 * Row content that passes the captured model's city name to m2_2.b, together with SpUnits.sp(12),
 * o_2.e and a k0_2 built around a new u_2. The two mode branches run identical code, so the mode
 * does not change the output.
 */
package app.mall.city;

import androidx.compose.foundation.layout.RowScope;
import androidx.compose.runtime.Composer;

import app.theme.HexColors;

import app.font.o_2;

import com.valdevel.model.MallCategory.MRichCityListModel;

import common.SpUnits;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

import z0.m2_2;

import z2.k0_2;
import z2.u_2;

public final class CityNameText implements Function3 {
    public final MRichCityListModel model;
    public final int mode;

    public CityNameText(MRichCityListModel mRichCityListModel, int i) {
        this.mode = i;
        this.model = mRichCityListModel;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        switch (this.mode) {
            case 0:
                RowScope scope = (RowScope) obj;
                Composer composer = (Composer) obj2;
                int intValue = ((Integer) obj3).intValue();
                // getClass throws NullPointerException for a null row scope before anything is
                // drawn.
                scope.getClass();
                // Flags 16 make the first argument false (16 & 17 = 16) and allow a skip; flags 0
                // or 17 make it true.
                if (composer.shouldExecute((intValue & 17) != 16, intValue & 1)) {
                    String cityName = this.model.getCityName();
                    // A null city name becomes the empty string, so m2_2.b never receives null.
                    if (cityName == null) {
                        cityName = "";
                    }
                    m2_2.b(cityName, null, HexColors.hexColorWithAlpha("", 1.0f), SpUnits.sp(12), o_2.e, 0L, null, null, 0L, 0, false, 0, 0, null, new k0_2(0L, 0L, null, 0L, 0, 0L, new u_2(), 16252927), composer, 1597440, 0, 130986);
                } else {
                    // When the group is skipped, nothing is passed to m2_2.b on this pass.
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            default:
                RowScope scope2 = (RowScope) obj;
                Composer composer2 = (Composer) obj2;
                int intValue2 = ((Integer) obj3).intValue();
                scope2.getClass();
                if (composer2.shouldExecute((intValue2 & 17) != 16, intValue2 & 1)) {
                    String cityName2 = this.model.getCityName();
                    if (cityName2 == null) {
                        cityName2 = "";
                    }
                    m2_2.b(cityName2, null, HexColors.hexColorWithAlpha("", 1.0f), SpUnits.sp(12), o_2.e, 0L, null, null, 0L, 0, false, 0, 0, null, new k0_2(0L, 0L, null, 0L, 0, 0L, new u_2(), 16252927), composer2, 1597440, 0, 130986);
                } else {
                    composer2.skipToGroupEnd();
                }
                return Unit.INSTANCE;
        }
    }
}
