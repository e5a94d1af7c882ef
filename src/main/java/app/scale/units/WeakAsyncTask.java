package app.scale.units;

import android.os.Handler;
import android.os.Looper;

import java.lang.ref.WeakReference;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * A task that holds its host weakly: beforeExecute runs on the calling thread, runInBackground on
 * the SDK's worker thread, afterExecute on the main thread. Once the host is gone, the steps left
 * are skipped.
 */
public abstract class WeakAsyncTask<Params, Progress, Result, Host> {
    private static final ExecutorService WORKER = Executors.newSingleThreadExecutor(runnable -> {
        Thread thread = new Thread(runnable, "qn-sdk-worker");
        thread.setDaemon(true);
        return thread;
    });
    private final WeakReference<Host> hostRef;

    public WeakAsyncTask(Host host) {
        hostRef = new WeakReference<>(host);
    }

    protected void beforeExecute(Host host) {
    }

    protected abstract Result runInBackground(Host host, Params... params);

    protected void afterExecute(Host host, Result result) {
    }

    @SafeVarargs
    public final void execute(Params... params) {
        Host host = hostRef.get();
        if (host == null) {
            return;
        }
        beforeExecute(host);
        Handler main = new Handler(Looper.getMainLooper());
        WORKER.execute(() -> {
            Host worker = hostRef.get();
            if (worker == null) {
                return;
            }
            Result result = runInBackground(worker, params);
            main.post(() -> {
                Host after = hostRef.get();
                if (after != null) {
                    afterExecute(after, result);
                }
            });
        });
    }
}
