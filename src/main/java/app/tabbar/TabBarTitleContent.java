package app.tabbar;

import androidx.compose.runtime.Composer;

import app.theme.HexColors;

import com.valdevel.model.TabBarModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import z0.m2_2;

// Title text of a tab bar item.
public final class TabBarTitleContent implements Function2 {
    public final int index;
    public final TabBarModel model;

    public TabBarTitleContent(TabBarModel model, int index) {
        this.index = index;
        this.model = model;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        int selector = this.index;
        TabBarModel tab = this.model;
        switch (selector) {
            case 0:
            default: {
                Composer composer = (Composer) composerArg;
                int intValue = ((Integer) changedArg).intValue();
                if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    String title = tab.getTitle();
                    if (title == null) {
                        title = "";
                    }
                    long color = HexColors.hexColorWithAlpha("", 1.0f);
                    m2_2.b(title, null, color, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 262138);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 1: {
                Composer composer = (Composer) composerArg;
                int intValue = ((Integer) changedArg).intValue();
                if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    String title = tab.getTitle();
                    if (title == null) {
                        title = "";
                    }
                    long color = HexColors.hexColorWithAlpha("", 1.0f);
                    m2_2.b(title, null, color, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 262138);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
