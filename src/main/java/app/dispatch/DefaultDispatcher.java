/*
 * Shared default dispatcher built from the pool sizes, keep-alive time and name in
 * SchedulerConfig; it keeps one INSTANCE, refuses to be closed, and names itself
 * Dispatchers.Default.
 */
package app.dispatch;

import kotlinx.coroutines.CoroutineDispatcher;

import kotlinx.coroutines.internal.LimitedDispatcherKt;

public final class DefaultDispatcher extends DispatcherExecutor {
    public static final DefaultDispatcher INSTANCE = new DefaultDispatcher();

    public DefaultDispatcher() {
        super(
            SchedulerConfig.corePoolSize,
            SchedulerConfig.maxPoolSize,
            SchedulerConfig.idleWorkerKeepAliveNs,
            SchedulerConfig.schedulerName
        );
    }

    @Override
    public void close() {
        throw new UnsupportedOperationException("Dispatchers.Default cannot be closed");
    }

    @Override
    public CoroutineDispatcher limitedParallelism(int parallelism) {
        LimitedDispatcherKt.checkParallelism(parallelism);
        // After checkParallelism validates the argument, a limit at or above the core pool size
        // returns this dispatcher unchanged; with a core size of 8, a request for 8 or 12 gets
        // this, while 4 gets the base class's limited view.
        return parallelism >= SchedulerConfig.corePoolSize ? this : super.limitedParallelism(parallelism);
    }

    @Override
    public String toString() {
        return "Dispatchers.Default";
    }
}
