package api;

import android.app.Application;
import android.content.Context;

import retrofit2.Retrofit;

import app.config.RoleUtils;
import app.core.ConfigApi;
import app.login.AuthApi;
import app.net.BaseHttpClient;
import app.net.HttpResult;

import com.module.data.http.request.IdentifyCodeRequest;
import com.module.data.http.request.RegisterBaseInfoRequest;
import com.module.data.http.request.RegisterRequest;
import com.module.data.http.response.BaseResponse;

import retrofit2.adapter.rxjava3.RxJava3CallAdapterFactory;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.schedulers.Schedulers;
import okhttp3.ResponseBody;

/**
 * fetchResponse goes through a separate client that adds no session headers or signature. It logs
 * headers only and uses 10-second connect and read timeouts. The callback requests below go
 * through the session client of NetworkManager and answer an ApiCallback2.
 */
public class ApiClient extends BaseHttpClient {
    public static final ApiClient INSTANCE = new ApiClient();

    public Retrofit retrofit;
    public ApiService apiService;

    public static ApiClient getInstance() {
        return INSTANCE;
    }

    /**
     * initialize must run first. Before that apiService is null and this call throws.
     */
    public Observable<ResponseBody> fetchResponse(String url) {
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

        retrofit = new Retrofit.Builder()
                .baseUrl(baseUrl)
                .addCallAdapterFactory(RxJava3CallAdapterFactory.create())
                .client(okHttpClient)
                .build();

        apiService = retrofit.create(ApiService.class);
    }

    /**
     * Points this client and PatientApi at baseUrl; ServiceConfig points the session client.
     */
    public void setBaseUrl(Application application, String baseUrl) {
        initialize(baseUrl);
        PatientApi.getInstance().initClient(application, baseUrl);
    }

    /**
     * The server text when there is a response, else the text for the throwable, else the
     * generic network failure text.
     */
    public static String getErrorMessage(Context context, ApiResponse<?> response, Throwable throwable) {
        return PatientApi.getErrorMessage(context,
                response == null ? null : new HttpResult().setMessage(response.getMessage()), throwable);
    }

    public static <S> S create(Class<S> service) {
        return NetworkManager.getRetrofit().create(service);
    }

    public static String role() {
        return RoleUtils.isPatient() ? "Patient" : "Provider";
    }

    /**
     * Runs the call off the main thread. On the main thread a "200" answer goes to onSuccess and
     * any other answer or an exception to onFailure; onComplete follows in every case.
     */
    public <T> void enqueue(Observable<BaseResponse<T>> call, ApiCallback2<T> callback) {
        call.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(res -> deliver(res, callback), throwable -> {
                    callback.onFailure(null, throwable);
                    callback.onComplete();
                });
    }

    public static <T> void deliver(BaseResponse<T> res, ApiCallback2<T> callback) {
        ApiResponse<T> response = new ApiResponse<>(res.fillRes().getCode(), res.getResponseText(), res.getData());
        if (res.isSuccess()) {
            callback.onSuccess(response);
        } else {
            callback.onFailure(response, null);
        }
        callback.onComplete();
    }

    /**
     * Answers the configuration switches named by codes, as a BaseConfigMap.
     */
    public void getConfigs(String[] codes, ApiCallback2 callback) {
        enqueue(create(ConfigApi.class).getConfigurationListByIds(null, codes), callback);
    }

    public void getAppStartPage(ApiCallback2 callback) {
        enqueue(create(ConfigApi.class).getAppStartPage("401"), callback);
    }

    public void getStaffOrganizationList(ApiCallback2 callback) {
        enqueue(create(AuthApi.class).getLoginableOrganizations(), callback);
    }

    public void sendVerifyCode(String phoneNumber, boolean isVoice, ApiCallback2 callback) {
        enqueue(create(AuthApi.class).sendIdentifyCode(role(), new IdentifyCodeRequest(phoneNumber, isVoice)), callback);
    }

    public void getLoginConfig(ApiCallback2 callback) {
        enqueue(create(AuthApi.class).getLoginConfig(RoleUtils.isPatient() ? "1" : "2"), callback);
    }

    /**
     * The environment list is a bare map, not wrapped in BaseResponse, so it always succeeds with
     * code 200.
     */
    public void getEnvironments(ApiCallback2 callback) {
        create(AuthApi.class).getEnvironments()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(map -> {
                    callback.onSuccess(new ApiResponse(200, null, map));
                    callback.onComplete();
                }, throwable -> {
                    callback.onFailure(null, throwable);
                    callback.onComplete();
                });
    }

    public void getVerifyCode(String phoneNumber, boolean isResend, ApiCallback2 callback) {
        enqueue(create(AuthApi.class).sendIdentifyCode(role(), new IdentifyCodeRequest(phoneNumber, isResend)), callback);
    }

    /**
     * Sends the code that unfreezes a frozen account.
     */
    public void getIdentifyCode(IdentifyCodeRequest request, ApiCallback2 callback) {
        enqueue(create(AuthApi.class).sendUnfreezeCode(role(), request), callback);
    }

    public void resetPassword(RegisterRequest request, ApiCallback2 callback) {
        enqueue(create(AuthApi.class).retrievePassword(role(), request), callback);
    }

    public void register(RegisterRequest request, ApiCallback2 callback) {
        enqueue(create(AuthApi.class).registerProvider(request, true), callback);
    }

    public void registerBaseInfo(RegisterBaseInfoRequest request, ApiCallback2 callback) {
        enqueue(create(AuthApi.class).registerBaseInfo(request), callback);
    }

    public void getProviderBaseInfo(String providerId, ApiCallback2 callback) {
        enqueue(create(AuthApi.class).getProviderBaseInfo(providerId), callback);
    }

    public void getProviderIdentifiers(String providerId, ApiCallback2 callback) {
        enqueue(create(AuthApi.class).getProviderIdentifiers(providerId), callback);
    }

    public void getEducationLevels(ApiCallback2 callback) {
        enqueue(create(AuthApi.class).getEducationLevels(), callback);
    }

    public void getLicenseTypes(ApiCallback2 callback) {
        enqueue(create(AuthApi.class).getLicenseList(), callback);
    }

    public void getAcademicRanks(ApiCallback2 callback) {
        enqueue(create(ApiService.class).getAcademicRanks(), callback);
    }

    public void getAddresses(ApiCallback2 callback) {
        enqueue(create(ApiService.class).getAddresses(), callback);
    }
}
