/*
 * Continuation base for restricted suspension: the constructor refuses a completion whose context
 * is anything but the empty context, and getContext always reports the empty context. A null
 * completion skips the check and is accepted.
 */
package app.coroutine;

import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;

/**
 * 受限挂起的续体，上下文固定为空上下文.
 */
public abstract class RestrictedSuspendContinuation extends BaseContinuation {

    public RestrictedSuspendContinuation(Continuation completionC) {
        super(completionC);
        // 限制暂停强迫环境为空
        if (completionC != null && completionC.getContext() != EmptyCoroutineContext.INSTANCE) {
            throw new IllegalArgumentException("Coroutines with restricted suspension must have EmptyCoroutineContext".toString());
        }
    }

    @Override
    public CoroutineContext getContext() {
        return EmptyCoroutineContext.INSTANCE;
    }
}
