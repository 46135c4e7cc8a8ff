package app.notice;

import app.compose.state.ComposeUtils;
import app.compose.state.StateHolder;

public final class NoticeState {
    public static final StateHolder message = ComposeUtils.stateOf("");
    public static final StateHolder visible = ComposeUtils.stateOf(Boolean.FALSE);
    public static final StateHolder shown = ComposeUtils.stateOf(Boolean.FALSE);
    
    /**
     * Sets the message before raising the flags, so anything reacting to visible or shown finds
     * the new text.
     */
    public static void showNotice(String content) {
        message.setValue(content);
        visible.setValue(Boolean.TRUE);
        shown.setValue(true);
    }
}
