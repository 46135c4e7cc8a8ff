/*
 * A single Function2 that dispatches on variant to one of thirty bodies. Variants 0 to 19 are
 * composable bodies called with a Composer and an Integer of change flags, and some of them back
 * the ComposableLambda holders in this package. Most of these wrap their content in a
 * shouldExecute check and otherwise skip to the group end. Variants 20 to 28 and the default are
 * save functions called with a SaverScope and a value. They turn app-bar, text, range, selection,
 * list and packed-int state into plain values or lists, and hand nested parts to savers in
 * SaverRegistry.
 */
package app.auth;

import androidx.compose.material3.BottomAppBarState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.saveable.SaverScope;

import app.ui.LabeledButton2;

import app.runtime.ComposeUtils;

import app.textstyle.FloatRange;
import app.textstyle.LongRange;
import app.textstyle.IntHolder;
import app.textstyle.TextDecoration;
import app.ui.density.OffsetValue;

import com.valdevel.R;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function2;

import app.icon.IconComposable;

import app.text.AnnotatedText;
import app.text.IntPairState;
import app.text.ProtocolItem;
import app.text.SaverRegistry;
import app.text.SelectionState;

import app.feedback.ui.IdeaFeedbackScreenKt;
import app.theme.AppTheme;
import app.theme.HexColors;
import app.notice.ComposeScreens;
import app.coupon.SortButton;
import app.ui.wallet.WalletTimeUiKt;
import app.cashout.ui.CashOutActions;
import app.font.FontDefaults;

import app.resources.PainterResources;

public final class SaverFactory implements Function2 {
    // Selects which composable body or saver invoke() runs.
    public final int variant;

    /**
     * Any int is accepted. Values that no case matches, including negatives, fall through to the
     * packed-int saver in default.
     */
    public SaverFactory(int i) {
        this.variant = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Loop index for the list saver in case 28; the other cases leave it unused.
        int i2 = 0;
        switch (this.variant) {
            case 0:
                Composer composer = (Composer) obj;
                int changed = (Integer) obj2;
                // Example: flags 6 give 6 & 3 = 2, so false is passed and the else branch can skip
                // the group; flags 7 give 3, so true is passed.
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    IdeaFeedbackScreenKt.IdeaFeedbackScreen(null, composer, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 1:
                Composer composer2 = (Composer) obj;
                int changed2 = (Integer) obj2;
                if (composer2.shouldExecute((changed2 & 3) != 2, changed2 & 1)) {
                    // errorLambda is variant 0 of this class, so this case shows the idea feedback
                    // screen inside AppTheme; it backs ComposableSingletons.dialogLambda.
                    AppTheme.ApplyTheme(false, false, ComposableSingletons.errorLambda, composer2, 384);
                } else {
                    composer2.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 2:
                Composer composer3 = (Composer) obj;
                int changed3 = (Integer) obj2;
                if (composer3.shouldExecute((changed3 & 3) != 2, changed3 & 1)) {
                    // Variant 2 backs ComposableLambdas.dismissLambda.
                    LoginScreen2.LoginContent(null, composer3, 0);
                } else {
                    composer3.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 3:
                Composer composer4 = (Composer) obj;
                int changed4 = (Integer) obj2;
                if (composer4.shouldExecute((changed4 & 3) != 2, changed4 & 1)) {
                    ComposeScreens.centeredColumn(composer4, 6);
                } else {
                    composer4.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 4:
                Composer composer5 = (Composer) obj;
                int changed5 = (Integer) obj2;
                if (composer5.shouldExecute((changed5 & 3) != 2, changed5 & 1)) {
                    // cancelLambda is variant 3 of this class, so this case shows centeredColumn
                    // inside AppTheme; it backs confirmLambda.
                    AppTheme.ApplyTheme(false, false, ComposableLambdas.cancelLambda, composer5, 384);
                } else {
                    composer5.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 5:
                Composer composer6 = (Composer) obj;
                ((Integer) obj2).getClass();
                ComposeScreens.centeredColumn(composer6, ComposeUtils.changedFlags(7));
                return Unit.INSTANCE;
            case 6:
                Composer composer7 = (Composer) obj;
                ((Integer) obj2).getClass();
                ComposeScreens.permissionStatus(composer7, ComposeUtils.changedFlags(1));
                return Unit.INSTANCE;
            case 7:
                Composer composer8 = (Composer) obj;
                ((Integer) obj2).getClass();
                ComposeScreens.animatedProgress(composer8, ComposeUtils.changedFlags(1));
                return Unit.INSTANCE;
            case 8:
                Composer composer9 = (Composer) obj;
                int changed9 = (Integer) obj2;
                if (composer9.shouldExecute((changed9 & 3) != 2, changed9 & 1)) {
                    // Draws the back_arrow drawable as an icon, tinted by hexColorWithAlpha at
                    // full alpha 1.0f.
                    IconComposable.draw(PainterResources.load(R.drawable.back_arrow, composer9, 0), null, null, HexColors.hexColorWithAlpha("", 1.0f), composer9, 48, 4);
                } else {
                    composer9.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 9:
                Composer composer10 = (Composer) obj;
                int changed10 = (Integer) obj2;
                if (composer10.shouldExecute((changed10 & 3) != 2, changed10 & 1)) {
                    // A button with no click action; cases 10, 11, 14, 16, 17 and 19 make the same
                    // call.
                    LabeledButton2.drawLabeled("", null, null, 0L, 0L, 0L, composer10, 6, 62);
                } else {
                    composer10.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 10:
                Composer composer11 = (Composer) obj;
                int changed11 = (Integer) obj2;
                if (composer11.shouldExecute((changed11 & 3) != 2, changed11 & 1)) {
                    LabeledButton2.drawLabeled("", null, null, 0L, 0L, 0L, composer11, 6, 62);
                } else {
                    composer11.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 11:
                Composer composer12 = (Composer) obj;
                int changed12 = (Integer) obj2;
                if (composer12.shouldExecute((changed12 & 3) != 2, changed12 & 1)) {
                    LabeledButton2.drawLabeled("", null, null, 0L, 0L, 0L, composer12, 6, 62);
                } else {
                    composer12.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 12:
                Composer composer13 = (Composer) obj;
                int changed13 = (Integer) obj2;
                if (composer13.shouldExecute((changed13 & 3) != 2, changed13 & 1)) {
                    SortButton.renderSortButton(null, composer13, 0);
                } else {
                    composer13.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 13:
                Composer composer14 = (Composer) obj;
                int changed14 = (Integer) obj2;
                // Composes nothing; the only effect is skipping to the group end when the check
                // fails.
                if (!composer14.shouldExecute((changed14 & 3) != 2, changed14 & 1)) {
                    composer14.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 14:
                Composer composer15 = (Composer) obj;
                int changed15 = (Integer) obj2;
                if (composer15.shouldExecute((changed15 & 3) != 2, changed15 & 1)) {
                    LabeledButton2.drawLabeled("", null, null, 0L, 0L, 0L, composer15, 6, 62);
                } else {
                    composer15.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 15:
                Composer composer16 = (Composer) obj;
                int changed16 = (Integer) obj2;
                if (composer16.shouldExecute((changed16 & 3) != 2, changed16 & 1)) {
                    WalletTimeUiKt.WalletTimeBar(null, composer16, 0, 1);
                } else {
                    composer16.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 16:
                Composer composer17 = (Composer) obj;
                int changed17 = (Integer) obj2;
                if (composer17.shouldExecute((changed17 & 3) != 2, changed17 & 1)) {
                    LabeledButton2.drawLabeled("", null, null, 0L, 0L, 0L, composer17, 6, 62);
                } else {
                    composer17.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 17:
                Composer composer18 = (Composer) obj;
                int changed18 = (Integer) obj2;
                if (composer18.shouldExecute((changed18 & 3) != 2, changed18 & 1)) {
                    LabeledButton2.drawLabeled("", null, null, 0L, 0L, 0L, composer18, 6, 62);
                } else {
                    composer18.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 18:
                Composer composer19 = (Composer) obj;
                int changed19 = (Integer) obj2;
                if (composer19.shouldExecute((changed19 & 3) != 2, changed19 & 1)) {
                    CashOutActions.ActionButtons(null, composer19, 0);
                } else {
                    composer19.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 19:
                Composer composer20 = (Composer) obj;
                int changed20 = (Integer) obj2;
                if (composer20.shouldExecute((changed20 & 3) != 2, changed20 & 1)) {
                    LabeledButton2.drawLabeled("", null, null, 0L, 0L, 0L, composer20, 6, 62);
                } else {
                    composer20.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 20:
                // Saves a BottomAppBarState as three floats in the order heightOffsetLimit,
                // heightOffset, contentOffset; each value is identified only by its position in
                // the list.
                return CollectionsKt.listOf(new Float[]{Float.valueOf(((BottomAppBarState) obj2).getHeightOffsetLimit()), Float.valueOf(((BottomAppBarState) obj2).getHeightOffset()), Float.valueOf(((BottomAppBarState) obj2).getContentOffset())});
            case 21:
                // Keeps the plain text as it is and saves the span list through spansSaver with
                // the same scope, giving [text, savedSpans].
                return CollectionsKt.arrayListOf(new Object[]{((AnnotatedText) obj2).text, SaverRegistry.save(((AnnotatedText) obj2).spans, SaverRegistry.spansSaver, (SaverScope) obj)});
            case 22:
                // Cases 22, 25 and 27 each save a wrapper as its bare value field.
                return ((TextDecoration) obj2).value;
            case 23:
                Object[] objArr = new Object[2];
                // Example: a range from 0.5 to 2.0 is saved as [0.5, 2.0], with the start first.
                objArr[0] = Float.valueOf(((FloatRange) obj2).start);
                objArr[1] = Float.valueOf(((FloatRange) obj2).end);
                return CollectionsKt.arrayListOf(objArr);
            case 24:
                // Each long endpoint is wrapped in OffsetValue and saved through offsetSaver, so
                // the result is [savedStart, savedEnd].
                return CollectionsKt.arrayListOf(new Object[]{SaverRegistry.save(new OffsetValue(((LongRange) obj2).start), SaverRegistry.offsetSaver, (SaverScope) obj), SaverRegistry.save(new OffsetValue(((LongRange) obj2).end), SaverRegistry.offsetSaver, (SaverScope) obj)});
            case 25:
                return ((FontDefaults) obj2).value;
            case 26:
                // first is stored raw; only second goes through secondSaver.
                return CollectionsKt.arrayListOf(new Object[]{((SelectionState) obj2).first, SaverRegistry.save(((SelectionState) obj2).second, SaverRegistry.secondSaver, (SaverScope) obj)});
            case 27:
                return ((IntHolder) obj2).value;
            case 28:
                List list = (List) obj2;
                // Saves each ProtocolItem with itemSaver in list order. An empty list yields an
                // empty ArrayList, and the capacity matches the input size.
                ArrayList arrayList = new ArrayList(list.size());
                int size = list.size();
                while (i2 < size) {
                    arrayList.add(SaverRegistry.save((ProtocolItem) list.get(i2), SaverRegistry.itemSaver, (SaverScope) obj));
                    i2++;
                }
                return arrayList;
            default:
                // Splits the packed long into its high and low ints.
                long j = ((IntPairState) obj2).packedValue;
                Integer[] numArr = new Integer[2];
                // The arithmetic shift keeps the sign. A packedValue of (3L << 32) | 5 gives [3,
                // 5], and -1L gives [-1, -1] because both halves are all ones.
                numArr[0] = Integer.valueOf((int) (j >> 32));
                // Masking with 4294967295L keeps the low 32 bits before the narrowing cast.
                numArr[1] = Integer.valueOf((int) (j & 4294967295L));
                return CollectionsKt.arrayListOf(numArr);
        }
    }

    /**
     * Only i2 sets the variant; i is ignored.
     */
    public SaverFactory(int i, int i2) {
        this.variant = i2;
    }
}
