package app.dispatch;

import ko.j0_2;

public final class RunnableTask extends SchedulerTask {

    public final Runnable block;

    public RunnableTask(Runnable block, long submissionTime, TaskContext taskContext) {
        super(submissionTime, taskContext);
        this.block = block;
    }

    @Override
    public void run() {
        // The finally makes afterTask run even when the block throws. The exception still
        // propagates to the caller.
        try {
            block.run();
        } finally {
            taskContext.afterTask();
        }
    }

    @Override
    public String toString() {
        return "Task[" + j0_2.a(block) + '@' + j0_2.b(block) + ", " + submissionTime + ", " + taskContext + ']';
    }
}
