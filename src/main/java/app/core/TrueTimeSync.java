/*
 * Keeps an NTP-based clock for the app. One TrueTime client, built in the constructor against a
 * single NTP host and run on the IO dispatcher, is synced whenever a network becomes available and
 * the client has no time yet. SntpEventLogger receives the client's events and logs them under
 * "TrueTimeModule", with failures at error level, and its nextInitializeIn hook calls
 * scheduleSync. The constructor itself calls no sync, so watchNetwork must be called with a
 * Context before a network event can trigger one.
 */
package app.core;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkRequest;
import android.util.Log;

import java.net.InetAddress;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

import binding.DataBinder;
import kotlinx.coroutines.Dispatchers;
import com.instacart.truetime.TrueTimeEventListener;
import com.instacart.truetime.time.TrueTime;
import com.instacart.truetime.time.TrueTimeImpl;
import com.instacart.truetime.time.TrueTimeParameters;

public class TrueTimeSync {
    public static final TrueTimeSync INSTANCE = new TrueTimeSync();

    /**
     * Reached by the network callback through getNtpClient. Because the field is final, the same
     * client serves every sync.
     */
    public final TrueTime ntpClient;
    /**
     * Raw list that only scheduleSync reads, and only as a copy. The constructor leaves it empty,
     * and nothing in this class adds to it.
     */
    public final List listeners;

    public static TrueTimeSync getInstance() {
        return INSTANCE;
    }

    public TrueTimeSync() {
        this.listeners = new ArrayList();

        // The host pool has one entry, added by the instance initializer of an anonymous ArrayList
        // subclass.
        TrueTimeParameters config = new TrueTimeParameters.Builder()
                .ntpHostPool(new ArrayList<String>() {
                    {
                        add("ntp.aliyun.com");
                    }
                }).buildParams();


        ntpClient = new TrueTimeImpl(config
                , Dispatchers.getIO()
                , new SntpEventLogger());
    }

    /**
     * Each call registers one more callback with ConnectivityManager, and none is unregistered
     * here. Calling it twice therefore gives two callbacks and two sync checks per network event.
     */
    public void watchNetwork(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        cm.registerNetworkCallback(
                new NetworkRequest.Builder().build(),
                new ConnectivityManager.NetworkCallback() {

                    @Override
                    public void onAvailable(Network network) {
                        super.onAvailable(network);
                        Log.d("TrueTimeModule", "onAvailable: sync");
                        // sync() runs only while hasTheTime() returns false. onAvailable can fire once
                        // per network, so this check is made on every event.
                        if (!getNtpClient(TrueTimeSync.this).hasTheTime()) {
                            getNtpClient(TrueTimeSync.this).sync();
                        }
                    }

                    @Override
                    public void onLost(Network network) {
                        // Only logs; no sync state changes here.
                        super.onLost(network);
                        Log.d("TrueTimeModule", "onLost: ");
                    }
                });
    }

    /**
     * Inner class, so each instance refers to the TrueTimeSync that created it. nextInitializeIn()
     * relies on that to call scheduleSync().
     */
    public class SntpEventLogger implements TrueTimeEventListener {

        @Override
        public void initializeSuccess(long[] ints) {
            Log.d("TrueTimeModule", "initializeSuccess: " + Arrays.toString(ints));

        }

        @Override
        public void storingTrueTime(long[] longs) {
            Log.d("TrueTimeModule", "storingTrueTime: " + Arrays.toString(longs));
        }

        @Override
        public void nextInitializeIn(long l) {
            Log.d("TrueTimeModule", "nextInitializeIn: l " + l);
            scheduleSync();
        }

        @Override
        public void sntpRequestFailed(Exception i) {
            Log.e("TrueTimeModule", "sntpRequestFailed: e " + i);
        }

        @Override
        public void syncDispatcherException(Throwable t) {
            Log.e("TrueTimeModule", "syncDispatcherException: t " + t);
        }

        @Override
        public void initializeFailed(Exception e) {
            Log.e("TrueTimeModule", "initializeFailed: e " + e);
        }

        @Override
        public void sntpRequestFailed(InetAddress ip, Exception e) {
            Log.e("TrueTimeModule", "sntpRequestFailed: i " + ip + " e " + e);
        }

        @Override
        public void initialize(TrueTimeParameters ntp) {
            Log.d("TrueTimeModule", "initialize: ");
        }

        @Override
        public void sntpRequestSuccessful(InetAddress ip) {
            Log.d("TrueTimeModule", "sntpRequestSuccessful: i " + ip);
        }

        @Override
        public void lastSntpRequestAttempt(InetAddress inetAddress) {
            Log.d("TrueTimeModule", "lastSntpRequestAttempt: " + inetAddress);
        }

        @Override
        public void sntpRequest(InetAddress inetAddress) {
            Log.d("TrueTimeModule", "sntpRequest: " + inetAddress);
        }

        @Override
        public void resolvedNtpHostToIPs(String s, List l) {
            Log.d("TrueTimeModule", "resolvedNtpHostToIPs: s " + s + " l " + l);
        }
    }

    /**
     * Looks only at the first entry of a copy of listeners and passes it to DataBinder.bind. With
     * the list empty, as the constructor leaves it, the method returns without doing anything.
     */
    public void scheduleSync() {
        Iterator iterator = new ArrayList(listeners).iterator();
        if (iterator.hasNext()) {
            DataBinder.bind(iterator.next());
            // Any registered entry ends in a NullPointerException.
            throw null;
        }
    }

    /**
     * Static accessor used by the anonymous network callback, which passes TrueTimeSync.this to
     * reach the outer instance's client.
     */
    public static TrueTime getNtpClient(TrueTimeSync instance) {
        return instance.ntpClient;
    }
}
