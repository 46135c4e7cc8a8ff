/*
 * Holder for a ThreadPool. MAIN is one shared instance, created at class load around a
 * ThreadPool(15) and the main Looper.
 */
package app.exception;

import android.os.Looper;

import mapparcel.ThreadPool;

public final class MainThreadExecutor {
	public static final MainThreadExecutor MAIN = new MainThreadExecutor(new ThreadPool(15), Looper.getMainLooper());
	public final ThreadPool executor;

	public MainThreadExecutor(ThreadPool executor, Looper looper) {
		this.executor = executor;
	}
}
