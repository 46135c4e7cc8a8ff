/*
 * Describes a fixed set of video controller settings as a stateless singleton with no fields, so
 * equals treats every instance of the class as equal. toString reports flag values, several of
 * which match what VideoPlayerViewConfigurer sets.
 */
package app.videoplayer;

public final class VideoPlayerControllerConfig {
    public static final VideoPlayerControllerConfig INSTANCE = new VideoPlayerControllerConfig();

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof VideoPlayerControllerConfig)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // A constant hash stays consistent with equals, because all instances compare equal.
        return (Integer.hashCode(5000) - 2003014625) * 31 + 1;
    }

    @Override
    public final String toString() {
        return "VideoPlayerControllerConfig(showSpeedAndPitchOverlay=false, showSubtitleButton=true, showCurrentTimeAndTotalTime=true, showBufferingProgress=false, showForwardIncrementButton=false, showBackwardIncrementButton=false, showBackTrackButton=true, showNextTrackButton=true, showRepeatModeButton=false, showFullScreenButton=true, controllerShowTimeMilliSeconds=5000, controllerAutoShow=true)";
    }
}
