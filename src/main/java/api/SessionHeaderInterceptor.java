/*
 * Adds the session's identity headers from UserSession to each request of the session client: a
 * fixed device header, the token unless the request already carries one, and the login patient,
 * context organization group and context organization. Any of the last values that are null or
 * empty are left out.
 */
package api;

import android.text.TextUtils;

import java.io.IOException;

import okhttp3.Headers;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public class SessionHeaderInterceptor implements Interceptor {

    @Override
    public Response intercept(Chain chain) throws IOException {
        final Request request = chain.request();
        final Request.Builder requestBuilder = request.newBuilder();

        final Headers headers = request.headers();
        final Headers.Builder b = headers.newBuilder();

        // set replaces any device header the request already had, so exactly one is sent.
        b.set("device", "300700009");

        if (TextUtils.isEmpty(headers.get("token"))) {
            final String token = UserSession.getInstance().getToken();
            if (!TextUtils.isEmpty(token)) {
                b.add("token", token);
            }
        }

        final String loginPatientId = UserSession.getInstance().getLoginPatientId();
        if (!TextUtils.isEmpty(loginPatientId)) {
            b.add("loginPatientId", loginPatientId);
        }

        final String contextOrganizationGroupId = UserSession.getInstance().getContextOrganizationGroupId();
        if (!TextUtils.isEmpty(contextOrganizationGroupId)) {
            b.add("contextOrganizationGroupId", contextOrganizationGroupId);
        }

        final String contextOrganizationId = UserSession.getInstance().getContextOrganizationId();
        if (!TextUtils.isEmpty(contextOrganizationId)) {
            b.add("contextOrganizationId", contextOrganizationId);
        }

        final Request newRequest = requestBuilder.headers(b.build()).build();
        return chain.proceed(newRequest);
    }

}
