package app.net;

/**
 * Implement only the methods you need. Failures are never consumed here.
 */
public interface DefaultHttpCallback extends HttpCallback {


    @Override
    default void onSuccess(HttpResult res) {

    }

    @Override
    default boolean handleFailure(HttpResult result, Throwable throwable) {
        return false;
    }



}
