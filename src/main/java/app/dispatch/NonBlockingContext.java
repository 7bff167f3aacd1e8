/*
 * Task context carrying only a task mode; afterTask does nothing, so finishing a task under this
 * context has no side effects.
 */
package app.dispatch;

/**
 * Non-blocking context w/o resources to clean up.
 */
public final class NonBlockingContext implements TaskContext {
    public final int taskMode;

    public NonBlockingContext(int taskMode) {
        this.taskMode = taskMode;
    }

    @Override
    public void afterTask() {

    }

    @Override
    public int getTaskMode() {
        return taskMode;
    }
}
