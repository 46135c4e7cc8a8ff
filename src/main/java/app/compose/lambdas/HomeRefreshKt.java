/*
 * Wraps home content in a container driven by the home view model. HomeRefresh resolves the view
 * model through Hilt when the default is in effect and remembers one coroutine scope for the whole
 * composition. It also remembers a ComposableLambdas callback of kind 2 bound to that view model.
 * Both the callback and a ScreenLambda content block holding the view model and the scope are
 * passed to the container call. After the group ends, a BindCallback of kind 5 is registered with
 * the view model.
 */
package app.compose.lambdas;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelStoreOwner;

import com.valdevel.feature.Home.ViewModel.HomeVM;

import d1.c1_2;
import d1.j0_2;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.CoroutineScope;

import app.idea.ScreenLambda;

public abstract class HomeRefreshKt {
    public static final void HomeRefresh(HomeVM vm, Composer composer, int changed) {
        Composer restartComposer = composer.startRestartGroup(1196249854);
        int dirty = changed | 2;

        if (restartComposer.shouldExecute((dirty & 3) != 2, dirty & 1)) {
            restartComposer.startDefaults();
            // When bit 1 of changed is set and the defaults are still valid, the caller's view
            // model is kept and no resolution happens.
            if ((changed & 1) != 0 && !restartComposer.getDefaultsInvalid()) {
                restartComposer.skipToGroupEnd();
            } else {
                // Default argument: resolve the Hilt view model from the current store owner
                restartComposer.startReplaceableGroup(1890788296);
                ViewModelStoreOwner it = w4.a_2.a(restartComposer);
                // With no store owner there is nowhere to keep the view model, so the function
                // returns right after passing the message on and draws nothing.
                if (it == null) {
                    androidx.media3.extractor.mp4.a_2.y("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                    return;
                }

                dagger.hilt.android.internal.lifecycle.d_2 factoryHolder = a.a_2.l(it, restartComposer);

                restartComposer.startReplaceableGroup(1729797275);
                // Owners that provide default creation extras pass them to the factory; all other
                // owners get a fallback extras value.
                v4.b_2 extras = it instanceof HasDefaultViewModelProviderFactory ? ((HasDefaultViewModelProviderFactory) it).getDefaultViewModelCreationExtras() : v4.a_2.b;
                vm = (HomeVM) q5.f_2.h(HomeVM.class, it, factoryHolder, extras, restartComposer);
                restartComposer.endReplaceableGroup();
                // Closes the inner group and then the outer one, in reverse order of opening.
                restartComposer.endReplaceableGroup();
            }

            restartComposer.endDefaults();

            Object holder = restartComposer.rememberedValue();
            c1_2 empty = d1.n_2.b;
            // The scope is created only on the first composition and then reused, so coroutines
            // launched from the content share one scope across recompositions.
            if (holder == empty) {
                holder = j0_2.h(EmptyCoroutineContext.INSTANCE, restartComposer);
                restartComposer.updateRememberedValue(holder);
            }
            CoroutineScope scope = (CoroutineScope) holder;

            boolean vmChanged = restartComposer.changedInstance(vm);
            Object onDismiss = restartComposer.rememberedValue();
            // The callback is rebuilt when a different view model instance arrives, so it never
            // holds an old one.
            if (vmChanged || onDismiss == empty) {
                onDismiss = new ComposableLambdas(vm, 2);
                restartComposer.updateRememberedValue(onDismiss);
            }

            o7.a_2.a((Function0) onDismiss, new q3.u_2(3), l1.q_2.e(609679253, true, new ScreenLambda(8, vm, scope), restartComposer), restartComposer, 432, 0);
        } else {
            restartComposer.skipToGroupEnd();
        }

        ScopeUpdateScope corrScope = restartComposer.endRestartGroup();
        if (corrScope != null) {
            // The restart callback gets vm as resolved above, or as passed in on a skipped pass.
            corrScope.updateScope(new BindCallback(vm, changed, 5));
        }
    }
}
