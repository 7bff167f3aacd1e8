/*
 * Extends the host and timing callbacks with notifications for recorded times, a result, a summary
 * list, address resolution and duration, plus separate failure, I/O-error and crash paths.
 */
package net.galtator;

import java.net.InetAddress;
import java.util.List;

import result.PingResult;

public interface PingCallback extends HostCallback, TimingCallback {
    void onTimesRecorded(long[] times);

    void onFailure(Exception error);

    void onResult(PingResult pingResult);

    void onCrash(Throwable throwable);

    void onSummary(String summary, List results);

    void onAddressResolved(InetAddress address);

    void onIoError(Exception error);

    void onDuration(long duration);
}
