/*
 * Wraps an OkHttpClient as a call factory. Each new call gets the CALL timeout from the
 * @HttpTimeout on the Retrofit interface method, which Retrofit names in the request's Invocation
 * tag.
 */
package app.net;

import retrofit2.Invocation;

import okhttp3.Call;
import okhttp3.OkHttpClient;
import okhttp3.Request;

public class TimeoutCallFactory implements Call.Factory {

    public final OkHttpClient client;

    public TimeoutCallFactory(OkHttpClient client) {
        this.client = client;
    }

    @Override
    public Call newCall(Request request) {
        Call call = client.newCall(request);
        // A request without an Invocation tag keeps the client's default call timeout.
        Invocation method = request.tag(Invocation.class);
        if (null != method) {
            HttpTimeout[] annotationsByType = method.method().getAnnotationsByType(HttpTimeout.class);
            if (null != annotationsByType) {
                for (HttpTimeout httpTimeout : annotationsByType) {
                    // Only CALL entries are applied here. READ, WRITE and CONNECT entries are left
                    // to TimeoutInterceptor, which sets them on the interceptor chain.
                    if (HttpTimeout.TimeoutType.CALL == httpTimeout.type()) {
                        call.timeout().timeout(httpTimeout.value(), httpTimeout.unit());
                    }
                }
            }
        }

        return call;
    }
}
