/*
 * Receives the end of a countdown, or an error as message text.
 */
package countdown;

public interface CountdownListener {

    void onFinish();

    void onError(String error);
}
