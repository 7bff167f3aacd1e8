package app.net;

import cq.l_2;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Handles READ, WRITE and CONNECT HttpTimeout values for the invoked method. CALL is skipped here.
 */
public class TimeoutInterceptor implements Interceptor {
    @Override public Response intercept(Interceptor.Chain chain) throws IOException {
        Request request = chain.request();
        // A request without an l_2 tag proceeds with the client's timeouts.
        l_2 method = request.tag(l_2.class);
        if (null != method) {
            HttpTimeout[] annotationsByType = method.a().getAnnotationsByType(HttpTimeout.class);
            if (null != annotationsByType) {
                for (HttpTimeout httpTimeout : annotationsByType) {
                    HttpTimeout.TimeoutType type = httpTimeout.type();
                    if (type == HttpTimeout.TimeoutType.READ) {
                        chain.withReadTimeout(httpTimeout.value(), httpTimeout.unit());
                    }  else if (HttpTimeout.TimeoutType.WRITE == type) {
                        chain.withWriteTimeout(httpTimeout.value(), httpTimeout.unit());
                    } else if (HttpTimeout.TimeoutType.CONNECT == type) {
                        chain.withConnectTimeout(httpTimeout.value(), httpTimeout.unit());
                    }
                }
            }
        }
        return chain.proceed(request);
    }


}
