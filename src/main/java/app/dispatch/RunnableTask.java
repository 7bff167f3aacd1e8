/*
 * Scheduler task that wraps a plain Runnable together with its submission time and context.
 */
package app.dispatch;

import kotlinx.coroutines.DebugStringsKt;

public final class RunnableTask extends SchedulerTask {

    public final Runnable block;

    public RunnableTask(Runnable block, long submissionTime, TaskContext taskContext) {
        super(submissionTime, taskContext);
        this.block = block;
    }

    @Override
    public void run() {
        // The finally block runs afterTask even when the block throws; the exception still reaches
        // the caller after that.
        try {
            block.run();
        } finally {
            taskContext.afterTask();
        }
    }

    @Override
    public String toString() {
        return "Task[" + DebugStringsKt.getClassSimpleName(block) + '@' + DebugStringsKt.getHexAddress(block) + ", " + submissionTime + ", " + taskContext + ']';
    }
}
