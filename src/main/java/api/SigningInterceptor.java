/*
 * Signs each request of the session client. It adds a random nonceStr query value, builds a text
 * from the path below the service root and the query with the nonce and key, hashes it with
 * HashUtils, upper-cases the hash and sends it as the signature header. The key is part of the
 * signed text only; the URL that is sent carries the nonce but not the key.
 */
package api;

import com.module.util.HashUtils;

import java.io.IOException;
import java.security.SecureRandom;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public class SigningInterceptor implements Interceptor {

    /**
     * Draws six characters with SecureRandom from the seed string, giving a new nonce for each
     * request.
     */
    public static String generateNonce() {
        SecureRandom random = new SecureRandom();
        StringBuilder sb = new StringBuilder();
        String seed = "012345679abcdefghijklmnopqrstuvwxyz";
        int length = seed.length();
        for (int i = 0; i < 6; i++) {
            char key = seed.charAt(random.nextInt(length));
            sb.append(key);
        }
        return sb.toString();
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        final Request request = chain.request();
        final HttpUrl url = request.url();

        final String nonceStr = generateNonce();
        final HttpUrl signUrl = url.newBuilder()
                .addQueryParameter("nonceStr", nonceStr)
                .addQueryParameter("key", "YOUR_API_KEY")
                .build();

        // The signed path is the part after the service root segment, or the whole path if it is absent.
        StringBuilder builder = new StringBuilder();
        boolean enabled = false;
        // encodedPathSegments keep their percent-encoding, as sent. For
        // /XHealthWebService/XVisit/list the signed path is /XVisit/list, and segments before the
        // root segment are skipped.
        for (String segment : signUrl.encodedPathSegments()) {
            if ("XHealthWebService".equals(segment)) {
                enabled = true;
            } else {
                if (enabled) {
                    builder.append("/").append(segment);
                }
            }
        }
        if (builder.length() == 0) {
            builder.append(signUrl.encodedPath());
        }
        // encodedQuery keeps parameter order, so the request's own query values come first, then
        // nonceStr and key in the order they were added.
        builder.append("?").append(signUrl.encodedQuery());
        String base = builder.toString();
        String sig = HashUtils.hash(base).toUpperCase();
        HttpUrl newUrl = url.newBuilder().addQueryParameter("nonceStr", nonceStr).build();
        Request newRequest = request.newBuilder()
                .url(newUrl)
                .addHeader("signature", sig)
                .build();
        return chain.proceed(newRequest);
    }


}
