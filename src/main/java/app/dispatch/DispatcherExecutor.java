/*
 * Executor-backed coroutine dispatcher that owns one CoroutineScheduler built from its pool size,
 * keep-alive and name fields. Coroutine dispatches and submitTask all forward to that scheduler,
 * and the same scheduler is handed out as the Executor.
 */
package app.dispatch;

import java.util.concurrent.Executor;

import kotlinx.coroutines.ExecutorCoroutineDispatcher;
import kotlin.coroutines.CoroutineContext;

public abstract class DispatcherExecutor extends ExecutorCoroutineDispatcher {

    public final int corePoolSize;// 核心线程池数量
    public final int maxPoolSize;//最大线程池数量
    public final long idleWorkerKeepAliveNs; // 闲暇线程存活时间
    public final String schedulerName;
    public CoroutineScheduler coroutineScheduler;

    public DispatcherExecutor(int corePoolSize, int maxPoolSize, long idleWorkerKeepAliveNs, String schedulerName) {
        this.corePoolSize = corePoolSize;
        this.maxPoolSize = maxPoolSize;
        this.idleWorkerKeepAliveNs = idleWorkerKeepAliveNs;
        this.schedulerName = schedulerName;
        // Created last, because createScheduler reads the four fields above; built any earlier,
        // the scheduler would see zeros and a null name.
        coroutineScheduler = createScheduler();
    }

    @Override
    public void dispatch(CoroutineContext context, Runnable block) {
        // 6：任务上下文与 tailDispatch 均取默认值
        CoroutineScheduler.dispatchWithDefaults(coroutineScheduler, block, null, false, 6, null);
    }

    @Override
    public void dispatchYield(CoroutineContext context, Runnable block) {
        // 2：仅任务上下文取默认值
        CoroutineScheduler.dispatchWithDefaults(coroutineScheduler, block, null, true, 2, null);
    }

    @Override
    public Executor getExecutor() {
        return coroutineScheduler;
    }

    public final CoroutineScheduler createScheduler() {
        return new CoroutineScheduler(corePoolSize, maxPoolSize, idleWorkerKeepAliveNs, schedulerName);
    }


    /**
     * Lets callers choose the task context and tail flag directly, which the dispatch overrides
     * leave to defaults; IoDispatcher uses it to pass its blocking context.
     */
    public final void submitTask(Runnable block, TaskContext context, boolean tailDispatch) {
        coroutineScheduler.dispatch(block, context, tailDispatch);
    }
}
