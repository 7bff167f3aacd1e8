package app.dispatch;

import ko.b0_2;

import po.p_2;

/**
 * Has no scheduler of its own. Blocks go to DefaultDispatcher's scheduler, tagged with the
 * blocking context.
 */
public final class IoDispatcher extends b0_2 {

    public static final IoDispatcher INSTANCE = new IoDispatcher();

    @Override
    public void dispatch(pn.g_2 context, Runnable runnable) {
        DefaultDispatcher.INSTANCE.submitTask(runnable, SchedulerConfig.blockingContext, false);
    }

    @Override
    public void dispatchYield(pn.g_2 context, Runnable runnable) {
        DefaultDispatcher.INSTANCE.submitTask(runnable, SchedulerConfig.blockingContext, true);
    }

    @Override
    public b0_2 limitedParallelism(int parallelism) {
        p_2.a(parallelism);
        // The cutoff here is maxPoolSize, not corePoolSize as in DefaultDispatcher.
        return parallelism >= SchedulerConfig.maxPoolSize ? this : super.limitedParallelism(parallelism);
    }
}
