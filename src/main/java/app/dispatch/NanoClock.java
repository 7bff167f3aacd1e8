/*
 * Time source backed by System.nanoTime, a monotonic reading unrelated to wall-clock time.
 */
package app.dispatch;

public final class NanoClock extends TimeSource {
    public static final NanoClock INSTANCE = new NanoClock();

    @Override
    public long nanoTime() {
        return System.nanoTime();
    }
}
