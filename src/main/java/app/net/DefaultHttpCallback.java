/*
 * Supplies a no-op onSuccess and a handleFailure that never consumes, so implementers need not
 * override any method.
 */
package app.net;

public interface DefaultHttpCallback<T> extends HttpCallback<T> {


    @Override
    default void onSuccess(HttpResult<T> res) {

    }

    @Override
    default boolean handleFailure(HttpResult<T> result, Throwable throwable) {
        return false;
    }



}
