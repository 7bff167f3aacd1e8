package app.net;

public interface HttpCallback {

    void onSuccess(HttpResult res);

    default void onException(Throwable throwable) {

    }

    default void onStart() {

    }

    default void onResponse(HttpResult res) {

    }

    /**
     * Return true to consume a failure, and then onResponse or onException is not called.
     */
    boolean handleFailure(HttpResult result, Throwable throwable);
}
