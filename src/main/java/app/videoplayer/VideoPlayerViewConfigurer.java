/*
 * Applies a fixed controller setup to a Media3 PlayerView: hides the settings and seek-increment
 * buttons, shows the time display, turns off the buffering indicator, keeps previous and next,
 * auto-shows controls for 5000 ms, and forwards full-screen changes to the callback.
 */
package app.videoplayer;

import android.view.View;

import androidx.media3.ui.PlayerView;
import androidx.media3.ui.R;

import kotlin.jvm.functions.Function1;

public abstract class VideoPlayerViewConfigurer {
    /**
     * Lookups go through the root view, so the layout must hold each id; a missing one returns
     * null and setVisibility throws.
     */
    public static final void configure(PlayerView playerView, Function1 fullScreenModeChangedCallback) {
        View rootView = playerView.getRootView();
        View view = rootView.findViewById(R.id.exo_settings);
        // 8 is View.GONE and 0 is View.VISIBLE.
        view.setVisibility(8);
        playerView.setShowSubtitleButton(true);
        view = rootView.findViewById(R.id.exo_time);
        view.setVisibility(0);
        // 0 is PlayerView.SHOW_BUFFERING_NEVER.
        playerView.setShowBuffering(0);
        view = rootView.findViewById(R.id.exo_ffwd_with_amount);
        view.setVisibility(8);
        view = rootView.findViewById(R.id.exo_rew_with_amount);
        view.setVisibility(8);
        playerView.setShowNextButton(true);
        playerView.setShowPreviousButton(true);
        playerView.setShowFastForwardButton(false);
        playerView.setShowRewindButton(false);
        playerView.setControllerShowTimeoutMs(5000);
        playerView.setControllerAutoShow(true);
        playerView.setControllerOnFullScreenModeChangedListener(isFullScreen -> fullScreenModeChangedCallback.invoke(isFullScreen));
    }
}
