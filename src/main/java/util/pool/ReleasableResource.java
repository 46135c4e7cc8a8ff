/*
 * Resource with a volatile released flag that is checked before use.
 */
package util.pool;

import androidx.media3.extractor.mp4.a_2;

public final class ReleasableResource extends ReleasableBase {
    public volatile boolean released;

    /**
     * Reports only when released is set; because the flag is volatile, a release made on another
     * thread is seen here.
     */
    public final void warnIfReleased() {
        if (this.released) {
            a_2.y("Already released");
        }
    }
}
