package app.mall.category;

import android.content.Context;
import android.content.res.Configuration;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelStoreOwner;

import app.auth.ui.ComposeContent;
import app.compose.MineSectionContent;
import app.compose.lambdas.ComposeLambda2;
import app.feature.scene.ComposeLambda;
import app.mall.order.ScreenContentLambda;
import app.velravio.CoroutineActionLambda;
import app.tasks.ActionSuspendLambda;
import app.theme.HexColors;
import app.ui.density.Dp;

import com.valdevel.feature.Mall.MallCatrgory.ViewModel.CommonRichDetailVM;
import com.valdevel.feature.Mall.MallCatrgory.ViewModel.PieceVM;

import d0.LayoutScope;

import d1.ComposeEffectHelper;
import d1.ComposerConstants;
import d1.EmptyMarker;

import dagger.hilt.android.internal.lifecycle.d_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import l1.ComposableLambda;
import l1.ComposableLambdaFactory;

import mall.home.ui.ScreenLambda;

import n5.ModifierHelper;

import v4.CreationExtras;
import v4.EmptyCreationExtras;

import w4.LocalViewModelStoreOwner;

import z0.ScaffoldHost;

import a.HiltViewModelHelper;

import androidx.media3.extractor.mp4.a_2;

import q5.ViewModelResolver;

public abstract class CommonRichDetailScreen {
    public static final ComposableLambda titleLambda = new ComposableLambda(69951428, new MineSectionContent(19), false);
    public static final ComposableLambda contentLambda = new ComposableLambda(1780394569, new MineSectionContent(20), false);
    public static final ComposableLambda sectionLambda = new ComposableLambda(342784543, new MineSectionContent(21), false);
    public static final ComposableLambda rowLambda = new ComposableLambda(919980256, new MineSectionContent(22), false);
    public static final ComposableLambda footerLambda = new ComposableLambda(-1062456370, new MineSectionContent(23), false);
    public static final ComposableLambda pieceLambda = new ComposableLambda(-445391655, new ComposeContent(17, (byte) 0), false);
    public static final ComposableLambda dividerLambda = new ComposableLambda(-1410038333, new MineSectionContent(24), false);
    public static final ComposableLambda spacerLambda = new ComposableLambda(-696087201, new ComposeContent(18, (byte) 0), false);
    public static final ComposableLambda badgeLambda = new ComposableLambda(531209561, new MineSectionContent(25), false);
    public static final ComposableLambda iconLambda = new ComposableLambda(1725151806, new MineSectionContent(26), false);

    public static final void CommonRichDetailContent(final Integer num, CommonRichDetailVM commonRichDetailVM, Composer composer, final int i) {
        CommonRichDetailVM commonRichDetailVM2;
        Composer startRestartGroup = composer.startRestartGroup(-1912891459);
        int i3 = (startRestartGroup.changed(num) ? 4 : 2) | i | 16;
        if (startRestartGroup.shouldExecute((i3 & 19) != 18, i3 & 1)) {
            startRestartGroup.startDefaults();
            if ((i & 1) == 0 || startRestartGroup.getDefaultsInvalid()) {
                startRestartGroup.startReplaceableGroup(1890788296);
                ViewModelStoreOwner current = LocalViewModelStoreOwner.current(startRestartGroup);
                if (current == null) {
                    a_2.y("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                    return;
                }
                d_2 createFactory = HiltViewModelHelper.createFactory(current, startRestartGroup);
                startRestartGroup.startReplaceableGroup(1729797275);
                CreationExtras defaultViewModelCreationExtras = current instanceof HasDefaultViewModelProviderFactory ? ((HasDefaultViewModelProviderFactory) current).getDefaultViewModelCreationExtras() : EmptyCreationExtras.INSTANCE;
                commonRichDetailVM2 = (CommonRichDetailVM) ViewModelResolver.resolve(CommonRichDetailVM.class, current, createFactory, defaultViewModelCreationExtras, startRestartGroup);
                i3 &= -113;
            } else {
                startRestartGroup.skipToGroupEnd();
                i3 &= -113;
                commonRichDetailVM2 = commonRichDetailVM;
            }
            startRestartGroup.endDefaults();
            LayoutScope rememberLayoutScope = ModifierHelper.rememberLayoutScope(startRestartGroup);
            Unit unit = Unit.INSTANCE;
            boolean changedInstance = startRestartGroup.changedInstance(commonRichDetailVM2);
            boolean z2 = (i3 & 14) == 4;
            Object rememberedValue = startRestartGroup.rememberedValue();
            if ((changedInstance | z2) || rememberedValue == ComposerConstants.EMPTY) {
                rememberedValue = new ActionSuspendLambda(commonRichDetailVM2, num, null, 19);
                startRestartGroup.updateRememberedValue(rememberedValue);
            }
            ComposeEffectHelper.Effect(startRestartGroup, unit, (Function2) rememberedValue);
            ScaffoldHost.Host(null, ComposableLambdaFactory.create(1991319161, true, new CommonRichDetailLambda(commonRichDetailVM2), startRestartGroup), null, null, null, 0, 0L, 0L, null, ComposableLambdaFactory.create(-950069938, true, new ScreenLambda(13, rememberLayoutScope, commonRichDetailVM2), startRestartGroup), startRestartGroup, 805306416, 509);
        } else {
            startRestartGroup.skipToGroupEnd();
            commonRichDetailVM2 = commonRichDetailVM;
        }
        ScopeUpdateScope endRestartGroup = startRestartGroup.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope(new ScreenContentLambda(num, commonRichDetailVM2, i, 22));
        }
    }

    public static final void PieceContent(final Integer num, final Integer num2, PieceVM pieceVM, Composer composer, final int i) {
        PieceVM pieceVM2;
        Composer startRestartGroup = composer.startRestartGroup(-497665088);
        int i3 = i | (startRestartGroup.changed(num) ? 4 : 2) | (startRestartGroup.changed(num2) ? 32 : 16) | 128;
        if (startRestartGroup.shouldExecute((i3 & 147) != 146, i3 & 1)) {
            startRestartGroup.startDefaults();
            if ((i & 1) == 0 || startRestartGroup.getDefaultsInvalid()) {
                startRestartGroup.startReplaceableGroup(1890788296);
                ViewModelStoreOwner current = LocalViewModelStoreOwner.current(startRestartGroup);
                if (current == null) {
                    a_2.y("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                    return;
                }
                d_2 createFactory = HiltViewModelHelper.createFactory(current, startRestartGroup);
                startRestartGroup.startReplaceableGroup(1729797275);
                CreationExtras defaultViewModelCreationExtras = current instanceof HasDefaultViewModelProviderFactory ? ((HasDefaultViewModelProviderFactory) current).getDefaultViewModelCreationExtras() : EmptyCreationExtras.INSTANCE;
                pieceVM2 = (PieceVM) ViewModelResolver.resolve(PieceVM.class, current, createFactory, defaultViewModelCreationExtras, startRestartGroup);
                i3 &= -897;
            } else {
                startRestartGroup.skipToGroupEnd();
                i3 &= -897;
                pieceVM2 = pieceVM;
            }
            startRestartGroup.endDefaults();
            LayoutScope rememberLayoutScope = ModifierHelper.rememberLayoutScope(startRestartGroup);
            final Context context = (Context) startRestartGroup.consume(AndroidCompositionLocals_androidKt.b);
            float screenWidthDp = ((Configuration) startRestartGroup.consume(AndroidCompositionLocals_androidKt.a)).screenWidthDp;
            boolean changed = startRestartGroup.changed(screenWidthDp);
            Object rememberedValue = startRestartGroup.rememberedValue();
            EmptyMarker empty = ComposerConstants.EMPTY;
            // Half the screen width minus the horizontal spacing
            if (changed || rememberedValue == empty) {
                rememberedValue = ViewModelResolver.toDp((screenWidthDp - 28) / 2, startRestartGroup);
            }
            float f = ((Dp) rememberedValue).value;
            Unit unit = Unit.INSTANCE;
            boolean changedInstance = startRestartGroup.changedInstance(pieceVM2) | (i3 & 112) == 32 | (i3 & 14) == 4
                    | startRestartGroup.changedInstance(context);
            Object rememberedValue2 = startRestartGroup.rememberedValue();
            if (changedInstance || rememberedValue2 == empty) {
                rememberedValue2 = new CoroutineActionLambda(pieceVM2, num2, num, context, null);
                startRestartGroup.updateRememberedValue(rememberedValue2);
            }
            ComposeEffectHelper.Effect(startRestartGroup, unit, (Function2) rememberedValue2);
            ScaffoldHost.Host(null, ComposableLambdaFactory.create(939947908, true, new PieceActivityLambda(pieceVM2), startRestartGroup), null, null, null, 0, HexColors.hexColorWithAlpha("", 1.0f), 0L, null, ComposableLambdaFactory.create(2003060111, true, new ComposeLambda2(rememberLayoutScope, pieceVM2, f, context), startRestartGroup), startRestartGroup, 805306416, 445);
        } else {
            startRestartGroup.skipToGroupEnd();
            pieceVM2 = pieceVM;
        }
        ScopeUpdateScope endRestartGroup = startRestartGroup.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope(new ComposeLambda(i, 12, num, num2, pieceVM2));
        }
    }
}
