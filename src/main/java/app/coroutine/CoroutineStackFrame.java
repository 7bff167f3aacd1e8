package app.coroutine;

/**
 * A frame in the call stack of a coroutine.
 */
public interface CoroutineStackFrame {
    /**
     * Returns the frame of the caller.
     */
    CoroutineStackFrame getCallerFrame();
}
