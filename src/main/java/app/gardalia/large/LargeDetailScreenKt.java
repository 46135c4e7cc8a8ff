/*
 * Builds a detail screen for a given detailId as a restartable composable. LargeDetailScreen
 * resolves its LargeDetailVM from the current ViewModelStoreOwner unless the caller's instance may
 * be kept. It then starts two remembered effects that capture the view model and detailId, and
 * lays out a scaffold from OrderLambdasKt's lambdas. The static initializer builds six more
 * ComposableLambda holders.
 */
package app.gardalia.large;

import android.content.Context;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelStoreOwner;

import app.action.LambdaFactory;
import app.coroutine2.DispatchCoroutine;
import app.feature.blockdetail.ComposeSlotLambda;
import app.idea.ScreenLambda;
import app.tasks.ActionSuspendLambda;

import com.valdevel.feature.GardaLia.ViewModel.LargeDetailVM;

import composeruntime.ComposeEffectHelper;
import composeruntime.ComposerConstants;
import composeruntime.EmptyMarker;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import composelambda.ComposableLambda;

import v4.CreationExtras;
import v4.EmptyCreationExtras;

import viewmodelowner.LocalViewModelStoreOwner;

import scaffold.ScaffoldHost;

import viewmodelresolve.ViewModelResolver;

import hilt.HiltViewModelHelper;

import dagger.hilt.android.internal.lifecycle.d_2;

public abstract class LargeDetailScreenKt {
    /**
     * The digits in each name give the key's magnitude. lambda913445977 and lambda1608898622 are
     * built with negative keys.
     */
    public static final ComposableLambda lambda201542002;
    public static final ComposableLambda lambda394473203;
    public static final ComposableLambda lambda664120919;
    public static final ComposableLambda lambda913445977;
    public static final ComposableLambda lambda1608898622;
    public static final ComposableLambda lambda662222547;

    /**
     * Bit 0 of changedBits, when set, lets the supplied vm be kept as long as the composer's
     * defaults are still valid.
     */
    public static final void LargeDetailScreen(final Integer detailId, final LargeDetailVM vm, Composer composer, final int changedBits) {
        Composer restartComposer = composer.startRestartGroup(612304917);
        // detailId's slot gets 4 when it changed and 2 when not, and 16 is always or'ed in. With
        // detailId unchanged and changedBits 0, dirty2 = 18 and 18 & 19 = 18, so false is passed
        // and the body may skip. With detailId changed, 20 & 19 = 16, so the body runs.
        int dirty = restartComposer.changed(detailId) ? 4 : 2;
        final int dirty2 = dirty | changedBits | 16;
        final LargeDetailVM screenVm;
        if (restartComposer.shouldExecute((dirty2 & 19) != 18, dirty2 & 1)) {
            restartComposer.startDefaults();
            // -113 equals ~112, which clears bits 4 to 6. Later checks read only i & 14, the
            // detailId bits.
            final int i = dirty2 & -113;
            if ((changedBits & 1) != 0 && !restartComposer.getDefaultsInvalid()) {
                restartComposer.skipToGroupEnd();
                screenVm = vm;
            } else {
                restartComposer.startReplaceableGroup(1890788296);
                ViewModelStoreOwner current = LocalViewModelStoreOwner.getCurrent(restartComposer);
                // With no owner, the message is handed to a_2.y and the function returns at once.
                if (current == null) {
                    androidx.media3.extractor.mp4.a_2.y("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                    return;
                }
                d_2 holder = HiltViewModelHelper.holderOf(current, restartComposer);
                restartComposer.startReplaceableGroup(1729797275);
                // Owners implementing HasDefaultViewModelProviderFactory supply their own creation
                // extras. Any other owner gets EmptyCreationExtras.
                CreationExtras extras = current instanceof HasDefaultViewModelProviderFactory ? ((HasDefaultViewModelProviderFactory) current).getDefaultViewModelCreationExtras() : EmptyCreationExtras.INSTANCE;
                screenVm = (LargeDetailVM) ViewModelResolver.resolve(LargeDetailVM.class, current, holder, extras, restartComposer);
                restartComposer.endReplaceableGroup();
                restartComposer.endReplaceableGroup();
            }
            restartComposer.endDefaults();
            Context context = (Context) restartComposer.consume(AndroidCompositionLocals_androidKt.b);
            Unit unit = Unit.INSTANCE;
            boolean invalid = restartComposer.changedInstance(screenVm);
            int dirty3 = i & 14;
            boolean invalid2 = dirty3 == 4;
            Object rememberedValue = restartComposer.rememberedValue();
            EmptyMarker obj = ComposerConstants.EMPTY;
            // dirty3 == 4 means detailId changed. The first block is rebuilt when that holds, when
            // the view model instance differs, or when nothing was remembered yet, so it never
            // keeps an old id or view model.
            if (invalid | invalid2 || rememberedValue == obj) {
                rememberedValue = new ActionSuspendLambda(screenVm, detailId, null, 5);
                restartComposer.updateRememberedValue(rememberedValue);
            }
            ComposeEffectHelper.runEffect(restartComposer, unit, (Function2) rememberedValue);
            // The second block also depends on the Context, so a new Context rebuilds the
            // DispatchCoroutine as well.
            boolean invalid3 = restartComposer.changedInstance(screenVm) | restartComposer.changedInstance(context) | dirty3 == 4;
            Object rememberedValue2 = restartComposer.rememberedValue();
            Object obj2 = rememberedValue2;
            if (invalid3 || rememberedValue2 == obj) {
                DispatchCoroutine dispatchCoroutine = new DispatchCoroutine(screenVm, context, detailId, null, 10);
                restartComposer.updateRememberedValue(dispatchCoroutine);
                obj2 = dispatchCoroutine;
            }

            ComposeEffectHelper.runEffect(restartComposer, unit, (Function2) obj2);
            ScaffoldHost.Scaffold(null, OrderLambdasKt.lambda60640465, OrderLambdasKt.lambda71683280, null, null, 0, 0L, 0L, null, OrderLambdasKt.lambda1608911322, restartComposer, 805306800, 505);
        } else {
            restartComposer.skipToGroupEnd();
            screenVm = vm;
        }
        // When a scope is returned, the restart lambda gets detailId, the resolved screenVm rather
        // than vm, and the original changedBits.
        ScopeUpdateScope endRestartGroup = restartComposer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope(new ScreenLambda(detailId, screenVm, changedBits, 22));
        }
    }
    static {
        // LambdaFactory(29) feeds lambda201542002. ComposeContentFactory cases 0, 4 and 5 and
        // ComposeSlotLambda 4 and 13 feed the other five.
        LambdaFactory lambdaFactory = new LambdaFactory(29);
        lambda201542002 = new ComposableLambda(201542002, lambdaFactory, false);
        ComposeContentFactory factory0 = new ComposeContentFactory(0, (byte) 0);
        lambda394473203 = new ComposableLambda(394473203, factory0, false);
        ComposeSlotLambda factory4 = new ComposeSlotLambda(4);
        lambda664120919 = new ComposableLambda(664120919, factory4, false);
        ComposeContentFactory factory5 = new ComposeContentFactory(4, (byte) 0);
        lambda913445977 = new ComposableLambda(-913445977, factory5, false);
        ComposeContentFactory composeContentFactory = new ComposeContentFactory(5, (byte) 0);
        lambda1608898622 = new ComposableLambda(-1608898622, composeContentFactory, false);
        ComposeSlotLambda slotLambda13 = new ComposeSlotLambda(13);
        lambda662222547 = new ComposableLambda(662222547, slotLambda13, false);
    }
}
