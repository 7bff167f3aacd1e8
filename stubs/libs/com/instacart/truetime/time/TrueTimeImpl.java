// Stand-in for TrueTime v4's TrueTimeImpl (library not served): syncs with the NTP hosts of its
// parameters over SNTP (UDP port 123) on the given dispatcher, reporting each step to the listener,
// and keeps the clock offset it measured.
package com.instacart.truetime.time;

import com.instacart.truetime.TrueTimeEventListener;

import java.io.IOException;
import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetAddress;
import java.util.Arrays;
import java.util.List;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineDispatcher;

public class TrueTimeImpl implements TrueTime {
    /** Seconds from 1900 (NTP epoch) to 1970. */
    private static final long NTP_EPOCH_OFFSET = 2_208_988_800L;
    private final TrueTimeParameters params;
    private final CoroutineDispatcher dispatcher;
    private final TrueTimeEventListener listener;
    private volatile Long offsetMillis;

    public TrueTimeImpl(TrueTimeParameters params, CoroutineDispatcher dispatcher, TrueTimeEventListener listener) {
        this.params = params;
        this.dispatcher = dispatcher;
        this.listener = listener;
    }

    @Override
    public boolean hasTheTime() {
        return offsetMillis != null;
    }

    @Override
    public void sync() {
        try {
            dispatcher.dispatch(EmptyCoroutineContext.INSTANCE, this::syncNow);
        } catch (RuntimeException e) {
            listener.syncDispatcherException(e);
        }
    }

    private void syncNow() {
        listener.initialize(params);
        try {
            for (String host : params.ntpHostPool) {
                List<InetAddress> ips = Arrays.asList(InetAddress.getAllByName(host));
                listener.resolvedNtpHostToIPs(host, ips);
                for (int i = 0; i < ips.size(); i++) {
                    InetAddress ip = ips.get(i);
                    if (i == ips.size() - 1) {
                        listener.lastSntpRequestAttempt(ip);
                    }
                    listener.sntpRequest(ip);
                    try {
                        long[] result = request(ip);
                        // The reply is used as it comes, without the library's limits on root
                        // delay, root dispersion and response delay.
                        listener.sntpRequestSuccessful(ip);
                        listener.storingTrueTime(result);
                        // offset = ((receive - originate) + (transmit - arrival)) / 2
                        offsetMillis = ((result[1] - result[0]) + (result[2] - result[3])) / 2;
                        listener.initializeSuccess(result);
                        // Only reported: no further sync is scheduled, while the library keeps
                        // syncing, waiting this interval after each success.
                        listener.nextInitializeIn(params.syncIntervalInMillis);
                        return;
                    } catch (IOException e) {
                        listener.sntpRequestFailed(ip, e);
                    }
                }
            }
            throw new IOException("No NTP host answered");
        } catch (IOException e) {
            listener.sntpRequestFailed(e);
            listener.initializeFailed(e);
        }
    }

    /** One SNTP exchange; returns originate, server receive, server transmit and arrival times in ms. */
    private long[] request(InetAddress ip) throws IOException {
        byte[] buffer = new byte[48];
        buffer[0] = 0x1B; // version 3, client mode
        try (DatagramSocket socket = new DatagramSocket()) {
            socket.setSoTimeout(params.connectionTimeoutInMillis);
            long originate = System.currentTimeMillis();
            socket.send(new DatagramPacket(buffer, buffer.length, ip, 123));
            DatagramPacket response = new DatagramPacket(buffer, buffer.length);
            socket.receive(response);
            long arrival = System.currentTimeMillis();
            return new long[]{originate, timestamp(buffer, 32), timestamp(buffer, 40), arrival};
        }
    }

    private static long timestamp(byte[] b, int at) {
        long seconds = 0;
        long fraction = 0;
        for (int i = 0; i < 4; i++) {
            seconds = (seconds << 8) | (b[at + i] & 0xFF);
            fraction = (fraction << 8) | (b[at + 4 + i] & 0xFF);
        }
        return (seconds - NTP_EPOCH_OFFSET) * 1000 + fraction * 1000 / 0x100000000L;
    }
}
