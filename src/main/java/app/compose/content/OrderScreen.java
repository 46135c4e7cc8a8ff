/*
 * Composable entry for the order list page. It settles which view model to use: the caller's, or
 * one resolved from the current ViewModelStoreOwner with a Hilt factory. It then launches the view
 * model's init coroutine as an effect and passes refresh and loading state, two view-model
 * handlers and the hasMoreData flag to ExpandableSheet. The sheet's body is OrderScreenContent
 * kind 0. On restart it re-enters through OrderScreenContent kind 1 with the view model it settled
 * on.
 */
package app.compose.content;

// Order list with pull-to-refresh and load-more; the view model is resolved through Hilt unless supplied.
public abstract class OrderScreen {
    public static final void Content(com.valdevel.feature.Me.ViewModel.OrderVM orderVM, androidx.compose.runtime.Composer composer, int i) {
        androidx.compose.runtime.Composer restartComposer = composer.startRestartGroup(-1005911473);
        // Bit 1 is always forced on, so the first argument to shouldExecute depends only on bit 0
        // of i. For example, i = 0 gives changed = 2 and false, while i = 1 gives changed = 3 and
        // true.
        int changed = i | 2;
        com.valdevel.feature.Me.ViewModel.OrderVM viewModel;
        if (restartComposer.shouldExecute((changed & 3) != 2, changed & 1)) {
            restartComposer.startDefaults();
            // The supplied view model is kept only when bit 0 of i is set and the composer reports
            // valid defaults. In every other case the argument is ignored and a view model is
            // resolved.
            if ((i & 1) != 0 && !restartComposer.getDefaultsInvalid()) {
                restartComposer.skipToGroupEnd();
                viewModel = orderVM;
            } else {
                restartComposer.startReplaceableGroup(1890788296);
                androidx.lifecycle.ViewModelStoreOwner owner = storeowner.ViewModelOwners.current(restartComposer);
                // With no owner there is nothing to resolve from, so the function returns right
                // after handing the message off.
                if (owner == null) {
                    androidx.media3.extractor.mp4.a_2.y("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                    return;
                }
                dagger.hilt.android.internal.lifecycle.d_2 factory = hilt.HiltViewModelHelper.createFactory(owner, restartComposer);
                restartComposer.startReplaceableGroup(1729797275);
                // Creation extras come from the owner when it offers default ones; otherwise the
                // empty extras object is used.
                extras.ViewModelExtras creationExtras = owner instanceof androidx.lifecycle.HasDefaultViewModelProviderFactory
                        ? ((androidx.lifecycle.HasDefaultViewModelProviderFactory) owner).getDefaultViewModelCreationExtras() : extras.EmptyViewModelExtras.INSTANCE;
                viewModel = (com.valdevel.feature.Me.ViewModel.OrderVM) viewmodel.ViewModelResolver.resolve(com.valdevel.feature.Me.ViewModel.OrderVM.class, owner, factory, creationExtras, restartComposer);
                restartComposer.endReplaceableGroup();
                // Both replaceable groups opened above are closed here.
                restartComposer.endReplaceableGroup();
            }
            restartComposer.endDefaults();
            pullrefresh.PageScope pageScopeRememberPageScope = pullrefresh.PullRefreshKt.rememberPageScope((Boolean) viewModel.isRefreshing().getValue(), (Boolean) viewModel.isLoading().getValue(), restartComposer);
            kotlin.Unit unit = kotlin.Unit.INSTANCE;
            boolean changedInstance = restartComposer.changedInstance(viewModel);
            Object rememberedValue = restartComposer.rememberedValue();
            compose.EmptyMarker empty = compose.ComposerConstants.empty;
            if (changedInstance || rememberedValue == empty) {
                rememberedValue = new app.profile.ViewModelInitCoroutine(viewModel, (kotlin.coroutines.Continuation) null, 2);
                restartComposer.updateRememberedValue(rememberedValue);
            }
            // The effect key is the constant Unit, so the key never changes across recompositions.
            // The coroutine object itself is rebuilt only when the view model instance changes.
            compose.ComposeEffectHelper.launchedEffect(restartComposer, unit, (kotlin.jvm.functions.Function2) rememberedValue);
            boolean hasMoreData = (Boolean) viewModel.getHasMoreData().getValue();
            pullrefresh.MallDetailTransition mallDetailTransition = pullrefresh.MallDetailTransition.Translate;
            // Handlers of kind 3 and kind 4 become the second and third arguments of
            // ExpandableSheet. Each is cached and replaced only when a different view model
            // instance appears.
            boolean changedInstance2 = restartComposer.changedInstance(viewModel);
            Object rememberedValue2 = restartComposer.rememberedValue();
            if (changedInstance2 || rememberedValue2 == empty) {
                rememberedValue2 = new app.feedback.ui.OrderActionHandler(viewModel, 3);
                restartComposer.updateRememberedValue(rememberedValue2);
            }
            kotlin.jvm.functions.Function0 refreshAction = (kotlin.jvm.functions.Function0) rememberedValue2;
            boolean changedInstance3 = restartComposer.changedInstance(viewModel);
            Object rememberedValue3 = restartComposer.rememberedValue();
            if (changedInstance3 || rememberedValue3 == empty) {
                rememberedValue3 = new app.feedback.ui.OrderActionHandler(viewModel, 4);
                restartComposer.updateRememberedValue(rememberedValue3);
            }
            app.ui.layout.SheetLayouts.ExpandableSheet(pageScopeRememberPageScope, refreshAction, (kotlin.jvm.functions.Function0) rememberedValue3, null, mallDetailTransition, mallDetailTransition, false, hasMoreData, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0L, app.compose.content.OrderComposables.refreshIndicator, app.compose.content.OrderComposables.loadMoreIndicator, null, composelambda.ComposableLambdaFactory.composableLambda(122869133, true, new app.compose.content.OrderScreenContent(viewModel), restartComposer), restartComposer, 221184, 327496);
        } else {
            restartComposer.skipToGroupEnd();
            viewModel = orderVM;
        }
        androidx.compose.runtime.ScopeUpdateScope scopeUpdateScopeEndRestartGroup = restartComposer.endRestartGroup();
        if (scopeUpdateScopeEndRestartGroup != null) {
            // The restart lambda calls Content with the settled view model but with flags from
            // updateChangedFlags(1), because the three-argument constructor discards its changed
            // value.
            scopeUpdateScopeEndRestartGroup.updateScope(new app.compose.content.OrderScreenContent(viewModel, i, 1));
        }
    }
}
