/*
 * Wraps a ThreadPoolExecutor and forwards every ExecutorService call to it unchanged, adding an
 * AutoCloseable close. close shuts the pool down, blocks until all tasks have finished, and
 * escalates to shutdownNow if interrupted. Because all lifecycle calls go to the delegate,
 * shutting down either the wrapper or the pool affects both.
 */
package app.threading;

import java.util.Collection;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.ForkJoinPool;
import java.util.concurrent.Future;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

public final class DelegatingExecutorService implements ExecutorService, AutoCloseable {
    public static volatile int instanceCount = 0;
    private final ThreadPoolExecutor delegate;

    /**
     * The delegate is the only per-instance state; the wrapper stores no tasks or flags of its
     * own.
     */
    public DelegatingExecutorService(ThreadPoolExecutor executorService) {
        this.delegate = executorService;
    }

    @Override // java.util.concurrent.ExecutorService
    public boolean awaitTermination(long j, TimeUnit timeUnit) throws InterruptedException {
        return this.delegate.awaitTermination(j, timeUnit);
    }

    @Override // java.lang.AutoCloseable
    public void close() {
        if ((Object) this == ForkJoinPool.commonPool()) {
            return;
        }
        ThreadPoolExecutor threadPoolExecutor = this.delegate;
        boolean isTerminated = threadPoolExecutor.isTerminated();
        // An already terminated pool returns at once, without shutting anything down or touching
        // the thread's interrupt status.
        if (isTerminated) {
            return;
        }
        // shutdown stops new submissions but lets queued and running tasks finish.
        shutdown();
        // i is 0 until the first interrupt and 1 afterwards; it decides both the one-time
        // shutdownNow and the final re-interrupt.
        int i = 0;
        while (true) {
            if (isTerminated) {
                break;
            }
            try {
                // Waits in one-day slices; a false return after a timeout leaves isTerminated
                // false, so the loop keeps waiting until every task ends.
                isTerminated = threadPoolExecutor.awaitTermination(1L, TimeUnit.DAYS);
            } catch (InterruptedException e) {
                // Only the first interrupt triggers shutdownNow, which interrupts running tasks
                // and drops queued ones. With two interrupts, shutdownNow runs once and waiting
                // continues each time.
                if (i == 0) {
                    shutdownNow();
                    i = 1;
                }
            }
        }
        if (i != 0) {
            // Restores the interrupt status that the caught InterruptedException cleared, so code
            // further up the call stack still sees the interrupt.
            Thread.currentThread().interrupt();
        }
    }

    @Override // java.util.concurrent.Executor
    public void execute(Runnable runnable) {
        // From here on each method forwards directly to the delegate, so rejection, exceptions and
        // Future behavior are exactly those of the ThreadPoolExecutor.
        this.delegate.execute(runnable);
    }

    @Override // java.util.concurrent.ExecutorService
    public List invokeAll(Collection collection) throws InterruptedException {
        return this.delegate.invokeAll(collection);
    }

    @Override // java.util.concurrent.ExecutorService
    public Object invokeAny(Collection collection) throws InterruptedException, ExecutionException {
        return this.delegate.invokeAny(collection);
    }

    @Override // java.util.concurrent.ExecutorService
    public boolean isShutdown() {
        return this.delegate.isShutdown();
    }

    @Override // java.util.concurrent.ExecutorService
    public boolean isTerminated() {
        return this.delegate.isTerminated();
    }

    @Override // java.util.concurrent.ExecutorService
    public void shutdown() {
        this.delegate.shutdown();
    }

    @Override // java.util.concurrent.ExecutorService
    public List shutdownNow() {
        return this.delegate.shutdownNow();
    }

    @Override // java.util.concurrent.ExecutorService
    public Future submit(Runnable runnable) {
        return this.delegate.submit(runnable);
    }

    public String toString() {
        return this.delegate.toString();
    }

    @Override // java.util.concurrent.ExecutorService
    public List invokeAll(Collection collection, long j, TimeUnit timeUnit) throws InterruptedException {
        return this.delegate.invokeAll(collection, j, timeUnit);
    }

    @Override // java.util.concurrent.ExecutorService
    public Object invokeAny(Collection collection, long j, TimeUnit timeUnit) throws InterruptedException,
            ExecutionException, TimeoutException {
        return this.delegate.invokeAny(collection, j, timeUnit);
    }

    @Override // java.util.concurrent.ExecutorService
    public Future submit(Runnable runnable, Object obj) {
        return this.delegate.submit(runnable, obj);
    }

    @Override // java.util.concurrent.ExecutorService
    public Future submit(Callable callable) {
        return this.delegate.submit(callable);
    }
}
