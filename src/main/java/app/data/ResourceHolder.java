/*
 * Glide Resource over one of three payloads, chosen by constructor: a byte array (kind 0), an
 * AnimatedImageDrawable (kind 1) or a File (kind 2). Every method switches on kind to cast the
 * data back, report its class and size, and, for the drawable alone, stop the animation on
 * recycle.
 */
package app.data;

import android.graphics.Bitmap;
import android.graphics.drawable.AnimatedImageDrawable;
import android.graphics.drawable.Drawable;

import b7.g_2;
import b7.n_2;

import com.bumptech.glide.load.engine.Resource;

import java.io.File;

// 资源容器：字节数组。
// 资源容器：动图 Drawable。
// 资源容器：文件。
public final class ResourceHolder implements Resource {
    public final Object data;
    /**
     * Set only by the constructors; kind 2 reaches the default branches, which treat data as a
     * File.
     */
    public final int kind;

    public ResourceHolder(byte[] bArr) {
        this.kind = 0;
        g_2.c(bArr, "Argument must not be null");
        this.data = bArr;
    }

    @Override
    public final Class getResourceClass() {
        switch (this.kind) {
            case 0:
                return byte[].class;
            case 1:
                return Drawable.class;
            default:
                // Files report the runtime class of the stored File, while drawables report
                // Drawable rather than their own class.
                return ((File) this.data).getClass();
        }
    }

    @Override
    public final int getSize() {
        switch (this.kind) {
            case 0:
                return ((byte[]) this.data).length;
            case 1:
                AnimatedImageDrawable animatedImageDrawable = (AnimatedImageDrawable) this.data;
                // Width times height times 2 times n_2.d(ARGB_8888): a 100 by 50 drawable gives
                // 10000 times that factor.
                return animatedImageDrawable.getIntrinsicWidth()
                        * animatedImageDrawable.getIntrinsicHeight()
                        * 2
                        * n_2.d(Bitmap.Config.ARGB_8888);
            default:
                // Files report a fixed size of 1 whatever their length.
                return 1;
        }
    }

    @Override
    public final void recycle() {
        switch (this.kind) {
            case 0:
                return;
            case 1:
                AnimatedImageDrawable animatedImageDrawable = (AnimatedImageDrawable) this.data;
                // Stops playback and clears animation callbacks so a recycled drawable no longer
                // animates or notifies.
                animatedImageDrawable.stop();
                animatedImageDrawable.clearAnimationCallbacks();
                return;
            default:
                return;
        }
    }

    @Override
    public final Object get() {
        switch (this.kind) {
            case 0:
                return (byte[]) this.data;
            case 1:
                return (AnimatedImageDrawable) this.data;
            default:
                return (File) this.data;
        }
    }

    private void reset() {
    }

    private void release() {
    }

    public ResourceHolder(AnimatedImageDrawable animatedImageDrawable) {
        this.kind = 1;
        this.data = animatedImageDrawable;
    }

    public ResourceHolder(File file) {
        this.kind = 2;
        g_2.c(file, "Argument must not be null");
        this.data = file;
    }
}
