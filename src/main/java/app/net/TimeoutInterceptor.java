/*
 * OkHttp interceptor that reads @HttpTimeout from the Retrofit method behind a request and
 * overrides its read, write or connect timeout for that request only, then proceeds.
 */
package app.net;

import retrofit2.Invocation;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public class TimeoutInterceptor implements Interceptor {
    @Override public Response intercept(Interceptor.Chain chain) throws IOException {
        Request request = chain.request();
        // A request without an Invocation tag proceeds with the client's timeouts.
        Invocation method = request.tag(Invocation.class);
        if (null != method) {
            HttpTimeout[] annotationsByType = method.method().getAnnotationsByType(HttpTimeout.class);
            if (null != annotationsByType) {
                for (HttpTimeout httpTimeout : annotationsByType) {
                    HttpTimeout.TimeoutType type = httpTimeout.type();
                    if (type == HttpTimeout.TimeoutType.READ) {
                        // Each with* call returns a new chain, so the reassignment is needed for
                        // the override to reach proceed. A CALL entry matches no branch here.
                        chain = chain.withReadTimeout(httpTimeout.value(), httpTimeout.unit());
                    }  else if (HttpTimeout.TimeoutType.WRITE == type) {
                        chain = chain.withWriteTimeout(httpTimeout.value(), httpTimeout.unit());
                    } else if (HttpTimeout.TimeoutType.CONNECT == type) {
                        chain = chain.withConnectTimeout(httpTimeout.value(), httpTimeout.unit());
                    }
                }
            }
        }
        return chain.proceed(request);
    }


}
