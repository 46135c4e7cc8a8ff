/*
 * Logs each uncaught exception, then passes it on to the handler stored in the app, or ends the
 * process when no handler is stored.
 */
package com.valdevel.util;

import android.util.Log;

public final class CrashHandler implements Thread.UncaughtExceptionHandler {

    public final MyApp app;

    public CrashHandler(MyApp app) {
        this.app = app;
    }

    @Override
    public final void uncaughtException(Thread t, Throwable e) {
        int state = MyApp.state;
        Log.e("CrashHandler", "uncaught exception", e);
        Thread.UncaughtExceptionHandler handler = this.app.defaultExceptionHandler;
        if (handler != null) {
            handler.uncaughtException(t, e);
            return;
        }
        // No previous handler: terminate the process ourselves
        android.os.Process.killProcess(android.os.Process.myPid());
        // Exit status 10 follows the kill. The throw below only gives the method an abrupt end,
        // since exit does not return.
        System.exit(10);
        throw new IllegalStateException("System.exit returned normally, while it was supposed to halt JVM.");
    }
}
