package app.auth.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelStoreOwner;

import com.valdevel.feature.Me.ViewModel.SafeCenterVM;

import hiltfactory.HiltViewModelHelper;
import lambdas.ComposableLambdaFactory;
import ownerlocal.ViewModelOwnerLocal;
import recompose.ComposeLambda;
import resolver.ViewModelResolver;
import runtime.ComposeEffectHelper;
import runtime.ComposerConstants;
import scaffold.ScaffoldHost;
import app.ui.screens.ScreenLambda;
import v4.EmptyCreationExtras;
import v4.ViewModelExtras;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public abstract class SafeCenterScreenKt {
    public static final void SafeCenterScreen(SafeCenterVM vm, Composer composer, int i) {
        ViewModelStoreOwner current;
        // This starts as the argument and is replaced only when resolved from the owner. The
        // effect, content and restart lambda therefore all see one instance.
        SafeCenterVM safeCenterVM = vm;
        Composer startRestartGroup = composer.startRestartGroup(78522128);
        int i2 = i | 2;
        if (startRestartGroup.shouldExecute((i2 & 3) != 2, i2 & 1)) {
            startRestartGroup.startDefaults();
            // The model is resolved from the owner unless bit 0 marks the passed vm as given and
            // the defaults are still valid. On the other path the argument stays in place.
            if ((i & 1) == 0 || startRestartGroup.getDefaultsInvalid()) {
                startRestartGroup.startReplaceableGroup(1890788296);
                current = ViewModelOwnerLocal.current(startRestartGroup);
                if (current == null) {
                    androidx.media3.extractor.mp4.a_2.y("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                    return;
                }
                dagger.hilt.android.internal.lifecycle.d_2 factory = HiltViewModelHelper.hiltFactory(current, startRestartGroup);
                startRestartGroup.startReplaceableGroup(1729797275);
                ViewModelExtras extras = current instanceof HasDefaultViewModelProviderFactory ? ((HasDefaultViewModelProviderFactory) current).getDefaultViewModelCreationExtras() : EmptyCreationExtras.INSTANCE;
                safeCenterVM = (SafeCenterVM) ViewModelResolver.resolve(SafeCenterVM.class, current, factory, extras, startRestartGroup);
            } else {
                startRestartGroup.skipToGroupEnd();
            }
            startRestartGroup.endDefaults();
            Unit unit = Unit.INSTANCE;
            // The effect lambda captures the model, so it is rebuilt when the instance changes.
            // The first pass fills the EMPTY slot.
            boolean changed = startRestartGroup.changedInstance(safeCenterVM);
            Object rememberedValue = startRestartGroup.rememberedValue();
            if (changed || rememberedValue == ComposerConstants.EMPTY) {
                rememberedValue = new androidx.compose.foundation.text.selection.o_2(safeCenterVM, null, 26);
                startRestartGroup.updateRememberedValue(rememberedValue);
            }
            // The effect is keyed on Unit, so its key never changes between passes.
            ComposeEffectHelper.runEffect(startRestartGroup, unit, (Function2) rememberedValue);
            ScaffoldHost.render(null, ProtocolComposables.safeCenterTopBar, null, null, null, 0, 0L, 0L, null, ComposableLambdaFactory.create(1647769633, true, new ScreenLambda(11, safeCenterVM), startRestartGroup), startRestartGroup, 805306416, 509);
        } else {
            startRestartGroup.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = startRestartGroup.endRestartGroup();
        if (endRestartGroup != null) {
            // A restart reuses whichever instance this pass held, the argument or the resolved
            // one.
            endRestartGroup.updateScope(new ComposeLambda(safeCenterVM, i, 6));
        }
    }
}
