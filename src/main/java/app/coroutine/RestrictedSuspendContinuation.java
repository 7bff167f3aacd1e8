package app.coroutine;

/**
 * 受限挂起的续体，上下文固定为空上下文.
 */
public abstract class RestrictedSuspendContinuation extends BaseContinuation {

    /**
     * A null completion is accepted. Otherwise its context must be the very instance getContext
     * returns, compared by reference.
     */
    public RestrictedSuspendContinuation(pn.d_2 completionC) {
        super(completionC);
        // 限制暂停强迫环境为空
        if (completionC != null && completionC.getContext() != pn.h.U3) {
            throw new IllegalArgumentException("Coroutines with restricted suspension must have EmptyCoroutineContext".toString());
        }
    }

    @Override
    public pn.g_2 getContext() {
        return pn.h.U3;
    }
}
