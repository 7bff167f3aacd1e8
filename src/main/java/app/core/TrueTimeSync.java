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
import ko.u0_2;
import state.b_2;
import state.c_2;
import state.d_2;

/**
 * Shared through INSTANCE. The constructor is still public, so other instances can exist, each
 * with its own client and listener list.
 */
public class TrueTimeSync {
    public static final TrueTimeSync INSTANCE = new TrueTimeSync();

    public final b_2 ntpClient;
    public final List listeners;

    public static TrueTimeSync getInstance() {
        return INSTANCE;
    }

    public TrueTimeSync() {
        this.listeners = new ArrayList();

        // The configuration lists a single NTP host, ntp.aliyun.com.
        d_2 config = new d_2.a_2()
                .b(new ArrayList<String>() {
                    {
                        add("ntp.aliyun.com");
                    }
                }).a();


        ntpClient = new c_2(config
                , u0_2.b()
                , new SntpEventLogger());
    }

    public void watchNetwork(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        // Each call registers another callback, so calling this twice runs the check in
        // onAvailable twice for every network that comes up.
        cm.registerNetworkCallback(
                new NetworkRequest.Builder().build(),
                new ConnectivityManager.NetworkCallback() {

                    @Override
                    public void onAvailable(Network network) {
                        super.onAvailable(network);
                        Log.d("TrueTimeModule", "onAvailable: sync");
                        // b() runs only while a() returns false. onAvailable can fire once per
                        // network, so this check is made on every event.
                        if (!getNtpClient(TrueTimeSync.this).a()) {
                            getNtpClient(TrueTimeSync.this).b();
                        }
                    }

                    @Override
                    public void onLost(Network network) {
                        super.onLost(network);
                        Log.d("TrueTimeModule", "onLost: ");
                    }
                });
    }

    /**
     * Inner class, so each instance refers to the TrueTimeSync that created it. l() relies on that
     * to call scheduleSync().
     */
    public class SntpEventLogger implements t9.d_2 {

        @Override
        public void c(long[] ints) {
            Log.d("TrueTimeModule", "initializeSuccess: " + Arrays.toString(ints));

        }

        @Override
        public void e(long[] longs) {
            Log.d("TrueTimeModule", "storingTrueTime: " + Arrays.toString(longs));
        }

        @Override
        public void l(long l) {
            Log.d("TrueTimeModule", "nextInitializeIn: l " + l);
            scheduleSync();
        }

        @Override
        public void k(Exception i) {
            Log.e("TrueTimeModule", "sntpRequestFailed: e " + i);
        }

        @Override
        public void h(Throwable t) {
            Log.e("TrueTimeModule", "syncDispatcherException: t " + t);
        }

        @Override
        public void f(Exception e) {
            Log.e("TrueTimeModule", "initializeFailed: e " + e);
        }

        @Override
        public void a(InetAddress ip, Exception e) {
            Log.e("TrueTimeModule", "sntpRequestFailed: i " + ip + " e " + e);
        }

        @Override
        public void g(d_2 ntp) {
            Log.d("TrueTimeModule", "initialize: ");
        }

        @Override
        public void b(InetAddress ip) {
            Log.d("TrueTimeModule", "sntpRequestSuccessful: i " + ip);
        }

        @Override
        public void j(InetAddress inetAddress) {
            Log.d("TrueTimeModule", "lastSntpRequestAttempt: " + inetAddress);
        }

        @Override
        public void d(InetAddress inetAddress) {
            Log.d("TrueTimeModule", "sntpRequest: " + inetAddress);
        }

        @Override
        public void i(String s, List l) {
            Log.d("TrueTimeModule", "resolvedNtpHostToIPs: s " + s + " l " + l);
        }
    }

    public void scheduleSync() {
        // Works on a copy taken now. Only the first entry is read, and an empty list returns with
        // no effect.
        Iterator iterator = new ArrayList(listeners).iterator();
        if (iterator.hasNext()) {
            DataBinder.bind(iterator.next());
            // Any registered entry ends in a NullPointerException.
            throw null;
        }
    }

    /**
     * Static accessor that lets the anonymous network callback reach the client.
     */
    public static b_2 getNtpClient(TrueTimeSync instance) {
        return instance.ntpClient;
    }
}
