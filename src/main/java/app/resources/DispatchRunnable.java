/*
 * Carries a deferred two-object call as a Runnable: opcode picks which pair of casts run() applies
 * to target and argument and which call receives them. The cases span font delivery, lifecycle
 * registration, media, coroutine and strict-mode callbacks. Each case returns after its single
 * call, except the strict-mode case, which throws. An opcode paired with objects of the wrong
 * types fails with ClassCastException when run() executes.
 */
package app.resources;

import android.graphics.SurfaceTexture;
import android.graphics.Typeface;
import android.util.Log;
import android.util.LongSparseArray;

import androidx.activity.d0_2;
import androidx.activity.o_2;
import androidx.appcompat.app.p_2;
import androidx.media3.common.SimpleBasePlayer;
import androidx.media3.common.util.NetworkTypeObserver;
import androidx.media3.common.util.Util;
import androidx.media3.exoplayer.audio.AudioRendererEventListener;
import androidx.media3.exoplayer.audio.AudioSink;
import androidx.media3.exoplayer.audio.DefaultAudioSink;
import androidx.media3.exoplayer.video.spherical.SphericalGLSurfaceView;

import app.helpers.HiltViewModelHelper;
import app.sparse.SparseArrayHolder;
import app.strictmode.PolicyViolation;

import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.h0_2;

import kotlinx.coroutines.CancellableContinuation;
import kotlinx.coroutines.android.HandlerContext;

public final class DispatchRunnable implements Runnable {
    public final int opcode;
    public final Object target;
    public final Object argument;

    public DispatchRunnable(int opcode, Object target, Object argument) {
        this.opcode = opcode;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public final void run() {
        switch (this.opcode) {
            case 0:
                ((ResourceTypedArrays) this.target).onFontRetrieved((Typeface) this.argument);
                return;
            case 1:
                {
                    o_2 owner = (o_2) this.target;
                    d0_2 dispatcher = (d0_2) this.argument;
                    // Builds an observer from the dispatcher and owner and hands it to the owner's
                    // lifecycle, so the registration happens only when run() executes.
                    owner.getLifecycle().a(new androidx.activity.e_2(0, dispatcher, owner));
                    return;
                }
            case 2:
                {
                    p_2 executor = (p_2) this.target;
                    Runnable runnable = (Runnable) this.argument;
                    // The finally block calls a() on the executor even when the wrapped runnable
                    // throws, and that exception still propagates out of run().
                    try {
                        runnable.run();
                    } finally {
                        executor.a();
                    }
                    return;
                }
            case 3:
                SimpleBasePlayer.p((SimpleBasePlayer) this.target, (ListenableFuture) this.argument);
                return;
            case 4:
                NetworkTypeObserver.a((NetworkTypeObserver) this.target, (NetworkTypeObserver.Listener) this.argument);
                return;
            case 5:
                Util.b((h0_2) this.target, (ListenableFuture) this.argument);
                return;
            case 6:
                AudioRendererEventListener.EventDispatcher.l(
                        (AudioRendererEventListener.EventDispatcher) this.target, (String) this.argument);
                return;
            case 7:
                DefaultAudioSink.b((AudioSink.Listener) this.target, (AudioSink.AudioTrackConfig) this.argument);
                return;
            case 8:
                SphericalGLSurfaceView.b((SphericalGLSurfaceView) this.target, (SurfaceTexture) this.argument);
                return;
            case 9:
                HandlerContext.m((CancellableContinuation) this.target, (HandlerContext) this.argument);
                return;
            case 10:
                {
                    String fragmentName = (String) this.target;
                    PolicyViolation violation = (PolicyViolation) this.argument;
                    // Logs the fragment name with the violation and then throws it; because run()
                    // declares no checked exceptions, PolicyViolation must be unchecked and
                    // escapes to the thread running this.
                    Log.e("FragmentStrictMode", "Policy violation with PENALTY_DEATH in ".concat(fragmentName),
                            violation);
                    throw violation;
                }
            default:
                // Catches every opcode outside 0 to 10, negative ones included.
                HiltViewModelHelper.applySparseArray((SparseArrayHolder) this.target, (LongSparseArray) this.argument);
                return;
        }
    }
}
