/*
 * Dispatcher that sends every task into the default dispatcher's scheduler tagged with the
 * blocking context, so both dispatchers share one scheduler; a yield differs from a dispatch only
 * in setting the tail-dispatch flag.
 */
package app.dispatch;

import kotlinx.coroutines.CoroutineDispatcher;

import kotlinx.coroutines.internal.LimitedDispatcherKt;
import kotlin.coroutines.CoroutineContext;

public final class IoDispatcher extends CoroutineDispatcher {

    public static final IoDispatcher INSTANCE = new IoDispatcher();

    @Override
    public void dispatch(CoroutineContext context, Runnable runnable) {
        DefaultDispatcher.INSTANCE.submitTask(runnable, SchedulerConfig.blockingContext, false);
    }

    @Override
    public void dispatchYield(CoroutineContext context, Runnable runnable) {
        DefaultDispatcher.INSTANCE.submitTask(runnable, SchedulerConfig.blockingContext, true);
    }

    @Override
    public CoroutineDispatcher limitedParallelism(int parallelism) {
        LimitedDispatcherKt.checkParallelism(parallelism);
        // The cap here is the maximum pool size rather than the core size: limits at or above it
        // return this dispatcher.
        return parallelism >= SchedulerConfig.maxPoolSize ? this : super.limitedParallelism(parallelism);
    }
}
