/*
 * Holds the one Retrofit that ApiClient.create uses. setBaseUrl builds it the first time and
 * rebuilds it with a new base URL afterwards, then tells every registered listener. Its client
 * passes each request through the timeout, session header, signing, expiry and logging
 * interceptors in that order, so signing works on a request that already has the session headers.
 */
package api;

import retrofit2.Retrofit;

import app.net.LoggingInterceptor;
import app.net.TimeoutCallFactory;
import app.net.TimeoutInterceptor;

import retrofit2.adapter.rxjava3.RxJava3CallAdapterFactory;

import retrofit2.converter.gson.GsonConverterFactory;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

public abstract class NetworkManager {
    public static Retrofit retrofit;

    public interface NetworkListener {
        void onBaseUrlChanged();
    }

    public static final List<NetworkListener> listeners = new ArrayList<>();
    /**
     * Read only when createRetrofit builds the client, so setResponseInterceptor must run before
     * the first setBaseUrl to take effect.
     */
    public static ExpiryInterceptor responseInterceptor = new ExpiryInterceptor();

    public static void setBaseUrl(String baseUrl) {
        if (retrofit == null) {
            createRetrofit(baseUrl);
        } else {
            // newBuilder keeps the call factory, converter and adapter, so the interceptors chosen
            // at creation stay in use.
            retrofit = retrofit.newBuilder().baseUrl(baseUrl).build();
        }
        notifyListeners();
    }

    public static void createRetrofit(String baseUrl) {
        final OkHttpClient okHttpClient = new OkHttpClient.Builder()
                .addInterceptor(new TimeoutInterceptor())
                .addInterceptor(new SessionHeaderInterceptor())
                .addInterceptor(new SigningInterceptor())
                .addInterceptor(responseInterceptor)
                .addInterceptor(new LoggingInterceptor())
                .connectTimeout(10, TimeUnit.SECONDS)
                .readTimeout(10, TimeUnit.SECONDS)
                .writeTimeout(10, TimeUnit.SECONDS)
                .callTimeout(10, TimeUnit.SECONDS)
                .build();

        // The synchronous adapter runs each call on the thread that subscribes, so callers choose
        // that thread, as ApiClient.enqueue does with io.
        retrofit = new Retrofit.Builder()
                .baseUrl(baseUrl)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava3CallAdapterFactory.createSynchronous())
                .callFactory(new TimeoutCallFactory(okHttpClient))
                .build();
    }

    public static Retrofit getRetrofit() {
        return retrofit;
    }

    public static void notifyListeners() {
        // Iterates a copy, so a listener may add another listener during the callback without a
        // ConcurrentModificationException.
        for (NetworkListener l : new ArrayList<>(listeners)) {
            l.onBaseUrlChanged();
        }
    }

    public static void addListener(NetworkListener l) {
        listeners.add(l);
    }

    public static void setResponseInterceptor(ExpiryInterceptor interceptor) {
        responseInterceptor = interceptor;
    }
}
