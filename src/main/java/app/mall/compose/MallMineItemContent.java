/*
 * Supplies the bodies of many small composable lambdas from one class: each instance holds a fixed
 * index, and invoke switches on it to render one fixed piece of UI, mostly styled text rows,
 * icons, list headers and site panels. Compose calls invoke with a layout scope or padding values,
 * then the current Composer, then an int mask of changed flags, in that order. Every branch first
 * asks the composer whether it must execute, and if not it skips to the end of its group so the
 * earlier output stays in place. Instances are wrapped in ComposableBlock objects, for example in
 * MallMineSlots.
 */
package app.mall.compose;

import androidx.compose.foundation.layout.BoxScope;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.foundation.layout.h2;
import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.foundation.lazy.staggeredgrid.LazyStaggeredGridItemScope;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import com.valdevel.util.AppUtils;

import app.font.FontDefaults;

import app.api.GenericResultHandler;

import images.ImageIcon;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

import app.mall.ui4.ShareModeEmptyState;

import palette.ColorPalette;

import site.search.ui.MallSection;

import app.mall.site.MeditSiteScreenKt;
import app.mall.site.SiteInfoPanel;
import app.mall.site.VoiceHintBar;

import app.sitelist.AddSiteListContent;

import app.compose.lambdas.SplitLayoutKt;

import app.action.ClickableSurfaceKt;

import textstyle.PlatformTextOptions;
import textstyle.TextAppearance;

import textui.TextComponents;

import app.theme.HexColors;

import uikit.HiltViewModelHelper;
import uikit.PainterResources;

import units.SpUnits;

/**
 * Holds no state besides its index, so one instance can be shared and called on every
 * recomposition; the Function3 type parameters are left raw, and invoke casts its arguments per
 * branch.
 */
public final class MallMineItemContent implements Function3 {
    /**
     * Fixed at construction; values 0 to 28 pick a matching branch, and any other value reaches
     * the default branch.
     */
    public final int index;

    /**
     * No range check is made here; MallMineSlots builds instances with indices 0, 1 and 2.
     */
    public MallMineItemContent(int index) {
        this.index = index;
    }

    // Each index selects the body of one composable slot.
    @Override // kotlin.jvm.functions.Function3
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        // The first argument is cast differently per branch, to LazyItemScope, RowScope, BoxScope,
        // LazyStaggeredGridItemScope or PaddingValues, so a caller passing the wrong kind for an
        // index gets ClassCastException.
        switch (this.index) {
            case 0: {
                LazyItemScope scope = (LazyItemScope) obj;
                Composer composer = (Composer) obj2;
                // The changed mask arrives boxed as an Integer and is unboxed here, so a null mask
                // throws NullPointerException.
                int changed = (Integer) obj3;
                // Calling getClass acts only as a null check: a null scope throws
                // NullPointerException before anything is drawn, and the scope is not used again.
                scope.getClass();
                // The first argument is false only when bit 0x10 is set and bit 0x01 is clear:
                // changed = 16 gives 16 & 0x11 = 16, so false, while 0 or 17 give true. The low
                // bit is passed too, and when the composer answers no, skipToGroupEnd skips this
                // group's content.
                if (composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
                    // Renders the shared empty-state composable; this branch backs
                    // MallMineSlots.emptySlot.
                    ShareModeEmptyState.EmptyState("", composer, 6);
                } else {
                    composer.skipToGroupEnd();
                }
                // Kotlin's Function3 returns Unit, so every branch returns the Unit singleton
                // rather than null.
                return Unit.INSTANCE;
            }
            // Branches 1 and 2 are identical text rows at 14 sp; branch 1 backs itemSlot and
            // branch 2 backs footerSlot, so each slot can be changed on its own.
            case 1: {
                RowScope scope = (RowScope) obj;
                Composer composer = (Composer) obj2;
                int changed = (Integer) obj3;
                scope.getClass();
                if (composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
                    // The size is computed before the call and passed as a long in the size
                    // position of ImageText.
                    long fontSize = SpUnits.sp(14);
                    // The color is parsed from a hex string at full alpha 1.0, and every other
                    // styling argument is left null or zero.
                    TextComponents.ImageText("", null, HexColors.hexColorWithAlpha("", 1.0F), fontSize, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 24582, 0, 262122);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 2: {
                RowScope scope = (RowScope) obj;
                Composer composer = (Composer) obj2;
                int changed = (Integer) obj3;
                scope.getClass();
                if (composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
                    long fontSize = SpUnits.sp(14);
                    TextComponents.ImageText("", null, HexColors.hexColorWithAlpha("", 1.0F), fontSize, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 24582, 0, 262122);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            // Branches 3 to 6 draw the same text at 15 sp, as do branches 16 and 28 and the
            // default branch.
            case 3: {
                RowScope scope = (RowScope) obj;
                Composer composer = (Composer) obj2;
                int changed = (Integer) obj3;
                scope.getClass();
                if (composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
                    TextComponents.ImageText("", null, HexColors.hexColorWithAlpha("", 1.0F), SpUnits.sp(15), null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 24582, 0, 262122);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 4: {
                RowScope scope = (RowScope) obj;
                Composer composer = (Composer) obj2;
                int changed = (Integer) obj3;
                scope.getClass();
                if (composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
                    TextComponents.ImageText("", null, HexColors.hexColorWithAlpha("", 1.0F), SpUnits.sp(15), null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 24582, 0, 262122);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 5: {
                RowScope scope = (RowScope) obj;
                Composer composer = (Composer) obj2;
                int changed = (Integer) obj3;
                scope.getClass();
                if (composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
                    TextComponents.ImageText("", null, HexColors.hexColorWithAlpha("", 1.0F), SpUnits.sp(15), null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 24582, 0, 262122);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 6: {
                RowScope scope = (RowScope) obj;
                Composer composer = (Composer) obj2;
                int changed = (Integer) obj3;
                scope.getClass();
                if (composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
                    TextComponents.ImageText("", null, HexColors.hexColorWithAlpha("", 1.0F), SpUnits.sp(15), null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 24582, 0, 262122);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            // Unlike the plain text rows, this branch passes a modifier and an explicit
            // TextAppearance, and its trailing flag values differ from the 24582 and 262122 used
            // elsewhere.
            case 7: {
                RowScope scope = (RowScope) obj;
                Composer composer = (Composer) obj2;
                int changed = (Integer) obj3;
                scope.getClass();
                if (composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
                    long hexColorWithAlpha = HexColors.hexColorWithAlpha("", 1.0F);
                    long fontSize = SpUnits.sp(14);
                    // A new TextAppearance with fresh PlatformTextOptions is allocated every time
                    // this branch executes, since nothing here is remembered.
                    TextAppearance style = new TextAppearance(0L, 0L, null, 0L, 0, 0L, new PlatformTextOptions(), 16252927);
                    // The modifier is built from Modifier.Companion with 5 passed to j_2.s; branch
                    // 23 uses 6 in the same call.
                    TextComponents.ImageText("", androidx.compose.foundation.layout.j_2.s(Modifier.Companion, 5, 0.0F, 2), hexColorWithAlpha, fontSize, null, 0L, null, null, 0L, 0, false, 0, 0, null, style, composer, 24630, 0, 131048);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            // The only branch run inside a staggered grid item; it renders SplitLayout with no
            // modifier and flags 0.
            case 8: {
                LazyStaggeredGridItemScope scope = (LazyStaggeredGridItemScope) obj;
                Composer composer = (Composer) obj2;
                int changed = (Integer) obj3;
                scope.getClass();
                if (composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
                    SplitLayoutKt.SplitLayout(null, composer, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            // Same 14 sp text row as branches 1, 2 and 22.
            case 9: {
                RowScope scope = (RowScope) obj;
                Composer composer = (Composer) obj2;
                int changed = (Integer) obj3;
                scope.getClass();
                if (composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
                    TextComponents.ImageText("", null, HexColors.hexColorWithAlpha("", 1.0F), SpUnits.sp(14), null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 24582, 0, 262122);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 10: {
                RowScope scope = (RowScope) obj;
                Composer composer = (Composer) obj2;
                int changed = (Integer) obj3;
                scope.getClass();
                if (composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
                    // 17 sp is used only by this branch; branches 11 and 12 use 18 sp.
                    TextComponents.ImageText("", null, HexColors.hexColorWithAlpha("", 1.0F), SpUnits.sp(17), null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 24582, 0, 262122);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 11: {
                RowScope scope = (RowScope) obj;
                Composer composer = (Composer) obj2;
                int changed = (Integer) obj3;
                scope.getClass();
                if (composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
                    long fontSize = SpUnits.sp(18);
                    TextComponents.ImageText("", null, HexColors.hexColorWithAlpha("", 1.0F), fontSize, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 24582, 0, 262122);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            // One of two branches, with 21, that pass FontDefaults.textMedium as the font, which
            // is why its flag values after composer differ from the plain rows.
            case 12: {
                RowScope scope = (RowScope) obj;
                Composer composer = (Composer) obj2;
                int changed = (Integer) obj3;
                scope.getClass();
                if (composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
                    com.google.gson.Gson gson = AppUtils.gson;
                    // The text argument is picked from AppUtils.isLoggedIn each time this branch
                    // executes, so a login change shows up on the next recomposition that runs it.
                    TextComponents.ImageText(AppUtils.isLoggedIn() ? "" : "", null, HexColors.hexColorWithAlpha("", 1.0F), SpUnits.sp(18), FontDefaults.textMedium, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 1597440, 0, 262058);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            // Branches 13 to 15 differ only in the drawable they show, mall_mine_order_0, _1 and
            // _2; each loads it through painterResource with the current composer and passes null
            // as the second argument.
            case 13: {
                BoxScope scope = (BoxScope) obj;
                Composer composer = (Composer) obj2;
                int changed = (Integer) obj3;
                scope.getClass();
                if (composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
                    ImageIcon.show(PainterResources.painterResource(com.valdevel.R.drawable.mall_mine_order_0, composer, 0), null, h2.l(Modifier.Companion, 30), null, null, 0.0F, null, composer, 432, 120);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 14: {
                BoxScope scope = (BoxScope) obj;
                Composer composer = (Composer) obj2;
                int changed = (Integer) obj3;
                scope.getClass();
                if (composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
                    ImageIcon.show(PainterResources.painterResource(com.valdevel.R.drawable.mall_mine_order_1, composer, 0), null, h2.l(Modifier.Companion, 30), null, null, 0.0F, null, composer, 432, 120);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 15: {
                BoxScope scope = (BoxScope) obj;
                Composer composer = (Composer) obj2;
                int changed = (Integer) obj3;
                scope.getClass();
                if (composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
                    ImageIcon.show(PainterResources.painterResource(com.valdevel.R.drawable.mall_mine_order_2, composer, 0), null, h2.l(Modifier.Companion, 30), null, null, 0.0F, null, composer, 432, 120);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            // Same 15 sp row as branches 3 to 6.
            case 16: {
                RowScope scope = (RowScope) obj;
                Composer composer = (Composer) obj2;
                int changed = (Integer) obj3;
                scope.getClass();
                if (composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
                    TextComponents.ImageText("", null, HexColors.hexColorWithAlpha("", 1.0F), SpUnits.sp(15), null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 24582, 0, 262122);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 17: {
                RowScope scope = (RowScope) obj;
                Composer composer = (Composer) obj2;
                int changed = (Integer) obj3;
                scope.getClass();
                if (composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
                    // The 14 sp size is first run through HiltViewModelHelper.adjustSp with the
                    // composer, so the final size comes from that helper rather than being fixed;
                    // the flag after composer is 6 here instead of 24582.
                    long fontSize = HiltViewModelHelper.adjustSp(SpUnits.sp(14), composer);
                    TextComponents.ImageText("", null, HexColors.hexColorWithAlpha("", 1.0F), fontSize, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 262122);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 18: {
                LazyItemScope scope = (LazyItemScope) obj;
                Composer composer = (Composer) obj2;
                int changed = (Integer) obj3;
                scope.getClass();
                if (composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
                    // Renders AddSiteListContent in a lazy list item with a null first argument
                    // and flags 0.
                    AddSiteListContent.AddSiteListContent(null, composer, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 19: {
                LazyItemScope scope = (LazyItemScope) obj;
                Composer composer = (Composer) obj2;
                int changed = (Integer) obj3;
                scope.getClass();
                if (composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
                    // Renders a section title whose modifier is built from Modifier.Companion on
                    // every execution, with 20 among the values passed to j_2.u.
                    MallSection.Title("", androidx.compose.foundation.layout.j_2.u(Modifier.Companion, 0.0F, 20, 0.0F, 0.0F, 13), composer, 54);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 20: {
                RowScope scope = (RowScope) obj;
                Composer composer = (Composer) obj2;
                int changed = (Integer) obj3;
                scope.getClass();
                if (composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
                    long fontSize = SpUnits.sp(13);
                    // Uses the preset palette color instead of a hex-parsed one, at 13 sp, with
                    // its own flag value 24966.
                    TextComponents.ImageText("", null, ColorPalette.presetColor, fontSize, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 24966, 0, 262122);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 21: {
                RowScope scope = (RowScope) obj;
                Composer composer = (Composer) obj2;
                int changed = (Integer) obj3;
                scope.getClass();
                if (composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
                    // 14 sp text with the medium font, matching branch 12 apart from the size and
                    // flag values.
                    TextComponents.ImageText("", null, HexColors.hexColorWithAlpha("", 1.0F), SpUnits.sp(14), FontDefaults.textMedium, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 1597446, 0, 262058);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 22: {
                RowScope scope = (RowScope) obj;
                Composer composer = (Composer) obj2;
                int changed = (Integer) obj3;
                scope.getClass();
                if (composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
                    // Same 14 sp row as branches 1, 2 and 9.
                    TextComponents.ImageText("", null, HexColors.hexColorWithAlpha("", 1.0F), SpUnits.sp(14), null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 24582, 0, 262122);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 23: {
                RowScope scope = (RowScope) obj;
                Composer composer = (Composer) obj2;
                int changed = (Integer) obj3;
                scope.getClass();
                if (composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
                    long hexColorWithAlpha = HexColors.hexColorWithAlpha("", 1.0F);
                    // 12 sp is the smallest size in this class; the modifier uses 6 where branch 7
                    // uses 5.
                    long fontSize = SpUnits.sp(12);
                    TextComponents.ImageText("", androidx.compose.foundation.layout.j_2.s(Modifier.Companion, 6, 0.0F, 2), hexColorWithAlpha, fontSize, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 24630, 0, 262120);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 24: {
                LazyItemScope scope = (LazyItemScope) obj;
                Composer composer = (Composer) obj2;
                int changed = (Integer) obj3;
                scope.getClass();
                if (composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
                    // Renders VoiceHintBar.VoiceHint in a lazy list item with a null first
                    // argument.
                    VoiceHintBar.VoiceHint(null, composer, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 25: {
                LazyItemScope scope = (LazyItemScope) obj;
                Composer composer = (Composer) obj2;
                int changed = (Integer) obj3;
                scope.getClass();
                if (composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
                    // Branches 25 and 26 call two distinct SiteInfo composables, one from
                    // MeditSiteScreenKt and one from SiteInfoPanel.
                    MeditSiteScreenKt.SiteInfo(null, composer, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 26: {
                LazyItemScope scope = (LazyItemScope) obj;
                Composer composer = (Composer) obj2;
                int changed = (Integer) obj3;
                scope.getClass();
                if (composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
                    SiteInfoPanel.SiteInfo(null, composer, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 27: {
                // The only branch whose first argument is padding values rather than a scope, so
                // it tracks changes to that argument itself instead of only null-checking it.
                PaddingValues paddingValues = (PaddingValues) obj;
                Composer composer = (Composer) obj2;
                int changed = (Integer) obj3;
                paddingValues.getClass();
                // If the caller left both flag bits 0x6 for this argument unset, the composer is
                // asked whether the padding changed, which sets 4 if it did and 2 if not.
                if ((changed & 6) == 0) {
                    changed |= composer.changed(paddingValues) ? 4 : 2;
                }
                // With mask 0x13 the guard compares against 18: for example 16 | 2 = 18 means
                // unchanged padding and may skip, while 16 | 4 = 20 gives 20 & 0x13 = 16 and
                // forces execution.
                if (composer.shouldExecute((changed & 0x13) != 18, changed & 1)) {
                    // The incoming padding values are the second argument to j_2.p, so a change in
                    // them changes this modifier, which is why the check above tracks them.
                    Modifier modifier = androidx.compose.foundation.layout.j_2.p(androidx.compose.foundation.layout.j_2.r(Modifier.Companion, 12, 10).then(h2.c), paddingValues);
                    // The handler is created once and kept across recompositions.
                    Object rememberedValue = composer.rememberedValue();
                    // getEmpty is the runtime's marker for a slot never written, so this test is
                    // true only the first time this position executes.
                    if (rememberedValue == Composer.Companion.getEmpty()) {
                        rememberedValue = new GenericResultHandler(20);
                        composer.updateRememberedValue(rememberedValue);
                    }
                    // The remembered handler is cast to Function1 and passed in that argument, so
                    // every recomposition hands over the same instance.
                    ClickableSurfaceKt.ClickableSurface(modifier, null, null, null, null, null, false, null, (Function1) rememberedValue, composer, 805306368, 510);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            // Same 15 sp row as branches 3 to 6 and 16.
            case 28: {
                RowScope scope = (RowScope) obj;
                Composer composer = (Composer) obj2;
                int changed = (Integer) obj3;
                scope.getClass();
                if (composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
                    TextComponents.ImageText("", null, HexColors.hexColorWithAlpha("", 1.0F), SpUnits.sp(15), null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 24582, 0, 262122);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            // Any index not matched above, including negative values, lands here and renders
            // exactly like branch 28.
            default: {
                RowScope scope = (RowScope) obj;
                Composer composer = (Composer) obj2;
                int changed = (Integer) obj3;
                scope.getClass();
                if (composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
                    TextComponents.ImageText("", null, HexColors.hexColorWithAlpha("", 1.0F), SpUnits.sp(15), null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 24582, 0, 262122);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
