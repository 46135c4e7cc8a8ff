package app.feedback.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelStoreOwner;

import com.valdevel.feature.Me.ViewModel.BindVM;

import d1.c1_2;
import d1.j0_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import z0.q1_2;

import app.forms.InputContentLambda;

public abstract class BindScreenKt {
    public static final void BindScreen(BindVM bindVM, Composer composer, int changed) {
        Composer restartComposer = composer.startRestartGroup(2072543820);
        // With 2 always set, dirty & 3 is 2 or 3, so the first test passed to shouldExecute is
        // true exactly when bit 0 of changed is set.
        int dirty = changed | 2;
        BindVM bindVM2;
        if (restartComposer.shouldExecute((dirty & 3) != 2, dirty & 1)) {
            restartComposer.startDefaults();
            // Bit 0 set with valid defaults keeps the caller's view model. Otherwise it is
            // resolved from the current ViewModelStoreOwner.
            if ((changed & 1) != 0 && !restartComposer.getDefaultsInvalid()) {
                restartComposer.skipToGroupEnd();
                bindVM2 = bindVM;
            } else {
                // Resolves the Hilt view model from the current ViewModelStoreOwner
                restartComposer.startReplaceableGroup(1890788296);
                ViewModelStoreOwner owner = w4.a_2.a(restartComposer);
                // Without an owner no view model can be created, and if y returns the method exits
                // before rendering.
                if (owner == null) {
                    androidx.media3.extractor.mp4.a_2.y("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                    return;
                }
                dagger.hilt.android.internal.lifecycle.d_2 factory = a.a_2.l(owner, restartComposer);
                restartComposer.startReplaceableGroup(1729797275);
                v4.b_2 extras = owner instanceof HasDefaultViewModelProviderFactory
                        ? ((HasDefaultViewModelProviderFactory) owner).getDefaultViewModelCreationExtras() : v4.a_2.b;
                bindVM2 = (BindVM) q5.f_2.h(BindVM.class, owner, factory, extras, restartComposer);
            }
            restartComposer.endDefaults();
            // Remembered values are matched by call order. This first slot and the next must stay
            // in this order, or the two requester instances swap on recomposition.
            Object rememberedFirst = restartComposer.rememberedValue();
            c1_2 empty = d1.n_2.b;
            if (rememberedFirst == empty) {
                rememberedFirst = new v1.n_2();
                restartComposer.updateRememberedValue(rememberedFirst);
            }
            // Each requester is created once and then kept for the life of this group.
            v1.n_2 firstRequester = (v1.n_2) rememberedFirst;
            Object rememberedSecond = restartComposer.rememberedValue();
            if (rememberedSecond == empty) {
                rememberedSecond = new v1.n_2();
                restartComposer.updateRememberedValue(rememberedSecond);
            }
            v1.n_2 secondRequester = (v1.n_2) rememberedSecond;
            Unit unit = Unit.INSTANCE;
            // The effect block is rebuilt whenever a different view model instance arrives, so it
            // never holds an older one.
            boolean changedInstance = restartComposer.changedInstance(bindVM2);
            Object effect = restartComposer.rememberedValue();
            if (changedInstance || effect == empty) {
                effect = new androidx.compose.foundation.text.selection.o_2(bindVM2, null, 21);
                restartComposer.updateRememberedValue(effect);
            }
            j0_2.d(restartComposer, unit, (Function2) effect);
            // The requesters are passed in first, second order; swapping them swaps which input
            // each one is tied to.
            q1_2.a(null, MeComposableSingletons.composableSlot1, null, null, null, 0, x1.r_2.e, 0L, null,
                    l1.q_2.e(1968091099, true, new InputContentLambda(bindVM2, firstRequester, secondRequester, 5), restartComposer), restartComposer, 806879280, 445);
        } else {
            restartComposer.skipToGroupEnd();
            bindVM2 = bindVM;
        }
        ScopeUpdateScope scope = restartComposer.endRestartGroup();
        if (scope != null) {
            // Restarts reuse the resolved view model instead of resolving it again.
            scope.updateScope(new BindLambda(bindVM2, changed, 0));
        }
    }
}
