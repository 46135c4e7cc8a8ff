/*
 * Keeps one global notice as three snapshot states: a message string and two Boolean flags, all
 * starting empty or false. showNotice fills in the message and sets both flags true. Structural
 * equality means writing an equal value does not count as a change.
 */
package app.notice;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;

public final class NoticeState {
    public static final MutableState<String> message = SnapshotStateKt.mutableStateOf("", SnapshotStateKt.structuralEqualityPolicy());
    /**
     * showNotice is the only method here, and it sets both flags to true together.
     */
    public static final MutableState<Boolean> visible = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
    public static final MutableState<Boolean> shown = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
    
    public static void showNotice(String content) {
        // The message is written first, then both flags.
        message.setValue(content);
        visible.setValue(Boolean.TRUE);
        shown.setValue(true);
    }
}
