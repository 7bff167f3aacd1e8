package api;

import cq.a0_2;

import app.net.BaseHttpClient;

import dq.h;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import om.g_2;
import okhttp3.ResponseBody;

/**
 * A separate client that adds no session headers or signature. It logs headers only and uses
 * 10-second connect and read timeouts.
 */
public class ApiClient extends BaseHttpClient {
    public static final ApiClient INSTANCE = new ApiClient();

    public a0_2 retrofit;
    public ApiService apiService;

    public static ApiClient getInstance() {
        return INSTANCE;
    }

    /**
     * initialize must run first. Before that apiService is null and this call throws.
     */
    public g_2<ResponseBody> fetchResponse(String url) {
        return apiService.getBody(url);
    }

    /**
     * Calling again replaces both the client and the service built on it.
     */
    public void initialize(String baseUrl) {
        final OkHttpClient okHttpClient = new OkHttpClient.Builder()
                .addInterceptor(new HttpLoggingInterceptor().setLevel(HttpLoggingInterceptor.Level.HEADERS))
                .connectTimeout(10, TimeUnit.SECONDS)
                .readTimeout(10, TimeUnit.SECONDS)
                .build();

        retrofit = new a0_2.b_2()
                .c(baseUrl)
                .a(h.d())
                .g(okHttpClient)
                .e();

        apiService = retrofit.c(ApiService.class);
    }
}
