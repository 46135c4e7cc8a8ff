/*
 * Holds shared default values for image requests, each a d_2 built around one constant: no
 * transition, the default bitmap config, a null color space, crossfade on, a null value, hardware
 * allowed, and false. The two accessors pass a FetchResult and the matching holder to
 * OptionsKt.get, then cast the result.
 */
package defaults;

import android.graphics.Bitmap;
import android.graphics.ColorSpace;

import coil3.transition.Transition;

import com.google.android.material.snackbar.d_2;

import bitmaps.DefaultConfigs;

import options.OptionsKt;

public abstract class ImageRequestDefaultsKt {

    public static final d_2 transitionNone = new d_2(Transition.Factory.NONE);

    public static final d_2 bitmapConfigDefault = new d_2(DefaultConfigs.bitmapConfig);

    public static final d_2 colorSpaceDefault = new d_2(null);

    public static final d_2 crossfadeEnabled = new d_2(true);

    public static final d_2 nullDefault = new d_2(null);

    public static final d_2 allowHardwareDefault = new d_2(true);

    public static final d_2 disabledDefault = new d_2(false);

    public static final Bitmap.Config bitmapConfigOf(FetchResult fetchResult) {
        // The cast assumes the value found for this holder is a Bitmap.Config.
        return (Bitmap.Config) OptionsKt.get(fetchResult, bitmapConfigDefault);
    }

    public static final ColorSpace colorSpaceOf(FetchResult fetchResult) {
        return (ColorSpace) OptionsKt.get(fetchResult, colorSpaceDefault);
    }
}
