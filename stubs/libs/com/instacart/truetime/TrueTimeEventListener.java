// Stand-in for TrueTime v4's TrueTimeEventListener (library not served): told about each step of
// an NTP sync.
package com.instacart.truetime;

import com.instacart.truetime.time.TrueTimeParameters;

import java.net.InetAddress;
import java.util.List;

public interface TrueTimeEventListener {
    void initialize(TrueTimeParameters params);

    void initializeSuccess(long[] ntpResult);

    void initializeFailed(Exception e);

    void nextInitializeIn(long delayInMillis);

    void resolvedNtpHostToIPs(String ntpHost, List<InetAddress> ipList);

    void lastSntpRequestAttempt(InetAddress ipHost);

    void sntpRequestFailed(Exception e);

    void syncDispatcherException(Throwable t);

    void sntpRequest(InetAddress address);

    void sntpRequestSuccessful(InetAddress address);

    void sntpRequestFailed(InetAddress address, Exception e);

    void storingTrueTime(long[] ntpResult);
}
