package callback;

import android.content.Context;

import com.module.data.http.response.BaseResponse;
import com.module.entities.signature.AddSignatureCAJobIdsRequest;
import com.module.entities.signature.SignatureBJCAAuthCodeEntity;
import com.module.entities.signature.SignatureCAJobIds;
import com.module.entities.signature.SignatureVendorAndAccountInfo;

import app.net.HttpCallback;
import app.net.ParamsBuilder;

import api.ApiErrorHandler;
import api.NetworkManager;

import java.util.Map;

import io.reactivex.rxjava3.core.Observable;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

/**
 * The electronic-signature (CA) requests of the back end: whether signing is on, the provider's
 * signature account, certificate authorisation and the signing jobs.
 */
public class ActionGuard extends ApiErrorHandler {

    public interface Api {
        @GET("XCA/signature/enabled")
        Observable<BaseResponse<Boolean>> checkEnabled();

        @GET("XCA/signatureAccount/{organizationID}/{providerID}/vendorAccount")
        Observable<BaseResponse<SignatureVendorAndAccountInfo>> fetchAccountInfo(@Path("organizationID") String organizationXid, @Path("providerID") String providerId);

        @GET("XCA/signatureAccount/{providerID}/vendor/{vendorID}")
        Observable<BaseResponse<SignatureVendorAndAccountInfo>> queryVendorAccount(@Path("providerID") String userId, @Path("vendorID") int vendorId);

        @POST("XCA/signatureAccount/{providerID}/vendor/{vendorID}/verify")
        Observable<BaseResponse<SignatureVendorAndAccountInfo>> submitVerify(@Path("providerID") String userId, @Path("vendorID") int vendorId, @Body Map<String, Object> body);

        @POST("XCA/signatureAccount/{providerID}/authCode")
        Observable<BaseResponse<SignatureBJCAAuthCodeEntity>> fetchAuthCode(@Path("providerID") String providerId, @Query("authCode") String authCode);

        @POST("XCA/signatureAccount/{providerID}/password/verify")
        Observable<BaseResponse<Boolean>> verifyPassword(@Path("providerID") String providerId, @Body Map<String, Object> body);

        @POST("XCA/signature/authorization/finish")
        Observable<BaseResponse<Boolean>> finishSignature();

        @POST("XCA/signatureJob/add")
        Observable<BaseResponse<SignatureCAJobIds>> addSignJobIds(@Body AddSignatureCAJobIdsRequest request);

        @POST("XCA/signatureJob/submit")
        Observable<BaseResponse<Boolean>> submitJobIds(@Body SignatureCAJobIds ids);
    }

    public static final ActionGuard instance = new ActionGuard();
    public Api api;

    public ActionGuard() {
        api = NetworkManager.getRetrofit().create(Api.class);
        NetworkManager.addListener(() -> api = NetworkManager.getRetrofit().create(Api.class));
    }

    public static ActionGuard getInstance() {
        return instance;
    }

    /**
     * Before a signed action: answers whether signing is on for the session user.
     */
    public void check(Context context, HttpCallback callback) {
        checkEnabled(callback);
    }

    public void checkEnabled(HttpCallback callback) {
        subscribe(api.checkEnabled(), callback);
    }

    public void fetchAccountInfo(String organizationXid, String providerId, HttpCallback callback) {
        subscribe(api.fetchAccountInfo(organizationXid, providerId), callback);
    }

    public void queryVendorAccount(String userId, int vendorId, HttpCallback callback) {
        subscribe(api.queryVendorAccount(userId, vendorId), callback);
    }

    public void submitVerify(String userId, String idCard, int vendorId, String verifyCode, HttpCallback callback) {
        Map body = new ParamsBuilder().addParam("idCard", idCard).addParam("verifyCode", verifyCode).build();
        subscribe(api.submitVerify(userId, vendorId, body), callback);
    }

    public void fetchAuthCode(String providerId, String authCode, HttpCallback callback) {
        subscribe(api.fetchAuthCode(providerId, authCode), callback);
    }

    public void verifyPassword(String providerId, String password, HttpCallback callback) {
        subscribe(api.verifyPassword(providerId, new ParamsBuilder().addParam("password", password).build()), callback);
    }

    public void finishSignature(HttpCallback callback) {
        subscribe(api.finishSignature(), callback);
    }

    public void addSignJobIds(AddSignatureCAJobIdsRequest request, HttpCallback callback) {
        subscribe(api.addSignJobIds(request), callback);
    }

    public void submitJobIds(SignatureCAJobIds ids, HttpCallback callback) {
        subscribe(api.submitJobIds(ids), callback);
    }
}
