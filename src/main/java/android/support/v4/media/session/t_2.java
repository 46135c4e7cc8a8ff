/*
 * Static helpers that build a platform MediaSession.QueueItem from a description and queue id, and
 * read those two values back from an existing item; DoNotInline keeps each platform call inside
 * its own method.
 */
package android.support.v4.media.session;

import android.media.MediaDescription;
import android.media.session.MediaSession;

import androidx.annotation.DoNotInline;

public abstract class t_2 {
    @DoNotInline
    public static MediaSession.QueueItem a(MediaDescription mediaDescription, long queueId) {
        return new MediaSession.QueueItem(mediaDescription, queueId);
    }

    @DoNotInline
    public static MediaDescription b(MediaSession.QueueItem queueItem) {
        return queueItem.getDescription();
    }

    @DoNotInline
    public static long c(MediaSession.QueueItem queueItem) {
        return queueItem.getQueueId();
    }
}
