// Stand-in for the Matisse image picker (com.zhihu.matisse), because Matisse is not served by the
// package registry and its gallery needs the device's media store and a person to pick. It returns
// the images that a test's own call to giveImages(...) handed it, once, and none otherwise: forResult
// answers the calling activity's onActivityResult (posted to the main looper, as the picker's result
// would come back) with RESULT_OK and those images, or with RESULT_CANCELED when none were handed.
package com.zhihu.matisse;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

import java.lang.ref.WeakReference;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Set;

public final class Matisse {
    static final String EXTRA_RESULT_SELECTION = "extra_result_selection";

    /** The images a test handed over for the next pick, or null. */
    private static volatile List<Uri> givenImages;

    private final WeakReference<Activity> activity;

    private Matisse(Activity activity) {
        this.activity = new WeakReference<>(activity);
    }

    /** For tests only: the images the next pick returns (at most its maxSelectable). */
    public static void giveImages(Uri... images) {
        givenImages = new ArrayList<>(Arrays.asList(images));
    }

    public static Matisse from(Activity activity) {
        return new Matisse(activity);
    }

    public SelectionCreator choose(Set<MimeType> mimeTypes) {
        return new SelectionCreator(this, mimeTypes);
    }

    public static List<Uri> obtainResult(Intent data) {
        if (data == null) {
            return Collections.emptyList();
        }
        List<Uri> uris = data.getParcelableArrayListExtra(EXTRA_RESULT_SELECTION);
        return uris != null ? uris : Collections.<Uri>emptyList();
    }

    void deliver(final int requestCode, int maxSelectable) {
        final Activity target = activity.get();
        List<Uri> images = givenImages;
        givenImages = null;
        if (target == null) {
            return;
        }
        final int resultCode;
        final Intent data;
        if (images == null || images.isEmpty()) {
            resultCode = Activity.RESULT_CANCELED;
            data = null;
        } else {
            resultCode = Activity.RESULT_OK;
            data = new Intent().putParcelableArrayListExtra(EXTRA_RESULT_SELECTION,
                    new ArrayList<>(images.subList(0, Math.min(images.size(), Math.max(maxSelectable, 1)))));
        }
        new Handler(Looper.getMainLooper()).post(() -> onActivityResult(target, requestCode, resultCode, data));
    }

    /** Activity.onActivityResult is protected: the framework calls it, and so does this picker. */
    private static void onActivityResult(Activity target, int requestCode, int resultCode, Intent data) {
        try {
            Method method = Activity.class.getDeclaredMethod("onActivityResult", int.class, int.class, Intent.class);
            method.setAccessible(true);
            method.invoke(target, requestCode, resultCode, data);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
