/*
 * Creates threads for a pool whose names carry the configured name and a per-factory counter. Each
 * runnable is wrapped in an i_2 that also receives this factory, and the wrapper runs on a new
 * t5_2 thread.
 */
package app.threading;

import androidx.biometric.i_2;
import androidx.core.provider.m_2;

import com.amap.api.mapcore.util.t5_2;
import com.bumptech.glide.load.engine.executor.GlideExecutor$UncaughtThrowableStrategy;

import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

public final class NamedThreadFactory implements ThreadFactory {
    public final GlideExecutor$UncaughtThrowableStrategy uncaughtThrowableStrategy;
    public final m_2 policy;
    public final boolean daemon;
    public final String name;
    public final AtomicInteger threadCount;

    public NamedThreadFactory(m_2 policy, String name, GlideExecutor$UncaughtThrowableStrategy uncaughtThrowableStrategy, boolean daemon) {
        this.threadCount = new AtomicInteger();
        this.policy = policy;
        this.name = name;
        this.uncaughtThrowableStrategy = uncaughtThrowableStrategy;
        this.daemon = daemon;
    }

    @Override // java.util.concurrent.ThreadFactory
    public Thread newThread(Runnable runnable) {
        final i_2 task = new i_2(15, this, runnable);
        // Calling getClass on policy throws NullPointerException when policy is null, before any
        // thread is built.
        this.policy.getClass();
        Thread thread = new t5_2(task);
        // getAndIncrement starts at 0 and is atomic, so with name "source" concurrent callers get
        // distinct names such as "glide-source-thread-0", then "glide-source-thread-1".
        thread.setName("glide-" + this.name + "-thread-" + this.threadCount.getAndIncrement());
        return thread;
    }
}
