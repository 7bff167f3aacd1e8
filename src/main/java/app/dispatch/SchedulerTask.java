/*
 * The no-argument constructor gives a submission time of 0 and the shared non-blocking context
 * from SchedulerConfig.
 */
package app.dispatch;

/**
 * 携带提交时间与任务上下文的任务。
 */
public abstract class SchedulerTask implements Runnable {
    public long submissionTime;
    public TaskContext taskContext;

    public SchedulerTask(long submissionTime, TaskContext taskContext) {
        this.submissionTime = submissionTime;
        this.taskContext = taskContext;
    }

    public SchedulerTask() {
        this(0, SchedulerConfig.nonBlockingContext);
    }
}
