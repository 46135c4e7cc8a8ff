/*
 * Renders one of thirty composables, chosen by the kind field, and passes each the same stored
 * Modifier as its first argument. invoke is called with a Composer and a boxed int. Each branch
 * casts the first argument, unboxes the second, passes ComposeUtils.updateFlags(1) as the flags
 * and returns Unit. Kind and modifier are fixed at construction, so an instance always draws the
 * same composable wherever a (Composer, Int) content lambda is expected.
 */
package app.screen;

import androidx.compose.foundation.layout.n_2;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import app.compose.lambdas.SplitLayoutKt;

import app.ui.LoadingKt;

import app.carbon.CarbonPlaceholderCard;
import app.carbon.CarbonRecordTitle;

import app.runtime.ComposeUtils;

import app.feature.blockdetail.AvatarGuideKt;
import app.feature.blockdetail.BlockDetailHeaderKt;

import app.sitelist.SiteCardBackground;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import app.mall.site.VoiceHintBar;

import app.home3.PaymentQrPage;

import app.mall.ui.FooterBar;

import app.appbar.AppBarContent;

import app.coupon.SortButton;

import app.wallet.EmptyStateKt;

import app.mine.MineContactSection;
import app.mine.MineShareSection;

import app.mall.nav.ErrorStateKt;

import app.mall.ui4.ShareModeBanner;

import app.talrevio.ui.ShareHeaderRowKt;

import app.coupon3.EmptyPlaceholder;
import app.coupon3.UnavailableCouponText;

import app.feedback.ui.AboutPageKt;

import app.auth.ui.ProtocolComposables;

import app.home2.SearchBarKt;

import app.login.LogoKt;

public final class ScreenContentRenderer implements Function2 {
    /**
     * Selects the branch: 0 to 28 map to cases, and any other value, negative ones included,
     * renders the payment QR content.
     */
    public final int kind;
    /**
     * Passed as-is to every branch; this class never reads or changes it.
     */
    public final Modifier modifier;

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // kind selects which composable is rendered with the stored modifier
        switch (this.kind) {
            case 0:
                // The second argument must still be a Number, or the cast throws
                // ClassCastException before anything is drawn; its value is not forwarded.
                Composer composer = (Composer) obj;
                ((Number) obj2).intValue();
                NoMoreDataFooter.Content(this.modifier, composer, ComposeUtils.updateFlags(1));
                return Unit.INSTANCE;
            case 1:
                Composer composer2 = (Composer) obj;
                ((Number) obj2).intValue();
                PullUpLoadingIndicator.Content(this.modifier, composer2, ComposeUtils.updateFlags(1));
                return Unit.INSTANCE;
            case 2:
                Composer composer3 = (Composer) obj;
                ((Number) obj2).intValue();
                PullDownRefreshIndicator.Content(this.modifier, composer3, ComposeUtils.updateFlags(1));
                return Unit.INSTANCE;
            case 3:
                Composer composer4 = (Composer) obj;
                ((Number) obj2).intValue();
                // Kind 3 calls n_2.a with the same modifier and flags as the named composables.
                n_2.a(this.modifier, composer4, ComposeUtils.updateFlags(1));
                return Unit.INSTANCE;
            case 4:
                Composer composer5 = (Composer) obj;
                ((Number) obj2).intValue();
                SplitLayoutKt.SplitLayout(this.modifier, composer5, ComposeUtils.updateFlags(1));
                return Unit.INSTANCE;
            case 5:
                Composer composer6 = (Composer) obj;
                ((Number) obj2).intValue();
                LoadingKt.LoadingBox(this.modifier, composer6, ComposeUtils.updateFlags(1));
                return Unit.INSTANCE;
            case 6:
                Composer composer7 = (Composer) obj;
                ((Number) obj2).intValue();
                // Kinds 6 and 7 both come from carbon classes but call different methods,
                // PlaceholderContent and RecordTitleImage.
                CarbonPlaceholderCard.PlaceholderContent(this.modifier, composer7, ComposeUtils.updateFlags(1));
                return Unit.INSTANCE;
            case 7:
                Composer composer8 = (Composer) obj;
                ((Number) obj2).intValue();
                CarbonRecordTitle.RecordTitleImage(this.modifier, composer8, ComposeUtils.updateFlags(1));
                return Unit.INSTANCE;
            case 8:
                Composer composer9 = (Composer) obj;
                ((Number) obj2).intValue();
                FooterBar.RenderFooter(this.modifier, composer9, ComposeUtils.updateFlags(1));
                return Unit.INSTANCE;
            case 9:
                Composer composer10 = (Composer) obj;
                ((Number) obj2).intValue();
                AppBarContent.AppBar(this.modifier, composer10, ComposeUtils.updateFlags(1));
                return Unit.INSTANCE;
            case 10:
                Composer composer11 = (Composer) obj;
                ((Number) obj2).intValue();
                SortButton.renderSortButton(this.modifier, composer11, ComposeUtils.updateFlags(1));
                return Unit.INSTANCE;
            case 11:
                Composer composer12 = (Composer) obj;
                ((Number) obj2).intValue();
                AvatarGuideKt.AvatarGuide(this.modifier, composer12, ComposeUtils.updateFlags(1));
                return Unit.INSTANCE;
            case 12:
                Composer composer13 = (Composer) obj;
                ((Number) obj2).intValue();
                BlockDetailHeaderKt.BlockDetailHeader(this.modifier, composer13, ComposeUtils.updateFlags(1));
                return Unit.INSTANCE;
            case 13:
                Composer composer14 = (Composer) obj;
                ((Number) obj2).intValue();
                EmptyStateKt.EmptyState(this.modifier, composer14, ComposeUtils.updateFlags(1));
                return Unit.INSTANCE;
            case 14:
                Composer composer15 = (Composer) obj;
                ((Number) obj2).intValue();
                // Kinds 14 and 15 use two separate Mine classes, each with its own entry point.
                MineContactSection.MineContactItems(this.modifier, composer15, ComposeUtils.updateFlags(1));
                return Unit.INSTANCE;
            case 15:
                Composer composer16 = (Composer) obj;
                ((Number) obj2).intValue();
                MineShareSection.ShareSection(this.modifier, composer16, ComposeUtils.updateFlags(1));
                return Unit.INSTANCE;
            case 16:
                Composer composer17 = (Composer) obj;
                ((Number) obj2).intValue();
                SiteCardBackground.SiteCardBackground(this.modifier, composer17, ComposeUtils.updateFlags(1));
                return Unit.INSTANCE;
            case 17:
                Composer composer18 = (Composer) obj;
                ((Number) obj2).intValue();
                ErrorStateKt.ErrorState(this.modifier, composer18, ComposeUtils.updateFlags(1));
                return Unit.INSTANCE;
            case 18:
                Composer composer19 = (Composer) obj;
                ((Number) obj2).intValue();
                ShareModeBanner.Banner(this.modifier, composer19, ComposeUtils.updateFlags(1));
                return Unit.INSTANCE;
            case 19:
                Composer composer20 = (Composer) obj;
                ((Number) obj2).intValue();
                VoiceHintBar.VoiceHint(this.modifier, composer20, ComposeUtils.updateFlags(1));
                return Unit.INSTANCE;
            case 20:
                Composer composer21 = (Composer) obj;
                ((Number) obj2).intValue();
                ShareHeaderRowKt.ShareHeaderRow(this.modifier, composer21, ComposeUtils.updateFlags(1));
                return Unit.INSTANCE;
            case 21:
                Composer composer22 = (Composer) obj;
                ((Number) obj2).intValue();
                // Kinds 21 and 22 use lower-camel method names, but the call shape is the same as
                // in every other branch.
                EmptyPlaceholder.emptyPlaceholder(this.modifier, composer22, ComposeUtils.updateFlags(1));
                return Unit.INSTANCE;
            case 22:
                Composer composer23 = (Composer) obj;
                ((Number) obj2).intValue();
                UnavailableCouponText.showUnavailableCoupon(this.modifier, composer23, ComposeUtils.updateFlags(1));
                return Unit.INSTANCE;
            case 23:
                Composer composer24 = (Composer) obj;
                ((Number) obj2).intValue();
                AboutPageKt.AboutPage(this.modifier, composer24, ComposeUtils.updateFlags(1));
                return Unit.INSTANCE;
            case 24:
                Composer composer25 = (Composer) obj;
                ((Number) obj2).intValue();
                // Kinds 24 to 26 all call into ProtocolComposables and differ only in which method
                // they pick.
                ProtocolComposables.ProtocolDialogContent(this.modifier, composer25, ComposeUtils.updateFlags(1));
                return Unit.INSTANCE;
            case 25:
                Composer composer26 = (Composer) obj;
                ((Number) obj2).intValue();
                ProtocolComposables.ProtocolListContent(this.modifier, composer26, ComposeUtils.updateFlags(1));
                return Unit.INSTANCE;
            case 26:
                Composer composer27 = (Composer) obj;
                ((Number) obj2).intValue();
                ProtocolComposables.ProtocolFooterContent(this.modifier, composer27, ComposeUtils.updateFlags(1));
                return Unit.INSTANCE;
            case 27:
                Composer composer28 = (Composer) obj;
                ((Number) obj2).intValue();
                SearchBarKt.SearchBar(this.modifier, composer28, ComposeUtils.updateFlags(1));
                return Unit.INSTANCE;
            case 28:
                Composer composer29 = (Composer) obj;
                ((Number) obj2).intValue();
                LogoKt.Logo(this.modifier, composer29, ComposeUtils.updateFlags(1));
                return Unit.INSTANCE;
            // Reached for any kind other than 0 to 28, so an out-of-range value still renders this
            // page instead of failing.
            default:
                Composer composer30 = (Composer) obj;
                ((Number) obj2).intValue();
                PaymentQrPage.PaymentQrContent(this.modifier, composer30, ComposeUtils.updateFlags(1));
                return Unit.INSTANCE;
        }
    }

    /**
     * flags is accepted but not kept; only kind and modifier decide what invoke draws.
     */
    public ScreenContentRenderer(Modifier modifier, int flags, int kind) {
        this.kind = kind;
        this.modifier = modifier;
    }
}
