/*
 * Captures the arguments of a video player section so the section can be recomposed later through
 * a two-argument composable callback. invoke casts the first argument to a Composer. It then calls
 * VideoComposables.playerSection with the stored title, texts, view model, modifier, state and
 * callbacks, in that order.
 */
package app.tasks;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import com.lantelix.valdevel.feature.Mall.MallHome.ViewModel.DetailVideoViewModel;

import composeutil.ComposeUtils;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import video.PlayerState;

public final class MallDetailComposable implements Function2 {
    public final String title;
    public final String subtitle;
    public final DetailVideoViewModel viewModel;
    public final Modifier modifier;
    public final PlayerState state;
    public final Function1 onCommand;
    public final Function0 onClick;
    public final Function1 onSelect;

    public MallDetailComposable(String title, String subtitle, DetailVideoViewModel viewModel, Modifier modifier, PlayerState state,
                                 Function1 onCommand, Function0 onClick, Function1 onSelect, int flags) {
        this.title = title;
        this.subtitle = subtitle;
        this.viewModel = viewModel;
        this.modifier = modifier;
        this.state = state;
        this.onCommand = onCommand;
        this.onClick = onClick;
        this.onSelect = onSelect;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        Composer composer1 = (Composer) composer;
        // The caller's changed value is replaced by a fixed flag word from
        // ComposeUtils.changedFlags before the call.
        changed = ComposeUtils.changedFlags(805330945);
        // Only the composer comes from the invocation; everything else was captured at
        // construction.
        VideoComposables.playerSection(title, subtitle, viewModel, modifier, state, onCommand, onClick, onSelect, composer1, (Integer) changed);
        return Unit.INSTANCE;
    }
}
