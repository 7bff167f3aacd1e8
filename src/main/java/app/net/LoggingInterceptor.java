/*
 * OkHttp interceptor that logs each request's method, URL, body text and headers, passes the
 * request on, and then logs the response with its elapsed milliseconds, headers, code and body.
 */
package app.net;

import android.util.Log;

import java.io.IOException;
import java.util.List;

import okhttp3.Headers;
import okhttp3.Interceptor;
import okhttp3.MultipartBody;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import okio.Buffer;

public class LoggingInterceptor implements Interceptor {
    @Override public Response intercept(Interceptor.Chain chain) throws IOException {

        Request request = chain.request();

        Buffer requestBuffer = new Buffer();
        RequestBody requestBody = request.body();
        // A one-shot body can be written only once, so it is never copied into the log buffer. For
        // multipart bodies the same check is made part by part.
        if (null != requestBody) {
            boolean isOneShot = requestBody.isOneShot();
            if (isOneShot) {
                requestBuffer.writeUtf8("one shot omitted\n");
            } else if (requestBody instanceof MultipartBody) {
                List<MultipartBody.Part> parts = ((MultipartBody) requestBody).parts();
                for (MultipartBody.Part part : parts) {
                    RequestBody partRequestBody = part.body();
                    if (partRequestBody.isOneShot()) {
                        Headers headers = part.headers();
                        // A one-shot part without headers adds no log text at all.
                        if (null != headers) {
                            requestBuffer.writeUtf8("part headers: ");
                            requestBuffer.writeUtf8(headers.toString());
                            requestBuffer.writeUtf8("part request body one shot omitted\n");
                        }
                    } else {
                        partRequestBody.writeTo(requestBuffer);
                        requestBuffer.writeUtf8("\n");
                    }
                }
            } else {
                requestBody.writeTo(requestBuffer);
            }
        }

        // Reading drains the buffer into a string; a request with no body gives an empty string.
        String s = requestBuffer.readUtf8();
        // Timing starts just before the request log line, so the interval mostly covers
        // chain.proceed.
        long t1 = System.nanoTime();
        Log.d("LogInterceptor",String.format(" %nRequest %s %s %nBody %s%nHeaders %s",request.method(),request.url(),s,request.headers()));


        Response response = chain.proceed(request);

        long t2 = System.nanoTime();
        // Example: 12,500,000 ns elapsed prints 12.5ms. peekBody copies the body without consuming
        // it, so the returned response stays readable downstream; Long.MAX_VALUE puts no cap on
        // the copied size.
        Log.d("LogInterceptor",String.format(" %nResponse %s %s in %.1fms%nHeaders %s%nCode %s%nBody %s",response.request().method(),response.request().url(), (t2 - t1) / 1e6d, response.headers(), response.code(),response.peekBody(Long.MAX_VALUE).string()));

        return response;
    }
}
