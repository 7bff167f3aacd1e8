/*
 * Describes a task's mode and the hook RunnableTask calls after each run.
 */
package app.dispatch;

public interface TaskContext {
    int getTaskMode();
    void afterTask();
}
